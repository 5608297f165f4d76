/*
 * Runs a screen that checks for an app update and then a watch firmware update, obtains a firmware
 * image and streams it to the watch over Bluetooth. onViewCreated starts with either
 * checkAppUpdate or fetchUpdateInfo, and the server reply decides whether the update button
 * downloads a zip (downloadFirmware, then sendFirmwareFile) or loads a bundled asset
 * (startAssetDfu). Both paths fill dfuTransfer and send a start-DFU command. The watch's replies
 * come back through onDataReceived, which writes dfuTransfer and, once it completes, waits in
 * scheduleNavigation before calling finishUpdate. Those replies arrive on the event bus, which is
 * registered only between onStart and onStop.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.renvaria.android.traq.R;
import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.userappsetting.SoftwareUpdateRes;
import com.renvaria.sdk.ble.CloveBleState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

public class FirmwareUpdateFragment extends Fragment {
    /**
     * Set to the host activity in onCreate and used for toasts, preferences, assets and the files
     * directory; it stays null until onCreate runs.
     */
    private Context context;

    /**
     * Play Core update manager; checkAppUpdate queries it before any firmware check when the
     * stored preference says an app update is required.
     */
    private AppUpdateManager versionChecker;
    /**
     * Set true on a successful WRITE_DFU reply, on transfer completion and at 100% progress, and
     * set false while progress is below 100% or after a failure frame. onConnectionStatusChanged
     * only fails the update on a disconnect while this is false.
     */
    boolean dfuInProgress;
    /**
     * Image built from the firmware bytes at the parsed address. It must be assigned before the
     * WRITE_START_DFU success reply arrives, because that reply hands it to writeDfu.
     */
    private FirmwareImageBuilder dfuTransfer;
    /**
     * Request id of the last start-DFU command; it is only written to the log next to incoming
     * frame ids.
     */
    private int dfuRequestId;
    /**
     * True once the post-transfer delay has elapsed; onResume then opens the dashboard and closes
     * the activity if the screen comes back after that point.
     */
    private boolean updateComplete;
    /**
     * First unzipped file whose name contains "cove_manifest"; finishUpdate uses its name to
     * delete the extracted files, and does nothing with them while it is null.
     */
    private File manifestFile;
    /**
     * Counts automatic download retries. The update button resets it to 0 and each retry adds 1,
     * so at most four download attempts run per tap.
     */
    private int retryCount;
    /**
     * While true the back key only shows a toast; onProgress sets it while the transfer is below
     * 100%.
     */
    boolean backBlocked;
    private RelativeLayout checkLayout;
    private RelativeLayout updateLayout;
    private Button updateButton;
    private Button cancelButton;
    private Button retryButton;
    private Button batteryRetryButton;
    private RelativeLayout lowBatteryLayout;
    private TextView mandatoryUpdateText;
    ProgressBar updateProgressBar;
    private RelativeLayout updateFwLayout;
    private TextView fwUpdateText;
    private ProgressBar progressBar;
    /**
     * Posts the delayed success step in scheduleNavigation. It is bound to the looper of the
     * thread that constructs the fragment, and onDestroy clears it.
     */
    private final Handler navigationHandler = new Handler();

    /**
     * Starts with no transfer running and the back key allowed.
     */
    public FirmwareUpdateFragment() {
        super();
        dfuInProgress = false;
        backBlocked = false;
    }

    public static FirmwareUpdateFragment newInstance() {
        return new FirmwareUpdateFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the activity as the context for later callbacks, which may run after the fragment
        // has detached.
        context = getActivity();
        versionChecker = AppUpdateManagerFactory.create(context);
        // Starts the Bluetooth service with a notification configuration; onDestroy disconnects
        // it, so the two calls pair up over the fragment's life.
        BluetoothCommandFactory.getInstance().startBleService(requireContext(), DeviceUtils.createNotificationConfig(requireContext()));
    }

    /**
     * Re-checks battery and network before every download attempt, including the automatic retries
     * from downloadFirmware. A low battery leaves the low-battery layout that isBatteryEnough
     * showed.
     */
    private void startFirmwareUpdate(SoftwareUpdateRes.DataBean.FirmwareBean firmwareBean) {
        if(isBatteryEnough()) {
            checkLayout.setVisibility(View.VISIBLE);
            updateLayout.setVisibility(View.GONE);
            lowBatteryLayout.setVisibility(View.GONE);
            if (DateUtils.isNetworkAvailable(context)) {
                downloadFirmware(firmwareBean);
            } else {
                // Without network the update layout is shown again so the user can tap update once
                // connectivity returns.
                updateLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Asks the server for firmware update info and wires the update and cancel buttons according
     * to the reply. Any failure, whether no network or an API error, shows the retry button and
     * hides the spinner.
     */
    private void fetchUpdateInfo() {
        // ensureNetwork shows a network dialog when offline; the inner check then repeats the test
        // with the activity as the context.
        if (ensureNetwork()) {
            if (DateUtils.isNetworkAvailable(getActivity())) {
                retryButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                FirmwareUpdateHelper.checkFirmwareUpdate(getActivity(), new CoveApiListener<SoftwareUpdateRes, CoveApiErrorModel>() {
                    @Override
                    public void onSuccess(SoftwareUpdateRes softwareUpdateRes) {
                        // Only BLOCK and NOTIFY offer an update; any other action goes to the
                        // legacy or exit branch below. Both comparisons ignore case.
                        if (softwareUpdateRes.getData().getPerformAction().equalsIgnoreCase("BLOCK")||
                                softwareUpdateRes.getData().getPerformAction().equalsIgnoreCase("NOTIFY")){
                            List<SoftwareUpdateRes.DataBean.FirmwareBean> firmwares = softwareUpdateRes.getData().getFirmwares();
                            if (firmwares != null && firmwares.size() > 0) {
                                updateLayout.setVisibility(View.VISIBLE);
                                checkLayout.setVisibility(View.GONE);
                                mandatoryUpdateText.setText(softwareUpdateRes.getMessage());
                                // Only the first firmware entry is used, for the status, version
                                // and download. A status other than ENFORCE or OPTIONAL leaves the
                                // cancel button as the layout set it.
                                if(firmwares.get(0).getUpdateStatus().equalsIgnoreCase("ENFORCE")) {
                                    cancelButton.setText(getString(R.string.cancel));
                                    cancelButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Cancelling an enforced update records that the
                                            // mandatory firmware was not applied, then closes the
                                            // activity.
                                            TraqPreferences.getInstance(context).putValue("is_mandatory_fw_updated", false);
                                            if (getActivity() != null) {
                                                getActivity().finish();
                                            }
                                        }
                                    });
                                }
                                else if(firmwares.get(0).getUpdateStatus().equalsIgnoreCase("OPTIONAL")){
                                    cancelButton.setText(getString(R.string.skip));
                                    cancelButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Skipping an optional update caches the offered
                                            // firmware and stores the current time in milliseconds
                                            // as a string before going to the dashboard.
                                            FirmwareUpdateHelper.cacheFirmware(getActivity(),softwareUpdateRes.getData().getFirmwares().get(0));
                                            TraqPreferences.getInstance(context).putValue("app_update_time",""+  new Date().getTime());
                                            ActivityLauncher.openDashboardAfterFwUpdate(getActivity());
                                            if (getActivity() != null) {
                                                getActivity().finish();
                                            }
                                        }
                                    });
                                }

                                updateButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DeviceUtils.sendTapEvent(ScreenName.UPDATE_FW_SCREEN.toString(), UiAction.UPDATE.toString(), ButtonName.UPDATE_FW.toString());
                                        // The watch must be connected at tap time; the connection
                                        // state is read from the shared device settings.
                                        if (PacketParser.getInstance().getDeviceSettings().getBleState().getState() == CloveBleState.BleState.CONNECTED) {
                                            // Server versions above 3.048 are downloaded and sent
                                            // as a zip; others use a bundled asset image. For
                                            // example "3.05" parses to 3.05 and takes the download
                                            // path, while "3.048" takes the asset path.
                                            if (Double.parseDouble(firmwares.get(0).getUpdateVersion()) > 3.048) {
                                                if (DateUtils.isNetworkAvailable(context)) {
                                                    // Each tap starts a fresh retry budget for
                                                    // downloadFirmware.
                                                    retryCount = 0;
                                                    startFirmwareUpdate(softwareUpdateRes.getData().getFirmwares().get(0));
                                                } else {
                                                    Toast.makeText(context, R.string.please_check_your_internet, Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                startAssetDfu();
                                            }
                                        } else {
                                            Toast.makeText(context, getResources().getString(R.string.watch_not_connected), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            }

                            else{
                                // When no firmware is offered, watches whose installed version is
                                // at or below 3.048 still get the bundled-asset update; the rest
                                // go straight to the dashboard.
                                if (isLegacyFirmware()){
                                    showManualUpdateOptions();
                                }
                                else{
                                    exitFlow();
                                }

                            }
                        }

                        else{
                            if (isLegacyFirmware()){
                                showManualUpdateOptions();
                            }
                            else{
                                exitFlow();
                            }
                        }
                    }

                    @Override
                    public void onError(CoveApiErrorModel coveApiErrorModel) {
                        retryButton.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }

                });
            }
            else {
                retryButton.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                lowBatteryLayout.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.please_check_your_internet, Toast.LENGTH_SHORT).show();
            }
        } else {
            retryButton.setVisibility(View.VISIBLE);
            lowBatteryLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Checks the store for a newer app version. If one exists it replaces the update button with a
     * link to the store listing; otherwise it clears the stored flag and moves on to the firmware
     * check.
     */
    public void checkAppUpdate() {
        versionChecker.getAppUpdateInfo().addOnSuccessListener((appUpdateInfo -> {
            // 2: an app update is available
            if (appUpdateInfo.updateAvailability() == 2) {
                // Persists the requirement, so the next onViewCreated repeats this check and skips
                // the firmware check.
                TraqPreferences.getInstance(context).putValue("is_app_update_required", true);
                mandatoryUpdateText.setText(R.string.app_update_text);
                updateLayout.setVisibility(View.VISIBLE);
                checkLayout.setVisibility(View.GONE);

                // Clears any earlier completion so onResume does not jump to the dashboard while
                // the app update is pending.
                updateComplete = false;
                updateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (DateUtils.isNetworkAvailable(context)) {
                            DeviceUtils.sendTapEvent(ScreenName.UPDATE_FW_SCREEN.toString(), UiAction.UPDATE.toString(), ButtonName.UPDATE_APP.toString());
                            // Opens the app's store page through a market URI built from this
                            // package's name.
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + requireContext().getPackageName())));

                        } else
                            Toast.makeText(context, getString(R.string.make_sure_your_are_connected_to_network), Toast.LENGTH_LONG).show();
                    }
                });
            }
            else{
                TraqPreferences.getInstance(context).putValue("is_app_update_required", false);
                fetchUpdateInfo();
            }
        })).addOnFailureListener(e -> {
            // A failed query leaves the user at the retry button, which calls fetchUpdateInfo
            // rather than this method.
            retryButton.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        });
    }
    /**
     * Requests a battery read, then compares the stored battery level against 20. A level of 21
     * passes; a level of 20 or less shows the low-battery layout, hides every other state and
     * returns false, so callers stop.
     */
    private boolean isBatteryEnough(){
        BluetoothCommandFactory.getInstance().readBattery();
        if (WatchDeviceInfo.getInstance().getBatteryLevel() > 20) {
            lowBatteryLayout.setVisibility(View.GONE);
            return true;
        } else {
            lowBatteryLayout.setVisibility(View.VISIBLE);
            checkLayout.setVisibility(View.GONE);
            updateLayout.setVisibility(View.GONE);
            retryButton.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Downloads the firmware zip, verifies its MD5 against the server hash, unzips it into the
     * files directory and sends the manifest image. A hash mismatch or a failed download retries
     * through startFirmwareUpdate while retryCount is below 3.
     */
    private void downloadFirmware(SoftwareUpdateRes.DataBean.FirmwareBean firmware) {
        FirmwareDownloadTask downloadTask = new FirmwareDownloadTask(context);
        downloadTask.setListener(new FirmwareDownloadTask.Listener() {
            @Override
            public void onSuccess() {

                checkLayout.setVisibility(View.GONE);
                // The download task is expected to have written the zip under this fixed name in
                // the app's files directory.
                File firmwareFile = new File(context.getFilesDir(), "traq_firmware_file.zip");
                boolean md5Result = FirmwareFileUtils.verifyMd5(firmware.getFileMd5Hash(), firmwareFile);

                if (md5Result) {
                    try {
                        // Unzips into the files directory. Every file whose name contains
                        // "cove_manifest" is sent, and manifestFile ends up pointing to the last
                        // such match.
                        List<File> files = FirmwareFileUtils.unzipFile(firmwareFile, context.getFilesDir());
                        for (File file : files) {
                            if (file.getName().contains("cove_manifest")) {
                                manifestFile = file;
                                // The file is looked up again by its stored name, passed through
                                // sanitizeName, under the files directory; that resolved file, not
                                // the unzipped handle, is what gets sent.
                                String newFileName = FirmwareFileUtils.getStoredName(context, manifestFile.getName());
                                File validFile = FirmwareFileUtils.resolveFile(context.getFilesDir(),FirmwareFileUtils.sanitizeName(newFileName));
                                sendFirmwareFile(validFile);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        updateLayout.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "Error downloading firmware file", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    // With retryCount at 0 a mismatch retries up to three times (0 to 1, 1 to 2, 2
                    // to 3). At 3 a mismatch takes no further step in this listener.
                    if (retryCount < 3) {
                        retryCount++;
                        startFirmwareUpdate(firmware);
                    }
                }
            }

            @Override
            public void onFailure() {
                checkLayout.setVisibility(View.GONE);
                // Uses the same retry budget as hash mismatches; after the third retry a download
                // failure shows an error toast.
                if (retryCount < 3) {
                    retryCount++;
                    startFirmwareUpdate(firmware);
                } else {
                    Toast.makeText(context, "Error downloading firmware file", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The download runs asynchronously, and the listener above runs when it ends.
        downloadTask.execute(firmware.getDownloadUrl());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.update_frimware_dialog, container, false);
    }

    /**
     * Offers the bundled-asset update regardless of the server reply. It is used when the server
     * offers nothing but the watch runs firmware at or below 3.048.
     */
    private void showManualUpdateOptions() {
        updateLayout.setVisibility(View.VISIBLE);
        checkLayout.setVisibility(View.GONE);

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.UPDATE_FW_SCREEN.toString(), UiAction.UPDATE.toString(), ButtonName.UPDATE_FW.toString());
                startAssetDfu();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeviceUtils.sendTapEvent(ScreenName.UPDATE_FW_SCREEN.toString(), UiAction.OPEN_FW_SCREEN.toString(), ButtonName.CANCEL_BUTTON.toString());
                // Records that the mandatory update was not applied before closing.
                TraqPreferences.getInstance(context).putValue("is_mandatory_fw_updated", false);
                getActivity().finish();
            }

        });
    }

    @Override
    public void onDestroy() {
        // Drops the pending 35-second success callback so finishUpdate cannot run after the
        // fragment is destroyed.
        navigationHandler.removeCallbacksAndMessages(null);
        // Pairs with the service start in onCreate.
        BluetoothCommandFactory.getInstance().disconnectService();
        super.onDestroy();
    }

    /**
     * Returns false and shows a network dialog when offline, so callers can show their retry state
     * instead.
     */
    private boolean ensureNetwork() {
        if (!DateUtils.isNetworkAvailable(context)) {
            DateUtils.showNetworkDialog(getActivity(), 1);
            return false;
        }
        return true;
    }

    private boolean isLegacyFirmware() {
        // Parses the installed firmware version stored in preferences. For example "3.048" gives
        // true and "3.05" gives false.
        return Double.parseDouble(WatchDeviceInfo.getInstanceFromPreferences(getActivity()).getFirmwareVersion()) <= 3.048;
    }

    /**
     * Called once the transfer completes. It waits 35000 ms (35 s) before declaring success,
     * showing a message that the update takes time meanwhile.
     */
    private void scheduleNavigation() {
        fwUpdateText.setText(R.string.Firmware_update_will_take_some_time);
        navigationHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                NoOpLogger.error("FirmwareUpdateFragment", "navigate");
                // Set before finishUpdate so onResume also routes to the dashboard if the activity
                // is resumed later.
                updateComplete = true;
                finishUpdate(true);

            }
        }, 35000);
    }

    /**
     * Leaves the update flow for the dashboard with the new-device flag set, then closes this
     * activity.
     */
    private void exitFlow() {
        ActivityLauncher.openDashboardForNewDevice(getActivity(), true);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Resets the screen to the checking state and re-fetches update info. It posts to the UI
     * thread because it is reached from Bluetooth callbacks; nothing happens if the fragment has
     * no activity.
     */
    public void showConnectedState(final String message) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    updateLayout.setVisibility(View.GONE);
                    updateFwLayout.setVisibility(View.GONE);
                    checkLayout.setVisibility(View.VISIBLE);
                    lowBatteryLayout.setVisibility(View.GONE);
                    fwUpdateText.setText(R.string.watch_is_connected_and_nearby);
                    fetchUpdateInfo();
                }
            });
        }
    }

    /**
     * Ends a transfer. Success clears the cached firmware and opens the dashboard, while failure
     * returns to the checking state and queries the server again. In both cases any extracted
     * manifest files are deleted afterwards.
     */
    private void finishUpdate(boolean success) {
        if (success) {
            FirmwareUpdateHelper.clearCachedFirmware(getActivity());
            ActivityLauncher.openDashboardAfterFwUpdate(getActivity());
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            // Prevents onResume from treating the failed attempt as completed.
            updateComplete = false;
            showConnectedState("Update Failed");
        }
        if (manifestFile != null) {
            // Rebuilds the same sanitized stored path that downloadFirmware sent, so the sent file
            // is removed along with the raw manifest file name.
            String newFileName = FirmwareFileUtils.getStoredName(context, manifestFile.getName());
            File validFile = FirmwareFileUtils.resolveFile(context.getFilesDir(),FirmwareFileUtils.sanitizeName(newFileName));
            FirmwareFileUtils.deleteFile(validFile);
            File managestFile = FirmwareFileUtils.resolveFile(context.getFilesDir(),manifestFile.getName());
            FirmwareFileUtils.deleteFile(managestFile);
        }
    }

    /**
     * Reads an extracted firmware file into dfuTransfer and sends the start-DFU command. The
     * actual write happens only later, when onDataReceived gets a successful WRITE_START_DFU
     * reply. A null file is ignored.
     */
    private void sendFirmwareFile(File file) {
        if (file == null) return;

        if (PacketParser.getInstance().getDeviceSettings().getBleState().getState()==CloveBleState.BleState.CONNECTED) {
            try (FileInputStream inputStream = new FileInputStream(file)) {
                int receivedLength;

                // The load address is parsed from the file path; a negative result is treated as a
                // parse failure and aborts before anything is sent.
                long dfuAddress = HexIdParser.parseHexId(file.getAbsolutePath());

                if (dfuAddress < 0) {
                    Toast.makeText(context, "DFU address decoding failed", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The file is copied chunk by chunk into an in-memory buffer until read returns
                // -1, so the whole image is held in memory.
                byte[] data = new byte[inputStream.available()];
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();

                while ((receivedLength = inputStream.read(data)) != -1) {
                    buffer.write(data, 0, receivedLength);
                }

                byte[] result = buffer.toByteArray();
                dfuTransfer = new FirmwareImageBuilder();
                // The image is added as one block at the parsed address, narrowed to int.
                dfuTransfer.addBlock((int) dfuAddress, result);
                inputStream.close();

                ActivitySettings writeStartDfuCommand = BluetoothCommandFactory.getInstance().writeStartDfu();
                // The command object's request id is kept for logging against reply frames.
                dfuRequestId = writeStartDfuCommand.getRequestId();

                NoOpLogger.error("FirmwareUpdateFragment", "updateFirmwareFromAsset: startDfuRequestId" + dfuRequestId);
            } catch (Exception e) {
                NoOpLogger.debug("FirmwareUpdateFragment", e.toString());
                // Any read or command failure shows the update layout again so the user can retry.
                updateLayout.setVisibility(View.VISIBLE);
                Toast.makeText(context, "Firmware update failed", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, getResources().getString(R.string.watch_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the bundled firmware image for the stored device model and sends the start-DFU
     * command. It needs enough battery and a connected watch. An unknown model shows a toast and
     * sends nothing.
     */
    private void startAssetDfu() {
        if (isBatteryEnough()) {
        	if (PacketParser.getInstance().getDeviceSettings().getBleState().getState()==CloveBleState.BleState.CONNECTED) {
                boolean isDfu = true;
                // Stays 0 and isDfu becomes false when the asset cannot be opened, which skips the
                // transfer below.
                long dfuAddress = 0;
                InputStream inputStream = null;
                // chooses the bundled firmware file by the device model name
                switch (TraqPreferences.getInstance(context).getDeviceModelName()) {
                    case "Hiking":
                        try {
                            inputStream = context.getAssets().open("traq_20210407H343PD_v49_0x31000.bin");
                            // The address is parsed from an asset-style path string naming the
                            // same file that was just opened.
                            dfuAddress = HexIdParser.parseHexId("file:///android_asset/traq_20210407H343PD_v49_0x31000.bin");
                        } catch (IOException e) {
                            isDfu = false;
                            e.printStackTrace();
                        }
                        break;

                    case "Triathlon":
                        try {
                            inputStream = context.getAssets().open("traq_20210407T343PD_v49_0x31000.bin");
                            dfuAddress = HexIdParser.parseHexId("file:///android_asset/traq_20210407T343PD_v49_0x31000.bin");
                        } catch (IOException e) {
                            isDfu = false;
                            e.printStackTrace();
                        }
                        break;
                    case "Cardio":
                        try {
                            inputStream = context.getAssets().open("traq_20210407R343PD_v49_0x31000.bin");
                            dfuAddress = HexIdParser.parseHexId("file:///android_asset/traq_20210407R343PD_v49_0x31000.bin");
                        } catch (IOException e) {
                            isDfu = false;
                            e.printStackTrace();
                        }
                        break;
                    case "Moto":
                        try {
                            inputStream = context.getAssets().open("traq_20210407B343PD_v49_0x31000.bin");
                            dfuAddress = HexIdParser.parseHexId("file:///android_asset/traq_20210407B343PD_v49_0x31000.bin");
                        } catch (IOException e) {
                            isDfu = false;
                            e.printStackTrace();
                        }
                        break;
                    default:
                        // Models without a bundled image only get a message, and no image is
                        // built.
                        Toast.makeText(context, getResources().getString(R.string.dfu_available), Toast.LENGTH_SHORT).show();
                        isDfu = false;
                        break;
                }

                if (isDfu) {
                    //Update Starts Here
                    try {
                        // Same negative-address rule as sendFirmwareFile: decoding failed, so
                        // nothing is sent.
                        if (dfuAddress < 0) {
                            Toast.makeText(context, "DFU address decoding failed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        int len;
                        // Copies the asset stream into memory chunk by chunk, in the same way as
                        // sendFirmwareFile.
                        byte[] data = new byte[inputStream.available()];
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

                        while ((len = inputStream.read(data)) != -1) {
                            buffer.write(data, 0, len);
                        }

                        byte[] result = buffer.toByteArray();
                        dfuTransfer = new FirmwareImageBuilder();
                        dfuTransfer.addBlock((int) dfuAddress, result);
                        inputStream.close();
                        // The watch's reply to this command continues the flow in onDataReceived.
                        ActivitySettings startDFU = BluetoothCommandFactory.getInstance().writeStartDfu();
                        dfuRequestId = startDFU.getRequestId();

                        NoOpLogger.error("FirmwareUpdateFragment", "updateFirmwareFromAsset: startDfuRequestId" + dfuRequestId);
                    } catch (IOException e) {
                        // A read failure here is only logged, with no message and no layout
                        // change.
                        e.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(context, getResources().getString(R.string.watch_not_connected), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // handling back press
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts on key release only, so one press is handled once; a consumed back key
                // returns true either way.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (backBlocked) {
                            Toast.makeText(context, R.string.back_press_not_allowed, Toast.LENGTH_SHORT).show();
                        } else {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // Covers the case where the success delay ran out while the screen was paused: on return
        // it goes straight to the dashboard.
        if (updateComplete) {
            ActivityLauncher.openDashboardAfterFwUpdate(getActivity());
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers this fragment as the subscriber for connection and frame events; onStop
        // unregisters it, so events are received only while the fragment is started.
        EventBusHolder.getInstance().getEventBus().register(this);
    }

    @Override
    public void onStop() {
    	NoOpLogger.error("FirmwareUpdateFragment", "lifeCycle onStop");
        EventBusHolder.getInstance().getEventBus().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DeviceUtils.sendOpenScreenEvent(ScreenName.UPDATE_FW_SCREEN.toString());
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(ScreenName.UPDATE_FW_SCREEN.toString());
        // Requests an early battery read so a level is available by the time isBatteryEnough runs.
        BluetoothCommandFactory.getInstance().readBattery();
        checkLayout = view.findViewById(R.id.cl_fw_check);
        updateLayout = view.findViewById(R.id.cl_fw_update);
        lowBatteryLayout = view.findViewById(R.id.rl_LowBattery);
        updateButton = view.findViewById(R.id.btn_update);
        cancelButton = view.findViewById(R.id.btn_cancel);
        retryButton = view.findViewById(R.id.btn_retry);
        batteryRetryButton = view.findViewById(R.id.btn_battery_retry);
        progressBar = view.findViewById(R.id.progress);
        mandatoryUpdateText = view.findViewById(R.id.tv_mandatory_update);
        updateProgressBar = view.findViewById(R.id.progress_update);
        updateFwLayout = view.findViewById(R.id.rl_update_fw);
        fwUpdateText = view.findViewById(R.id.text_fw_update);
        // The transfer progress layout stays hidden until a WRITE_START_DFU success reply arrives.
        updateFwLayout.setVisibility(View.GONE);
        fwUpdateText.setText(R.string.watch_is_connected_and_nearby);

        // Retry always re-runs the firmware check, even if the earlier failure came from the app
        // update check.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BluetoothCommandFactory.getInstance().readBattery();
                DeviceUtils.sendTapEvent(ScreenName.UPDATE_FW_SCREEN.toString(), UiAction.CALL_FW_API.toString(), ButtonName.RETRY_BUTTON.toString());
                fetchUpdateInfo();
            }
        });

        batteryRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BluetoothCommandFactory.getInstance().readBattery();
                DeviceUtils.sendTapEvent(ScreenName.UPDATE_FW_SCREEN.toString(), UiAction.CALL_FW_API.toString(), ButtonName.RETRY_BUTTON.toString());

                // Hides the low-battery state and shows the checking state before querying again;
                // fetchUpdateInfo does not check the battery itself.
                lowBatteryLayout.setVisibility(View.GONE);
                checkLayout.setVisibility(View.VISIBLE);
                fetchUpdateInfo();
            }
        });

        // A stored app-update requirement makes the store check run first; otherwise the firmware
        // check starts directly.
        boolean isAppUpdateRequired = TraqPreferences.getInstance(context).getValue("is_app_update_required", false);
        if (!isAppUpdateRequired) {
            fetchUpdateInfo();
        }
        else{
            checkAppUpdate();
        }

    }

    /**
     * Handles Bluetooth state events, but only when no app update is pending. A DISCONNECTED or
     * null state fails the update unless dfuInProgress is set; because onProgress clears that flag
     * below 100%, a drop mid-transfer ends in finishUpdate(false).
     */
    @Subscribe
    public void onConnectionStatusChanged(CloveBleState connectionEvent) {
        boolean isAppUpdateRequired = TraqPreferences.getInstance(context).getValue("is_app_update_required", false);
        if (!isAppUpdateRequired) {
            if (connectionEvent != null && connectionEvent.getState() != null && connectionEvent.getState() != CloveBleState.BleState.DISCONNECTED) {
                if (connectionEvent.getState() == CloveBleState.BleState.CONNECTED && dfuInProgress) {
                    NoOpLogger.error("FirmwareUpdateFragment", "connection");
                }
            } else {
                if (!dfuInProgress) {
                    finishUpdate(false);
                }
            }
        }
    }

    /**
     * Handles watch reply frames for the two DFU commands. A success footer on WRITE_START_DFU
     * starts streaming dfuTransfer, and a non-success footer on either command ends the attempt as
     * failed. Frames with other headers are ignored.
     */
    @Subscribe
    public void onDataReceived(Frame frame) {

        if (frame.getFooter() == ResponseStatus.RESPONSE_STATUS_SUCCESS) {
            switch (frame.getHeader()) {
                case WRITE_DFU:
                    // A successful WRITE_DFU reply marks the transfer as underway and allows the
                    // back key again.
                    dfuInProgress = true;
                    backBlocked = false;
                    break;
                case WRITE_START_DFU:

                    NoOpLogger.debug("FirmwareUpdateFragment", frame.getId() + ", startDfuRequestId" + dfuRequestId);

                    // Switches to the progress layout; dfuTransfer must already hold the image
                    // from sendFirmwareFile or startAssetDfu.
                    updateFwLayout.setVisibility(View.VISIBLE);
                    checkLayout.setVisibility(View.GONE);
                    updateLayout.setVisibility(View.GONE);
                    updateComplete = false;
                    fwUpdateText.setText(R.string.watch_is_connected_and_nearby);
                    BluetoothCommandFactory.getInstance().writeDfu(dfuTransfer, new ResponseCallback() {
                                @Override
                                public void onComplete() {
                                	dfuInProgress = true;
				                    backBlocked = false;
                                    NoOpLogger.error("FirmwareUpdateFragment", "PRO WRITE_START_DFUWRITE COMPLETE");
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            scheduleNavigation();
                                        }
                                    });
                                }


                                @Override
                                public void onProgress(float progress) {

                                    updateProgressBar.setProgress((int) (progress * 100));
                                    DecimalFormat decimalFormat = new DecimalFormat("##.00");

                                    if ((progress * 100) < 100) {
                                    	dfuInProgress = false;
				                        backBlocked = true; // no back press while the update is in progress
                                    } else {
                                    	dfuInProgress = true;
					                    backBlocked = false;
                                    }
                                }

                                @Override
                                public void onFrameReceived(Frame frame) {
                                    NoOpLogger.error("FirmwareUpdateFragment", "onFailed :DFU failed");
                                    dfuInProgress = false;
				                    backBlocked = false;
                                    finishUpdate(false);
                                }
                            }
                    );
                    break;
            }
        } else {
            switch (frame.getHeader()) {
                // A non-success reply to either DFU command fails the attempt through
                // finishUpdate(false), which also deletes any extracted files.
                case WRITE_DFU:
                    NoOpLogger.error("FirmwareUpdateFragment", "onDataReceived: write dfu");
                    finishUpdate(false);
                    break;
                case WRITE_START_DFU:
                    NoOpLogger.error("FirmwareUpdateFragment", "onDataReceived: write start dfu");

                    finishUpdate(false);
                    break;
            }
        }
    }
}
