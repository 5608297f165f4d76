/*
 * Request body carrying one referrer string under the referrerData key.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

public class SPostAppRefererDataReq {
    @SerializedName("referrerData")
    private String referrerData;
}
