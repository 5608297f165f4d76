package com.renvaria.coveaccess.activitysession;

import java.util.List;

import unnamed.Expose;
import unnamed.SerializedName;

public class fitnessActivitySessions {

    @Expose
    @SerializedName("fitnessActivitySessions")
    private List<PostActivitySessionDataRequest> fitnessActivitySessions=null;

    public List<PostActivitySessionDataRequest> getFitnessActivitySessions() {
        return fitnessActivitySessions;
    }
}
