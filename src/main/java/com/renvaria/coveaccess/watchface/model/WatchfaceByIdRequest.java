/*
 * Gson request body carrying a face type and a list of uids under the keys faceType and uids. Both
 * fields start null until set, and setUids keeps the given list reference.
 */
package com.renvaria.coveaccess.watchface.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WatchfaceByIdRequest implements Serializable {

    @SerializedName("faceType")
    private String faceType = null;

    @SerializedName("uids")
    private List<String> uids = null;

    public WatchfaceByIdRequest() {
    }

    public String getFaceType() {
        return faceType;
    }

    public List<String> getUids() {
        return uids;
    }

    public void setFaceType(String faceType) {
        this.faceType = faceType;
    }

    public void setUids(List<String> uids) {
        this.uids = uids;
    }
}
