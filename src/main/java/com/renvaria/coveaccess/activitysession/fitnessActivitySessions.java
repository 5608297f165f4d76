/*
 * Gson model holding the list read from the "fitnessActivitySessions" key; the getter returns null
 * if that key was absent.
 */
package com.renvaria.coveaccess.activitysession;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class fitnessActivitySessions {

    @Expose
    @SerializedName("fitnessActivitySessions")
    private List<PostActivitySessionDataRequest> fitnessActivitySessions=null;

    public List<PostActivitySessionDataRequest> getFitnessActivitySessions() {
        return fitnessActivitySessions;
    }
}
