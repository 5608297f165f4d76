/*
 * Holds the quick-reply switch and the reply texts for Gson.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Quick replies to calls: whether they are on, and their texts.
 */
public class CallQuickRepliesBean {

    @SerializedName("enabled")
    private Boolean enabled;
    /**
     * The list is kept and returned by reference, so a caller's edits change this object; the
     * order and count are whatever the list holds.
     */
    @SerializedName("quickReplies")
    private List<String> quickReplies;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public List<String> getQuickReplies() {
        return quickReplies;
    }

    public void setQuickReplies(List<String> quickReplies) {
        this.quickReplies = quickReplies;
    }
}
