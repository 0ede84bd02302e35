/*
 * Holds the product list that Gson reads from JSON. Each product has an id, nameAr, descAr, a
 * price, image URLs and its own social links. ProductsEntity is Serializable because
 * SubCategoryAdapter passes a product in a Bundle under Common.MAIN_CATEGORY to the details page.
 * The outer class is Serializable too, so a whole reply can go into a Bundle as well.
 */
package com.dramedor.gazar.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of controller/products.php: the products of one category.
 */
public class SubCategoryResponse implements Serializable {

    @SerializedName("products")
    @Expose
    private List<ProductsEntity> products;

    public List<ProductsEntity> getProducts() {
        return products;
    }

    public static class ProductsEntity implements Serializable {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name_ar")
        @Expose
        private String nameAr;
        @SerializedName("desc_ar")
        @Expose
        private String descAr;
        /**
         * price is text and is shown as received, so no number parsing happens here.
         */
        @SerializedName("price")
        @Expose
        private String price;
        /**
         * images lists URLs in order. SubCategoryAdapter shows only the first, and a null or empty
         * list leaves its row without a picture.
         */
        @SerializedName("images")
        @Expose
        private List<String> images;
        @SerializedName("facebook")
        @Expose
        private String facebook;
        @SerializedName("twitter")
        @Expose
        private String twitter;
        @SerializedName("instgram")
        @Expose
        private String instgram;
        @SerializedName("whatsapp")
        @Expose
        private String whatsapp;

        public String getId() {
            return id;
        }

        public String getNameAr() {
            return nameAr;
        }

        public String getDescAr() {
            return descAr;
        }

        public String getPrice() {
            return price;
        }

        public List<String> getImages() {
            return images;
        }

        public String getFacebook() {
            return facebook;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getInstgram() {
            return instgram;
        }

        public String getWhatsapp() {
            return whatsapp;
        }
    }
}
