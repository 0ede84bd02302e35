/*
 * Fetches the home screen data and reports it to a HomeInterface. getHomeResponse shows progress
 * and enqueues the router's call. Each CCallback outcome first hides progress, then hands over
 * either the parsed body or one error string. A failed reply's text comes from the JSON "message"
 * key, or else from the HTTP status text. Transport failures and CCallback's bad-request path pass
 * their message straight through.
 */
package com.dramedor.gazar.presenter;

import android.content.Context;

import com.dramedor.gazar.interfaces.HomeInterface;
import com.dramedor.gazar.model.response.HomeResponse;
import com.dramedor.gazar.service.CCallback;
import com.dramedor.gazar.service.ServiceBuilder;

import io.paperdb.Paper;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class HomePresenter {
    private final String TAG = HomePresenter.class.getSimpleName();

    public static void getHomeResponse(
            Context context, HomeInterface myInterface) {
        Paper.init(context);
        // Progress is shown before the call starts so that each of the three outcomes below can
        // hide it.
        myInterface.showProgress(true);
        Call<HomeResponse> call = ServiceBuilder.getRouter(context).getHomeResponse();

        call.enqueue(new CCallback<HomeResponse>() {
            @Override
            public void onResponse(Call<HomeResponse> call, Response<HomeResponse> response, boolean cached) {
                myInterface.showProgress(false);
                if (response.isSuccessful()) {
                    // A 2xx status with an empty body, such as 204, gives null here.
                    myInterface.onSuccess(response.body());
                } else {
                    try {
                        // string() consumes the body stream. If the body is not JSON or lacks
                        // "message", the catch sends the reply's status text instead.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMsg = jObjError.getString("message");
                        myInterface.onErorr(errorMsg);
                    } catch (Exception e) {
                        myInterface.onErorr(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeResponse> call, Throwable throwable) {
                myInterface.showProgress(false);
                // The Throwable's message can be null, and onErorr then receives null.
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
