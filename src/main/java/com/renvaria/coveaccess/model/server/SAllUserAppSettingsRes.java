/*
 * Maps the reply holding all of the user's app settings, which Gson reads into a tree. The top
 * holds one data object, and that object holds one settings object per feature. Some of these are
 * nested classes here; the women's wellness and lift-wrist-to-view settings use the separate
 * classes of this package. The nested types here have only getters, so callers read the tree after
 * parsing through chains such as getData().getAlarm().getList(). Each field in such a chain is a
 * reference type and stays null when its key is missing.
 */
package com.renvaria.coveaccess.model.server;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Reply with all of the user's app settings. Lettered accessors are the names the callers use.
 */
public class SAllUserAppSettingsRes {

    /**
     * Only the data key is mapped; Gson drops any status or message sent with this reply, since no
     * field names them.
     */
    @SerializedName("data")
    private DataBean data;

    /**
     * Returns the parsed object itself rather than a copy, so callers share it with this reply.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Groups the per-feature settings. Each field is independent of the others, and any of them
     * can be null when the server leaves its key out.
     */
    public static class DataBean {

        @SerializedName("alarm")
        private AlarmBean alarm;
        /**
         * Reuses MensturationBean, so unlike the nested types here this part of the reply has
         * setters and can be edited after parsing.
         */
        @SerializedName("mensturation")
        private MensturationBean mensturation;
        @SerializedName("dnd")
        private DNDBean dnd;
        @SerializedName("callQuickReplies")
        private CallQuickRepliesBean callQuickReplies;
        /**
         * This is the app-settings form of the sedentary alert; the device-settings reply maps its
         * own sedentaryAlert key to a different class.
         */
        @SerializedName("sedentaryAlert")
        private SedentaryAlertBean sedentaryAlert;
        @SerializedName("drinkReminderAlert")
        private DrinkReminderAlertBean drinkReminderAlert;
        @SerializedName("notification")
        private NotificationBean notification;
        @SerializedName("sleep")
        private SleepBean sleep;
        @SerializedName("deviceSpecificParams")
        private DeviceSpecificParamsBean deviceSpecificParams;
        @SerializedName("autoHr")
        private AutoHr autoHr;
        @SerializedName("autoTemperature")
        private AutoTemperature autoTemperature;
        @SerializedName("socialDistancing")
        private SocialDistancingBean socialDistancing;
        @SerializedName("contactTracing")
        private ContactTracingBean contactTracing;
        /**
         * The time zone offset is kept as a raw string and is not parsed.
         */
        @SerializedName("tzOffset")
        private String tzOffset;
        /**
         * Reuses LiftWristToViewBean, which also has setters.
         */
        @SerializedName("liftWristToView")
        private LiftWristToViewBean liftWristToView;
        @SerializedName("weatherForecast")
        private WeatherForecastBean weatherForecast;
        @SerializedName("dualTime")
        private DualTimeBean dualTime;

        public AlarmBean getAlarm() {
            return alarm;
        }

        public MensturationBean getMensturation() {
            return mensturation;
        }

        public DNDBean getDnd() {
            return dnd;
        }

        public CallQuickRepliesBean getCallQuickReplies() {
            return callQuickReplies;
        }

        public SedentaryAlertBean getSedentaryAlert() {
            return sedentaryAlert;
        }

        public DrinkReminderAlertBean getDrinkReminderAlert() {
            return drinkReminderAlert;
        }

        public NotificationBean getNotification() {
            return notification;
        }

        public SleepBean getSleep() {
            return sleep;
        }

        public DeviceSpecificParamsBean getDeviceSpecificParams() {
            return deviceSpecificParams;
        }

        public AutoHr getAutoHr() {
            return autoHr;
        }

        public AutoTemperature getAutoTemperature() {
            return autoTemperature;
        }

        public SocialDistancingBean getSocialDistancing() {
            return socialDistancing;
        }

        public ContactTracingBean getContactTracing() {
            return contactTracing;
        }

        public String getTzOffset() {
            return tzOffset;
        }

        public LiftWristToViewBean getLiftWristToView() {
            return liftWristToView;
        }

        public WeatherForecastBean getWeatherForecast() {
            return weatherForecast;
        }

        public DualTimeBean getDualTime() {
            return dualTime;
        }

        /**
         * The overall alarm switch sits beside the list of alarms, so it and each entry's own
         * active flag are separate values; this class does not combine them.
         */
        public static class AlarmBean {

            /**
             * Boxed, so a missing key leaves null, and unboxing it straight into a boolean would
             * throw a NullPointerException.
             */
            @SerializedName("enabled")
            private Boolean enabled;
            /**
             * An absent key gives null, while an empty JSON array gives an empty list, so a caller
             * iterating the list has to handle both.
             */
            @SerializedName("list")
            private List<ListBean> list;
            @SerializedName("snooze")
            private Snooze snooze;

            public Boolean getEnabled() {
                return enabled;
            }

            /**
             * Returns the list Gson built, so changes made through it alter this reply object.
             */
            public List<ListBean> getList() {
                return list;
            }

            public Snooze getSnooze() {
                return snooze;
            }

