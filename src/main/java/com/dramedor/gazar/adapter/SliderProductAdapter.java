/*
 * Turns a list of image URLs into slider pages, reusing SliderHomeAdapter's ViewHolder and the
 * item_slider layout. Tapping a page opens a FullScreenDialog over the whole list. The context has
 * to be an Activity for the dialog to be shown.
 */
package com.dramedor.gazar.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dramedor.gazar.R;
import com.dramedor.gazar.ui.fragment.FullScreenDialog;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * A product's images, one page each. A tap opens them full screen at the tapped image.
 */
public class SliderProductAdapter extends RecyclerView.Adapter<SliderHomeAdapter.ViewHolder> {

    private Context mContext;
    private List<String> contents;

    public SliderProductAdapter(Context context, List<String> contents) {
        this.contents = contents;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @Override
    public SliderHomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SliderHomeAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(SliderHomeAdapter.ViewHolder holder, int position) {
        try {
            Picasso.with(mContext).load(contents.get(position)).into(holder.image);
        } catch (Exception ignored) {
            // A failed load leaves the page blank instead of showing a recycled page's picture.
            holder.image.setImageDrawable(null);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not captured at bind time, so it
                // stays right if pages move. It is -1 (NO_POSITION) if the holder has just left
                // the adapter.
                new FullScreenDialog(contents, holder.getAdapterPosition())
                        .show(((Activity) mContext).getFragmentManager(), FullScreenDialog.TAG);
            }
        });
    }
}
