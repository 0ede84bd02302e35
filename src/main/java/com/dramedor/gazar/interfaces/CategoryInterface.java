/*
 * Screen callbacks for a category request: a progress toggle, then the parsed reply or an error
 * message.
 */
package com.dramedor.gazar.interfaces;

import com.dramedor.gazar.model.response.OurCatrgoriesResponse;

public interface CategoryInterface {
    void showProgress(boolean visibility);

    void onSuccess(OurCatrgoriesResponse body);

    void onErorr(String errorBody);
}
