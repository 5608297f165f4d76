/*
 * Reply envelope whose data object lists buddiesGoals; each BuddyGoal pairs a buddy's user id and
 * name with one FitnessGoal, all read through public fields.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renvaria.coveaccess.fitness.common.FitnessGoal;

import java.util.List;

/**
 * The buddies' goals for one activity type.
 */
public class SGetFitnessBuddiesGoalSpecificResponse {

    @Expose
    @SerializedName("data")
    public Data data;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("status")
    public String status;

    public static class Data {

        @Expose
        @SerializedName("buddiesGoals")
        public List<BuddyGoal> buddiesGoals;
    }

    public static class BuddyGoal {

        /**
         * Boxed, so it is null when the key is missing; unboxing it then throws
         * NullPointerException.
         */
        @Expose
        @SerializedName("userId")
        public Integer userId;

        @Expose
        @SerializedName("name")
        public String name;

        /**
         * Null if the server omits goal for this buddy.
         */
        @Expose
        @SerializedName("goal")
        public FitnessGoal goal;
    }
}
