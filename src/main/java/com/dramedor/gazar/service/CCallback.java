package com.dramedor.gazar.service;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands every reply on to onResponse(call, response, cached), where cached says whether OkHttp
 * answered from its cache, except an HTTP 400, whose JSON "message" goes to onErrorBadRequest.
 */
public abstract class CCallback<T> implements Callback<T> {

    public abstract void onResponse(Call<T> call, Response<T> response, boolean cached);

    public abstract void onErrorBadRequest(String message);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.code() == 400) {
            String message;
            try {
                message = new JSONObject(response.errorBody().string()).getString("message");
            } catch (Exception e) {
                message = response.message();
            }
            onErrorBadRequest(message);
            return;
        }
        onResponse(call, response, response.raw().cacheResponse() != null);
    }
}
