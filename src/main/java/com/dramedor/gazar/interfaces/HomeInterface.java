/*
 * Screen callbacks for the home request: a progress toggle, then the parsed reply or an error
 * text.
 */
package com.dramedor.gazar.interfaces;

import com.dramedor.gazar.model.response.HomeResponse;

public interface HomeInterface {
    void showProgress(boolean visibility);

    void onSuccess(HomeResponse body);

    void onErorr(String errorBody);
}
