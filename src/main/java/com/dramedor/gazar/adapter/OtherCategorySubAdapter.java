package com.dramedor.gazar.adapter;

import android.content.Context;

import com.dramedor.gazar.model.response.SubCategoryResponse;

import java.util.List;

/**
 * The products of an other-services category. A tap opens the other-service product's details.
 */
public class OtherCategorySubAdapter extends SubCategoryAdapter {

    public OtherCategorySubAdapter(Context context, List<SubCategoryResponse.ProductsEntity> contents) {
        super(context, contents, 7);
    }
}
