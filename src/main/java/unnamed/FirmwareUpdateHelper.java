/*
 * Builds a software-update request from the watch details saved in preferences and from the app's
 * own package data, posts it through CoveUserAppSettings, and passes the outcome to the caller's
 * listener. The other three methods keep a JSON copy of one FirmwareBean in the activity-scoped
 * ActivityViewModel, keyed by the device serial number that TraqPreferences holds at call time.
 * cacheFirmware writes the Gson JSON and getCachedFirmware parses it back. clearCachedFirmware
 * overwrites the entry with an empty string, which getCachedFirmware answers with null. A change
 * of the stored serial number points all three at a different entry.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import com.renvaria.coveaccess.CoveApi;
import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.CoveUserAppSettings;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.userappsetting.SoftwarUpdateReq;
import com.renvaria.coveaccess.userappsetting.SoftwareUpdateRes;

import java.util.ArrayList;
import java.util.List;

public class FirmwareUpdateHelper {



    /**
     * Exactly one device entry is sent. When no watch info is stored, every watch field goes out
     * as an empty string rather than stopping the request.
     */
    public static void checkFirmwareUpdate(final Context context, final CoveApiListener<SoftwareUpdateRes, CoveApiErrorModel> listener) {

        List<SoftwarUpdateReq.CloveDeviceBean> cloveDevices = new ArrayList<>();
        SoftwarUpdateReq.DeviceBean device = new SoftwarUpdateReq.DeviceBean();
        SoftwarUpdateReq.DeviceBean.LocationBean locationBean = new SoftwarUpdateReq.DeviceBean.LocationBean();
        SoftwarUpdateReq.CloveDeviceBean cloveDevice = new SoftwarUpdateReq.CloveDeviceBean();


        // These empty defaults are sent whenever no watch info is saved, and appVersion stays
        // empty if the package lookup fails.
        String macAddress = "";
        String modelNumber = "";
        String firmwareVersion = "";
        String serialNumber = "";
        String appVersion = "";
        String bootLoader = "";

        WatchDeviceInfo watchDeviceInfo = WatchDeviceInfo.getInstanceFromPreferences(context);

        if (null != watchDeviceInfo) {

            macAddress = watchDeviceInfo.getMacAddress();
            // The model is cast to int and prefixed, so a stored model of 3 is sent as "traq_3".
            modelNumber = "traq_" + (int) watchDeviceInfo.getModel();
            firmwareVersion = watchDeviceInfo.getFirmwareVersion();
            serialNumber = watchDeviceInfo.getSerialNumber();
            bootLoader = String.valueOf(watchDeviceInfo.getBootloaderVersion());
        }

        String appId = context.getPackageName();
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            appVersion = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is only printed, and the request still goes out with an empty app
            // version.
            e.printStackTrace();

        }

        // The location bean is attached with none of its fields set.
        device.setLocation(locationBean);
        cloveDevice.setModelNumber(modelNumber);

        cloveDevice.setBtMacAddress(macAddress);
        cloveDevice.setFirmwareVersion(firmwareVersion);
        cloveDevice.setCustomerId(CoveApi.getClientId());

        cloveDevice.setSerialNumber(serialNumber);
        // The bootloader version, turned into a string above, is what fills the hardware version
        // field.
        cloveDevice.setHardwareVersion(bootLoader);

        cloveDevices.add(cloveDevice);
        SoftwarUpdateReq softwarUpdateReq = new SoftwarUpdateReq();
        softwarUpdateReq.setAppVersion(appVersion);
        softwarUpdateReq.setCoveDevices(cloveDevices);
        softwarUpdateReq.setAppId(appId);
        softwarUpdateReq.setDevice(device);

        MessageLog.logDebug("FW ", "versio" + softwarUpdateReq.toString());


        // The inner listener passes both error and success through unchanged to the caller's
        // listener.
        CoveUserAppSettings.postSoftwareUpdateWithAppParams(softwarUpdateReq, new CoveApiListener<SoftwareUpdateRes, CoveApiErrorModel>() {

            @Override
            public void onError(CoveApiErrorModel error) {
                listener.onError(error);
            }


            @Override
            public void onSuccess(SoftwareUpdateRes result) {

                listener.onSuccess(result);
            }

        });


    }



    public static void clearCachedFirmware(FragmentActivity activity) {
        ActivityViewModel activityViewModel = new ViewModelProvider(activity).get(ActivityViewModel.class);
        TraqPreferences traqPreferences = TraqPreferences.getInstance(activity);
        String fwString = "";

        // Writing an empty string acts as a clear, because getCachedFirmware treats an empty value
        // as no entry.
        activityViewModel.update(traqPreferences.getDeviceSerialNumber(), fwString);
    }

    public static SoftwareUpdateRes.DataBean.FirmwareBean getCachedFirmware(FragmentActivity activity) {
        String fwString = "";
        ActivityViewModel activityViewModel = new ViewModelProvider(activity).get(ActivityViewModel.class);
        TraqPreferences traqPreferences = TraqPreferences.getInstance(activity);

        fwString = activityViewModel.getLabel(traqPreferences.getDeviceSerialNumber());

        Gson gson = new Gson();
        // TextUtils.isEmpty is true for both null and "", so a missing entry and a cleared entry
        // both return null.
        if (!TextUtils.isEmpty(fwString)) {
            // The anonymous TypeToken subclass carries the bean type that Gson needs to build a
            // FirmwareBean.
            SoftwareUpdateRes.DataBean.FirmwareBean firmwareBean = gson.fromJson(fwString, new TypeToken<SoftwareUpdateRes.DataBean.FirmwareBean>() {
            }.getType());
            return firmwareBean;
        } else
            return null;
    }

    public static void cacheFirmware(FragmentActivity activity, SoftwareUpdateRes.DataBean.FirmwareBean data) {
        ActivityViewModel activityViewModel = new ViewModelProvider(activity).get(ActivityViewModel.class);
        Gson gson = new Gson();
        // Gson turns a null bean into the text "null", which a later getCachedFirmware parses back
        // to null.
        String fwString = gson.toJson(data);
        TraqPreferences traqPreferences = TraqPreferences.getInstance(activity);

        activityViewModel.update(traqPreferences.getDeviceSerialNumber(), fwString);

    }


}
