/*
 * Gson fills the reply envelope and its data object of account fields, which callers reach through
 * getData() and the getters on Data.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's account and fitness profile. height (cm) and weight (kg) are null when no
 * fitness profile was saved.
 */
public class SGetUserDetails {

    @Expose
    @SerializedName("data")
    private Data data;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Null when the reply has no data key, so callers must check it before reading any profile
     * field.
     */
    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Every String field in Data is null when its key is missing from the reply.
         */
        @Expose
        @SerializedName("name")
        private String name;

        /**
         * Kept as the raw string from the server; no date parsing happens here.
         */
        @Expose
        @SerializedName("dateOfBirth")
        private String dateOfBirth;

        @Expose
        @SerializedName("gender")
        private String gender;

        @Expose
        @SerializedName("email")
        private String email;

        @Expose
        @SerializedName("country")
        private String country;

        @Expose
        @SerializedName("city")
        private String city;

        /**
         * Boxed so an absent value stays null; passing it to an int parameter unboxes it and
         * throws NullPointerException.
         */
        @Expose
        @SerializedName("height")
        private Integer height;

        /**
         * Same boxing rule as height.
         */
        @Expose
        @SerializedName("weight")
        private Integer weight;

        @Expose
        @SerializedName("avatarUrl")
        private String avatarUrl;

        public String getName() {
            return name;
        }

        public String getDateOfBirth() {
            return dateOfBirth;
        }

        public String getGender() {
            return gender;
        }

        public String getEmail() {
            return email;
        }

        public String getCountry() {
            return country;
        }

        public String getCity() {
            return city;
        }

        public Integer getHeight() {
            return height;
        }

        public Integer getWeight() {
            return weight;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }
    }
}
