/*
 * Holds the text of a reply's "message-success" key. SerializedName maps it because a hyphen can't
 * appear in a Java field name.
 */
package com.dramedor.gazar.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RateResponse implements Serializable {

    @SerializedName("message-success")
    @Expose
    private String message_success;

    public String getMessage_success() {
        return message_success;
    }
}
