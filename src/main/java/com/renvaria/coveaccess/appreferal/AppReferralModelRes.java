/*
 * Holds referral templates on two nested levels: a data holder with a list of templates, each with
 * id, title, description and image URL strings. Every member has a setter and none has a getter,
 * so callers fill the object, and its private fields can be read back only by reflection.
 */
package com.renvaria.coveaccess.appreferal;

import java.util.List;

/**
 * App referral templates as handed to the listener.
 */
public class AppReferralModelRes {

    private DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance.
     */
    public static class DataBean {

        private List<ReferralTemplatesBean> referralTemplates;

        public void setReferralTemplates(List<ReferralTemplatesBean> referralTemplates) {
            this.referralTemplates = referralTemplates;
        }

        public static class ReferralTemplatesBean {

            private String id;
            private String title;
            private String description;
            private String imageUrl;

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
