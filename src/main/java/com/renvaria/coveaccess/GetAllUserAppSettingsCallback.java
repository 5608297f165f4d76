/*
 * Translates the server's all-settings response into a GetAllUserAppSettingsRes and delivers it
 * through one call to listener.onSuccess after every section has been examined. Each section of
 * the data object is copied only when the server sent it, mostly into new client-side beans, so an
 * absent section stays unset on the result and does not fail the call. A non-2xx status, a missing
 * body or missing data yields a CoveApiErrorModel instead. Transport failures go through
 * CoveUtil.toApiErrorModel.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.CallQuickRepliesBean;
import com.renvaria.coveaccess.model.server.DNDBean;
import com.renvaria.coveaccess.model.server.LiftWristToViewBean;
import com.renvaria.coveaccess.model.server.MensturationBean;
import com.renvaria.coveaccess.model.server.SAllUserAppSettingsRes;
import com.renvaria.coveaccess.model.server.Snooze;
import com.renvaria.coveaccess.userappsetting.GetAllUserAppSettingsRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class GetAllUserAppSettingsCallback implements Callback<SAllUserAppSettingsRes> {
    /**
     * Public and set from outside; it must be assigned before Retrofit invokes either callback
     * method.
     */
    public CoveApiListener<GetAllUserAppSettingsRes, CoveApiErrorModel> listener;

    @Override
    public void onResponse(Call<SAllUserAppSettingsRes> call, Response<SAllUserAppSettingsRes> response) {
        // All three checks guard the many getData() calls below; e.g. a 200 whose JSON lacks the
        // data object goes to onError with code 200 rather than producing an empty result.
        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
            SAllUserAppSettingsRes allSettings = response.body();
            // Starts empty; only the sections found in the response are filled in below.
            GetAllUserAppSettingsRes result = new GetAllUserAppSettingsRes();

            //Alarm settings params
            SAllUserAppSettingsRes.DataBean.AlarmBean alarmBeanS = allSettings.getData().getAlarm();
            // When the alarm section is present, a missing list is treated as an empty one.
            if (alarmBeanS != null) {
                GetAllUserAppSettingsRes.AlarmBean alarm = new GetAllUserAppSettingsRes.AlarmBean();
                // A fresh Snooze is created up front, but it is attached only if the server
                // supplied a snooze with both an interval and a count.
                Snooze snooze = new Snooze();
                ArrayList<GetAllUserAppSettingsRes.AlarmBean.ListBean> list = new ArrayList<>();
                List<SAllUserAppSettingsRes.DataBean.AlarmBean.ListBean> alarmList = alarmBeanS.getList() != null ? alarmBeanS.getList() : new ArrayList<SAllUserAppSettingsRes.DataBean.AlarmBean.ListBean>();
                // Each server alarm is copied into the client ListBean type with all seven fields,
                // keeping the server's order.
                for (SAllUserAppSettingsRes.DataBean.AlarmBean.ListBean alarmSingle : alarmList) {
                    GetAllUserAppSettingsRes.AlarmBean.ListBean listResSing = new GetAllUserAppSettingsRes.AlarmBean.ListBean();
                    listResSing.setTime(alarmSingle.getTime());
                    listResSing.setDays(alarmSingle.getDays());
                    listResSing.setActive(alarmSingle.getActive());
                    listResSing.setId(alarmSingle.getId());
                    listResSing.setVibrate(alarmSingle.getVibrate());
                    listResSing.setRepeat(alarmSingle.getRepeat());
                    listResSing.setLabel(alarmSingle.getLabel());
                    list.add(listResSing);
                }
                // All three values must be non-null; a snooze with an interval but no count leaves
                // the alarm's snooze unset rather than partly filled.
                if (alarmBeanS.getSnooze() != null && alarmBeanS.getSnooze().getInterval() != null && alarmBeanS.getSnooze().getCount() != null) {
                    snooze.setInterval(alarmBeanS.getSnooze().getInterval());
                    snooze.setCount(alarmBeanS.getSnooze().getCount());
                    alarm.setSnooze(snooze);
                }
                alarm.setList(list);
                // Enabled is copied even when the list is empty, so an alarm section with no
                // entries still reports its on or off flag.
                alarm.setEnabled(alarmBeanS.getEnabled());
                result.setAlarm(alarm);
            }

            //Women Wellness settings
            MensturationBean mensturationBeanS = allSettings.getData().getMensturation();
            // When the menstruation section is missing, the result's menstruation is left unset
            // and none of the fields below are read.
            if (mensturationBeanS != null) {
                // Builds a new bean of the same type as the server's rather than storing the
                // response object.
                MensturationBean mensturationBean = new MensturationBean();
                ArrayList<MensturationBean.Reminder> reminderArrayList = new ArrayList<>();
                List<MensturationBean.Reminder> reminderList = mensturationBeanS.getReminders();
                // Unlike the alarm list, a missing or empty reminder list leaves reminders unset
                // on the result instead of setting an empty list.
                if (reminderList != null && reminderList.size() != 0) {
                    for (MensturationBean.Reminder reminderSing : reminderList) {
                        MensturationBean.Reminder reminder = new MensturationBean.Reminder();
                        reminder.setType(reminderSing.getType());
                        reminder.setTime(reminderSing.getTime());
                        reminder.setEnabled(reminderSing.getEnabled());
                        reminder.setDaysBefore(reminderSing.getDaysBefore());
                        reminderArrayList.add(reminder);
                    }
                    mensturationBean.setReminders(reminderArrayList);
                }
                // These five scalar values are copied whether or not any reminders were present.
                mensturationBean.setCycleLength(mensturationBeanS.getCycleLength());
                mensturationBean.setLastPeriodDate(mensturationBeanS.getLastPeriodDate());
                mensturationBean.setReminderTime(mensturationBeanS.getReminderTime());
                mensturationBean.setPeriodLength(mensturationBeanS.getPeriodLength());
                mensturationBean.setEnabled(mensturationBeanS.getEnabled());
                result.setMensturation(mensturationBean);
            }

            //Do not disturb(/dnd) Settings params
            DNDBean dndBeanS = allSettings.getData().getDnd();
            // A present DND section always yields a DND bean on the result, even with no
            // schedules, so its enabled flag is still delivered.
            if (dndBeanS != null) {
                DNDBean dndBean = new DNDBean();
                ArrayList<DNDBean.Schedule> scheduleArrayList = new ArrayList<>();
                // Same rule as the reminders: schedules are set only when the server list has at
                // least one entry, and each copy keeps just its start and end time.
                List<DNDBean.Schedule> dndbeanSchedule = dndBeanS.getSchedules();
                if (dndbeanSchedule != null && dndbeanSchedule.size() != 0) {
                    for (DNDBean.Schedule schedSing : dndbeanSchedule) {
                        DNDBean.Schedule scheduleResSing = new DNDBean.Schedule();
                        scheduleResSing.setStartTime(schedSing.getStartTime());
                        scheduleResSing.setEndTime(schedSing.getEndTime());
                        scheduleArrayList.add(scheduleResSing);
                    }
                    dndBean.setSchedules(scheduleArrayList);
                }
                dndBean.setEnabled(dndBeanS.getEnabled());
                result.setDnd(dndBean);
            }

            //Call QuickReply Settings Params
            CallQuickRepliesBean callQuickRepliesBeanS = allSettings.getData().getCallQuickReplies();
            // A present quick-reply section always produces a bean carrying its enabled flag, with
            // or without replies.
            if (callQuickRepliesBeanS != null) {
                CallQuickRepliesBean callQuickRepliesBean = new CallQuickRepliesBean();
                // The quick-reply list is handed to the setter as received, rather than rebuilt
                // element by element, and only when it is non-empty.
                if (callQuickRepliesBeanS.getQuickReplies() != null && callQuickRepliesBeanS.getQuickReplies().size() != 0) {
                    callQuickRepliesBean.setQuickReplies(callQuickRepliesBeanS.getQuickReplies());
                }
                callQuickRepliesBean.setEnabled(callQuickRepliesBeanS.getEnabled());
                result.setCallQuickReplies(callQuickRepliesBean);
            }

            //Sedentary params
            SAllUserAppSettingsRes.DataBean.SedentaryAlertBean sedentaryAlertBeanS = allSettings.getData().getSedentaryAlert();
            if (sedentaryAlertBeanS != null) {
                // Start time, interval, enabled and end time are copied unchanged; the
                // drink-reminder section below follows the same four-field shape.
                GetAllUserAppSettingsRes.SedentaryAlertBean sedentaryAlertBean = new GetAllUserAppSettingsRes.SedentaryAlertBean();
                sedentaryAlertBean.setStartTime(sedentaryAlertBeanS.getStartTime());
                sedentaryAlertBean.setInterval(sedentaryAlertBeanS.getInterval());
                sedentaryAlertBean.setEnabled(sedentaryAlertBeanS.getEnabled());
                sedentaryAlertBean.setEndTime(sedentaryAlertBeanS.getEndTime());
                result.setSedentaryAlert(sedentaryAlertBean);
            }

            //Drink reminder params
            SAllUserAppSettingsRes.DataBean.DrinkReminderAlertBean drinkReminderAlertS = allSettings.getData().getDrinkReminderAlert();
            // Same copy as the sedentary section, into the drink-reminder bean type.
            if (drinkReminderAlertS != null) {
                GetAllUserAppSettingsRes.DrinkReminderAlertBean drinkReminderAlertBean = new GetAllUserAppSettingsRes.DrinkReminderAlertBean();
                drinkReminderAlertBean.setStartTime(drinkReminderAlertS.getStartTime());
                drinkReminderAlertBean.setInterval(drinkReminderAlertS.getInterval());
                drinkReminderAlertBean.setEnabled(drinkReminderAlertS.getEnabled());
                drinkReminderAlertBean.setEndTime(drinkReminderAlertS.getEndTime());
                result.setDrinkReminderAlert(drinkReminderAlertBean);
            }

            //Notification settings params
            SAllUserAppSettingsRes.DataBean.NotificationBean notificationBeanS = allSettings.getData().getNotification();
            if (notificationBeanS != null) {
                // The call, app, SMS and DND sub-sections are handled independently; a missing one
                // is left unset while the others are still copied.
                GetAllUserAppSettingsRes.NotificationBean notification = new GetAllUserAppSettingsRes.NotificationBean();
                if (notificationBeanS.getCall() != null) {
                    GetAllUserAppSettingsRes.NotificationBean.CallBean callBean = new GetAllUserAppSettingsRes.NotificationBean.CallBean();
                    callBean.setEnabled(notificationBeanS.getCall().getEnabled());
                    // Favourite contacts are copied only when CoveUtil.isListEmpty reports the
                    // list as non-empty, and each keeps its name, number and id.
                    if (!CoveUtil.isListEmpty(notificationBeanS.getCall().getFavContacts())) {
                        ArrayList<GetAllUserAppSettingsRes.NotificationBean.CallBean.FavContactsBean> favContactsBeans = new ArrayList<>();
                        for (SAllUserAppSettingsRes.DataBean.NotificationBean.CallBean.FavContactsBean favContactsBeanS : notificationBeanS.getCall().getFavContacts()) {
                            GetAllUserAppSettingsRes.NotificationBean.CallBean.FavContactsBean favContactsBean = new GetAllUserAppSettingsRes.NotificationBean.CallBean.FavContactsBean();
                            favContactsBean.setName(favContactsBeanS.getName());
                            favContactsBean.setNumber(favContactsBeanS.getNumber());
                            favContactsBean.setId(favContactsBeanS.getId());
                            favContactsBeans.add(favContactsBean);
                        }
                        callBean.setFavContacts(favContactsBeans);
                    }
                    notification.setCall(callBean);
                }
                if (notificationBeanS.getApp() != null) {
                    GetAllUserAppSettingsRes.NotificationBean.AppBean appBean = new GetAllUserAppSettingsRes.NotificationBean.AppBean();
                    appBean.setEnabled(notificationBeanS.getApp().getEnabled());
                    // The app list and the Android package list are checked and copied separately,
                    // so either may be set without the other.
                    if (!CoveUtil.isListEmpty(notificationBeanS.getApp().getApps())) {
                        ArrayList<GetAllUserAppSettingsRes.NotificationBean.AppBean.Apps> apps = new ArrayList<>();
                        for (SAllUserAppSettingsRes.DataBean.NotificationBean.AppBean.Apps appsS : notificationBeanS.getApp().getApps()) {
                            GetAllUserAppSettingsRes.NotificationBean.AppBean.Apps apps1 = new GetAllUserAppSettingsRes.NotificationBean.AppBean.Apps();
                            apps1.setAppId(appsS.getAppId());
                            apps1.setEnabled(appsS.getEnabled());
                            apps.add(apps1);
                        }
                        appBean.setApps(apps);
                    }
                    if (!CoveUtil.isListEmpty(notificationBeanS.getApp().getAndroidApps())) {
                        ArrayList<GetAllUserAppSettingsRes.NotificationBean.AppBean.AndroidApps> androidApps = new ArrayList<>();
                        for (SAllUserAppSettingsRes.DataBean.NotificationBean.AppBean.AndroidApps androidAppsS : notificationBeanS.getApp().getAndroidApps()) {
                            GetAllUserAppSettingsRes.NotificationBean.AppBean.AndroidApps androidApp = new GetAllUserAppSettingsRes.NotificationBean.AppBean.AndroidApps();
                            androidApp.setPackageName(androidAppsS.getPackageName());
                            androidApp.setEnabled(androidAppsS.getEnabled());
                            androidApps.add(androidApp);
                        }
                        appBean.setAndroidApps(androidApps);
                    }
                    notification.setApp(appBean);
                }
                // SMS and DND carry only an enabled flag each.
                if (notificationBeanS.getSms() != null) {
                    GetAllUserAppSettingsRes.NotificationBean.SmsBean sms = new GetAllUserAppSettingsRes.NotificationBean.SmsBean();
                    sms.setEnabled(notificationBeanS.getSms().getEnabled());
                    notification.setSms(sms);
                }
                if (notificationBeanS.getDnd() != null) {
                    GetAllUserAppSettingsRes.NotificationBean.DndBean dnd = new GetAllUserAppSettingsRes.NotificationBean.DndBean();
                    dnd.setEnabled(notificationBeanS.getDnd().getEnabled());
                    notification.setDnd(dnd);
                }
                // The notification object is attached even if none of its four sub-sections was
                // present.
                result.setNotification(notification);
            }

            //Sleep settings params
            SAllUserAppSettingsRes.DataBean.SleepBean sleepBeanS = allSettings.getData().getSleep();
            if (sleepBeanS != null) {
                GetAllUserAppSettingsRes.SleepBean sleepBean = new GetAllUserAppSettingsRes.SleepBean();
                // Enabled is set before the sub-sections, so it is kept even when neither sleep
                // time nor nap time exists.
                sleepBean.setEnabled(sleepBeanS.getEnabled());
                if (sleepBeanS.getSleepTime() != null) {
                    SAllUserAppSettingsRes.DataBean.SleepBean.SleepTimeBean sleepTimeBeanS = sleepBeanS.getSleepTime();

                    GetAllUserAppSettingsRes.SleepBean.SleepTimeBean sleepTimeBean1 = new GetAllUserAppSettingsRes.SleepBean.SleepTimeBean();
                    sleepTimeBean1.setReminder(sleepTimeBeanS.getReminder());
                    sleepTimeBean1.setEndTime(sleepTimeBeanS.getEndTime());
                    sleepTimeBean1.setDays(sleepTimeBeanS.getDays());
                    sleepTimeBean1.setStartTime(sleepTimeBeanS.getStartTime());
                    sleepTimeBean1.setEnabled(sleepTimeBeanS.getEnabled());
                    sleepBean.setSleepTime(sleepTimeBean1);
                }
                if (sleepBeanS.getNapTime() != null) {
                    // The server describes nap time with the same SleepTimeBean type as sleep
                    // time, while the result uses a separate NapTimeBean; the five fields map one
                    // to one.
                    SAllUserAppSettingsRes.DataBean.SleepBean.SleepTimeBean napTimeBeanS = sleepBeanS.getNapTime();

                    GetAllUserAppSettingsRes.SleepBean.NapTimeBean napTimeBean1 = new GetAllUserAppSettingsRes.SleepBean.NapTimeBean();
                    napTimeBean1.setReminder(napTimeBeanS.getReminder());
                    napTimeBean1.setEndTime(napTimeBeanS.getEndTime());
                    napTimeBean1.setDays(napTimeBeanS.getDays());
                    napTimeBean1.setStartTime(napTimeBeanS.getStartTime());
                    napTimeBean1.setEnabled(napTimeBeanS.getEnabled());
                    sleepBean.setNapTime(napTimeBean1);
                }
                result.setSleep(sleepBean);
            }


            //Device specific params
            SAllUserAppSettingsRes.DataBean.DeviceSpecificParamsBean deviceSpecificParamsBean = allSettings.getData().getDeviceSpecificParams();
            // The nine device parameters are copied across without checks on the individual
            // values.
            if (deviceSpecificParamsBean != null) {
                GetAllUserAppSettingsRes.DeviceSpecificParamsBean deviceSpecificParamsBean1 = new GetAllUserAppSettingsRes.DeviceSpecificParamsBean();
                deviceSpecificParamsBean1.setActivityAlert(deviceSpecificParamsBean.getActivityAlert());
                deviceSpecificParamsBean1.setNotificationAlert(deviceSpecificParamsBean.getNotificationAlert());
                deviceSpecificParamsBean1.setZoneAlert(deviceSpecificParamsBean.getZoneAlert());
                deviceSpecificParamsBean1.setDisplayAlwaysOn(deviceSpecificParamsBean.getDisplayAlwaysOn());
                deviceSpecificParamsBean1.setHourMode(deviceSpecificParamsBean.getHourMode());
                deviceSpecificParamsBean1.setGpsEnabled(deviceSpecificParamsBean.getGpsEnabled());
                deviceSpecificParamsBean1.setVibratorEnabled(deviceSpecificParamsBean.getVibratorEnabled());
                deviceSpecificParamsBean1.setDistanceSystem(deviceSpecificParamsBean.getDistanceSystem());
                deviceSpecificParamsBean1.setAltitudeSystem(deviceSpecificParamsBean.getAltitudeSystem());
                result.setDeviceSpecificParams(deviceSpecificParamsBean1);
            }

            //Auto HR settings
            SAllUserAppSettingsRes.DataBean.AutoHr autoHrSetting = allSettings.getData().getAutoHr();
            if (autoHrSetting != null) {
                // Auto heart rate carries an enabled flag and an interval, copied unchanged; auto
                // temperature below has the same shape.
                GetAllUserAppSettingsRes.AutoHr autoHr = new GetAllUserAppSettingsRes.AutoHr();
                autoHr.setEnabled(autoHrSetting.getEnabled());
                autoHr.setInterval(autoHrSetting.getInterval());
                result.setAutoHr(autoHr);
            }

            //Auto temperature settings
            SAllUserAppSettingsRes.DataBean.AutoTemperature autoTempSettings = allSettings.getData().getAutoTemperature();
            if (autoTempSettings != null) {
                GetAllUserAppSettingsRes.AutoTemperature autoTemperature = new GetAllUserAppSettingsRes.AutoTemperature();
                autoTemperature.setEnabled(autoTempSettings.getEnabled());
                autoTemperature.setInterval(autoTempSettings.getInterval());
                result.setAutoTemperature(autoTemperature);
            }

            // Social Distancing value
            SAllUserAppSettingsRes.DataBean.SocialDistancingBean socialDistancingSettings = allSettings.getData().getSocialDistancing();
            // Social distancing and contact tracing each carry only an enabled flag.
            if (socialDistancingSettings != null) {
                GetAllUserAppSettingsRes.SocialDistancingBean socialDistanceBean = new GetAllUserAppSettingsRes.SocialDistancingBean();
                socialDistanceBean.setEnabled(socialDistancingSettings.getEnabled());
                result.setSocialDistancing(socialDistanceBean);
            }

            // Contact Tracing value
            SAllUserAppSettingsRes.DataBean.ContactTracingBean contactTracingSettings = allSettings.getData().getContactTracing();
            if (contactTracingSettings != null) {
                GetAllUserAppSettingsRes.ContactTracingBean contactTracingBean = new GetAllUserAppSettingsRes.ContactTracingBean();
                contactTracingBean.setEnabled(contactTracingSettings.getEnabled());
                result.setContactTracing(contactTracingBean);
            }

            // The offset is assigned only when present, so a missing value keeps whatever default
            // the result object has.
            if (allSettings.getData().getTzOffset() != null) {
                result.setTzOffset(allSettings.getData().getTzOffset());
            }

            if (allSettings.getData().getLiftWristToView() != null) {
                // A new LiftWristToViewBean receives the enabled flag, start time and end time,
                // instead of the response's own instance being stored.
                LiftWristToViewBean resBean = new LiftWristToViewBean();
                LiftWristToViewBean s11LiftWristToViewBean =
                        allSettings.getData().getLiftWristToView();
                resBean.setEnabled(s11LiftWristToViewBean.getEnabled());
                resBean.setStartTime(s11LiftWristToViewBean.getStartTime());
                resBean.setEndTime(s11LiftWristToViewBean.getEndTime());
                result.setLiftWristToView(resBean);
            }

            // Weather forecast and dual time are stored as the objects received, without copying
            // field by field.
            if (allSettings.getData().getWeatherForecast() != null) {
                result.setWeatherForecast(allSettings.getData().getWeatherForecast());
            }

            if (allSettings.getData().getDualTime() != null) {
                result.setDualTime(allSettings.getData().getDualTime());
            }
            // Called once, after every section above has been processed, with whatever subset of
            // settings the server provided.
            listener.onSuccess(result);
        } else {
            // Covers non-2xx statuses as well as a 2xx response whose body or data is null, each
            // reported with the response's own code.
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    /**
     * Runs when no HTTP response was received, such as an I/O error; the throwable is mapped to
     * the error model.
     */
    @Override
    public void onFailure(Call<SAllUserAppSettingsRes> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