            /**
             * One alarm entry. Id, label, days and time are raw strings, and the three flags are
             * boxed Booleans that read null when their keys are absent.
             */
            public static class ListBean {

                @SerializedName("active")
                private Boolean active;
                /**
                 * Days is a single string rather than a list, so how it encodes the weekdays is
                 * left to the caller.
                 */
                @SerializedName("days")
                private String days;
                @SerializedName("id")
                private String id;
                @SerializedName("label")
                private String label;
                @SerializedName("repeat")
                private Boolean repeat;
                @SerializedName("time")
                private String time;
                @SerializedName("vibrate")
                private Boolean vibrate;

                public Boolean getActive() {
                    return active;
                }

                public String getDays() {
                    return days;
                }

                public String getId() {
                    return id;
                }

                public String getLabel() {
                    return label;
                }

                public Boolean getRepeat() {
                    return repeat;
                }

                public String getTime() {
                    return time;
                }

                public Boolean getVibrate() {
                    return vibrate;
                }
            }
        }

        /**
         * Sedentary alert window and interval. The start and end stay strings and the interval is
         * a boxed Integer, so each of them may be null.
         */
        public static class SedentaryAlertBean {

            @SerializedName("enabled")
            private Boolean enabled;
            @SerializedName("endTime")
            private String endTime;
            /**
             * The interval's unit is not given here, and a missing key reads as null rather than
             * 0.
             */
            @SerializedName("interval")
            private Integer interval;
            @SerializedName("startTime")
            private String startTime;

            public Boolean getEnabled() {
                return enabled;
            }

            public String getEndTime() {
                return endTime;
            }

            public Integer getInterval() {
                return interval;
            }

            public String getStartTime() {
                return startTime;
            }
        }

        /**
         * Has the same key layout as the sedentary alert but is a distinct type, so one cannot be
         * passed where the other is expected.
         */
        public static class DrinkReminderAlertBean {

            @SerializedName("enabled")
            private Boolean enabled;
            @SerializedName("endTime")
            private String endTime;
            @SerializedName("interval")
            private Integer interval;
            @SerializedName("startTime")
            private String startTime;

            public Boolean getEnabled() {
                return enabled;
            }

            public String getEndTime() {
                return endTime;
            }

            public Integer getInterval() {
                return interval;
            }

            public String getStartTime() {
                return startTime;
            }
        }

        /**
         * Notification settings split by source into call, app and SMS parts, plus a
         * do-not-disturb part, and each part holds its own enabled flag.
         */
        public static class NotificationBean {

            @SerializedName("call")
            private CallBean call;
            @SerializedName("app")
            private AppBean app;
            @SerializedName("sms")
            private SmsBean sms;
            /**
             * This per-notification do-not-disturb switch maps to the nested DndBean and is
             * separate from the top-level dnd key in DataBean.
             */
            @SerializedName("dnd")
            private DndBean dnd;

            public CallBean getCall() {
                return call;
            }

            public AppBean getApp() {
                return app;
            }

            public SmsBean getSms() {
                return sms;
            }

            public DndBean getDnd() {
                return dnd;
            }

            public static class CallBean {

                @SerializedName("enabled")
                private Boolean enabled;
                /**
                 * Favourite contacts arrive as a list of name, number and id strings; an absent
                 * key leaves the list null, not empty.
                 */
                @SerializedName("favContacts")
                private List<FavContactsBean> favContacts;

                public Boolean getEnabled() {
                    return enabled;
                }

                public List<FavContactsBean> getFavContacts() {
                    return favContacts;
                }

                /**
                 * The number is kept as a string, so leading plus signs or zeros are not lost as
                 * they would be with a numeric type.
                 */
                public static class FavContactsBean {

                    @SerializedName("name")
                    private String name;
                    @SerializedName("number")
                    private String number;
                    @SerializedName("id")
                    private String id;

                    public String getName() {
                        return name;
                    }

                    public String getNumber() {
                        return number;
                    }

                    public String getId() {
                        return id;
                    }
                }
            }

            /**
             * Holds two lists side by side, one keyed by app id and one by Android package name,
             * each entry with its own flag; the class does not merge them.
             */
            public static class AppBean {

                @SerializedName("enabled")
                private Boolean enabled;
                @SerializedName("apps")
                private List<Apps> apps;
                @SerializedName("androidApps")
                private List<AndroidApps> androidApps;

                public Boolean getEnabled() {
                    return enabled;
                }

                public List<Apps> getApps() {
                    return apps;
                }

                public List<AndroidApps> getAndroidApps() {
                    return androidApps;
                }

                public static class Apps {

                    @SerializedName("appId")
                    private String appId;
                    @SerializedName("enabled")
                    private Boolean enabled;

                    public String getAppId() {
                        return appId;
                    }

                    public Boolean getEnabled() {
                        return enabled;
                    }
                }

                /**
                 * Entries are keyed by package name, and duplicates in the list are kept as sent,
                 * since a List allows them.
                 */
                public static class AndroidApps {

                    @SerializedName("packageName")
                    private String packageName;
                    @SerializedName("enabled")
                    private Boolean enabled;

