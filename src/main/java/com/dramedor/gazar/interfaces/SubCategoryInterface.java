/*
 * Screen callbacks for a subcategory request: a progress toggle, then the parsed reply or an error
 * text.
 */
package com.dramedor.gazar.interfaces;

import com.dramedor.gazar.model.response.SubCategoryResponse;

public interface SubCategoryInterface {
    void showProgress(boolean visibility);

    void onSuccess(SubCategoryResponse body);

    void onErorr(String errorBody);
}
