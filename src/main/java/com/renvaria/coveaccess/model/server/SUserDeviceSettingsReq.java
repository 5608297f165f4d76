/*
 * Gathers a user's device settings into one JSON request. It covers SpO2, stress, recognition,
 * sedentary alerts, respiratory rate, messages, reminders, activity session, app dashboard and
 * ambient sound. Every section is a nested object under its own key, and the class has no
 * accessors, so Gson reflection reads and writes the private fields. A section left null is left
 * out of the output under Gson's default settings.
 */
package com.renvaria.coveaccess.model.server;

import com.renvaria.coveaccess.userdevicesetting.model.AmbientSoundSettings;
import com.renvaria.coveaccess.userdevicesetting.model.AutoSpo2Settings;
import com.renvaria.coveaccess.userdevicesetting.model.RespiratoryRateSettings;
import com.renvaria.coveaccess.userdevicesetting.model.SedentaryAlertUserDeviceSettingsBean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SUserDeviceSettingsReq {

    /**
     * Several Java names differ from their keys, such as autoSPO2Settings written as autoSpo2 and
     * customMessages written as messages. The annotation fixes the key, but each key must stay
     * unique in the class, or Gson refuses to build its adapter.
     */
    @SerializedName("autoSpo2")
    private AutoSpo2Settings autoSPO2Settings;

    @SerializedName("autoStress")
    private AutoStress autoStress;

    @SerializedName("autoRecognize")
    private AutoRecognize autoRecognize;

    @SerializedName("sedentaryAlert")
    private SedentaryAlertUserDeviceSettingsBean sedentaryAlertUserDeviceSettingsBean;

    @SerializedName("respiratoryRate")
    private RespiratoryRateSettings respiratoryRateSettings;

    @SerializedName("messages")
    private CustomMessages customMessages;

    @SerializedName("reminders")
    private CustomReminders customReminders;

    @SerializedName("activitySession")
    private ActivitySession activitySession;

    @SerializedName("appDashboard")
    private AppDashboardDTO appDashboard;


    @SerializedName("ambientSound")
    private AmbientSoundSettings ambientSoundSettings;

    /**
     * Serializes as a small nested object, for example
     * {"messages":{"nudges":{"active":true},"vibration":{"active":false}}}, with each toggle
     * wrapped in its own one-field class.
     */
    public static class CustomMessages {

        @SerializedName("nudges")
        private NudgeMessages nudgeMessages;

        @SerializedName("vibration")
        private NudgeMessageVibration nudgeMessageVibration;

        public static class NudgeMessages{

            @SerializedName("active")
            private boolean active;
        }

        public static class NudgeMessageVibration{

            @SerializedName("active")
            private boolean active;

        }
    }


    public static class CustomReminders {

        @SerializedName("list")
        private List<CustomReminderListItem> customReminderListItems;

        /**
         * tzOffset is a plain string, and nothing here checks or converts its format.
         */
        @SerializedName("tzOffset")
        private String tzOffset;


        public static class CustomReminderListItem {

            /**
             * active is a primitive boolean, so an item that was never set is still written as
             * false. The boxed remindBefore, by contrast, stays null and Gson leaves it out by
             * default.
             */
            @SerializedName("active")
            private boolean active;

            @SerializedName("type")
            private String type;

            @SerializedName("reminderId")
            private String reminderId;

            @SerializedName("label")
            private String label;

            @SerializedName("frequency")
            private String frequency;

            @SerializedName("interval")
            private String interval;

            @SerializedName("weekDays")
            private String weekDays;

            @SerializedName("startDate")
            private String startDate;

            @SerializedName("endDate")
            private String endDate;

            @SerializedName("startTime")
            private String startTime;

            @SerializedName("endTime")
            private String endTime;

            /**
             * A null remindAt is omitted from the JSON, while an empty list is written as [].
             */
            @SerializedName("remindAt")
            private List<String> remindAt;

            @SerializedName("remindBefore")
            private Integer remindBefore;
        }
    }

}
