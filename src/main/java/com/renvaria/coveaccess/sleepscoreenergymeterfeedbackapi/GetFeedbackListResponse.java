/*
 * Gson model for a feedback list payload. A single "data" object holds the questionnaire id,
 * subject, creation date and a list of questionnaire entries. Each entry carries a question, and
 * that question lists its selectable options with ids, text and icon URLs. Fields are private and
 * the classes declare no accessors, so values are only set reflectively by Gson. The @Expose marks
 * only matter when Gson is built to exclude fields without that annotation.
 */
package com.renvaria.coveaccess.sleepscoreenergymeterfeedbackapi;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFeedbackListResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Contents of the top-level "data" key; createdDate stays a raw string with no date parsing.
     */
    public class Data {

        @SerializedName("questionnaireId")
        @Expose
        private String questionnaireId;
        @SerializedName("subject")
        @Expose
        private String subject;
        @SerializedName("createdDate")
        @Expose
        private String createdDate;
        @SerializedName("questionnaire")
        @Expose
        private List<Questionnaire> questionnaire;

        /**
         * One entry in the questionnaire list, pairing a type and questionId with the question
         * itself.
         */
        public class Questionnaire {

            @SerializedName("type")
            @Expose
            private String type;
            @SerializedName("questionId")
            @Expose
            private String questionId;
            @SerializedName("question")
            @Expose
            private Question question;

            /**
             * Question text plus the list of options offered for it.
             */
            public class Question {

                @SerializedName("text")
                @Expose
                private String text;
                @SerializedName("options")
                @Expose
                private List<Option> options;

                /**
                 * A selectable answer whose optionId is what a saved answer refers back to.
                 */
                public class Option {

                    @SerializedName("optionId")
                    @Expose
                    private String optionId;
                    @SerializedName("text")
                    @Expose
                    private String text;
                    @SerializedName("iconUrl")
                    @Expose
                    private String iconUrl;
                    @SerializedName("activeIconUrl")
                    @Expose
                    private String activeIconUrl;
                    @SerializedName("inactiveIconUrl")
                    @Expose
                    private String inactiveIconUrl;
                    /**
                     * Boxed Boolean, so a missing key leaves null instead of false.
                     */
                    @SerializedName("userDefined")
                    @Expose
                    private Boolean userDefined;
                }

            }

        }

    }
}
