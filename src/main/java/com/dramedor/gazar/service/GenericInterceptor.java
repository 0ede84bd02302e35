/*
 * Adds a JSON Content-Type header to each request that passes through this OkHttp interceptor,
 * then hands the request on down the chain. It also starts Paper storage with the given Context
 * each time an interceptor is constructed.
 */
package com.dramedor.gazar.service;

import android.content.Context;

import io.paperdb.Paper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GenericInterceptor implements Interceptor {

  public static final String ANDROID = "0";
  private Context context;


  public GenericInterceptor(Context context) {
    this.context = context;
    Paper.init(context);
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    return addRequestHeaders(chain, context);
  }

  /**
   * OkHttp requests are immutable, so a modified copy is built from newBuilder. addHeader appends
   * rather than replaces, so a request that already carries a Content-Type goes out with both
   * values.
   */
  private static Response addRequestHeaders(Chain chain, Context context) throws IOException {
    Request original = chain.request();
    Request.Builder requestBuilder = original.newBuilder();
    requestBuilder.addHeader("Content-Type", "application/json");
    Request request = requestBuilder.build();
    return chain.proceed(request);
  }


}
