/*
 * Gathers every section of the user's app settings into one object that callers fill through
 * setters and pass on whole; it has no getters. Most sections are nested types declared here.
 * mensturation, dnd, callQuickReplies and liftWristToView use server model types, and
 * weatherForecast and dualTime reuse nested types of SAllUserAppSettingsRes directly. Flags and
 * numbers inside the sections are boxed Boolean and Integer, so a value left out stays null rather
 * than turning into false or 0.
 */
package com.renvaria.coveaccess.userappsetting;

import com.renvaria.coveaccess.model.server.CallQuickRepliesBean;
import com.renvaria.coveaccess.model.server.DNDBean;
import com.renvaria.coveaccess.model.server.LiftWristToViewBean;
import com.renvaria.coveaccess.model.server.MensturationBean;
import com.renvaria.coveaccess.model.server.SAllUserAppSettingsRes;
import com.renvaria.coveaccess.model.server.Snooze;

import java.util.List;

/**
 * All of the user's app settings as handed to the listener. Lettered setters are the names the
 * callers use; each section stays null when the server did not send it.
 */
public class GetAllUserAppSettingsRes {

    private AlarmBean alarm;
    private MensturationBean mensturation;
    /**
     * A DNDBean from the server model, unrelated in type to NotificationBean.DndBean, which
     * carries only an enabled flag.
     */
    private DNDBean dnd;
    private CallQuickRepliesBean callQuickReplies;
    private SedentaryAlertBean sedentaryAlert;
    private DrinkReminderAlertBean drinkReminderAlert;
    private NotificationBean notification;
    private SleepBean sleep;
    private DeviceSpecificParamsBean deviceSpecificParams;
    private AutoHr autoHr;
    private AutoTemperature autoTemperature;
    private SocialDistancingBean socialDistancing;
    private ContactTracingBean contactTracing;
    /**
     * Kept as the string given; nothing here parses or checks it as an offset.
     */
    private String tzOffset;
    private LiftWristToViewBean liftWristToView;
    /**
     * Typed as the server reply's own nested class rather than a copy declared here, so its shape
     * follows SAllUserAppSettingsRes.DataBean.
     */
    private SAllUserAppSettingsRes.DataBean.WeatherForecastBean weatherForecast;
    private SAllUserAppSettingsRes.DataBean.DualTimeBean dualTime;

    /**
     * Each setter stores the reference passed, with no copy or null check, so passing null clears
     * that section.
     */
    public void setAlarm(AlarmBean alarm) {
        this.alarm = alarm;
    }

    public void setMensturation(MensturationBean mensturation) {
        this.mensturation = mensturation;
    }

    public void setDnd(DNDBean dnd) {
        this.dnd = dnd;
    }

    public void setCallQuickReplies(CallQuickRepliesBean callQuickReplies) {
        this.callQuickReplies = callQuickReplies;
    }

    public void setSedentaryAlert(SedentaryAlertBean sedentaryAlert) {
        this.sedentaryAlert = sedentaryAlert;
    }

    public void setDrinkReminderAlert(DrinkReminderAlertBean drinkReminderAlert) {
        this.drinkReminderAlert = drinkReminderAlert;
    }

    public void setNotification(NotificationBean notification) {
        this.notification = notification;
    }

    public void setSleep(SleepBean sleep) {
        this.sleep = sleep;
    }

    public void setDeviceSpecificParams(DeviceSpecificParamsBean deviceSpecificParams) {
        this.deviceSpecificParams = deviceSpecificParams;
    }

    public void setAutoHr(AutoHr autoHr) {
        this.autoHr = autoHr;
    }

    public void setAutoTemperature(AutoTemperature autoTemperature) {
        this.autoTemperature = autoTemperature;
    }

    public void setSocialDistancing(SocialDistancingBean socialDistancing) {
        this.socialDistancing = socialDistancing;
    }

    public void setContactTracing(ContactTracingBean contactTracing) {
        this.contactTracing = contactTracing;
    }

    public void setTzOffset(String tzOffset) {
        this.tzOffset = tzOffset;
    }

    public void setLiftWristToView(LiftWristToViewBean liftWristToView) {
        this.liftWristToView = liftWristToView;
    }

    public void setWeatherForecast(SAllUserAppSettingsRes.DataBean.WeatherForecastBean weatherForecast) {
        this.weatherForecast = weatherForecast;
    }

    public void setDualTime(SAllUserAppSettingsRes.DataBean.DualTimeBean dualTime) {
        this.dualTime = dualTime;
    }