                    public String getPackageName() {
                        return packageName;
                    }

                    public Boolean getEnabled() {
                        return enabled;
                    }
                }
            }

            /**
             * SmsBean and DndBean each hold one boxed switch and nothing else.
             */
            public static class SmsBean {

                @SerializedName("enabled")
                private Boolean enabled;

                public Boolean getEnabled() {
                    return enabled;
                }
            }

            public static class DndBean {

                @SerializedName("enabled")
                private Boolean enabled;

                public Boolean getEnabled() {
                    return enabled;
                }
            }
        }

        /**
         * The overall sleep switch is separate from the enabled flag inside each window.
         */
        public static class SleepBean {

            @SerializedName("enabled")
            private Boolean enabled;
            @SerializedName("sleepTime")
            private SleepTimeBean sleepTime;
            @SerializedName("napTime")
            private SleepTimeBean napTime;

            public Boolean getEnabled() {
                return enabled;
            }

            public SleepTimeBean getSleepTime() {
                return sleepTime;
            }

            public SleepTimeBean getNapTime() {
                return napTime;
            }

            /**
             * Used for both the sleep time and the nap time.
             */
            public static class SleepTimeBean {

                /**
                 * Days is a raw string and the start and end are raw time strings; nothing here
                 * checks that the window is well formed.
                 */
                @SerializedName("days")
                private String days;
                @SerializedName("enabled")
                private Boolean enabled;
                @SerializedName("endTime")
                private String endTime;
                /**
                 * Reminder is a boxed flag separate from enabled, so a window carries its reminder
                 * setting whatever its own switch holds.
                 */
                @SerializedName("reminder")
                private Boolean reminder;
                @SerializedName("startTime")
                private String startTime;

                public String getDays() {
                    return days;
                }

                public Boolean getEnabled() {
                    return enabled;
                }

                public String getEndTime() {
                    return endTime;
                }

                public Boolean getReminder() {
                    return reminder;
                }

                public String getStartTime() {
                    return startTime;
                }
            }
        }

        /**
         * Device options, with flags as boxed Booleans and unit or mode choices as boxed Integers;
         * this class does not give the meaning of the integer codes.
         */
        public static class DeviceSpecificParamsBean {

            @SerializedName("activityAlert")
            private Boolean activityAlert;
            /**
             * AltitudeSystem, distanceSystem and hourMode are integer codes kept exactly as sent.
             */
            @SerializedName("altitudeSystem")
            private Integer altitudeSystem;
            @SerializedName("displayAlwaysOn")
            private Boolean displayAlwaysOn;
            @SerializedName("distanceSystem")
            private Integer distanceSystem;
            @SerializedName("gpsEnabled")
            private Boolean gpsEnabled;
            @SerializedName("hourMode")
            private Integer hourMode;
            @SerializedName("notificationAlert")
            private Boolean notificationAlert;
            @SerializedName("vibratorEnabled")
            private Boolean vibratorEnabled;
            @SerializedName("zoneAlert")
            private Boolean zoneAlert;

            public Boolean getActivityAlert() {
                return activityAlert;
            }

            public Integer getAltitudeSystem() {
                return altitudeSystem;
            }

            public Boolean getDisplayAlwaysOn() {
                return displayAlwaysOn;
            }

            public Integer getDistanceSystem() {
                return distanceSystem;
            }

            public Boolean getGpsEnabled() {
                return gpsEnabled;
            }

            public Integer getHourMode() {
                return hourMode;
            }

            public Boolean getNotificationAlert() {
                return notificationAlert;
            }

            public Boolean getVibratorEnabled() {
                return vibratorEnabled;
            }

            public Boolean getZoneAlert() {
                return zoneAlert;
            }
        }

        /**
         * Switch and interval for automatic heart-rate readings. AutoTemperature below has the
         * same two keys but is a separate type.
         */
        public static class AutoHr {

            @SerializedName("enabled")
            private Boolean enabled;
            /**
             * The interval's unit is not stated in this class; it is kept as the server's integer.
             */
            @SerializedName("interval")
            private Integer interval;

            public Boolean getEnabled() {
                return enabled;
            }

            public Integer getInterval() {
                return interval;
            }
        }

        public static class AutoTemperature {

            @SerializedName("enabled")
            private Boolean enabled;
            @SerializedName("interval")
            private Integer interval;

            public Boolean getEnabled() {
                return enabled;
            }

            public Integer getInterval() {
                return interval;
            }
        }

        /**
         * Holds only its switch; ContactTracingBean has the same single key.
         */
        public static class SocialDistancingBean {

            @SerializedName("enabled")
            private Boolean enabled;

            public Boolean getEnabled() {
                return enabled;
            }
        }

        public static class ContactTracingBean {

            @SerializedName("enabled")
            private Boolean enabled;

            public Boolean getEnabled() {
                return enabled;
            }
        }

        /**
         * Passed on as the server sent it; no field of it is read here.
         */
        public static class WeatherForecastBean {
        }

        /**
         * Passed on as the server sent it; no field of it is read here.
         */
        public static class DualTimeBean {
        }
    }
}
