/*
 * Sends an order or a rating to the server and reports the outcome to the screen's interface. Both
 * methods follow the same order: show progress, enqueue the router call with the given body, then
 * hide progress at the start of every callback. After that, each callback passes on either the
 * reply body or one error string. Error text comes from a JSON "message" field in the error body
 * when there is one, otherwise from the HTTP status text. Network failures and CCallback's
 * bad-request path forward their message unchanged.
 */
package com.dramedor.gazar.presenter;

import android.content.Context;

import com.dramedor.gazar.interfaces.OrderInterface;
import com.dramedor.gazar.interfaces.RateInterface;
import com.dramedor.gazar.model.body.OrderBody;
import com.dramedor.gazar.model.body.RateBody;
import com.dramedor.gazar.model.response.OrderResponse;
import com.dramedor.gazar.model.response.RateResponse;
import com.dramedor.gazar.service.CCallback;
import com.dramedor.gazar.service.ServiceBuilder;

import io.paperdb.Paper;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class OrderPresenter {
    private final String TAG = OrderPresenter.class.getSimpleName();

    public static void sendOrder(Context context, OrderBody orderBody, OrderInterface myInterface) {
        Paper.init(context);
        myInterface.showProgress(true);
        // The body is handed to the router's sendOrder call as it is; nothing is checked here.
        Call<OrderResponse> call = ServiceBuilder.getRouter(context).sendOrder(orderBody);
        call.enqueue(new CCallback<OrderResponse>() {
            @Override
            public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response, boolean cached) {
                myInterface.showProgress(false);
                if (response.isSuccessful()) {
                    myInterface.onSuccess(response.body());
                } else {
                    try {
                        // For an error body of {"message":"Out of stock"} the screen receives "Out
                        // of stock"; the error body can be read only once.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMsg = jObjError.getString("message");
                        myInterface.onErorr(errorMsg);
                    } catch (Exception e) {
                        // Reached when the error body is not JSON, lacks "message" or is null,
                        // giving for example "Not Found" on a 404.
                        myInterface.onErorr(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderResponse> call, Throwable throwable) {
                myInterface.showProgress(false);
                myInterface.onErorr(throwable.getMessage());
            }

            @Override
            public void onErrorBadRequest(String banMessage) {
                myInterface.showProgress(false);
                myInterface.onErorr(banMessage);
            }
        });
    }

    /**
     * Same flow as sendOrder, but it posts a RateBody and reports through RateInterface.
     */
    public static void sendRate(Context context, RateBody rateBody, RateInterface myInterface) {
        Paper.init(context);
        myInterface.showProgress(true);
        Call<RateResponse> call = ServiceBuilder.getRouter(context).sendRate(rateBody);
        call.enqueue(new CCallback<RateResponse>() {
            @Override
            public void onResponse(Call<RateResponse> call, Response<RateResponse> response, boolean cached) {
                myInterface.showProgress(false);
                if (response.isSuccessful()) {
                    // body() may be null on a 2xx reply with no content, and it is passed on as
                    // is.
                    myInterface.onSuccess(response.body());
                } else {
                    try {
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMsg = jObjError.getString("message");
                        myInterface.onErorr(errorMsg);
                    } catch (Exception e) {
                        myInterface.onErorr(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<RateResponse> call, Throwable throwable) {
                myInterface.showProgress(false);
                // A connection or parse failure ends here, and its message may be null.
                myInterface.onErorr(throwable.getMessage());
            }

            @Override
            public void onErrorBadRequest(String banMessage) {
                myInterface.showProgress(false);
                myInterface.onErorr(banMessage);
            }
        });
    }

}
