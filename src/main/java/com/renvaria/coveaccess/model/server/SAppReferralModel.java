/*
 * Maps a JSON reply whose data object holds a referralTemplates array. Gson fills the private
 * fields by key, and callers read them only through the getters, walking getData(), then
 * getReferralTemplates(), then each template's fields.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Reply with the app referral templates.
 */
public class SAppReferralModel {

    /**
     * Null when the reply has no data key, so getData() must be checked before calling
     * getReferralTemplates().
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("referralTemplates")
        private List<ReferralTemplatesBean> referralTemplates;

        public List<ReferralTemplatesBean> getReferralTemplates() {
            return referralTemplates;
        }

        /**
         * One template; any of its four strings is null when its key is missing.
         */
        public static class ReferralTemplatesBean {

            @SerializedName("id")
            private String id;
            @SerializedName("title")
            private String title;
            @SerializedName("description")
            private String description;
            @SerializedName("imageUrl")
            private String imageUrl;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getImageUrl() {
                return imageUrl;
            }
        }
    }
}
