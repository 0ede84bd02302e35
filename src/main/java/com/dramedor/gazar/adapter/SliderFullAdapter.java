/*
 * RecyclerView adapter that shows a list of image URLs full size, one zoomable PhotoView per item.
 * When a holder is built, ButterKnife binds its image field, and Picasso then loads each URL into
 * that field.
 */
package com.dramedor.gazar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.dramedor.gazar.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SliderFullAdapter extends RecyclerView.Adapter<SliderFullAdapter.ViewHolder> {

    private List<String> contentList;
    private Context mContext;
    private List<String> contents;

    public SliderFullAdapter(Context context, List<String> contents) {
        this.contents = contents;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list passed to the constructor, so that list must not
        // be null.
        return contents.size();
    }

    @Override
    public SliderFullAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image_zoom, parent, false);
        return new SliderFullAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // With a null context no load starts, so a reused holder keeps the image it last
            // showed.
            if (mContext != null) {
                Picasso.with(mContext).load(contents.get(position)).into(holder.image);
            }
        } catch (Exception ignored) {
            // If anything in the load throws, such as a position outside contents, the image is
            // cleared instead.
            holder.image.setImageDrawable(null);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.photo_view)
        PhotoView image;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the image field from itemView through the matching binding class.
            ButterKnife.bind(this, itemView);
        }


    }


}
