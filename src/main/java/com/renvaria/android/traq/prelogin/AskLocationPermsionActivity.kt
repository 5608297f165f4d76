/*
 * Walks the user through the runtime permissions needed before Bluetooth pairing, then opens
 * PairingActivity. Tapping either the allow button or the skip text starts the same chain:
 * requestBluetoothOrLocation, then checkPermissions, then continueAfterLocationCheck. The only
 * difference between the two is allowSelected, which decides whether background location is asked
 * for on Android 10 and later. At each step, a permission that is already granted moves the flow
 * on; otherwise the system is asked, or, after an earlier denial or a disabled state, a dialog
 * sends the user to the app's settings page. Prompt answers come back through
 * onRequestPermissionsResult and settings visits through onActivityResult, and both re-enter the
 * chain by request code.
 */
package com.renvaria.android.traq.prelogin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.renvaria.android.traq.R
import com.renvaria.android.traq.bluetoothpairing.PairingActivity
import com.caldalia.calendar.MainActivity

import unnamed.AnalyticsProperty
import unnamed.ActivityCompatHelper
import unnamed.DeviceUtils
import unnamed.ButtonName
import unnamed.DateUtils
import unnamed.ErrorDialog
import unnamed.PermissionDialog
import unnamed.PermissionHelper
import unnamed.ScreenName
import unnamed.SessionManager
import unnamed.UiAction

class AskLocationPermsionActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Set to true by the allow button and to false by the skip text; it is read only in
     * continueAfterLocationCheck, to choose between asking for background location and going
     * straight to pairing.
     */
    private var allowSelected: Boolean = false
    /**
     * Request code for the combined prompt for scan, fine location and connect; a reply under this
     * code with an empty grantResults array is ignored.
     */
    val bluetoothRequestCode: Int = 1003
    /**
     * A denial under this code does nothing, leaving the user on this screen to tap again.
     */
    private val locationRequestCode: Int = 1004
    /**
     * Shared by the system notification prompt and by the settings visit from the notification
     * dialog, so both onRequestPermissionsResult and onActivityResult handle it.
     */
    val NOTIFICATION_REQUEST_CODE = 1005

    private lateinit var context: Context
    private lateinit var allowButton: Button
    private lateinit var skipTextView: TextView
    /**
     * Holds the session object despite its name; its only use here is clearing the
     * show-permission-screen flag in navigateToPairing.
     */
    private lateinit var permissionHelper: SessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ask_location_permission)

        // Records this screen both as the current screen name and as the previous-screen analytics
        // property.
        val screenName = ScreenName.ALLOW_LOCATION_PERMISSION_SCREEN
        MainActivity.setCurrentScreenName(screenName.toString())
        AnalyticsProperty.PREVIOUS_SCREEN_NAME.setValue(screenName.toString())

        context = this

        allowButton = findViewById(R.id.btn_allow)
        allowButton.setOnClickListener(this)

        skipTextView = findViewById(R.id.txt_skip)
        skipTextView.setOnClickListener(this)

        permissionHelper = SessionManager.getInstance(this)
    }

    /**
     * Routes each system prompt result back into the chain by request code. A grant counts only
     * when grantResults is non-empty and every entry is PERMISSION_GRANTED, so for [0, -1]
     * (granted, denied) the flow does not proceed.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Code 66 comes from the background location prompt in requestBackgroundLocation; a denial
        // here leaves the user on this screen.
        if (requestCode == 66) {
            val permissionsGranted = !grantResults.isEmpty() && !grantResults.any { it != PackageManager.PERMISSION_GRANTED }

            if (permissionsGranted) {
                navigateToPairing()  // If permission granted, navigate to pairing
            }
        } else if (requestCode == locationRequestCode) {
            // Re-entering checkPermissions instead of moving forward directly lets it add the
            // notification step on Android 13 and later.
            val permissionsGranted = !grantResults.isEmpty() && !grantResults.any { it != PackageManager.PERMISSION_GRANTED }

            if (permissionsGranted) {
                checkPermissions()                // If location permission granted, proceed
            }
        } else if (requestCode == NOTIFICATION_REQUEST_CODE) {
            val notificationPermissionGranted = !grantResults.isEmpty() && !grantResults.any { it != PackageManager.PERMISSION_GRANTED }

            // If notification permission granted, proceed
            if (notificationPermissionGranted) {
                continueAfterLocationCheck()
            }
        } else if (requestCode == bluetoothRequestCode && !grantResults.isEmpty()) {
            // Unlike the other codes, an empty result skips this branch entirely; any denied entry
            // among scan, fine location or connect shows the required-permission dialog.
            val permissionsGranted = !grantResults.any { it != PackageManager.PERMISSION_GRANTED }

            if (permissionsGranted) {
                checkPermissions()                // If Bluetooth permission granted, proceed
            } else {
                val message = getString(R.string.bluetooth_permission_required)
                showMessageDialog(message)        // If Bluetooth permission denied, show message
            }
        }
    }


    /**
     * Reached when the background location check reports an earlier denial or a disabled
     * permission; its button hands over to openAppSettingsForBackground.
     */
    fun showBackgroundPermissionDialog() {
        val title = getString(R.string.background_permission)
        val message = getString(R.string.background_permission_text)
        val dialog = PermissionDialog(this, title, message)

        // Show a button to open app settings for the user to grant the background permission manually
        dialog.setButton(getString(R.string.grant_permission)) { view ->
            openAppSettingsForBackground(dialog, this, view)
        }
        dialog.show()
    }

    fun openAppSettingsForBackground(
        dialog: PermissionDialog,
        activity: AskLocationPermsionActivity,
        view: View
    ) {
        dialog.dismiss()
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", activity.packageName, null)
        }
        // Code 66 is also the background prompt code, but the return from settings arrives through
        // onActivityResult, where the grant is checked again with hasBackgroundLocationPermission.
        activity.startActivityForResult(intent, 66)  // Redirect to settings screen
    }

    /**
     * Notification counterpart of showBackgroundPermissionDialog, shown from checkPermissions on
     * Android 13 and later.
     */
    fun showNotificationPermissionDialog() {
        val title = getString(R.string.notification_permission_dialog_title)
        val message = getString(R.string.notification_permission_dialog_message)

        val dialog = PermissionDialog(this, title, message)

        dialog.setButton(getString(R.string.grant_permission)) { view ->
            openAppSettingsForNotification(dialog, this, view)
        }
        dialog.show()
    }

    fun openAppSettingsForNotification(
        dialog: PermissionDialog,
        activity: AskLocationPermsionActivity,
        view: View
    ) {
        dialog.dismiss()
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", activity.packageName, null)
        }
        activity.startActivityForResult(intent, NOTIFICATION_REQUEST_CODE)  // Redirect to app settings
    }

    /**
     * Settings visits return here without a grant list, so each branch reads the actual permission
     * state and ignores resultCode.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The check covers scan, connect and notifications together, but not location, and all
        // three must be granted to continue; on older versions this code has no effect here.
        if (requestCode == NOTIFICATION_REQUEST_CODE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val hasPermission = PermissionHelper.getDeniedPermissions(this, arrayOf(
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.POST_NOTIFICATIONS)).isEmpty()

            if (hasPermission) {
                continueAfterLocationCheck()
            }
        }

        // If the user comes back without granting background location, nothing happens and the
        // screen stays open.
        if (requestCode == 66) {
            if (DeviceUtils.hasBackgroundLocationPermission(context)) {
                navigateToPairing()  // If background permission granted, navigate to pairing
            }
        }
    }


    /**
     * Final step before pairing. On Android 10 (Q) and later, a tap on allow adds the background
     * location step; skip, or an older system, goes straight to pairing.
     */
    fun continueAfterLocationCheck() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (allowSelected) {
                requestBackgroundLocation()
            } else {
                navigateToPairing()               // Directly navigate to pairing if no background permission required
            }
        } else {
            navigateToPairing()                  // Pairing for lower Android versions
        }
    }

    /**
     * Both controls refuse to start while Bluetooth is off, showing a short toast and leaving
     * allowSelected unchanged.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_allow -> {
                if (DeviceUtils.isBluetoothEnabled(this)) {
                    allowSelected = true
                    requestBluetoothOrLocation()
                } else {
                    Toast.makeText(this, getString(R.string.bluetooth_off_message), Toast.LENGTH_SHORT).show()
                }
            }
            R.id.txt_skip -> {
                if (DeviceUtils.isBluetoothEnabled(this)) {
                    allowSelected = false
                    requestBluetoothOrLocation()
                } else {
                    Toast.makeText(this, getString(R.string.bluetooth_off_message), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Android 12 (S) and later start with the Bluetooth runtime permissions, whose prompt also
     * asks for fine location; earlier versions go to the fine location request alone.
     */
    fun requestBluetoothOrLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requestBluetoothPermissions()
        } else {
            requestLocationPermission()
        }
    }

    /**
     * If the permission is already granted, the flow goes to pairing; a fresh prompt replies under
     * code 66; an earlier denial or a disabled state opens the settings dialog.
     */
    fun requestBackgroundLocation() {
        PermissionHelper.checkPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION, object : PermissionHelper.PermissionCallback {
            override fun onPermissionPreviouslyDenied() {
                showBackgroundPermissionDialog()
            }

            override fun onPermissionGranted() {
                navigateToPairing()
            }

            override fun onPermissionDisabled() {
                showBackgroundPermissionDialog()
            }

            override fun onPermissionAsk() {
                // From Android 11 the system ignores background location asked for together with
                // foreground location, so it is asked for on its own there.
                ActivityCompatHelper.requestPermissionsCompat(
                    this@AskLocationPermsionActivity,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    66
                )
            }
        })
    }

    /**
     * The check is keyed on BLUETOOTH_SCAN alone. Once scan is granted, checkPermissions takes
     * over, and on Android 13 and later it calls back here if hasBluetoothPermissions is still
     * false.
     */
    fun requestBluetoothPermissions() {
        PermissionHelper.checkPermission(this, Manifest.permission.BLUETOOTH_SCAN, object : PermissionHelper.PermissionCallback {
            override fun onPermissionPreviouslyDenied() {
                showMessageDialog(getString(R.string.bluetooth_permission_required))
            }

            override fun onPermissionGranted() {
                checkPermissions()
            }

            override fun onPermissionDisabled() {
                showMessageDialog(getString(R.string.bluetooth_permission_required))
            }

            override fun onPermissionAsk() {
                // Fine location is asked for in the same prompt, so one system dialog covers both;
                // the reply comes back under bluetoothRequestCode.
                ActivityCompatHelper.requestPermissionsCompat(
                    this@AskLocationPermsionActivity,
                    arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT),
                    bluetoothRequestCode
                )
            }
        })
    }

    /**
     * An earlier denial and a disabled state both show the error dialog, whose OK button opens app
     * settings; a fresh prompt replies under locationRequestCode.
     */
    fun requestLocationPermission() {
        PermissionHelper.checkPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, object : PermissionHelper.PermissionCallback {
            override fun onPermissionPreviouslyDenied() {
                showMessageDialog(getString(R.string.location_permission_required))
            }

            override fun onPermissionGranted() {
                checkPermissions()
            }

            override fun onPermissionDisabled() {
                showMessageDialog(getString(R.string.location_permission_required))
            }

            override fun onPermissionAsk() {
                ActivityCompatHelper.requestPermissionsCompat(this@AskLocationPermsionActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), locationRequestCode)
            }
        })
    }

    /**
     * Picks the next missing permission. On Android 13 (TIRAMISU) and later, when Bluetooth and
     * location are both held, it moves to the notification check; otherwise it asks for Bluetooth
     * first, then location. Below 13 only location is checked before continuing.
     */
    fun checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val hasRequiredPermissions = DeviceUtils.hasBluetoothPermissions(this) && DeviceUtils.hasLocationPermissions(this)
            if (hasRequiredPermissions) {
                PermissionHelper.checkPermission(this, Manifest.permission.POST_NOTIFICATIONS, object : PermissionHelper.PermissionCallback {
                    override fun onPermissionPreviouslyDenied() {
                        showNotificationPermissionDialog()
                    }

                    override fun onPermissionGranted() {
                        continueAfterLocationCheck()
                    }

                    override fun onPermissionDisabled() {
                        showNotificationPermissionDialog()
                    }

                    override fun onPermissionAsk() {
                        ActivityCompatHelper.requestPermissionsCompat(this@AskLocationPermsionActivity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_REQUEST_CODE)
                    }
                })
            } else if (!DeviceUtils.hasBluetoothPermissions(this)) {
                requestBluetoothPermissions()
            } else if (!DeviceUtils.hasLocationPermissions(this)) {
                requestLocationPermission()
            } else {
                continueAfterLocationCheck()
            }
        } else {
            if (DeviceUtils.hasLocationPermissions(this)) {
                continueAfterLocationCheck()
            } else {
                requestLocationPermission()
            }
        }
    }

    /**
     * Only place the flow leaves this screen: clears the session flag, logs a tap event for this
     * screen, opens PairingActivity and finishes this activity, so Back does not return here.
     */
    fun navigateToPairing() {
        permissionHelper.setShowPermissionScreen(false)
        DeviceUtils.sendTapEvent(
            ScreenName.ALLOW_LOCATION_PERMISSION_SCREEN.toString(),
            UiAction.OPEN_FW_SCREEN.toString(),
            ButtonName.OK_BUTTON.toString()
        )
        startActivity(Intent(this, PairingActivity::class.java))  // Go to pairing activity
        finish()  // Close this activity
    }

    /**
     * Error dialog used for denied Bluetooth or location; its OK button goes through
     * DialogDismissClickListener to the settings page instead of asking again.
     */
    fun showMessageDialog(message: String?) {
        val dialog = ErrorDialog(this, message)
        dialog.setPositiveButton(getString(R.string.ok), DialogDismissClickListener(dialog, this))
        dialog.show()
    }

    /**
     * Nested rather than inner, so it is given the activity explicitly; on click it dismisses the
     * dialog, then calls DateUtils.openAppSettings with the activity and 121.
     */
    class DialogDismissClickListener(private val dialog: ErrorDialog, private val activity: AskLocationPermsionActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            dialog.dismiss()
            DateUtils.openAppSettings(activity, 121)
        }
    }
}
