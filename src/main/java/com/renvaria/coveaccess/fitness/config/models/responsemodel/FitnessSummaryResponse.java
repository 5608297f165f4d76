/*
 * Maps the profile reply: a data object with profileId, height, weight and fitnessGoal.
 * FitnessConfigResponse shares its Data type, and FitnessConfigApi reads profileId from it to
 * store in preferences.
 */
package com.renvaria.coveaccess.fitness.config.models.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's fitness profile: its height, fitness goal and weight.
 */
public class FitnessSummaryResponse {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @Expose
        @SerializedName("profileId")
        private Integer profileId;

        /**
         * Height and weight arrive as strings, as in FitnessConfigRequest; their unit and number
         * format are not parsed here.
         */
        @Expose
        @SerializedName("height")
        private String height;

        @Expose
        @SerializedName("weight")
        private String weight;

        @Expose
        @SerializedName("fitnessGoal")
        private String fitnessGoal;

        public Integer getProfileId() {
            return profileId;
        }

        public String getHeight() {
            return height;
        }

        public String getFitnessGoal() {
            return fitnessGoal;
        }

        public String getWeight() {
            return weight;
        }
    }
}