    /**
     * The alarm section: a master switch, the list of alarms, and one snooze setting held at
     * section level rather than per alarm.
     */
    public static class AlarmBean {

        private Boolean enabled;
        /**
         * Holds the caller's list itself, so changes made to that list after setList also show
         * here; null and empty stay distinct.
         */
        private List<ListBean> list;
        private Snooze snooze;

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setSnooze(Snooze snooze) {
            this.snooze = snooze;
        }

        /**
         * One alarm, with its time, days, id and label all kept as strings exactly as given.
         */
        public static class ListBean {

            private String time;
            private Boolean active;
            /**
             * A single string covering all days rather than a list; its contents are not parsed or
             * checked here.
             */
            private String days;
            private Boolean vibrate;
            private String id;
            private String label;
            /**
             * Stored apart from days and active, so each combination of the three flags can be
             * held as given.
             */
            private Boolean repeat;

            public void setTime(String time) {
                this.time = time;
            }

            public void setActive(Boolean active) {
                this.active = active;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public void setVibrate(Boolean vibrate) {
                this.vibrate = vibrate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setRepeat(Boolean repeat) {
                this.repeat = repeat;
            }
        }
    }

    /**
     * A reminder window with start and end times as strings and a boxed interval. It has the same
     * fields as DrinkReminderAlertBean but is a separate type, so the outer setters accept only
     * their own section.
     */
    public static class SedentaryAlertBean {

        private String startTime;
        private Boolean enabled;
        private String endTime;
        /**
         * Integer rather than int, so a missing interval stays null; no unit conversion or range
         * check happens here.
         */
        private Integer interval;

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setInterval(Integer interval) {
            this.interval = interval;
        }
    }

    /**
     * Same fields as SedentaryAlertBean, declared as its own type.
     */
    public static class DrinkReminderAlertBean {

        private String startTime;
        private Boolean enabled;
        private String endTime;
        private Integer interval;

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setInterval(Integer interval) {
            this.interval = interval;
        }
    }

    /**
     * Notification forwarding split by channel into call, app, SMS and do-not-disturb parts. Each
     * part has its own enabled flag, so one channel can be on while another is off or unset.
     */
    public static class NotificationBean {

        private CallBean call;
        private AppBean app;
        private SmsBean sms;
        /**
         * A bare on/off flag for this section, not the outer DNDBean.
         */
        private DndBean dnd;

        public void setCall(CallBean call) {
            this.call = call;
        }

        public void setApp(AppBean app) {
            this.app = app;
        }

        public void setSms(SmsBean sms) {
            this.sms = sms;
        }

        public void setDnd(DndBean dnd) {
            this.dnd = dnd;
        }

        /**
         * Call alerts plus favourite contacts; the list is stored whatever the enabled flag says.
         */
        public static class CallBean {

            private Boolean enabled;
            private List<FavContactsBean> favContacts;

            public void setEnabled(Boolean enabled) {
                this.enabled = enabled;
            }

            public void setFavContacts(List<FavContactsBean> favContacts) {
                this.favContacts = favContacts;
            }

            /**
             * A favourite contact with name, number and id, all strings; the number is kept as
             * given, with no formatting or validation.
             */
            public static class FavContactsBean {

                private String name;
                private String number;
                private String id;

                public void setName(String name) {
                    this.name = name;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }

        /**
         * App alerts, with entries keyed by appId in apps and by packageName in androidApps. The
         * two lists are stored independently, and nothing here merges or de-duplicates them.
         */
        public static class AppBean {

            private Boolean enabled;
            private List<Apps> apps;
            private List<AndroidApps> androidApps;

            public void setEnabled(Boolean enabled) {
                this.enabled = enabled;
            }

            public void setApps(List<Apps> apps) {
                this.apps = apps;
            }

            public void setAndroidApps(List<AndroidApps> androidApps) {
                this.androidApps = androidApps;
            }

            /**
             * One app entry identified by appId, with its own enabled flag.
             */
            public static class Apps {

                private String appId;
                private Boolean enabled;

                public void setAppId(String appId) {
                    this.appId = appId;
                }

                public void setEnabled(Boolean enabled) {
                    this.enabled = enabled;
                }
            }

            /**
             * One app entry identified by its Android package name, with its own enabled flag.
             */
            public static class AndroidApps {

                private String packageName;
                private Boolean enabled;

                public void setPackageName(String packageName) {
                    this.packageName = packageName;
                }

