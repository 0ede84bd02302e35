/*
 * Gson model of an order reply that holds one string, read from the "message-success" key.
 */
package com.dramedor.gazar.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderResponse implements Serializable {

    /**
     * A hyphenated key is not a valid Java name, so the annotation maps it onto this field.
     */
    @SerializedName("message-success")
    @Expose
    private String message_success;

    public String getMessage_success() {
        return message_success;
    }

    public void setMessage_success(String message_success) {
        this.message_success = message_success;
    }
}
