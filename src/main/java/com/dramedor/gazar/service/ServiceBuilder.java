/*
 * Builds one Retrofit Router and caches it for the whole app. The OkHttp client under it has
 * 100-second connect and read timeouts and a GenericInterceptor, and responses go through a
 * lenient Gson converter. getRouter builds the Router only on its first call and returns the
 * cached one after that. validateRouter always rebuilds it, which picks up a changed base-URL
 * property.
 */
package com.dramedor.gazar.service;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceBuilder {
  public static final String BASIC_URL = "https://shop.example/";
  /** A system property that points the app at another server; BASIC_URL when it is unset. */
  public static final String BASE_URL_PROPERTY = "gazar.base_url";
  /**
   * Once built, this Router keeps the interceptor made from the Context passed at build time, so
   * later calls with other Contexts do not change it.
   */
  private static Router router;


  public static Router getRouter(Context context) {
    if (router == null) {
      router = build(context);
    }
    return router;
  }

  private static Router build(Context context) {
    OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    httpClient.connectTimeout(100, TimeUnit.SECONDS);
    httpClient.readTimeout(100, TimeUnit.SECONDS);

    httpClient.addInterceptor(new GenericInterceptor(context));

    OkHttpClient client = httpClient.build();
    // Lenient mode lets Gson accept slightly malformed JSON from the server instead of failing the
    // call.
    Gson gson = new GsonBuilder()
        .setLenient()
        .create();
    // The base URL is read on each build: the system property if it is set, otherwise BASIC_URL.
    // Retrofit requires it to end in "/" so that relative paths such as controller/category.php
    // resolve under it.
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY, BASIC_URL))
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build();
    return retrofit.create(Router.class);
  }

  public static void validateRouter(Context context) {
    router = build(context);
  }

}
