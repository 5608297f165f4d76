/*
 * Turns the server's all-settings response into a GetAllUserDeviceSettingRes and hands it to a
 * CoveApiListener. onResponse reads each section of the server data in a fixed order, from custom
 * reminders through vital card sequence. Sections that pass their checks are copied into new
 * client objects, which are stored on one shared DataBean. A skipped section leaves its field on
 * that bean unset. The server's status and message are copied last and onSuccess is called, while
 * an unsuccessful response or a thrown failure reaches onError as a CoveApiErrorModel instead.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.ActivitySession;
import com.renvaria.coveaccess.model.server.AutoRecognize;
import com.renvaria.coveaccess.model.server.AutoRecognizeActivity;
import com.renvaria.coveaccess.model.server.AutoRecognizeSchedule;
import com.renvaria.coveaccess.model.server.AutoRecognizeSlot;
import com.renvaria.coveaccess.model.server.AutoStress;
import com.renvaria.coveaccess.model.server.AutoStressAlert;
import com.renvaria.coveaccess.model.server.EnabledTypeSports;
import com.renvaria.coveaccess.model.server.SAllUserDeviceSettingRes;
import com.renvaria.coveaccess.userdevicesetting.GetAllUserDeviceSettingRes;
import com.renvaria.coveaccess.userdevicesetting.model.AmbientSoundSettings;
import com.renvaria.coveaccess.userdevicesetting.model.AutoSpo2Settings;
import com.renvaria.coveaccess.userdevicesetting.model.RespiratoryRateSettings;
import com.renvaria.coveaccess.userdevicesetting.model.SedentaryAlertUserDeviceSettingsBean;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Retrofit calls either onResponse or onFailure for a request, and each path ends in a single
 * listener call.
 */
public final class GetAllUserDeviceSettingsCallback  implements Callback<SAllUserDeviceSettingRes> {
    /**
     * Must be assigned before the request completes, because neither callback checks it for null.
     */
    public CoveApiListener listener;

