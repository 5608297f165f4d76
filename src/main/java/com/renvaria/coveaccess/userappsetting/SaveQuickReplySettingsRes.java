package com.renvaria.coveaccess.userappsetting;

/**
 * Result of saving the quick reply setting: the HTTP status code of the reply.
 */
public class SaveQuickReplySettingsRes {

    public final int statusCode;

    public SaveQuickReplySettingsRes(int statusCode) {
        this.statusCode = statusCode;
    }
}