                public void setEnabled(Boolean enabled) {
                    this.enabled = enabled;
                }
            }
        }

        /**
         * Holds only the SMS enabled flag; null differs from false.
         */
        public static class SmsBean {

            private Boolean enabled;

            public void setEnabled(Boolean enabled) {
                this.enabled = enabled;
            }
        }

        public static class DndBean {

            private Boolean enabled;

            public void setEnabled(Boolean enabled) {
                this.enabled = enabled;
            }
        }
    }

    /**
     * Sleep settings: a section switch plus separate main-sleep and nap windows, each also holding
     * its own enabled flag, so both levels are stored.
     */
    public static class SleepBean {

        private Boolean enabled;
        private SleepTimeBean sleepTime;
        private NapTimeBean napTime;

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        public void setSleepTime(SleepTimeBean sleepTime) {
            this.sleepTime = sleepTime;
        }

        public void setNapTime(NapTimeBean napTime) {
            this.napTime = napTime;
        }

        /**
         * A window with start and end times as strings, days as one string and a reminder flag;
         * nothing here orders or checks startTime against endTime.
         */
        public static class SleepTimeBean {

            private Boolean reminder;
            private String days;
            private String startTime;
            private Boolean enabled;
            private String endTime;

            public void setReminder(Boolean reminder) {
                this.reminder = reminder;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setEnabled(Boolean enabled) {
                this.enabled = enabled;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }

        /**
         * Same fields as SleepTimeBean, in a type of its own.
         */
        public static class NapTimeBean {

            private Boolean reminder;
            private String days;
            private String startTime;
            private Boolean enabled;
            private String endTime;

            public void setReminder(Boolean reminder) {
                this.reminder = reminder;
            }

            public void setDays(String days) {
                this.days = days;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setEnabled(Boolean enabled) {
                this.enabled = enabled;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }
        }
    }

    /**
     * Device options: on/off switches as Booleans, plus altitudeSystem, distanceSystem and
     * hourMode as integer codes stored without any mapping or range check.
     */
    public static class DeviceSpecificParamsBean {

        private Boolean activityAlert;
        /**
         * An integer code, not a unit name; nothing here maps it.
         */
        private Integer altitudeSystem;
        private Boolean displayAlwaysOn;
        private Integer distanceSystem;
        private Boolean gpsEnabled;
        private Integer hourMode;
        private Boolean notificationAlert;
        private Boolean vibratorEnabled;
        private Boolean zoneAlert;

        public void setActivityAlert(Boolean activityAlert) {
            this.activityAlert = activityAlert;
        }

        public void setAltitudeSystem(Integer altitudeSystem) {
            this.altitudeSystem = altitudeSystem;
        }

        public void setDisplayAlwaysOn(Boolean displayAlwaysOn) {
            this.displayAlwaysOn = displayAlwaysOn;
        }

        public void setDistanceSystem(Integer distanceSystem) {
            this.distanceSystem = distanceSystem;
        }

        public void setGpsEnabled(Boolean gpsEnabled) {
            this.gpsEnabled = gpsEnabled;
        }

        public void setHourMode(Integer hourMode) {
            this.hourMode = hourMode;
        }

        public void setNotificationAlert(Boolean notificationAlert) {
            this.notificationAlert = notificationAlert;
        }

        public void setVibratorEnabled(Boolean vibratorEnabled) {
            this.vibratorEnabled = vibratorEnabled;
        }

        public void setZoneAlert(Boolean zoneAlert) {
            this.zoneAlert = zoneAlert;
        }
    }

    /**
     * Automatic heart-rate reading switch with an interval, kept apart from AutoTemperature even
     * though the fields match.
     */
    public static class AutoHr {

        private Boolean enabled;
        /**
         * Boxed, so an unsent interval stays null; the number is stored as passed, with no bounds
         * applied.
         */
        private Integer interval;

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        public void setInterval(Integer interval) {
            this.interval = interval;
        }
    }

    /**
     * Same two fields as AutoHr, as a separate type for the temperature section.
     */
    public static class AutoTemperature {

        private Boolean enabled;
        private Integer interval;

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        public void setInterval(Integer interval) {
            this.interval = interval;
        }
    }

    /**
     * Only an enabled flag; null means no value was given, which differs from false.
     */
    public static class SocialDistancingBean {

        private Boolean enabled;

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }
    }

    /**
     * Same single enabled flag as SocialDistancingBean, as a type of its own.
     */
    public static class ContactTracingBean {

        private Boolean enabled;

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }
    }
}
