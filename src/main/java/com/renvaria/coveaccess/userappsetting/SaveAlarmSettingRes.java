package com.renvaria.coveaccess.userappsetting;

/**
 * Result of saving the alarm setting: the HTTP status code of the reply.
 */
public class SaveAlarmSettingRes {

    public final int statusCode;

    public SaveAlarmSettingRes(int statusCode) {
        this.statusCode = statusCode;
    }
}
