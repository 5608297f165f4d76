/*
 * Describes a feedback form read from JSON: a list of fields, each with a required flag, a type, a
 * name and a list of text and value options. These classes offer setters only, so values come in
 * through Gson or those setters, and nothing here reads them back.
 */
package com.renvaria.coveaccess.feedback;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FeedbackCategoriesRes {

    @SerializedName("fields")
    private List<FieldsBean> fields;


    public void setFields(List<FieldsBean> fields) {
        this.fields = fields;
    }

    /**
     * One form field; required is primitive, so a field missing that key deserializes as false.
     */
    public static class FieldsBean {

        @SerializedName("required")
        private boolean required;
        @SerializedName("type")
        private String type;
        @SerializedName("name")
        private String name;
        @SerializedName("options")
        private List<OptionsBean> options;

        public void setName(String name) {
            this.name = name;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * One option, held as two strings, text and value.
         */
        public static class OptionsBean {

            @SerializedName("text")
            private String text;
            @SerializedName("value")
            private String value;

            public void setText(String text) {
                this.text = text;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }


    }
}
