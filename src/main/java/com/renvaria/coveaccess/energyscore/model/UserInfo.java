/*
 * Holds height, weight, gender and age for the energy-score payload, without accessors.
 */
package com.renvaria.coveaccess.energyscore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {

    /**
     * Boxed Integer fields stay null when a value is absent.
     */
    @SerializedName("height")
    @Expose
    private Integer height;

    @SerializedName("weight")
    @Expose
    private Integer weight;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("age")
    @Expose
    private Integer age;

}
