/*
 * Gson fills the form description from a data object holding a fields array. Each field carries
 * its name, type, required flag and an options list, and callers walk getData(), getFields() and
 * getOptions() to build the form.
 */
package com.renvaria.coveaccess.model.server;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The feedback form as the server defines it: its fields and each field's choices.
 */
public class SFeedBackCategories {

    @Expose
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @Expose
        @SerializedName("fields")
        private List<FieldsBean> fields;

        public List<FieldsBean> getFields() {
            return fields;
        }

        public static class FieldsBean {

            @Expose
            @SerializedName("name")
            private String name;

            @Expose
            @SerializedName("type")
            private String type;

            /**
             * Primitive boolean, so a missing or null required key leaves it false, and
             * getRequired() then returns false.
             */
            @Expose
            @SerializedName("required")
            private boolean required;

            /**
             * Null when the key is absent, so check it before iterating.
             */
            @Expose
            @SerializedName("options")
            private List<OptionsBean> options;

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public boolean getRequired() {
                return required;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            /**
             * One choice of a field: text and value arrive under two separate keys, and either is
             * null if its key is missing.
             */
            public static class OptionsBean {

                @Expose
                @SerializedName("text")
                private String text;

                @Expose
                @SerializedName("value")
                private String value;

                public String getText() {
                    return text;
                }

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
