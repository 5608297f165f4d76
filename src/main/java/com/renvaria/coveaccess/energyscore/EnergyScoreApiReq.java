/*
 * Wraps one EnergyScoreData under the JSON key "data". The Expose annotation lets Gson include it
 * when serializing only exposed fields.
 */
package com.renvaria.coveaccess.energyscore;

import com.renvaria.coveaccess.energyscore.model.EnergyScoreData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EnergyScoreApiReq {

    @Expose
    @SerializedName("data")
    public EnergyScoreData data;
}
