/*
 * Maps the reply holding all of the user's device settings, which Gson reads into a status, a
 * message and one data object. The data object gathers per-feature settings, some as nested
 * classes here. Others, such as the sedentary alert, ambient sound, respiratory rate and automatic
 * SpO2 settings, are classes of the userdevicesetting model package. The types in this file have
 * only getters and are read through chains such as
 * getData().getCustomReminders().getCustomReminderList().
 */
package com.renvaria.coveaccess.model.server;

import com.renvaria.coveaccess.userdevicesetting.model.AmbientSoundSettings;
import com.renvaria.coveaccess.userdevicesetting.model.AutoSpo2Settings;
import com.renvaria.coveaccess.userdevicesetting.model.RespiratoryRateSettings;
import com.renvaria.coveaccess.userdevicesetting.model.SedentaryAlertUserDeviceSettingsBean;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Reply with all of the user's device settings.
 */
public class SAllUserDeviceSettingRes {

    @SerializedName("data")
    private DataBean data;
    /**
     * Status and message are kept as raw strings. Nothing here checks the status, and data stays
     * null if the reply leaves it out.
     */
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

    public static class DataBean {

        /**
         * Several field names differ from their JSON keys. Reminders maps to customReminders and
         * messages to customMessages, while sedentaryAlert, ambientSound, respiratoryRate,
         * autoSpo2 and vitalCardSequence map to fields ending in Settings. Renaming a Java field
         * leaves parsing unchanged, but changing an annotation string changes which key is read.
         */
        @SerializedName("reminders")
        private CustomReminders customReminders;
        @SerializedName("messages")
        private CustomMessages customMessages;
        @SerializedName("autoRecognize")
        private AutoRecognize autoRecognize;
        @SerializedName("autoStress")
        private AutoStress autoStress;
        @SerializedName("activitySession")
        private ActivitySession activitySession;
        /**
         * Here sedentaryAlert maps to a device-settings class, not to the SedentaryAlertBean
         * nested in the app-settings reply.
         */
        @SerializedName("sedentaryAlert")
        private SedentaryAlertUserDeviceSettingsBean sedentaryAlertSettings;
        @SerializedName("ambientSound")
        private AmbientSoundSettings ambientSoundSettings;
        @SerializedName("respiratoryRate")
        private RespiratoryRateSettings respiratoryRateSettings;
        @SerializedName("autoSpo2")
        private AutoSpo2Settings autoSpo2Settings;
        /**
         * The card sequence is a list of strings kept in the order the server sent them; an absent
         * key gives null.
         */
        @SerializedName("vitalCardSequence")
        private List<String> vitalCardSequenceSettings;

        public CustomReminders getCustomReminders() {
            return customReminders;
        }

        public CustomMessages getCustomMessages() {
            return customMessages;
        }

        public AutoRecognize getAutoRecognize() {
            return autoRecognize;
        }

        public AutoStress getAutoStress() {
            return autoStress;
        }

        public ActivitySession getActivitySession() {
            return activitySession;
        }

        public SedentaryAlertUserDeviceSettingsBean getSedentaryAlertSettings() {
            return sedentaryAlertSettings;
        }

        public AmbientSoundSettings getAmbientSoundSettings() {
            return ambientSoundSettings;
        }

        public RespiratoryRateSettings getRespiratoryRateSettings() {
            return respiratoryRateSettings;
        }

        public AutoSpo2Settings getAutoSpo2Settings() {
            return autoSpo2Settings;
        }

        public List<String> getVitalCardSequenceSettings() {
            return vitalCardSequenceSettings;
        }

        /**
         * Unlike the app-settings reply, these flags are primitive booleans, so a missing key
         * reads as false, not null.
         */
        public static class CustomReminders {

            @SerializedName("enabled")
            private boolean enabled;
            @SerializedName("list")
            private List<CustomReminderListItem> customReminderList;

            public boolean isEnabled() {
                return enabled;
            }

            public List<CustomReminderListItem> getCustomReminderList() {
                return customReminderList;
            }

            /**
             * Every field except active is a string, including interval, repeat and days, so
             * numeric or day values arrive unparsed and any conversion is up to the caller.
             */
            public static class CustomReminderListItem {

                @SerializedName("id")
                private String id;
                @SerializedName("active")
                private boolean active;
                @SerializedName("name")
                private String name;
                @SerializedName("title")
                private String title;
                @SerializedName("message")
                private String message;
                @SerializedName("type")
                private String type;
                @SerializedName("interval")
                private String interval;
                @SerializedName("repeat")
                private String repeat;
                /**
                 * RepeatName sits beside repeat as its own string, and nothing here keeps the two
                 * in step.
                 */
                @SerializedName("repeatName")
                private String repeatName;
                @SerializedName("days")
                private String days;
                @SerializedName("startTime")
                private String startTime;
                @SerializedName("endTime")
                private String endTime;

                public String getId() {
                    return id;
                }

                public boolean isActive() {
                    return active;
                }

                public String getName() {
                    return name;
                }

                public String getTitle() {
                    return title;
                }

                public String getMessage() {
                    return message;
                }

                public String getType() {
                    return type;
                }

                public String getInterval() {
                    return interval;
                }

                public String getRepeat() {
                    return repeat;
                }

                public String getRepeatName() {
                    return repeatName;
                }

                public String getDays() {
                    return days;
                }

                public String getStartTime() {
                    return startTime;
                }

                public String getEndTime() {
                    return endTime;
                }
            }
        }

        /**
         * The nudge texts and the vibration switch come under separate keys, each wrapped in its
         * own one-field class.
         */
        public static class CustomMessages {

            @SerializedName("nudges")
            private NudgeMessages nudgeMessages;
            @SerializedName("vibration")
            private NudgeMessageVibration nudgeMessageVibration;

            public NudgeMessages getNudgeMessages() {
                return nudgeMessages;
            }

            public NudgeMessageVibration getNudgeMessageVibration() {
                return nudgeMessageVibration;
            }

            public static class NudgeMessages {

                /**
                 * The messages keep the server's order, and the list is returned as is rather than
                 * copied.
                 */
                @SerializedName("messages")
                private List<String> messages;

                public List<String> getMessages() {
                    return messages;
                }
            }

            public static class NudgeMessageVibration {

                /**
                 * Boxed, unlike the CustomReminders flags, so an absent vibration key reads as
                 * null here.
                 */
                @SerializedName("vibration")
                private Boolean vibration;

                public Boolean getVibration() {
                    return vibration;
                }
            }
        }
    }
}
