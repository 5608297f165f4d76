/*
 * Gson request body for saving questionnaire answers. Identifying strings sit next to a list of
 * per-question answers.
 */
package com.renvaria.coveaccess.sleepscoreenergymeterfeedbackapi;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for saving sleep score questionnaire answers.
 */
public class SaveFeedbackQuestionarieRequest {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("questionnaireId")
    @Expose
    private String questionnaireId;
    @SerializedName("clientRefId")
    @Expose
    private String clientRefId;
    @SerializedName("videoId")
    @Expose
    private String videoId;
    @SerializedName("questionsAndAnswers")
    @Expose
    private List<QuestionsAndAnswer> questionsAndAnswers = null;

    /**
     * Static, so Gson can build it without an enclosing request instance.
     */
    public static class QuestionsAndAnswer {
        @SerializedName("questionId")
        @Expose
        private String questionId;
        @SerializedName("answerIds")
        @Expose
        private List<String> answerIds;
        @SerializedName("userInput")
        @Expose
        private String userInput;
    }
}
