/*
 * Gson model of cricket bowling totals: sessions, balls, targets, duration and hand speeds. The
 * boxed types let an absent JSON key stay null, so it is not confused with zero.
 */
package com.renvaria.coveaccess.dailyfitnessdata.aggregatedata;

import com.google.gson.annotations.SerializedName;

public class CricketBowling {

    @SerializedName("totalSessions")
    private Integer totalSessions;

    @SerializedName("avgHandSpeed")
    private Float avgHandSpeed;

    @SerializedName("maxHandSpeed")
    private Float maxHandSpeed;

    @SerializedName("totalBallsBowled")
    private Integer totalBallsBowled;

    @SerializedName("totalTargetAchieved")
    private Integer totalTargetAchieved;

    @SerializedName("totalDuration")
    private Integer totalDuration;
}
