package com.renvaria.coveaccess.fitness.config.models.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's fitness profile as sent: at sign-up age, height and weight; from the profile screen
 * height, weight and the fitness goal. Fields left null are kept as the server has them.
 */
public class FitnessConfigRequest {

    @Expose
    @SerializedName("age")
    private Integer age;

    @Expose
    @SerializedName("height")
    private String height;

    @Expose
    @SerializedName("weight")
    private String weight;

    @Expose
    @SerializedName("fitnessGoal")
    private String fitnessGoal;

    public FitnessConfigRequest(int age, String height, String weight) {
        this.age = age;
        this.height = height;
        this.weight = weight;
    }

    public FitnessConfigRequest(String height, String weight, String fitnessGoal) {
        this.height = height;
        this.weight = weight;
        this.fitnessGoal = fitnessGoal;
    }
}
