/*
 * Request body with comments and a rating; the boxed Integer lets an unset rating stay null.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

public class SPostRatingReq {
    @SerializedName("comments")
    private String comments;
    @SerializedName("rating")
    private Integer rating;
}
