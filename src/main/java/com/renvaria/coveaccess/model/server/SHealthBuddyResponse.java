/*
 * Maps a reply whose data key holds a HealthBuddy, alongside status and message; the fields are
 * public and read directly rather than through getters.
 */
package com.renvaria.coveaccess.model.server;

import com.renvaria.coveaccess.healthbuddies.HealthBuddy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SHealthBuddyResponse {

    @Expose
    @SerializedName("data")
    public HealthBuddy healthBuddy;
    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public String status;


}
