/*
 * Holds the home data that Gson reads from JSON: slider images, two lists of id/name/image service
 * beans, and one set of social links. Every class here implements Serializable because beans are
 * put into Bundles; MainCategoryAdapter, for example, puts a service bean in one. Java
 * serialization of an object needs the class of each field to be serializable as well. Fields are
 * filled by reflection and only read through getters, and a key missing from the reply leaves its
 * field null.
 */
package com.dramedor.gazar.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of controller/category.php: the home slider, both service lists and the social links.
 */
public class HomeResponse implements Serializable {

    @SerializedName("slider")
    @Expose
    private List<SliderBean> slider;
    @SerializedName("ourservices")
    @Expose
    private List<OurservicesBean> ourservices;
    /**
     * services reuses OurservicesBean because its entries have the same id, name and image keys.
     */
    @SerializedName("services")
    @Expose
    private List<OurservicesBean> services;
    @SerializedName("social")
    @Expose
    private SocialBean social;

    public List<SliderBean> getSlider() {
        return slider;
    }

    public List<OurservicesBean> getOurservices() {
        return ourservices;
    }

    public List<OurservicesBean> getServices() {
        return services;
    }

    public SocialBean getSocial() {
        return social;
    }

    public static class SliderBean implements Serializable {
        @SerializedName("image")
        @Expose
        private String image;

        public String getImage() {
            return image;
        }
    }

    public static class OurservicesBean implements Serializable {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("image")
        @Expose
        private String image;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }

    /**
     * Social links and a phone number for the home screen. ProductsEntity carries the same link
     * keys for each product, but no phone.
     */
    public static class SocialBean implements Serializable {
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
        @SerializedName("phone")
        @Expose
        private String phone;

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

        public String getPhone() {
            return phone;
        }
    }
}
