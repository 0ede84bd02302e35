/*
 * Shows a list of image strings full screen in a horizontal RecyclerView, opened at a chosen
 * index. The list and index come from the two-argument constructor and are written to the instance
 * state. When the framework recreates the dialog through the empty constructor, onCreate reads
 * them back. ButterKnife binds the views in onCreateView and releases them in onDestroyView, and
 * onViewCreated attaches the adapter and scrolls to the saved index.
 */
package com.dramedor.gazar.ui.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dramedor.gazar.R;
import com.dramedor.gazar.adapter.SliderFullAdapter;

import java.util.ArrayList;
import java.util.List;

public class FullScreenDialog extends DialogFragment {

    public static final String TAG = "FullScreenDialog";
    Unbinder unbinder;
    private Context mContext;
    List<String> sliderModelList;
    int position;
    SliderFullAdapter sliderAdapter;

    @BindView(R.id.product_detail_slider_recycler)
    RecyclerView product_detail_slider_recycler;

    /** The framework makes the dialog again with this after a rotation or a restore. */
    public FullScreenDialog() {
    }

    public FullScreenDialog(List<String> sliderModelList, int position) {
        this.sliderModelList = sliderModelList;
        this.position = position;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NORMAL;
        int theme = R.style.FullScreenDialogStyle;
        setStyle(style, theme);
        // A recreated instance starts with both fields unset, so they are reloaded from the keys
        // onSaveInstanceState wrote. position falls back to 0 if its key is missing.
        if (savedInstanceState != null) {
            sliderModelList = savedInstanceState.getStringArrayList("images");
            position = savedInstanceState.getInt("position");
        }

        // The activity is captured here because the layout manager and adapter built in
        // onViewCreated need a Context.
        mContext = getActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The list is copied into an ArrayList because Bundle stores only ArrayList<String>.
        // sliderModelList must be non-null at this point, or the copy throws.
        outState.putStringArrayList("images", new ArrayList<>(sliderModelList));
        outState.putInt("position", position);
    }

    /**
     * The size is set in onStart because the dialog window exists by then; MATCH_PARENT in both
     * directions stretches it over the whole screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_layout, container, false);

        unbinder = ButterKnife.bind(this, dialogView);

        return dialogView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        product_detail_slider_recycler.setLayoutManager(linearLayoutManager);
        sliderAdapter = new SliderFullAdapter(mContext, sliderModelList);
        product_detail_slider_recycler.setAdapter(sliderAdapter);

        // Jumps straight to the chosen image; for example, position 2 shows the third image first.
        product_detail_slider_recycler.scrollToPosition(position);


    }
}
