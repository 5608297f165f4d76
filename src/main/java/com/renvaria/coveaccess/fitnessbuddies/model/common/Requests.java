package com.renvaria.coveaccess.fitnessbuddies.model.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A buddy request between two users, or a buddy: for a buddy, id, name, mobileNumber and dpUrl
 * describe the other user; for a request, requestId and the from/to fields. A request to someone
 * not yet registered has no toUserName, only the name the sender gave (toCloverName).
 */
public class Requests {

    @Expose
    @SerializedName("id")
    public Integer id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("mobileNumber")
    public String mobileNumber;

    @Expose
    @SerializedName("dpUrl")
    public String dpUrl;

    @Expose
    @SerializedName("requestId")
    public Integer requestId;

    @Expose
    @SerializedName("requestStatus")
    public String requestStatus;

    @Expose
    @SerializedName("fromUserId")
    public Integer fromUserId;

    @Expose
    @SerializedName("fromUserName")
    public String fromUserName;

    @Expose
    @SerializedName("fromUserMobileNumber")
    public String fromUserMobileNumber;

    @Expose
    @SerializedName("fromUserDpUrl")
    public String fromUserDpUrl;

    @Expose
    @SerializedName("toUserName")
    public String toUserName;

    @Expose
    @SerializedName("toCloverName")
    public String toCloverName;

    @Expose
    @SerializedName("toUserMobileNumber")
    public String toUserMobileNumber;

    @Expose
    @SerializedName("toUserDpUrl")
    public String toUserDpUrl;
}
