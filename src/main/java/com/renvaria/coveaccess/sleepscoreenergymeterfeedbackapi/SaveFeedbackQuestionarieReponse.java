package com.renvaria.coveaccess.sleepscoreenergymeterfeedbackapi;

/**
 * Result of saving a feedback questionnaire: the HTTP status code of the reply
 * and the server's own status and message.
 */
public class SaveFeedbackQuestionarieReponse {

    public final int statusCode;
    public String message;
    public String status;

    public SaveFeedbackQuestionarieReponse(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