    /**
     * Each server section is read once into a local and null-checked before any of its nested
     * getters are called.
     */
    @Override
    public void onResponse(Call<SAllUserDeviceSettingRes> call, Response<SAllUserDeviceSettingRes> response) {

        // Success needs three things: isSuccessful() true, a body, and non-null getData(). If any is missing
        // the code from code() is reported, even when isSuccessful() was true.
        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {

            SAllUserDeviceSettingRes sAllUserDeviceSettingRes = response.body();

            GetAllUserDeviceSettingRes getAllUserDeviceSettingRes = new GetAllUserDeviceSettingRes();

            // This one DataBean gathers every section, and each setData call below attaches the
            // same instance again.
            GetAllUserDeviceSettingRes.DataBean data = new GetAllUserDeviceSettingRes.DataBean();

            SAllUserDeviceSettingRes.DataBean.CustomReminders sCustomReminders =
                    sAllUserDeviceSettingRes.getData().getCustomReminders();

            // Reminders are copied only when the server list holds at least one entry; a null
            // section or an empty list leaves the reminders field unset.
            if (sCustomReminders != null && !CoveUtil.isListEmpty(sCustomReminders.getCustomReminderList())) {
                GetAllUserDeviceSettingRes.DataBean.CustomReminders customReminders =
                        new GetAllUserDeviceSettingRes.DataBean.CustomReminders();
                ArrayList<GetAllUserDeviceSettingRes.DataBean.CustomReminders.CustomReminderListItem>
                        customReminderListItems = new ArrayList<>();
                // Each server item maps to one new client item, so length and order match: three
                // server reminders give three client items in the same order.
                for (SAllUserDeviceSettingRes.DataBean.CustomReminders.CustomReminderListItem s :
                        sCustomReminders.getCustomReminderList()) {
                    GetAllUserDeviceSettingRes.DataBean.CustomReminders.CustomReminderListItem item =
                            new GetAllUserDeviceSettingRes.DataBean.CustomReminders.CustomReminderListItem();

                    item.setRepeat(s.getRepeat());
                    item.setActive(s.isActive());
                    item.setType(s.getType());
                    item.setMessage(s.getMessage());
                    item.setStartDate(s.getStartTime());
                    item.setDays(s.getDays());
                    item.setName(s.getName());
                    item.setRepeatName(s.getRepeatName());
                    item.setTitle(s.getTitle());
                    item.setEndTime(s.getEndTime());
                    item.setId(s.getId());
                    item.setVibration(s.getInterval());

                    customReminderListItems.add(item);
                }
                // The enabled flag is read only inside this branch, so it is not carried over when
                // the list is empty.
                customReminders.setEnabled(sCustomReminders.isEnabled());
                customReminders.setCustomReminderList(customReminderListItems);

                data.setCustomReminders(customReminders);
                getAllUserDeviceSettingRes.setData(data);
            }

            SAllUserDeviceSettingRes.DataBean.CustomMessages sCustomMessages =
                    sAllUserDeviceSettingRes.getData().getCustomMessages();

            // Once the messages section exists, both nudge objects are created and attached even
            // if their server parts are null; they then carry nothing copied.
            if (sCustomMessages != null) {
                GetAllUserDeviceSettingRes.DataBean.CustomMessages customMessages =
                        new GetAllUserDeviceSettingRes.DataBean.CustomMessages();
                GetAllUserDeviceSettingRes.DataBean.CustomMessages.NudgeMessages nudgeMessages =
                        new GetAllUserDeviceSettingRes.DataBean.CustomMessages.NudgeMessages();
                GetAllUserDeviceSettingRes.DataBean.CustomMessages.NudgeMessageVibration nudgeMessageVibration =
                        new GetAllUserDeviceSettingRes.DataBean.CustomMessages.NudgeMessageVibration();
                // Only the messages list and the vibration value are read from the server's nudge
                // parts.
                if (sCustomMessages.getNudgeMessages() != null) {
                    nudgeMessages.setMessages(sCustomMessages.getNudgeMessages().getMessages());
                }
                if (sCustomMessages.getNudgeMessageVibration() != null) {
                    nudgeMessageVibration.setVibration(sCustomMessages.getNudgeMessageVibration().getVibration());
                }
                customMessages.setNudgeMessages(nudgeMessages);
                customMessages.setNudgeMessageVibration(nudgeMessageVibration);
                data.setCustomMessages(customMessages);
                getAllUserDeviceSettingRes.setData(data);
            }

            AutoRecognize sAutoRecognize = sAllUserDeviceSettingRes.getData().getAutoRecognize();
            if (sAutoRecognize != null) {

                // A new AutoRecognize is built rather than the server object being reused, so only
                // the fields copied below reach the result.
                AutoRecognize autoRecognize = new AutoRecognize();

                // Activities are copied only from a non-empty list, each keeping just its status
                // and activity type.
                if (sAutoRecognize.getActivities() != null && !sAutoRecognize.getActivities().isEmpty()) {
                    List<AutoRecognizeActivity> autoRecognizeActivityList = new ArrayList<>();
                    for (int i = 0; i < sAutoRecognize.getActivities().size(); i++) {
                        AutoRecognizeActivity autoRecognizeActivity = new AutoRecognizeActivity();
                        autoRecognizeActivity.setStatus(sAutoRecognize.getActivities().get(i).getStatus());
                        autoRecognizeActivity.setActivityType(sAutoRecognize.getActivities().get(i).getActivityType());
                        autoRecognizeActivityList.add(autoRecognizeActivity);
                    }
                    autoRecognize.setActivities(autoRecognizeActivityList);
                }
                // The top-level status is copied whether or not activities or a schedule are
                // present.
                autoRecognize.setStatus(sAutoRecognize.getStatus());

                if (sAutoRecognize.getSchedule() != null) {
                    AutoRecognizeSchedule autoRecognizeSchedule = new AutoRecognizeSchedule();
                    // The schedule's enabled flag is derived from the slot list rather than read:
                    // two slots give enabled true with both copied, while a null or empty list
                    // gives enabled false and no slots.
                    if (sAutoRecognize.getSchedule().getSlots() != null && !sAutoRecognize.getSchedule().getSlots().isEmpty()) {

                        List<AutoRecognizeSlot> autoRecognizeSlotList = new ArrayList<>();
                        // Slots are copied in order, each with only its start and end time.
                        for (int j = 0; j < sAutoRecognize.getSchedule().getSlots().size(); j++) {
                            AutoRecognizeSlot autoRecognizeSlot = new AutoRecognizeSlot();
                            autoRecognizeSlot.setStartTime(sAutoRecognize.getSchedule().getSlots().get(j).getStartTime());
                            autoRecognizeSlot.setEndTime(sAutoRecognize.getSchedule().getSlots().get(j).getEndTime());
                            autoRecognizeSlotList.add(autoRecognizeSlot);
                        }
                        autoRecognizeSchedule.setSlots(autoRecognizeSlotList);
                        autoRecognizeSchedule.setEnabled(true);
                    } else {
                        autoRecognizeSchedule.setEnabled(false);
                    }
                    autoRecognize.setSchedule(autoRecognizeSchedule);
                }

                data.setAutoRecognize(autoRecognize);
                getAllUserDeviceSettingRes.setData(data);
            }

            AutoStress sAutoStress = sAllUserDeviceSettingRes.getData().getAutoStress();
            if (sAutoStress != null) {
                // As with auto recognize, a new model object is built and only the listed fields
                // are copied.
                AutoStress autoStress = new AutoStress();

                // The alert is copied field by field only when present; without it the new
                // AutoStress has no alert set.
                if (sAutoStress.getAlert() != null) {
                    AutoStressAlert autoStressAlert = new AutoStressAlert();
                    autoStressAlert.setEnabled(sAutoStress.getAlert().getEnabled());
                    autoStressAlert.setEndTime(sAutoStress.getAlert().getEndTime());
                    autoStressAlert.setInterval(sAutoStress.getAlert().getInterval());
                    autoStressAlert.setStartTime(sAutoStress.getAlert().getStartTime());
                    autoStressAlert.setThreshold(sAutoStress.getAlert().getThreshold());
                    autoStressAlert.setVibration(sAutoStress.getAlert().getVibration());
                    autoStress.setAlert(autoStressAlert);
                }
                // These two top-level values are copied whenever the section exists, with or
                // without an alert.
                autoStress.setEnabled(sAutoStress.getEnabled());
                autoStress.setInterval(sAutoStress.getInterval());
                data.setAutoStress(autoStress);
                getAllUserDeviceSettingRes.setData(data);
            }

            ActivitySession sActivitySession = sAllUserDeviceSettingRes.getData().getActivitySession();

            if (sActivitySession != null) {
                ActivitySession activitySession = new ActivitySession();
                // The list is created before the null check, so a missing server list becomes an
                // empty list on the result.
                List<EnabledTypeSports> enabledTypeSportsList = new ArrayList<>();
                // This if has no braces; its body is the whole for loop that follows.
                if (sActivitySession.getEnabledTypeSports() != null)
                for (EnabledTypeSports enabledTypeSports : sActivitySession.getEnabledTypeSports()) {
                    EnabledTypeSports s = new EnabledTypeSports();
                    s.setSportsType(enabledTypeSports.getSportsType());
                    // Sub-types are set only when the server supplies them, while the sports type
                    // is always copied.
                    if (enabledTypeSports.getSubTypes() != null) {
                        s.setSubTypes(enabledTypeSports.getSubTypes());
                    }
                    enabledTypeSportsList.add(s);
                }
                // The session is attached whenever the server section exists, even if it holds no
                // sports.
                activitySession.setEnabledTypeSports(enabledTypeSportsList);
                data.setActivitySession(activitySession);
                getAllUserDeviceSettingRes.setData(data);
            }

            SedentaryAlertUserDeviceSettingsBean sSedentaryAlertUserDeviceSettingsBean =
                    sAllUserDeviceSettingRes.getData().getSedentaryAlertSettings();

            if (sSedentaryAlertUserDeviceSettingsBean != null) {
                SedentaryAlertUserDeviceSettingsBean sedentaryAlertUserDeviceSettingsBean =
                        new SedentaryAlertUserDeviceSettingsBean();
                // The Siesta is built up front but attached only when the server has one, and then
                // it carries just its enabled flag.
                SedentaryAlertUserDeviceSettingsBean.Siesta siesta =
                        new SedentaryAlertUserDeviceSettingsBean.Siesta();
                // Fields are copied one by one into a new bean of the same type as the server's.
                sedentaryAlertUserDeviceSettingsBean.setEnabled(sSedentaryAlertUserDeviceSettingsBean.isEnabled());
                sedentaryAlertUserDeviceSettingsBean.
                        setStartTime(sSedentaryAlertUserDeviceSettingsBean.getStartTime());
                sedentaryAlertUserDeviceSettingsBean.setEndTime(sSedentaryAlertUserDeviceSettingsBean.getEndTime());
                sedentaryAlertUserDeviceSettingsBean.setInterval(sSedentaryAlertUserDeviceSettingsBean.getInterval());
                sedentaryAlertUserDeviceSettingsBean.setRepeat(sSedentaryAlertUserDeviceSettingsBean.isRepeat());
                sedentaryAlertUserDeviceSettingsBean.setStepThreshold(sSedentaryAlertUserDeviceSettingsBean.getStepThreshold());
                sedentaryAlertUserDeviceSettingsBean.setStartTime(sSedentaryAlertUserDeviceSettingsBean.getStartTime());

                // Without a server siesta, the new bean has no siesta set.
                if (sSedentaryAlertUserDeviceSettingsBean.getSiesta() != null) {
                    siesta.setEnabled(sSedentaryAlertUserDeviceSettingsBean.getSiesta().isEnabled());
                    sedentaryAlertUserDeviceSettingsBean.setSiesta(siesta);
                }

                data.setSedentaryAlertSettings(sedentaryAlertUserDeviceSettingsBean);
                getAllUserDeviceSettingRes.setData(data);
            }


            // Ambient sound, respiratory rate and SpO2 each pass over only their enabled flag into
            // a new object.
            AmbientSoundSettings sAmbientSoundSettings = sAllUserDeviceSettingRes.getData().getAmbientSoundSettings();
            if (sAmbientSoundSettings != null) {
                AmbientSoundSettings ambientSoundSettings = new AmbientSoundSettings();

                ambientSoundSettings.setEnabled(sAmbientSoundSettings.isEnabled());

                data.setAmbientSoundSettings(ambientSoundSettings);
                getAllUserDeviceSettingRes.setData(data);
            }

            RespiratoryRateSettings sRespiratoryRateSettings = sAllUserDeviceSettingRes.getData().getRespiratoryRateSettings();
            if (sRespiratoryRateSettings != null) {
                RespiratoryRateSettings respiratoryRateSettings = new RespiratoryRateSettings();

                respiratoryRateSettings.setEnabled(sRespiratoryRateSettings.isEnabled());

                data.setRespiratoryRateSettings(respiratoryRateSettings);
                getAllUserDeviceSettingRes.setData(data);
            }

            AutoSpo2Settings sAutoSpo2Settings = sAllUserDeviceSettingRes.getData().getAutoSpo2Settings();
            if (sAutoSpo2Settings != null) {
                AutoSpo2Settings autoSpo2Settings = new AutoSpo2Settings();
                autoSpo2Settings.setEnabled(sAutoSpo2Settings.isEnabled());
                data.setAutoSpo2Settings(autoSpo2Settings);
                getAllUserDeviceSettingRes.setData(data);
            }


            // The vital card sequence is handed over as the server's own object with no null
            // check, so a null there stays null on the result.
            data.setVitalCardSequenceSettings(sAllUserDeviceSettingRes.
                    getData().getVitalCardSequenceSettings());
            // This call attaches data unconditionally, so on this path the result always carries
            // the DataBean, even when every section was absent.
            getAllUserDeviceSettingRes.setData(data);

            // Status and message come from the server body, not from the code in code().
            getAllUserDeviceSettingRes.setStatus(sAllUserDeviceSettingRes.getStatus());
            getAllUserDeviceSettingRes.setMessage(sAllUserDeviceSettingRes.getMessage());

            // The listener receives the assembled result once, after all sections have been
            // handled.
            listener.onSuccess(getAllUserDeviceSettingRes);

        } else {
            // For example, a 200 response whose body has null data lands here and reports 200,
            // with the message text from CoveUtil.getErrorMessageForCode.
            int errorCode = response.code();
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(errorCode), errorCode));
        }

    }

    /**
     * Failures that throw become an error model through CoveUtil.toApiErrorModel.
     */
    @Override
    public void onFailure(Call<SAllUserDeviceSettingRes> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
