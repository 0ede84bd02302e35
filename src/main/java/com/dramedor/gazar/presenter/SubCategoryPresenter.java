/*
 * Loads a subcategory reply for a category id and sends social-click records, reporting each
 * outcome to a screen interface. Both methods share one flow: initialise Paper, show progress,
 * enqueue the router call, and in every callback hide progress before delivering the body or a
 * single error string. A failed reply yields the JSON "message" field of its error body, or the
 * HTTP status text when that field cannot be read. Transport failures and CCallback's bad-request
 * path pass their message on.
 */
package com.dramedor.gazar.presenter;

import android.content.Context;

import com.dramedor.gazar.interfaces.RateInterface;
import com.dramedor.gazar.interfaces.SubCategoryInterface;
import com.dramedor.gazar.model.body.SocialClickBody;
import com.dramedor.gazar.model.response.RateResponse;
import com.dramedor.gazar.model.response.SubCategoryResponse;
import com.dramedor.gazar.service.CCallback;
import com.dramedor.gazar.service.ServiceBuilder;

import io.paperdb.Paper;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SubCategoryPresenter {
    private final String TAG = SubCategoryPresenter.class.getSimpleName();

    public static void getSubCategoryResponse(
            Context context, String categoryId, SubCategoryInterface myInterface) {
        Paper.init(context);
        myInterface.showProgress(true);
        // The id is sent as given, and no check happens before the call.
        Call<SubCategoryResponse> call = ServiceBuilder.getRouter(context).getSubCategoryResponse(categoryId);

        call.enqueue(new CCallback<SubCategoryResponse>() {
            @Override
            public void onResponse(Call<SubCategoryResponse> call, Response<SubCategoryResponse> response, boolean cached) {
                myInterface.showProgress(false);
                if (response.isSuccessful()) {
                    myInterface.onSuccess(response.body());
                } else {
                    try {
                        // For example, a 404 whose body is {"message":"No items"} reports "No
                        // items", while a 404 with an HTML body throws while parsing and reports
                        // the status text instead.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        String errorMsg = jObjError.getString("message");
                        myInterface.onErorr(errorMsg);
                    } catch (Exception e) {
                        myInterface.onErorr(response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<SubCategoryResponse> call, Throwable throwable) {
                myInterface.showProgress(false);
                // The message of a failure Throwable may be null, and it is forwarded as is.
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
     * Social clicks are reported through RateInterface with a RateResponse body, the same types
     * that sendRate in OrderPresenter uses.
     */
    public static void sendSocialClicks(Context context, SocialClickBody socialClickBody, RateInterface myInterface) {
        Paper.init(context);
        myInterface.showProgress(true);
        Call<RateResponse> call = ServiceBuilder.getRouter(context).sendSocialClicks(socialClickBody);
        call.enqueue(new CCallback<RateResponse>() {
            @Override
            public void onResponse(Call<RateResponse> call, Response<RateResponse> response, boolean cached) {
                // Progress is hidden before either branch, so after any reply the screen no longer
                // shows it.
                myInterface.showProgress(false);
                if (response.isSuccessful()) {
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
                myInterface.onErorr(throwable.getMessage());
            }

            @Override
            public void onErrorBadRequest(String banMessage) {
                myInterface.showProgress(false);
                // CCallback's bad-request message reaches the screen unchanged.
                myInterface.onErorr(banMessage);
            }
        });
    }

}
