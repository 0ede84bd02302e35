/*
 * Holds an order's customer name, email, phone, address and product id for Gson to write as JSON
 * under the SerializedName keys. Values go in only through setters, and there are no getters. A
 * field that is never set stays null.
 */
package com.dramedor.gazar.model.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderBody {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("product_id")
    @Expose
    private String productId;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
