/*
 * Maps the track details reply, with banner name and duration, media links and duration, and track
 * name, description and id, into a Java object. Gson fills it from JSON through the annotated
 * keys. The getters and setters let callers read the reply or rebuild one by hand.
 */
package com.renvaria.coveaccess.model.server;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class STrackDetailsModel implements Serializable {

    /**
     * Each key matches its field name, but the annotation pins the JSON name, so a field can be
     * renamed without changing what is read or written.
     */
    @SerializedName("data")
    private DataBean data;
    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private String status;

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * DataBean must be Serializable too, because the outer model holds it in a field; without it,
     * Java serialization of the outer object would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * The int fields keep their default of 0 when a key is missing from the JSON. A reply
         * without bannerDuration therefore reads as 0, the same as an explicit zero.
         */
        @SerializedName("bannerDuration")
        private int bannerDuration;
        @SerializedName("bannerName")
        private String bannerName;
        @SerializedName("mediaDuration")
        private int mediaDuration;
        @SerializedName("mediaUrl")
        private String mediaUrl;
        @SerializedName("mediaImgUrl")
        private String mediaImgUrl;
        @SerializedName("trackName")
        private String trackName;
        @SerializedName("trackDesc")
        private String trackDesc;
        /**
         * Because id is a primitive int, a missing id also reads as 0, and callers cannot tell it
         * apart from a real id of 0.
         */
        @SerializedName("id")
        private int id;

        public int getBannerDuration() {
            return bannerDuration;
        }

        public String getBannerName() {
            return bannerName;
        }

        public int getId() {
            return id;
        }

        public int getMediaDuration() {
            return mediaDuration;
        }

        public String getMediaImgUrl() {
            return mediaImgUrl;
        }

        public String getMediaUrl() {
            return mediaUrl;
        }

        public String getTrackDesc() {
            return trackDesc;
        }

        public String getTrackName() {
            return trackName;
        }

        public void setBannerDuration(int bannerDuration) {
            this.bannerDuration = bannerDuration;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMediaDuration(int mediaDuration) {
            this.mediaDuration = mediaDuration;
        }

        public void setMediaImgUrl(String mediaImgUrl) {
            this.mediaImgUrl = mediaImgUrl;
        }

        public void setMediaUrl(String mediaUrl) {
            this.mediaUrl = mediaUrl;
        }

        public void setTrackDesc(String trackDesc) {
            this.trackDesc = trackDesc;
        }

        public void setTrackName(String trackName) {
            this.trackName = trackName;
        }
    }
}
