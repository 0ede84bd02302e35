/*
 * Shows product entities as rows of first image, nameAr and price. A tap switches MainActivity to
 * a fixed page carrying the tapped product. The page is 5 by default; OtherCategorySubAdapter
 * passes 7 and shares everything else. Rows come from item_product through the ViewHolder that
 * ButterKnife fills, and onBindViewHolder refills them for each position.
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
import com.dramedor.gazar.model.response.SubCategoryResponse;
import com.dramedor.gazar.ui.activity.MainActivity;
import com.dramedor.gazar.utils.Common;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The products of a sub-category: first image, name and price. A tap opens the product's details.
 */
public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {

    private Context mContext;
    private List<SubCategoryResponse.ProductsEntity> contents;
    private int page;

    public SubCategoryAdapter(Context context, List<SubCategoryResponse.ProductsEntity> contents) {
        this(context, contents, 5);
    }

    /**
     * page is the MainActivity page that a tap opens, with the tapped product under MAIN_CATEGORY.
     */
    SubCategoryAdapter(Context context, List<SubCategoryResponse.ProductsEntity> contents, int page) {
        this.contents = contents;
        this.page = page;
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
                .inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SubCategoryResponse.ProductsEntity item = contents.get(position);
        holder.name_txt.setText(item.getNameAr());
        // The price sits between a fixed label and a fixed suffix, so a price of "4500" shows as
        // the label, then 4500, then the suffix. A null price prints as "null".
        holder.price_txt.setText("التكلفة : " + item.getPrice() + "ج");
        try {
            // A product with a null or empty image list throws here, and the catch blanks the
            // image, as it does for any Picasso failure.
            Picasso.with(mContext).load(item.getImages().get(0)).into(holder.image);
        } catch (Exception ignored) {
            holder.image.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // mContext must be a MainActivity for this cast to work. The product goes into the
                // bundle as a Serializable under Common.MAIN_CATEGORY.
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
        @BindView(R.id.service_price_txt)
        TextView price_txt;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
