package com.dramedor.gazar.adapter;

import android.content.Context;

import com.dramedor.gazar.model.response.HomeResponse;

import java.util.List;

/**
 * The sub-categories of one of our services. A tap opens the sub-category's products.
 */
public class MainOurCategoryAdapter extends MainCategoryAdapter {

    public MainOurCategoryAdapter(Context context, List<HomeResponse.OurservicesBean> contents) {
        super(context, contents, 4);
    }
}
