package com.renvaria.coveaccess.spo2;

import com.renvaria.coveaccess.model.CoveApiResponseBaseModel;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to the SpO2 estimation call. The status code comes only through the constructor.
 */
public class SSPO2EstimationPostRes extends CoveApiResponseBaseModel {

    @SerializedName("result")
    @Expose
    private String result;

    /**
     * The JSON key is "result_type", but the Java name is type.
     */
    @SerializedName("result_type")
    @Expose
    private Integer type;

    /**
     * This stays null when the server omits the key.
     */
    @SerializedName("class_prob_percent")
    @Expose
    private List<Integer> classProbPercent = null;

    /**
     * Instantiates a new SpO2 estimation post response.
     *
     * @param statusCode the status code
     */
    public SSPO2EstimationPostRes(final int statusCode) {
        super(statusCode);
    }

    /**
     * Gets class prob percent.
     *
     * @return the class prob percent
     */
    public List<Integer> getClassProbPercent() {
        return classProbPercent;
    }

    /**
     * Gets result.
     *
     * @return the result
     */
    public String getResult() {
        return result;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public Integer getType() {
        return type;
    }

    /**
     * Sets class prob percent.
     *
     * @param classProbPercent the class prob percent
     */
    public void setClassProbPercent(final List<Integer> classProbPercent) {
        this.classProbPercent = classProbPercent;
    }

    /**
     * Sets result.
     *
     * @param result the result
     */
    public void setResult(final String result) {
        this.result = result;
    }

    /**
     * Sets type.
     *
     * @param type the type
     */
    public void setType(final Integer type) {
        this.type = type;
    }
}
