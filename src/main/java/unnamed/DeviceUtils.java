/*
 * Static helpers that the app's screens and services call about the paired watch. They check
 * whether app services are running and whether permissions, Bluetooth and notification access are
 * available; they send analytics events; and they push time-zone settings through the shared
 * Bluetooth command factory and compute heart-rate zone settings from a birth date. The unpair,
 * reset and swap paths clear the same stored setup flags and cached watch info, then open the
 * pairing screen or broadcast a connect request, so the next connection starts from cleared state.
 * The remaining helpers turn enum codes into display labels, format pace strings, compute ages and
 * calendar sizes, hash strings and downsample images.
 */
package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvaria.android.traq.R;
import com.renvaria.android.traq.bluetoothpairing.PairingActivity;
import com.renvaria.android.traq.dashboard.DashboardActivity;
import com.renvaria.android.traq.dashboard.service.GetSampleDataService;
import com.renvaria.android.traq.serversync.SyncWatchDataService;
import com.renvaria.sdk.ble.utils.CommonPreference;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class DeviceUtils {
    /**
     * Log tag passed to the debug calls in applyCardioSettings and hasNonConnectedDevices.
     */
    public static final String TAG = "xb0";
    /**
     * Public mutable flag that unpairDevice sets to true only after the reflective bond removal
     * and the local teardown have succeeded; this class writes it but never reads or clears it.
     */
    public static boolean unbondRequested = false;

    /**
     * checks the syn service is running
     *
     * @param mContext
     * @return
     */

    public static boolean isSyncServiceRunning(Context mContext) {
        // Answers whether the sync service class of this app is among the running services; the
        // package check discards services of other apps that share a class name.
        boolean isServiceRunning = false;
        ActivityManager manager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service, and the loop has no break, so the
        // whole list is scanned even after a match.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (mContext.getPackageName().equals(service.service.getPackageName())) {
                if (SyncWatchDataService.class.getName().equals(service.service.getClassName())) {
                    isServiceRunning = true;
                }
            }
        }

        return isServiceRunning;
    }


    /***
     * open screen event
     * @param screenName
     */
    public static void sendOpenScreenEvent(String screenName) {

        //analytics
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        // The previous screen is read from the shared analytics property at send time, so it is
        // whatever value that property holds when this is called.
        analyticsEvent.setEventType(EventType.KH_OPEN.toString());
        analyticsEvent.setScreenName(screenName);
        analyticsEvent.setPreviousScreen(AnalyticsProperty.PREVIOUS_SCREEN_NAME.getValue());
        AnalyticsManager.Companion.getInstance().trackEvent(analyticsEvent);

    }

    public static void sendTapEvent(String screenName, String elementName, String actionName) {
        //analytics
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        // elementName goes into the UI action field and actionName into the button name;
        // sendTapEventWithValue builds the same tap event and only adds the value field.
        analyticsEvent.setEventType(EventType.KH_TAP.toString());
        analyticsEvent.setScreenName(screenName);
        analyticsEvent.setUiAction(elementName);
        analyticsEvent.setButtonName(actionName);
        AnalyticsManager.Companion.getInstance().trackEvent(analyticsEvent);
    }

    public static void sendTapEventWithValue(String screenName, String value,
                                             String elementName, String actionName) {
        //analytics
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setEventType(EventType.KH_TAP.toString());
        analyticsEvent.setScreenName(screenName);
        analyticsEvent.setUiAction(elementName);
        analyticsEvent.setButtonName(actionName);
        // The value is the only field this variant adds over sendTapEvent.
        analyticsEvent.setValue(value);
        AnalyticsManager.Companion.getInstance().trackEvent(analyticsEvent);
    }


    /***
     * unpair existing device
     * @param context
     * @param mBluetoothDevice
     */
    public static void unpairDevice(Context context, BluetoothDevice mBluetoothDevice) {
        //reset fw update status and stride set status and cardio settings set status
        TraqPreferences.getInstance(context).putValue("is_mandatory_fw_updated", false);
        TraqPreferences.getInstance(context).putValue("is_stride_length_set", false);
        TraqPreferences.getInstance(context).putValue("is_cardio_settings_set", false);
        // The three setup flags above are reset before the try block, so they stay cleared even
        // when bond removal throws and the rest of the teardown is skipped.
        try {
            //unbond the device
            Method mainMethod = mBluetoothDevice.getClass().getMethod("removeBond", (Class[]) null);
            // removeBond is looked up and invoked by reflection on the device object; if the
            // lookup or the call throws, the matching catch only prints the trace, and no local
            // state below is cleared and the pairing screen is not opened.
            mainMethod.invoke(mBluetoothDevice, (Object[]) null);

            //clear the device data from local preference and local DB
            WatchDeviceInfo.clearInstance();
            TraqPreferences.getInstance(context).putValue("device_connected", false);
            BluetoothCommandFactory.getInstance().disconnectService();
            SessionManager.getInstance(context).clearSession();
            PreferenceStore.remove(context, CommonPreference.BLE_DEVICE_ADDRESS);
            WatchDeviceInfo.deleteInstanceFromSharedPreference(context);
            DeviceRepository deviceRepository = new DeviceRepository(context);
            // LiveData.getValue() returns null until a value has been set, so when the repository
            // has not delivered its list yet, no stored device row is deleted here.
            LiveData<List<ConnectedDevice>> pairedDevicesLiveData = deviceRepository.getConnectedDevices();
            if (pairedDevicesLiveData != null) {
                if (pairedDevicesLiveData.getValue() != null) {
                    for (ConnectedDevice d : pairedDevicesLiveData.getValue()) {
                        // MAC addresses are compared ignoring case, so "AA:BB" and "aa:bb" match
                        // and every stored row for this device is removed.
                        if (d.getMacAddress().equalsIgnoreCase(mBluetoothDevice.getAddress())) {
                            deviceRepository.deleteDevice(d);
                        }
                    }
                }
            }
            // Clearing this flag makes the device info count as not yet sent for whichever watch
            // is paired next.
            TraqPreferences.getInstance(context).putValue("device_info_sent_to_server", false);
            DeviceUtils.unbondRequested = true;
            context.startActivity(new Intent(context, PairingActivity.class));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /***
     * check the do not disturb access permission
     *
     * @param context
     * @return
     */
    @SuppressLint("NewApi")
    public static boolean hasNotificationPolicyAccess(Context context) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The policy-access check exists only from API 23 (M) onward, so older versions are
        // treated as granted; on newer ones the NotificationManager's answer is returned.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M || mNotificationManager.isNotificationPolicyAccessGranted()) {
            return true;
        }
        return false;
    }

    @SuppressLint("DiscouragedPrivateApi")
    public static void setDividerColor(NumberPicker picker, int color) {

        // The divider is a private field of NumberPicker, so it is found by name among the
        // declared fields; if no field has that name the loop ends and the picker is left
        // unchanged.
        java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    // Replacing the drawable with a ColorDrawable recolours the divider lines; any
                    // reflection error is only printed.
                    pf.set(picker, new ColorDrawable(color));
                } catch (IllegalArgumentException | Resources.NotFoundException
                        | IllegalAccessException e) {
                    e.printStackTrace();
                }
                // The break stops the scan at the first field with the matching name.
                break;
            }
        }
    }


    /**
     * Writes a dual time to the watch: the first calendar carries the phone's local zone, the
     * second the chosen zone, and both start at the same current instant, so only their zone
     * differs.
     */
    public static void applyTimeZone(@Nullable TimeZoneEntry timeZoneEntry, Context context) {
        //set time in watch
        Calendar now = null, deviceTime = null;
        TimeZone timeZone = null;
        // With no entry, or an entry without a zone id, Europe/London is used and saved as the
        // secondary time zone with city code "LON"; a given entry is only written to the watch,
        // never saved here.
        if (null == timeZoneEntry || null == timeZoneEntry.getTimeZoneId()) {
            timeZone = TimeZone.getTimeZone("Europe/London");

            //current time in device
            now = Calendar.getInstance();

            //set time zone
            deviceTime = Calendar.getInstance();

            //GMT time zone
            deviceTime.setTimeZone(timeZone);

            //set default time zone
            timeZoneEntry = new TimeZoneEntry("(UTC) Dublin, Edinburgh, Lisbon, London", "Europe/London", "LON");

            //save time zone in preference
            TraqPreferences.getInstance(context).setSecondaryTimeSet(timeZoneEntry);

            //set time zone
            BluetoothCommandFactory.getInstance().writeDualTimeZone(now, deviceTime, "LON", "Local");
        } else {

            // Entries with an id fall into this branch and are written with their own city code.
            timeZone = TimeZone.getTimeZone(timeZoneEntry.getTimeZoneId());

            //current time in device
            now = Calendar.getInstance();

            //set time zone
            deviceTime = Calendar.getInstance();

            // The zone is set first so inDaylightTime below tests the current instant against the
            // chosen zone's rules.
            deviceTime.setTimeZone(timeZone);

            //if TimeZone is DST
            if (timeZone.inDaylightTime(deviceTime.getTime())) {

                //if it is DST add DST saving to total raw offset
                timeZone.setRawOffset(timeZone.getRawOffset() + timeZone.getDSTSavings());
                deviceTime.setTimeZone(timeZone);
            }

            // The watch receives the entry's city code and the fixed label "Local" for the phone's
            // own time.
            BluetoothCommandFactory.getInstance().writeDualTimeZone(now, deviceTime, timeZoneEntry.getCityCode(), "Local");
        }

    }


    /***
     * show dialog to switch watch and allow to switch watch if user have paired more than one watch
     * @param activity
     * @param pairedDevices
     * @param dashboardView
     */
    public static void showSwapWatchDialog(Activity activity, List<ConnectedDevice> pairedDevices, DashboardView dashboardView) {
        // The dialog is built only when watch info is stored in preferences; otherwise a toast
        // reports that no BLE device exists and no dialog is shown.
        Dialog dialog = new Dialog(activity);
        View view = View.inflate(activity, R.layout.swap_watch_dialog, null);
        TextView swapDialogText = view.findViewById(R.id.swap_dialog_text);
        WatchDeviceInfo instanceFromPreferences = WatchDeviceInfo.getInstanceFromPreferences(activity);
        String dialogText;
        if (null != instanceFromPreferences) {
            // The prompt text is formatted with the name of the currently stored watch.
            dialogText = activity.getResources().getString(R.string.swap_dialog_text, instanceFromPreferences.getDeviceName());
            swapDialogText.setText(dialogText);
            RecyclerView recyclerView = view.findViewById(R.id.swap_dialog_recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // The adapter is final because the click listener below reads the user's selection
            // from it.
            final DeviceListAdapter deviceListAdapter = new DeviceListAdapter(activity, pairedDevices);
            recyclerView.setAdapter(deviceListAdapter);

            Button switchDeviceButton = view.findViewById(R.id.switch_button);
            switchDeviceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A switch needs Bluetooth on, a live activity and a selected row with both
                    // MAC address and serial number; a finishing activity makes the click do
                    // nothing, without a toast.
                    if (DeviceUtils.isBluetoothEnabled(activity)) {
                        if (!activity.isFinishing()) {
                            if (null != deviceListAdapter.getSelectedMacAddress() && null != deviceListAdapter.getSelectedSerialNumber()) {
                                // Connection and setup flags are reset so the next watch repeats
                                // stride and cardio setup and syncs after launch.
                                TraqPreferences.getInstance(activity).putValue("device_connected", false);
                                TraqPreferences.getInstance(activity).putValue("is_sync_after_launch", true);
                                TraqPreferences.getInstance(activity).putValue("is_stride_length_set", false);
                                TraqPreferences.getInstance(activity).putValue("is_cardio_settings_set", false);
                                // The cached watch info is cleared and the command factory
                                // disconnected and reset before the setters below fill the watch
                                // info from the selected row.
                                WatchDeviceInfo.clearInstance();
                                BluetoothCommandFactory.getInstance().disconnectService();
                                BluetoothCommandFactory.getInstance().reset();
                                TraqPreferences.getInstance(activity).setDeviceSerialNumber(deviceListAdapter.getSelectedSerialNumber());
                                TraqPreferences.getInstance(activity).setDeviceId(deviceListAdapter.getSelectedDeviceId());
                                // The swap flag and the new BLE address are stored before the
                                // connect broadcast is sent.
                                PreferenceStore.putBoolean(activity, CommonPreference.SWAP_WATCH, true);
                                PreferenceStore.putString(activity, CommonPreference.BLE_DEVICE_ADDRESS, deviceListAdapter.getSelectedMacAddress());
                                WatchDeviceInfo.getInstance().setSerialNumber(deviceListAdapter.getSelectedSerialNumber());
                                WatchDeviceInfo.getInstance().setMacAddress(deviceListAdapter.getSelectedMacAddress());
                                WatchDeviceInfo.getInstance().setDeviceName(deviceListAdapter.getSelectedDeviceName());
                                WatchDeviceInfo.getInstance().setFirmwareVersion(deviceListAdapter.getSelectedFirmwareVersion());
                                WatchDeviceInfo.getInstance().setModel(deviceListAdapter.getSelectedModel());
                                // The filled watch info is persisted so getInstanceFromPreferences
                                // returns the new watch from here on.
                                WatchDeviceInfo.getInstance().saveInstanceInPreference(activity);
                                TraqPreferences.getInstance(activity).putValue("device_info_sent_to_server", false);
                                Intent connectIntent = new Intent("com.renvaria.sdk.action.device.ble.connect");
                                // The connect request goes out as an app broadcast; the dashboard
                                // is told the new serial number and the dialog closes only on this
                                // success path.
                                activity.sendBroadcast(connectIntent);
                                dashboardView.onWatchSwapped(deviceListAdapter.getSelectedSerialNumber());
                                dialog.dismiss();
                            } else {
                                // Without a complete selection the dialog stays open and asks the
                                // user to pick a watch.
                                Toast.makeText(activity, activity.getResources().getString(R.string.select_watch), Toast.LENGTH_SHORT).show();

                            }
                        }
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.turn_on_your_mobile_bluetooth_and_retry), Toast.LENGTH_SHORT).show();

                    }
                }
            });
            dialog.setContentView(view);
            dialog.show();
            // The window is sized after show(): 90% of the activity's visible width and 70% of its
            // height, so a 1080 by 2000 frame gives 972 by 1400.
            if (dialog.getWindow() != null) {
                Rect displayRectangle = new Rect();
                Window window = activity.getWindow();
                window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
                dialog.getWindow().setLayout((int) (displayRectangle.width() * 0.9f), (int) (displayRectangle.height() * 0.7f));
            }
        } else {
            // Reached only when no watch info is stored in preferences.
            Toast.makeText(activity, R.string.no_ble_device, Toast.LENGTH_SHORT).show();
        }
    }


    /***
     * get the name of senor from the given sensor value code
     * @param sensorValue
     * @return
     */
    public static String getSensorName(int sensorValue) {
        // The checks are separate ifs with no else, so if two sensor types shared a value the
        // later label would win; a value matching none returns the empty string.
        String sensorName = "";
        if (sensorValue == SensorType.BIKE_POWER.getValue())
            sensorName = "Bike Power Sensors";


        if (sensorValue == SensorType.CONTROLLABLE_DEVICE.getValue())
            sensorName = "Controls";


        if (sensorValue == SensorType.FITNESS_EQUIPMENT.getValue())
            sensorName = "Fitness Equipment Devices";

        if (sensorValue == SensorType.BLOOD_PRESSURE.getValue())
            sensorName = "Blood Pressure Monitors";


        if (sensorValue == SensorType.GEOCACHE.getValue())
            sensorName = "Geocache Transmitters";


        if (sensorValue == SensorType.ENVIRONMENT.getValue())
            sensorName = "Environment Sensors";


        if (sensorValue == SensorType.WEIGHT_SCALE.getValue())
            sensorName = "Weight Sensors";


        if (sensorValue == SensorType.HEARTRATE.getValue())
            sensorName = "Heart Rate Sensors";


        if (sensorValue == SensorType.BIKE_SPDCAD.getValue())
            sensorName = "Bike Speed and Cadence Sensors";


        if (sensorValue == SensorType.BIKE_CADENCE.getValue())
            sensorName = "Bike Cadence Sensors";


        if (sensorValue == SensorType.BIKE_SPD.getValue())
            sensorName = "Bike Speed Sensors";


        if (sensorValue == SensorType.STRIDE_SDM.getValue())
            sensorName = "Stride-Based Speed and Distance Sensors";

        return sensorName;
    }


    /***
     * check the difference between API call time and current time by comparing the date
     * @param mContext
     * @return
     */
    public static boolean isIotApiCallDue(Context mContext) {
        // The stored value is a millisecond timestamp kept as a string; when it is empty or not a
        // number the call counts as due.
        String strLastCallTime = TraqPreferences.getInstance(mContext).getValue("iot_api_call_time", "");
        try {
            if (!TextUtils.isEmpty(strLastCallTime)) {
                Date dateSaved = new Date(Long.parseLong(strLastCallTime));
                Date currentDate = new Date();
                // Integer division by 86,400,000 ms counts only whole days, so 23 hours 59 minutes
                // gives 0 and is not due, while a timestamp in the future gives zero or a negative
                // count and is not due either.
                long diffInDay = (currentDate.getTime() - dateSaved.getTime()) / (1000 * 60 * 60 * 24);
                if (diffInDay >= 1)
                    return true;
                else
                    return false;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return true;
    }


    /***
     * check the app update call is due
     * @param mContext
     * @return
     */
    public static boolean isAppUpdateCheckDue(Context mContext) {
        // Same rule as isIotApiCallDue under its own key: due when nothing usable is stored or at
        // least one whole day has passed.
        String strSavedUpdateTime = TraqPreferences.getInstance(mContext).getValue("app_update_time", "");
        try {
            if (!TextUtils.isEmpty(strSavedUpdateTime)) {
                Date dateSaved = new Date(Long.parseLong(strSavedUpdateTime));
                Date currentDate = new Date();
                long diffInDay = (currentDate.getTime() - dateSaved.getTime()) / (1000 * 60 * 60 * 24);
                if (diffInDay >= 1)
                    return true;
                else
                    return false;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return true;
    }


    /***
     * check there is any connected device in the app setting
     * @param strDeviceAddress
     * @param deviceStatuses
     * @return
     */
    public static boolean hasConnectedDevice(String strDeviceAddress, ArrayList<DeviceStatus> deviceStatuses) {
        // A null list counts as connected; an empty list, or one with no enabled entry named
        // exactly like the address, gives false.
        boolean hasConnectedDevice = false;
        if (null == deviceStatuses)
            return true;

        for (DeviceStatus d : deviceStatuses) {
            // Entries are matched by comparing their name with the address string,
            // case-sensitively.
            if (d.getName().equals(strDeviceAddress)) {
                if (d.isEnabled())
                    hasConnectedDevice = true;
            }
        }
        return hasConnectedDevice;
    }


    /***
     * check the background location access permission
     * @param mContext
     * @return
     */
    public static boolean hasBackgroundLocationPermission(Context mContext) {
        String[] permissions = {Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        // True only when PermissionHelper reports none of the requested permissions as denied; the
        // same rule is used by the three checks below.
        String[] deniedPermissions = PermissionHelper.getDeniedPermissions(mContext, permissions);
        return deniedPermissions.length == 0;
    }


    /***
     * check the bluetooth permissions
     * @param mContext
     * @return
     */
    public static boolean hasBluetoothPermissions(Context mContext) {
        // Both Bluetooth connect and scan must be granted for true.
        String[] permissions = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
        String[] deniedPermissions = PermissionHelper.getDeniedPermissions(mContext, permissions);
        return deniedPermissions.length == 0;
    }


    /***
     * check the location permissions
     * @param mContext
     * @return
     */
    public static boolean hasLocationPermissions(Context mContext) {
        // Both fine and coarse location must be granted for true.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        String[] deniedPermissions = PermissionHelper.getDeniedPermissions(mContext, permissions);
        return deniedPermissions.length == 0;
    }


    /***
     * check the notification access permission
     * @param mContext
     * @return
     */
    public static boolean hasNotificationPermission(Context mContext) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions count as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            return true;

        String[] permissions = {Manifest.permission.POST_NOTIFICATIONS};
        String[] deniedPermissions = PermissionHelper.getDeniedPermissions(mContext, permissions);
        return deniedPermissions.length == 0;
    }


    /***
     * get the MD5 hex for the given string
     * @param s
     * @return
     */
    public static String md5Hex(String s) {
        try {
            // getBytes() uses the platform default charset, so the hash covers those bytes.
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(s.getBytes());
            byte mdArr[] = m.digest();
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < mdArr.length; i++) {
                // Masking with 0xFF stops sign extension of negative bytes, and short results are
                // left-padded: byte -1 gives "ff" and byte 10 gives "0a", so the 16-byte digest
                // yields 32 hex characters.
                String hex = Integer.toHexString(0xFF & mdArr[i]);
                while (hex.length() < 2)
                    hex = "0" + hex;
                hexString.append(hex);

            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the MD5 algorithm is unavailable.
        return "";

    }


    /***
     * load and scale the bitmaps
     * @param bitmapFile
     * @return
     */
    public static Bitmap loadScaledBitmap(File bitmapFile) {

        Bitmap finalBitmap = null;

        try {

            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass sets inJustDecodeBounds, so it reads only the image size into
            // outWidth and outHeight without decoding pixels; the stream is then spent, so a
            // second one is opened below.
            options.inJustDecodeBounds = true;

            FileInputStream fileInputStream = new FileInputStream(bitmapFile);
            BitmapFactory.decodeStream(fileInputStream, null, options);
            fileInputStream.close();

            final int REQUIRED_SIZE = 400;
            int scale = 1;
            if (options.outHeight > REQUIRED_SIZE || options.outWidth > REQUIRED_SIZE) {
                // log(400 / longest side) / log(0.5) is log2(longest / 400), rounded to the
                // nearest power of two: a 1600 by 1200 image gives log2(4) = 2, scale 4 and about
                // 400 by 300, while a 1000-pixel side gives log2(2.5) ≈ 1.32, scale 2 and 500.
                scale = (int) Math.pow(2, (int) Math.round(Math.log(REQUIRED_SIZE / (double) Math.max(options.outHeight, options.outWidth)) / Math.log(0.5)));

            }

            BitmapFactory.Options options2 = new BitmapFactory.Options();
            // inSampleSize makes the decoder keep every n-th pixel in each direction; images no
            // larger than 400 on both sides keep scale 1.
            options2.inSampleSize = scale;

            FileInputStream fileInputStream1 = new FileInputStream(bitmapFile);
            finalBitmap = BitmapFactory.decodeStream(fileInputStream1, null, options2);
            fileInputStream1.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when any step throws, since every exception is caught and only printed.
        return finalBitmap;
    }

    /***
     * reset ble device state
     * @param context
     */
    public static void resetDeviceState(Context context) {
        // Same teardown as unpairDevice without the bond removal or database deletion, and it
        // first broadcasts a stop request for the SDK service before clearing state.
        TraqPreferences.getInstance(context).putValue("is_mandatory_fw_updated", false);
        TraqPreferences.getInstance(context).putValue("is_stride_length_set", false);
        TraqPreferences.getInstance(context).putValue("is_cardio_settings_set", false);
        final Intent connectionBroadcastIntent = new Intent("com.renvaria.sdk.action.service.stop");
        context.sendBroadcast(connectionBroadcastIntent);
        TraqPreferences.getInstance(context).putValue("device_connected", false);
        BluetoothCommandFactory.getInstance().disconnectService();
        WatchDeviceInfo.clearInstance();
        SessionManager.getInstance(context).clearSession();
        PreferenceStore.remove(context, CommonPreference.BLE_DEVICE_ADDRESS);
        WatchDeviceInfo.deleteInstanceFromSharedPreference(context);
        TraqPreferences.getInstance(context).putValue("device_info_sent_to_server", false);
        context.startActivity(new Intent(context, PairingActivity.class));
    }

    public static String getActivityName(ActivityType2 activityType2) {
        String activityName = "";
        // Only the four listed types get a label; the switch has no default, so any other type
        // returns the empty string.
        switch (activityType2) {
            case WALK:
                activityName = "Walking";
                break;
            case RUN:
                activityName = "Running";
                break;
            case CYCLING:
                activityName = "Cycling";
                break;
            case SWIMMING:
                activityName = "Swimming";
                break;
        }
        return activityName;
    }

    /**
     * @param cardioSettings
     * @param dob            ,date of birth
     * @return
     * @throws Exception
     */
    public static CardioSettings applyCardioSettings(CardioSettings cardioSettings, String dob)
            throws Exception {
        // Maximum heart rate is 220 minus age and the five zones are 50% to 90% of it, truncated
        // to short: age 30 gives 190 and zones 95, 114, 133, 152, 171. The passed object is
        // changed and returned.
        short age = getAge(dob);
        int maxHeartRate = 220 - age;
        cardioSettings.setZone1((short) (maxHeartRate * 0.5));
        cardioSettings.setZone2((short) (maxHeartRate * 0.6));
        cardioSettings.setZone3((short) (maxHeartRate * 0.7));
        cardioSettings.setZone4((short) (maxHeartRate * 0.8));
        cardioSettings.setZone5((short) (maxHeartRate * 0.9));
        cardioSettings.setMaxHeartRate((short) maxHeartRate);

        NoOpLogger.debug(TAG, "cardioSettings" + cardioSettings);
        // getAge is called a second time only for this log line.
        NoOpLogger.debug(TAG, "age" + (int) getAge(dob) + " max hr" + maxHeartRate);
        return cardioSettings;
    }

    public static Map<String, Object> getEpoDownloadUrls() {
        // Ten entries keyed EPO_GPS_3_1 to EPO_GPS_3_10, each mapped to the matching file on a
        // fixed host; a HashMap keeps no order, so callers must look files up by key.
        Map<String, Object> epoDownloadUrlArr = new HashMap<>();
        String url1 = "https://s3-ap-southeast-1.amazonaws.com/static.stage.vendor.example/gps-epo/mtk/EPO_GPS_3_1.DAT";
        String url2 = "https://s3-ap-southeast-1.amazonaws.com/static.stage.vendor.example/gps-epo/mtk/EPO_GPS_3_2.DAT";
        String url3 = "https://s3-ap-southeast-1.amazonaws.com/static.stage.vendor.example/gps-epo/mtk/EPO_GPS_3_3.DAT";
        String url4 = "https://s3-ap-southeast-1.amazonaws.com/static.stage.vendor.example/gps-epo/mtk/EPO_GPS_3_4.DAT";
        String url5 = "https://s3-ap-southeast-1.amazonaws.com/static.stage.vendor.example/gps-epo/mtk/EPO_GPS_3_5.DAT";
        String url6 = "https://s3-ap-southeast-1.amazonaws.com/static.stage.vendor.example/gps-epo/mtk/EPO_GPS_3_6.DAT";
        String url7 = "https://s3-ap-southeast-1.amazonaws.com/static.stage.vendor.example/gps-epo/mtk/EPO_GPS_3_7.DAT";
        String url8 = "https://s3-ap-southeast-1.amazonaws.com/static.stage.vendor.example/gps-epo/mtk/EPO_GPS_3_8.DAT";
        String url9 = "https://s3-ap-southeast-1.amazonaws.com/static.stage.vendor.example/gps-epo/mtk/EPO_GPS_3_9.DAT";
        String url10 = "https://s3-ap-southeast-1.amazonaws.com/static.stage.vendor.example/gps-epo/mtk/EPO_GPS_3_10.DAT";
        epoDownloadUrlArr.put("EPO_GPS_3_1", url1);
        epoDownloadUrlArr.put("EPO_GPS_3_2", url2);
        epoDownloadUrlArr.put("EPO_GPS_3_3", url3);
        epoDownloadUrlArr.put("EPO_GPS_3_4", url4);
        epoDownloadUrlArr.put("EPO_GPS_3_5", url5);
        epoDownloadUrlArr.put("EPO_GPS_3_6", url6);
        epoDownloadUrlArr.put("EPO_GPS_3_7", url7);
        epoDownloadUrlArr.put("EPO_GPS_3_8", url8);
        epoDownloadUrlArr.put("EPO_GPS_3_9", url9);
        epoDownloadUrlArr.put("EPO_GPS_3_10", url10);
        return epoDownloadUrlArr;

    }

    public static String getMetricUnit(GoalType goalType) {
        String quantityUnit = "";
        // Distance is labelled "Kms"; any goal type not listed gets the empty string.
        switch (goalType) {
            case STEPS:
                quantityUnit = "Steps";
                break;
            case DISTANCE:
                quantityUnit = "Kms";
                break;
            case CALORIES:
                quantityUnit = "Calories";
                break;
            case STROKES:
                quantityUnit = "Strokes";
                break;
            default:
                quantityUnit = "";
        }

        return quantityUnit;
    }

    public static NotificationConfig createNotificationConfig(Context mContext) {
        Intent dashboardActivity = new Intent(mContext, DashboardActivity.class);
        dashboardActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent.getActivity(mContext, 0, dashboardActivity, PendingIntent.FLAG_IMMUTABLE);

        NotificationConfig notificationConfig = new NotificationConfig();
        notificationConfig.setDrawable(R.mipmap.ic_launcher);
        notificationConfig.setChannelName("traq_app_channel");
        // 001 is an octal literal whose value is 1.
        notificationConfig.setChannelID(001);
        notificationConfig.setAppName("Traq");
        notificationConfig.setDescription("Traq is running");
        notificationConfig.setColor(R.color.color_primary);
        return notificationConfig;
    }

    /**
     * The result depends on the default locale's first day of week; with Sunday first, a 31-day
     * month starting on a Saturday spans 6 weeks.
     */
    public static int getWeeksInMonth(int month, int year) {
        int weeks;
        Calendar mycal = Calendar.getInstance();
        mycal.set(Calendar.YEAR, year);
        mycal.set(Calendar.DAY_OF_MONTH, 1);
        // month is counted from 0 as Calendar counts it; day 1 is set first, and it is valid in
        // every month.
        mycal.set(Calendar.MONTH, month);
        weeks = mycal.getActualMaximum(Calendar.WEEK_OF_MONTH);
        return weeks;
    }

    public static String formatPace(Context context, float pace) {
        String seconds = "0" + context.getResources().getString(R.string.double_quote), minutes = "0" + context.getResources().getString(R.string.single_quote);
        // pace is treated as units per hour, so 3600 / pace gives seconds per unit: pace 12 gives
        // 300 s, i.e. 5 minutes and 0 seconds; pace zero or below keeps the zero defaults.
        if (pace > 0) {
            double val = (60f * 60f) / pace;
            if (val > 0) {
                // Seconds are the remainder of 60 and minutes the whole quotient, each truncated
                // and followed by the double_quote and single_quote strings respectively.
                seconds = ((int) (val % 60) + context.getResources().getString(R.string.double_quote));
                minutes = ((int) (val / 60) + context.getResources().getString(R.string.single_quote));
            } else {
                seconds = "0" + context.getResources().getString(R.string.double_quote);
                minutes = "0" + context.getResources().getString(R.string.single_quote);
            }

        }
        return minutes + seconds;
    }

    public static String formatPaceFromDistance(Context context, double distance, double duration) {
        // The ratio is passed through float and then split into minutes and seconds, so distance
        // 600 over duration 2 gives 300, i.e. 5 and 0.
        double val = (float) (distance / duration);
        String seconds, minutes;
        // A duration of zero or below gives zero minutes and seconds, and the ratio computed above
        // is not used.
        if (duration > 0) {
            seconds = ((int) (val % 60) + context.getResources().getString(R.string.double_quote));
            minutes = ((int) (val / 60) + context.getResources().getString(R.string.single_quote));
        } else {
            seconds = "0" + context.getResources().getString(R.string.double_quote);
            minutes = "0" + context.getResources().getString(R.string.single_quote);
        }
        return minutes + seconds;
    }

    public static List<String> getMultiSportUnits(int multiActivityID){
        List<String> units = null;
        // Each letter of the code names one sport in order, R run, S swimming and C cycling, and
        // the units list follows that order; a code that is unknown or not listed returns null.
        ActivityTypeCode typeCode = ActivityTypeCode.fromInt(multiActivityID);

        if(typeCode != null){
            switch (typeCode) {
                case RS:
                    // Arrays.asList returns a fixed-size list, so callers cannot add or remove
                    // units.
                    units = Arrays.asList(ActivityType2.RUN.getActivityUnit(),ActivityType2.SWIMMING.getActivityUnit());
                    break;

                case RC:
                    units = Arrays.asList(ActivityType2.RUN.getActivityUnit(),ActivityType2.CYCLING.getActivityUnit());
                    break;
                case CR:
                    units = Arrays.asList(ActivityType2.CYCLING.getActivityUnit(),ActivityType2.RUN.getActivityUnit());
                    break;
                case CS:
                    units = Arrays.asList(ActivityType2.CYCLING.getActivityUnit(),ActivityType2.SWIMMING.getActivityUnit());
                    break;
                case SR:
                    units = Arrays.asList(ActivityType2.SWIMMING.getActivityUnit(),ActivityType2.RUN.getActivityUnit());
                    break;
                case SC:
                    units = Arrays.asList(ActivityType2.SWIMMING.getActivityUnit(),ActivityType2.CYCLING.getActivityUnit());
                    break;
                //3 sports
                case RSC:
                    units = Arrays.asList(ActivityType2.RUN.getActivityUnit(),ActivityType2.SWIMMING.getActivityUnit(),ActivityType2.CYCLING.getActivityUnit());
                    break;
                case RCS:
                    units = Arrays.asList(ActivityType2.RUN.getActivityUnit(),ActivityType2.CYCLING.getActivityUnit(),ActivityType2.SWIMMING.getActivityUnit());
                    break;
                case CRS:
                    units = Arrays.asList(ActivityType2.CYCLING.getActivityUnit(),ActivityType2.RUN.getActivityUnit(),ActivityType2.SWIMMING.getActivityUnit());
                    break;
                case CSR:
                    units = Arrays.asList(ActivityType2.CYCLING.getActivityUnit(),ActivityType2.SWIMMING.getActivityUnit(),ActivityType2.RUN.getActivityUnit());
                    break;
                case SRC:
                    units = Arrays.asList(ActivityType2.SWIMMING.getActivityUnit(),ActivityType2.RUN.getActivityUnit(),ActivityType2.CYCLING.getActivityUnit());
                    break;
                case SCR:
                    units = Arrays.asList(ActivityType2.SWIMMING.getActivityUnit(),ActivityType2.CYCLING.getActivityUnit(),ActivityType2.RUN.getActivityUnit());
                    break;
            }
        }


        return units;
    }

    public static byte getAge(String birthDate) {
        // An empty birth date or one not in yyyy-MM-dd form gives the default age of 35.
        if (DateUtils.isEmpty(birthDate)) {
            return 35;
        }
        byte age = 35;
        try {
            Date date = DateUtils.parseDate(birthDate, "yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.MONTH is counted from 0, the same base that getAgeFromDate passes back into
            // Calendar.set; the int result is then narrowed to byte.
            age = (byte) getAgeFromDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return age;
    }

    public static int getAgeFromDate(int y, int m, int d) {
        // Only year, month and day of dob are set; its time of day comes from now, which does not
        // affect the comparison below.
        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        dob.set(y, m, d);
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        // One year is taken off when this year's birthday has not yet been reached by month and day.
        // For a birth on 1990-06-15 checked in June 2024 before the 15th, 34 becomes 33.
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    public static boolean isBluetoothEnabled(Context context) {
        // False when the device has no Bluetooth adapter, otherwise the adapter's enabled state.
        return ((BluetoothManager) context.getSystemService(
                Context.BLUETOOTH_SERVICE)).getAdapter() != null && ((BluetoothManager) context.getSystemService(
                Context.BLUETOOTH_SERVICE)).getAdapter().isEnabled();
    }

    public static boolean hasNonConnectedDevices(List<ConnectedDevice> entityConnectedDevices, Context context) {
        boolean availableNonConnectedDevices = false;
        // Answers whether any stored device other than the current watch is still bonded to the
        // phone.
        NoOpLogger.debug(TAG, "entityConnectedDevices size: " + entityConnectedDevices.size());
        if (!entityConnectedDevices.isEmpty()) {
            // With exactly one stored device the answer is false whether or not it is the current
            // watch, since both paths end at the false default.
            if (entityConnectedDevices.size() == 1) {
                if (null != WatchDeviceInfo.getInstanceFromPreferences(context) && null != WatchDeviceInfo.getInstanceFromPreferences(context).getDeviceName() && WatchDeviceInfo.getInstanceFromPreferences(context).getDeviceName().equalsIgnoreCase(entityConnectedDevices.get(0).getDeviceName())) {
                    // no other connected devices
                    return false;
                }
            } else {
                // With more than one stored device, the current watch, matched by name ignoring
                // case, and any device whose name matches no bonded Bluetooth device are collected
                // for removal.
                Set<BluetoothDevice> deviceArrayList = ((BluetoothManager) context.getSystemService(
                        Context.BLUETOOTH_SERVICE)).getAdapter().getBondedDevices();
                List<ConnectedDevice> entityTempList = new ArrayList<>();
                for (ConnectedDevice entityConnectedDevice : entityConnectedDevices) {
                    if (null != WatchDeviceInfo.getInstanceFromPreferences(context) && null != WatchDeviceInfo.getInstanceFromPreferences(context).getDeviceName() && WatchDeviceInfo.getInstanceFromPreferences(context).getDeviceName().equalsIgnoreCase(entityConnectedDevice.getDeviceName())) {
                        entityTempList.add(entityConnectedDevice);
                    }
                }
                for (ConnectedDevice entityConnectedDevice : entityConnectedDevices) {
                    // When the bonded set is null or empty no device is dropped for being
                    // unbonded, only the current watch.
                    if (null != deviceArrayList && deviceArrayList.size() > 0) {
                        boolean isBonded = false;
                        for (BluetoothDevice deviceA : deviceArrayList) {
                            if (entityConnectedDevice.getDeviceName().equalsIgnoreCase(deviceA.getName())) {
                                isBonded = true;
                            }
                        }
                        if (!isBonded) {
                            entityTempList.add(entityConnectedDevice);
                        }
                    }
                }
                // removeAll changes the caller's list in place. Example: current A, bonded B and
                // unbonded C leave only B, which gives true.
                entityConnectedDevices.removeAll(entityTempList);
                NoOpLogger.debug(TAG, "entityTempList size: " + entityConnectedDevices.size());
                if (entityConnectedDevices.size() > 0) {
                    // other connected devices available
                    return true;
                }
            }
        }
        return availableNonConnectedDevices;
    }

    public static boolean isSampleDataServiceRunning(Context context) {
        // Same scan as isSyncServiceRunning, for the sample data service class.
        boolean isServiceRunning = false;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (context.getPackageName().equals(service.service.getPackageName())) {
                if (GetSampleDataService.class.getName().equals(service.service.getClassName())) {
                    isServiceRunning = true;
                }
            }
        }
        return isServiceRunning;
    }

    /***
     * check the notification service is enabled
     * @param context
     * @param pkgName
     * @return
     */
    public static boolean isNotificationListenerEnabled(Context context, String pkgName) {
        // The secure setting holds flattened component names separated by colons; the answer is
        // true if any parsable entry belongs to pkgName.
        String notificationListenerString = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (!TextUtils.isEmpty(notificationListenerString)) {

            String[] split = notificationListenerString.split(":");
            ComponentName componentName;
            for (String s : split) {
                // Entries that do not parse into a component name give null and are skipped.
                componentName = ComponentName.unflattenFromString(s);
                if (componentName != null) {
                    if (TextUtils.equals(pkgName, componentName.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The days in a month, month counted from 0 as Calendar counts it. */
    public static int getDaysInMonth(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field so today's day or time cannot shift the date being built;
        // February (month 1) of 2024 gives 29 and of 2023 gives 28.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Keeps the connected watch's model name and firmware version as the app's device details;
     * the screens read the model name from there.
     */
    public static void updateDeviceDetails(String deviceId, Context context) {
        TraqPreferences preferences = TraqPreferences.getInstance(context);
        // Both values are read from the in-memory watch info instance, not the persisted copy, so
        // they are whatever was last set on that instance.
        preferences.setDeviceModelName(WatchDeviceInfo.getInstance().getWatchModelName());
        preferences.setFirmwareVersion(WatchDeviceInfo.getInstance().getFirmwareVersion());
    }
}
