/*
 * Screen callbacks for sending an order: a progress toggle, then the reply or an error text.
 */
package com.dramedor.gazar.interfaces;

import com.dramedor.gazar.model.response.OrderResponse;

public interface OrderInterface {
    void showProgress(boolean visibility);

    void onSuccess(OrderResponse body);

    void onErorr(String errorBody);
}
