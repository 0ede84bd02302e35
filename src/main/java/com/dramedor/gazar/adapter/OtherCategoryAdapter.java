package com.dramedor.gazar.adapter;

import android.content.Context;

import com.dramedor.gazar.model.response.HomeResponse;

import java.util.List;

/**
 * A row of the home "other services" list. A tap opens the service's products.
 */
public class OtherCategoryAdapter extends MainCategoryAdapter {

    public OtherCategoryAdapter(Context context, List<HomeResponse.OurservicesBean> contents) {
        super(context, contents, 6);
    }
}
