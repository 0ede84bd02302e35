/*
 * Loads the subcategories of one category and reports them to a CategoryInterface. The category id
 * is passed to the router call. Progress is shown first and hidden at the start of every callback,
 * after which the screen receives either the parsed reply or one error string.
 */
package com.dramedor.gazar.presenter;

import android.content.Context;

import com.dramedor.gazar.interfaces.CategoryInterface;
import com.dramedor.gazar.model.response.OurCatrgoriesResponse;
import com.dramedor.gazar.service.CCallback;
import com.dramedor.gazar.service.ServiceBuilder;

import io.paperdb.Paper;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class OurCategoriesPresenter {
    private final String TAG = OurCategoriesPresenter.class.getSimpleName();

    public static void getOurCategoriesResponse(
            Context context, String categoryId, CategoryInterface myInterface) {
        Paper.init(context);
        myInterface.showProgress(true);
        // categoryId goes to the router without any checks.
        Call<OurCatrgoriesResponse> call = ServiceBuilder.getRouter(context).getOurCategoriesResponse(categoryId);

        call.enqueue(new CCallback<OurCatrgoriesResponse>() {
            @Override
            public void onResponse(Call<OurCatrgoriesResponse> call, Response<OurCatrgoriesResponse> response, boolean cached) {
                myInterface.showProgress(false);
                if (response.isSuccessful()) {
                    myInterface.onSuccess(response.body());
                } else {
                    try {
                        // A JSON error body's "message" value becomes the error text; any read or
                        // parse failure falls back to the HTTP status text below.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMsg = jObjError.getString("message");
                        myInterface.onErorr(errorMsg);
                    } catch (Exception e) {
                        myInterface.onErorr(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<OurCatrgoriesResponse> call, Throwable throwable) {
                myInterface.showProgress(false);
                myInterface.onErorr(throwable.getMessage());
            }

            @Override
            public void onErrorBadRequest(String banMessage) {
                // CCallback's bad-request message is forwarded unchanged.
                myInterface.showProgress(false);
                myInterface.onErorr(banMessage);
            }
        });
    }
}
