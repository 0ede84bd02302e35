/*
 * Screen callbacks for rate and social-click requests: a progress toggle, then the reply or an
 * error text.
 */
package com.dramedor.gazar.interfaces;

import com.dramedor.gazar.model.response.RateResponse;

public interface RateInterface {
    void showProgress(boolean visibility);

    void onSuccess(RateResponse body);

    void onErorr(String errorBody);
}
