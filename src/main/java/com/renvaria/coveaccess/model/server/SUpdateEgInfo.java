/*
 * Carries googleAdId with the previous oldGoogleAdId, plus a name and short description. It has no
 * accessors, so only reflection reaches the fields.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

public class SUpdateEgInfo {
    @SerializedName("googleAdId")
    private String googleAdId;
    @SerializedName("name")
    private String name;
    @SerializedName("oldGoogleAdId")
    private String oldGoogleAdId;
    @SerializedName("shortDesc")
    private String shortDesc;
}
