/*
 * Describes the backend endpoints as a Retrofit interface that ServiceBuilder turns into a live
 * implementation. There are three GET calls: one loads the home payload, one loads the entries
 * under a category id and one loads the products for an id. Three POST calls send an order, a
 * review and social-click counts as JSON bodies. Each method only returns a Call, and nothing goes
 * over the network until that Call is executed or enqueued.
 */
package com.dramedor.gazar.service;

import com.dramedor.gazar.model.body.OrderBody;
import com.dramedor.gazar.model.body.RateBody;
import com.dramedor.gazar.model.body.SocialClickBody;
import com.dramedor.gazar.model.response.HomeResponse;
import com.dramedor.gazar.model.response.OrderResponse;
import com.dramedor.gazar.model.response.OurCatrgoriesResponse;
import com.dramedor.gazar.model.response.RateResponse;
import com.dramedor.gazar.model.response.SubCategoryResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Router {

    @GET("controller/category.php")
    Call<HomeResponse> getHomeResponse();

    /**
     * The id is sent as a query parameter, so getOurCategoriesResponse("5") requests
     * controller/sub.php?id=5 relative to the base URL.
     */
    @GET("controller/sub.php")
    Call<OurCatrgoriesResponse> getOurCategoriesResponse(@Query("id") String id);

    @GET("controller/products.php")
    Call<SubCategoryResponse> getSubCategoryResponse(@Query("id") String id);

    @POST("controller/order.php")
    Call<OrderResponse> sendOrder(@Body OrderBody orderBody);

    @POST("controller/review.php")
    Call<RateResponse> sendRate(@Body RateBody rateBody);



    @POST("controller/increments.php")
    Call<RateResponse> sendSocialClicks(@Body SocialClickBody socialClickBody);

}
