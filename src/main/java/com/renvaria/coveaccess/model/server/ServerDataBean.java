/*
 * Carries hp and hrva as nullable Integers, so missing keys stay null rather than 0.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.SerializedName;

public class ServerDataBean {

    @SerializedName("hp")
    private Integer hp;

    @SerializedName("hrva")
    private Integer hrva;
}
