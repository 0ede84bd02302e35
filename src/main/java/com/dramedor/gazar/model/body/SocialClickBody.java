/*
 * Holds a product id and a type string for Gson to write as JSON under the keys product_id and
 * type. Both stay null unless set.
 */
package com.dramedor.gazar.model.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialClickBody {

    @SerializedName("product_id")
    @Expose
    private String product_id;
    @SerializedName("type")
    @Expose
    private String type;

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
