/*
 * Carries a full device-settings snapshot as a mutable object built through setters: the top level
 * holds status, message and a DataBean, and the DataBean holds one object per settings section
 * plus the vital card order. Nested CustomReminders and CustomMessages classes describe the
 * reminder list and the nudge messages. Setters store the references they are given without
 * copying, so the caller keeps sharing any list or section it passes in.
 */
package com.renvaria.coveaccess.userdevicesetting;

import com.renvaria.coveaccess.model.server.ActivitySession;
import com.renvaria.coveaccess.model.server.AutoRecognize;
import com.renvaria.coveaccess.model.server.AutoStress;
import com.renvaria.coveaccess.userdevicesetting.model.AmbientSoundSettings;
import com.renvaria.coveaccess.userdevicesetting.model.AutoSpo2Settings;
import com.renvaria.coveaccess.userdevicesetting.model.RespiratoryRateSettings;
import com.renvaria.coveaccess.userdevicesetting.model.SedentaryAlertUserDeviceSettingsBean;

import java.util.List;

/**
 * All of the user's device settings as handed to the listener, with the reply's status and
 * message.
 */
public class GetAllUserDeviceSettingRes {

    /**
     * Null until setData is called; status and message likewise stay null until they are set.
     */
    private DataBean data;
    private String status;
    private String message;

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Each section stays null when the server did not send it.
     */
    public static class DataBean {

        private CustomReminders customReminders;
        private CustomMessages customMessages;
        /**
         * AutoRecognize, AutoStress and ActivitySession come from the server model package and are
         * stored as received.
         */
        private AutoRecognize autoRecognize;
        private AutoStress autoStress;
        private ActivitySession activitySession;
        /**
         * The device sedentary settings use SedentaryAlertUserDeviceSettingsBean, whose interval,
         * step threshold and times can each be null.
         */
        private SedentaryAlertUserDeviceSettingsBean sedentaryAlertSettings;
        private AmbientSoundSettings ambientSoundSettings;
        private RespiratoryRateSettings respiratoryRateSettings;
        private AutoSpo2Settings autoSpo2Settings;
        /**
         * An ordered list of strings that keeps the order it was set with; null (section not sent)
         * is distinct from an empty list.
         */
        private List<String> vitalCardSequenceSettings;

        /**
         * Each DataBean setter only replaces its own field, so calling it twice keeps the last
         * value and leaves the other sections untouched.
         */
        public void setCustomReminders(CustomReminders customReminders) {
            this.customReminders = customReminders;
        }

        public void setCustomMessages(CustomMessages customMessages) {
            this.customMessages = customMessages;
        }

        public void setAutoRecognize(AutoRecognize autoRecognize) {
            this.autoRecognize = autoRecognize;
        }

        public void setAutoStress(AutoStress autoStress) {
            this.autoStress = autoStress;
        }

        public void setActivitySession(ActivitySession activitySession) {
            this.activitySession = activitySession;
        }

        public void setSedentaryAlertSettings(SedentaryAlertUserDeviceSettingsBean sedentaryAlertSettings) {
            this.sedentaryAlertSettings = sedentaryAlertSettings;
        }

        public void setAmbientSoundSettings(AmbientSoundSettings ambientSoundSettings) {
            this.ambientSoundSettings = ambientSoundSettings;
        }

        public void setRespiratoryRateSettings(RespiratoryRateSettings respiratoryRateSettings) {
            this.respiratoryRateSettings = respiratoryRateSettings;
        }

        public void setAutoSpo2Settings(AutoSpo2Settings autoSpo2Settings) {
            this.autoSpo2Settings = autoSpo2Settings;
        }

        public void setVitalCardSequenceSettings(List<String> vitalCardSequenceSettings) {
            this.vitalCardSequenceSettings = vitalCardSequenceSettings;
        }

        public static class CustomReminders {

            /**
             * A primitive flag, so it reads false rather than null when it is never set.
             */
            private boolean enabled;
            /**
             * Holds the reminder items exactly as given: duplicates are not filtered, and the list
             * can be null or empty.
             */
            private List<CustomReminderListItem> customReminderList;

            public void setEnabled(boolean enabled) {
                this.enabled = enabled;
            }

            public void setCustomReminderList(List<CustomReminderListItem> customReminderList) {
                this.customReminderList = customReminderList;
            }

            /**
             * One reminder. All scheduling fields, including repeat, days, startDate and endTime,
             * are free strings that are not parsed here, so their format depends entirely on
             * whoever sets them.
             */
            public static class CustomReminderListItem {

                private String id;
                /**
                 * Unlike the nullable String fields, active defaults to false when it is never
                 * set.
                 */
                private boolean active;
                private String name;
                private String title;
                private String message;
                private String type;
                private String vibration;
                private String repeat;
                private String repeatName;
                private String days;
                private String startDate;
                /**
                 * Nothing here checks that endTime comes after startDate or that either one is
                 * set.
                 */
                private String endTime;

                public void setId(String id) {
                    this.id = id;
                }

                public void setActive(boolean active) {
                    this.active = active;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setMessage(String message) {
                    this.message = message;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setVibration(String vibration) {
                    this.vibration = vibration;
                }

                public void setRepeat(String repeat) {
                    this.repeat = repeat;
                }

                public void setRepeatName(String repeatName) {
                    this.repeatName = repeatName;
                }

                public void setDays(String days) {
                    this.days = days;
                }

                public void setStartDate(String startDate) {
                    this.startDate = startDate;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }
            }
        }

        public static class CustomMessages {

            /**
             * The messages and their vibration setting are separate objects, so either can be null
             * while the other is set.
             */
            private NudgeMessages nudgeMessages;
            private NudgeMessageVibration nudgeMessageVibration;

            public void setNudgeMessages(NudgeMessages nudgeMessages) {
                this.nudgeMessages = nudgeMessages;
            }

            public void setNudgeMessageVibration(NudgeMessageVibration nudgeMessageVibration) {
                this.nudgeMessageVibration = nudgeMessageVibration;
            }

            public static class NudgeMessages {

                /**
                 * The message texts in order, stored as the given list reference.
                 */
                private List<String> messages;

                public void setMessages(List<String> messages) {
                    this.messages = messages;
                }
            }

            public static class NudgeMessageVibration {

                /**
                 * A boxed Boolean gives three states: true, false, or null when vibration was
                 * never set.
                 */
                private Boolean vibration;

                public void setVibration(Boolean vibration) {
                    this.vibration = vibration;
                }
            }
        }
    }
}
