/*
 * Gson model for a categories reply whose "sub" array is parsed into the home reply's service
 * items; getSub returns null when that key is missing.
 */
package com.dramedor.gazar.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OurCatrgoriesResponse implements Serializable {

    @SerializedName("sub")
    @Expose
    private List<HomeResponse.OurservicesBean> sub;

    public List<HomeResponse.OurservicesBean> getSub() {
        return sub;
    }

    public void setSub(List<HomeResponse.OurservicesBean> sub) {
        this.sub = sub;
    }
}
