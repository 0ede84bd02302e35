/*
 * Holds a reviewer's name, review text and rate for Gson to write as JSON. rate is kept as a
 * String, so a numeric score has to be turned into text by the caller.
 */
package com.dramedor.gazar.model.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RateBody {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("review")
    @Expose
    private String review;
    @SerializedName("rate")
    @Expose
    private String rate;

    public void setName(String name) {
        this.name = name;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
