/*
 * Shows a list of service beans as rows of image and name, and turns a tap on a row into a
 * MainActivity page switch that carries the tapped bean. The page number is fixed when the adapter
 * is built. It is 3 by default, while MainOurCategoryAdapter passes 4 and OtherCategoryAdapter
 * passes 6; both reuse all of this binding. onCreateViewHolder makes each row from item_category,
 * and its ViewHolder fills its views through ButterKnife. onBindViewHolder then fills the row for
 * each position.
 */
package com.dramedor.gazar.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramedor.gazar.R;
import com.dramedor.gazar.model.response.HomeResponse;
import com.dramedor.gazar.ui.activity.MainActivity;
import com.dramedor.gazar.utils.Common;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The home grid of "our services": image and name. A tap opens the service's sub-categories.
 */
public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.ViewHolder> {

    private Context mContext;
    private List<HomeResponse.OurservicesBean> contents;
    private int page;

    public MainCategoryAdapter(Context context, List<HomeResponse.OurservicesBean> contents) {
        this(context, contents, 3);
    }

    /**
     * page is the MainActivity page that a tap opens, with the tapped item under MAIN_CATEGORY.
     */
    MainCategoryAdapter(Context context, List<HomeResponse.OurservicesBean> contents, int page) {
        this.contents = contents;
        this.page = page;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // contents must be non-null. The adapter keeps the caller's list by reference, so changes
        // to that list show only after the adapter is notified.
        return contents.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot stays false because RecyclerView adds the row to parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeResponse.OurservicesBean item = contents.get(position);
        holder.name_txt.setText(item.getName());
        // Any exception from Picasso empties the image, so a recycled row doesn't keep the picture
        // of the item it showed before.
        try {
            Picasso.with(mContext).load(item.getImage()).into(holder.image);
        } catch (Exception ignored) {
            holder.image.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap only works when mContext is a MainActivity. The bean goes into the bundle
                // as a Serializable under Common.MAIN_CATEGORY.
                Bundle bundle = new Bundle();
                bundle.putSerializable(Common.MAIN_CATEGORY, item);
                ((MainActivity) mContext).switchToPage(page, bundle, R.string.app_name);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name_txt)
        TextView name_txt;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
