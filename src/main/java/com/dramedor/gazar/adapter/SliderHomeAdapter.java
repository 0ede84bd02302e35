/*
 * Binds each slider bean's image URL into a page built from item_slider, and Picasso loads the
 * picture. Pages have no click handling. The ViewHolder declared here is also the holder type of
 * SliderProductAdapter, so both adapters depend on item_slider having R.id.image.
 */
package com.dramedor.gazar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dramedor.gazar.R;
import com.dramedor.gazar.model.response.HomeResponse;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The home slider: one page per slider image.
 */
public class SliderHomeAdapter extends RecyclerView.Adapter<SliderHomeAdapter.ViewHolder> {

    private Context mContext;
    private List<HomeResponse.SliderBean> contents;

    public SliderHomeAdapter(Context context, List<HomeResponse.SliderBean> contents) {
        this.contents = contents;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // contents is held by reference and must be non-null.
        return contents.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // If Picasso throws, for example on an unusable URL, the page is left blank rather
            // than keeping a recycled page's image.
            Picasso.with(mContext).load(contents.get(position).getImage()).into(holder.image);
        } catch (Exception ignored) {
            holder.image.setImageDrawable(null);
        }
    }

    /**
     * Also holds the pages of SliderProductAdapter, which show the same single image.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills image through ButterKnife. The field stays non-private because the binding
            // class assigns it directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
