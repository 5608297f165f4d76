/*
 * Builds watch commands and hands them to an event bus, and also starts or signals the background
 * Bluetooth service and triggers disconnects. Nearly every command method follows the same path:
 * create an ActivitySettings with a command name, a byte code, a priority and a header; attach the
 * packets built by BleCommandFactory; set any response, retry, ack or encryption flags; post the
 * command to the shared bus from EventBusHolder; and return it. The returned object is the same
 * instance that was posted. One shared instance is reached through getInstance, and it carries a
 * single connected flag.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.renvaria.sdk.ble.model.ActivitySettingsModel;
import com.renvaria.sdk.ble.servers.BluetoothCmdHandlerService;
import com.renvaria.sdk.ble.servers.BluetoothConnectionService;
import com.renvaria.sdk.ble.utils.CommandNames;
import com.renvaria.sdk.ble.utils.CommandPriorities;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.List;

public class BluetoothCommandFactory {

    /**
     * Only reset writes this flag (back to false). isConnected reports whatever value it holds.
     */
    public boolean connected ;

    /**
     * Public and assigned lazily on the first getInstance call. Code that writes this field
     * replaces the instance every later caller gets.
     */
    public static BluetoothCommandFactory instance;


    static public BluetoothCommandFactory getInstance()
    {
        // The instance is created only when the field is still null, so later calls return the
        // same object and keep its connected flag.
        if (instance == null)
        {
            instance = new BluetoothCommandFactory();
        }

        return instance;
    }

    /**
     * The payload comes from buildSleepSettingsCommand, even though the argument is a
     * WatchSettingsModel. It is posted at high priority.
     */
    public ActivitySettings writeSystemSettings(WatchSettingsModel watchSettingsModel)
    {
        // The byte argument is a per-command code that is not unique. All three heart rate control
        // commands pass 88, and both record reads pass 74. The header is what tells those commands
        // apart.
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.WRITE_SYSTEM_SETTINGS, (byte) 5, CommandPriorities.PRIORITY_HIGH, Header.WRITE_SYSTEM_SETTINGS);
        List<CommandPacket> payload = BleCommandFactory.buildSleepSettingsCommand(watchSettingsModel);
        bluetoothCommand.setPayload(payload);
        EventBus commandQueue = EventBusHolder.getInstance().getBus();
        // Posting happens before the return, so any flag that should shape how the command is
        // handled has to be set before this line, as the read methods do.
        commandQueue.post(bluetoothCommand);

        return bluetoothCommand;
    }


    public ActivitySettings writeUserProfile(BleSettingsCommand mBleSettingsCommands)
    {
        // The payload comes from buildReminderSettingsCommand applied to the given
        // BleSettingsCommand.
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.WRITE_USER_PROFILE, (byte) 2, CommandPriorities.PRIORITY_NORMAL, Header.WRITE_USER_PROFILE);
        List<CommandPacket> payload = BleCommandFactory.buildReminderSettingsCommand(mBleSettingsCommands);
        bluetoothCommand.setPayload(payload);
        EventBus commandQueue = EventBusHolder.getInstance().getBus();
        commandQueue.post(bluetoothCommand);

        return bluetoothCommand;
    }

    public ActivitySettings writeWeatherInfo(HealthDataRecord healthDataRecord)
    {
        // The payload is built from a HealthDataRecord by buildHealthDataPacket.
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.WEATHER_INFO, (byte) 10, CommandPriorities.PRIORITY_NORMAL, Header.WRITE_WEATHER_INFO);
        List<CommandPacket> builtpacket = BleCommandFactory.buildHealthDataPacket(healthDataRecord);
        bluetoothCommand.setPayload(builtpacket);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }


    public ActivitySettings findMyPhone()
    {
        // Asks the connection service to disconnect before building and posting the command. If no
        // connection service exists, this step does nothing.
        disconnectService();

        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.WRITE_FIND_MY_PHONE, (byte) 9, CommandPriorities.PRIORITY_NORMAL, Header.WRITE_FIND_PHONE);
        List<CommandPacket> payload = BleCommandFactory.buildPollCommand();
        bluetoothCommand.setPayload(payload);
        // This is the only command here that turns off the ack requirement.
        bluetoothCommand.setAckRequired(false);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);

        return bluetoothCommand;
    }


    public ActivitySettings turnOffHeartRateControl()
    {
        // Uses normal priority, while the turn-on variant below uses high priority. Both share
        // code 88, as does the read of the same setting.
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.WRITE_HEART_RATE_CONTROL_TURN_OFF, (byte) 88, CommandPriorities.PRIORITY_NORMAL, Header.WRITE_HEART_RATE_CONTROL_TURN_OFF);
        List<CommandPacket> payload = BleCommandFactory.buildNoopCommandX();
        bluetoothCommand.setPayload(payload);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }


    public ActivitySettings turnOnHeartRateControl()
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.WRITE_HEART_RATE_CONTROL_TURN_ON,(byte) 88, CommandPriorities.PRIORITY_HIGH, Header.WRITE_HEART_RATE_CONTROL_TURN_ON);
        List<CommandPacket> payload= BleCommandFactory.buildNoopCommandY();
        bluetoothCommand.setPayload(payload);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }

    /**
     * Calls getInstance twice, once to check for null and once to disconnect. When no connection
     * service exists, the method returns without doing anything.
     */
    public void disconnectService()
    {
        boolean hasConnectionService = BluetoothConnectionService.getInstance() != null;
        if (hasConnectionService)
        {
            BluetoothConnectionService.getInstance().disconnect();
        }
    }


    public ActivitySettings deleteRoute(byte routeId)
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.DELETE_ROUTE, (byte) 58, CommandPriorities.PRIORITY_NORMAL, Header.DELETE_ROUTE);
        // The route id goes through buildModeCommand, while readRoute builds its payload from the
        // same kind of id with buildValueCommand.
        List<CommandPacket> payload = BleCommandFactory.buildModeCommand(routeId);
        bluetoothCommand.setPayload(payload);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);

        return bluetoothCommand;
    }

    /**
     * Either wakes an already running BluetoothCmdHandlerService with a broadcast or starts it,
     * choosing by whether the platform lists it among the running services.
     */
    public void startBleService(Context context, NotificationConfig notificationConfig)
    {
        // Runs before the check below, so the notification config is stored before either branch
        // signals or starts the service.
        BleServiceConfig.setNotificationConfig(context, notificationConfig);

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean serviceFound = false;
        // Integer.MAX_VALUE removes the cap on how many running services are returned. A match
        // needs both this app's package name and the service's class name, and the loop does not
        // stop at the first match.
        for (ActivityManager.RunningServiceInfo runningServiceInfo : manager.getRunningServices(Integer.MAX_VALUE))
        {
            if (context.getPackageName().equals(runningServiceInfo.service.getPackageName()) &&
                    BluetoothCmdHandlerService.class.getName().equals(runningServiceInfo.service.getClassName()))
            {
                serviceFound = true;
            }
        }

        if (serviceFound)
        {
            // The service is already running, so it is sent the connect action string instead of
            // being started a second time.
            context.sendBroadcast(new Intent("com.renvaria.sdk.action.device.ble.connect"));
        }
        else
        {
            Intent intent = new Intent(context, BluetoothCmdHandlerService.class);
            // From Android O on, a service started this way must be started with
            // startForegroundService and then promote itself to the foreground. Older versions use
            // startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                context.startForegroundService(intent);
            }
            else
            {
                context.startService(intent);
            }
        }
    }


    /**
     * Returns the current value of the public flag with no other check.
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * Forgets the watch it was talking to, before another watch is connected.
     */
    public void reset() {
        connected = false;
    }


    /**
     * Asks for a response and allows retries. The offset is fixed at 0 and the length at -1, while
     * readLastActivityRecordHeader uses offset 0 and length 1.
     */
    public ActivitySettings readActivityRecord(byte recordType, short recordIndex)
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.READ_ACTIVITY_RECORD, (byte) 74, CommandPriorities.PRIORITY_NORMAL, Header.READ_ACTIVITY_RECORD);
        bluetoothCommand.setPayload(BleCommandFactory.buildThreeValueCommand(recordType, recordIndex, (short) 0, (short) -1));
        bluetoothCommand.setResponseRequired(true);
        bluetoothCommand.setRetryable(true);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }

    public ActivitySettings readActivitySettings()
    {
        // Asks for a response but, unlike most reads here, is not marked retryable.
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.READ_ACTIVITY_SETTINGS, (byte) -125, CommandPriorities.PRIORITY_NORMAL, Header.READ_ACTIVITY_SETTINGS);
        List<CommandPacket> payload = BleCommandFactory.buildStopCommand();
        bluetoothCommand.setPayload(payload);
        bluetoothCommand.setResponseRequired(true);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);

        return bluetoothCommand;
    }

    public ActivitySettings readActivitySummary()
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.READ_ACTIVITY_SUMMARY, (byte) 73, CommandPriorities.PRIORITY_NORMAL, Header.READ_ACTIVITY_SUMMARY);
        bluetoothCommand.setPayload(BleCommandFactory.buildStartCommand());
        bluetoothCommand.setResponseRequired(true);
        bluetoothCommand.setRetryable(true);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }

    public ActivitySettings readDailyActivityData()
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.READ_DAILY_ACTIVITY_DATA, (byte) 65, CommandPriorities.PRIORITY_NORMAL, Header.READ_DAILY_ACTIVITY_DATA);
        // The fixed mode value 7 is passed to buildModeSetCommand as given.
        byte mode = 7;
        List<CommandPacket> payload = BleCommandFactory.buildModeSetCommand(mode);
        bluetoothCommand.setPayload(payload);
        bluetoothCommand.setResponseRequired(true);
        bluetoothCommand.setRetryable(true);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);

        return bluetoothCommand;
    }

    /**
     * Sets no response or retry flag, as do readCardioSettings, readHeartRateControl,
     * readSystemSettings and readWatchInfo.
     */
    public ActivitySettings readBattery()
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.READ_BATTERY, (byte) 12, CommandPriorities.PRIORITY_NORMAL, Header.READ_BATTERY);
        List<CommandPacket> payload = BleCommandFactory.buildResetCommand();
        bluetoothCommand.setPayload(payload);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);

        return bluetoothCommand;
    }

    public  ActivitySettings readCardioSettings()
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.READ_CARDIO_SETTINGS, (byte) -124, CommandPriorities.PRIORITY_NORMAL, Header.READ_CARDIO_SETTINGS);
        List<CommandPacket> payload = BleCommandFactory.buildCancelCommand();
        bluetoothCommand.setPayload(payload);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }

    public ActivitySettings readConnectedDevices()
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.READ_CONNECTED_DEVICES, (byte) 82, CommandPriorities.PRIORITY_NORMAL, Header.READ_CONNECTED_DEVICES);
        List<CommandPacket> payload = BleCommandFactory.buildPauseCommand();
        bluetoothCommand.setPayload(payload);
        bluetoothCommand.setResponseRequired(true);
        bluetoothCommand.setRetryable(true);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }

    public ActivitySettings readGenericName()
    {
        // Uses the constructor with no byte code and attaches no payload. Instead, it targets the
        // device name characteristic from the connection service.
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.GET_GENERIC_NAME, CommandPriorities.PRIORITY_NORMAL, Header.READ_GENERIC_NAME);
        bluetoothCommand.setTargetDevice(BluetoothConnectionService.getDeviceNameCharacteristic());
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }


    public ActivitySettings readHeartRateControl()
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.READ_HEART_RATE_CONTROL, (byte) 88, CommandPriorities.PRIORITY_NORMAL, Header.READ_HEART_RATE_CONTROL);
        bluetoothCommand.setPayload(BleCommandFactory.buildEmptyCommand());
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }

    public ActivitySettings readLastActivityRecordHeader()
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.READ_LAST_ACTIVITY_RECORD_HEADER, (byte) 74, CommandPriorities.PRIORITY_NORMAL, Header.READ_LAST_ACTIVITY_RECORD_HEADER);
        // Fixed arguments to buildThreeValueCommand: type 7, index 0, offset 0, length 1.
        byte recordType = 7;
        short recordIndex = 0;
        short offset = 0;
        short length = 1;
        List<CommandPacket> payload = BleCommandFactory.buildThreeValueCommand(recordType, recordIndex, offset, length);
        bluetoothCommand.setPayload(payload);
        bluetoothCommand.setResponseRequired(true);
        bluetoothCommand.setRetryable(true);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }

    public ActivitySettings readRoute(byte routeId)
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.READ_ROUTE, (byte) 56, CommandPriorities.PRIORITY_NORMAL, Header.READ_ROUTE);
        List<CommandPacket> payload = BleCommandFactory.buildValueCommand(routeId);
        bluetoothCommand.setPayload(payload);
        bluetoothCommand.setResponseRequired(true);
        bluetoothCommand.setRetryable(true);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }

    public ActivitySettings readRouteSummary()
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.READ_ROUTE_SUMMARY, (byte) 55, CommandPriorities.PRIORITY_NORMAL, Header.READ_ROUTE_SUMMARY);
        List<CommandPacket> payload = BleCommandFactory.buildRequestCommand();
        bluetoothCommand.setPayload(payload);
        bluetoothCommand.setResponseRequired(true);
        bluetoothCommand.setRetryable(true);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }

    public ActivitySettings readSystemSettings()
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.READ_SYSTEM_SETTINGS, (byte) -123, CommandPriorities.PRIORITY_NORMAL, Header.READ_SYSTEM_SETTINGS);
        List<CommandPacket> payload = BleCommandFactory.buildClearCommand();
        bluetoothCommand.setPayload(payload);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }


    public ActivitySettings readWatchInfo()
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.READ_WATCH_INFO, (byte) 6, CommandPriorities.PRIORITY_NORMAL, Header.READ_WATCH_INFO);
        List<CommandPacket> payload = BleCommandFactory.buildSelectCommand();
        bluetoothCommand.setPayload(payload);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }

    public ActivitySettings writeActivitySettings(ActivitySettingsModel activitySettingsModel)
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.WRITE_ACTIVITY_SETTINGS, (byte) 3, CommandPriorities.PRIORITY_NORMAL, Header.WRITE_ACTIVITY_SETTINGS);
        List<CommandPacket> payload = BleCommandFactory.buildActivitySettings(activitySettingsModel);
        bluetoothCommand.setPayload(payload);
        // This is the only command here that sets encryption off explicitly. The others leave
        // ActivitySettings at its default.
        bluetoothCommand.setEncrypted(false);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);

        return bluetoothCommand;
    }

    public  ActivitySettings writeCardioSettings(CardioSettings cardioSettings)
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.WRITE_CARDIO_SETTINGS, (byte) 4, CommandPriorities.PRIORITY_NORMAL, Header.WRITE_CARDIO_SETTINGS);
        List<CommandPacket> payload = BleCommandFactory.buildReminderConfigCommand(cardioSettings);
        bluetoothCommand.setPayload(payload);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }

    public ActivitySettings writeDfu(FirmwareImageBuilder firmwareImageBuilder, ResponseCallback dfuCallback)
    {
        // The payload is the packet list from getPendingCommands for the firmware image.
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.WRITE_DFU, (byte) -31, CommandPriorities.PRIORITY_NORMAL, Header.WRITE_DFU);
        List<CommandPacket> payload = BleCommandFactory.getPendingCommands(firmwareImageBuilder);
        bluetoothCommand.setPayload(payload);
        // This is the only command that attaches a callback, so progress or results for this write
        // reach dfuCallback.
        bluetoothCommand.setCallback(dfuCallback);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }

    public  ActivitySettings writeDualTimeZone(Calendar primaryTime, Calendar secondaryTime, String primaryZoneName, String secondaryZoneName)
    {
        // Posted at high priority under the WRITE_RTC header. Both calendars and both zone names
        // go into a single packet list.
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.WRITE_DUAL_TIME_ZONE, (byte) 1, CommandPriorities.PRIORITY_HIGH, Header.WRITE_RTC);
        List<CommandPacket> payload = BleCommandFactory.buildClockAndName(primaryTime, secondaryTime, primaryZoneName, secondaryZoneName);
        bluetoothCommand.setPayload(payload);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }

    public ActivitySettings writeEpo(Payload payload)
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.WRITE_EPO, (byte) 32, CommandPriorities.PRIORITY_NORMAL, Header.WRITE_EPO);
        // The packets are chunks of the raw payload built by buildRawDataChunks.
        List<CommandPacket> data = BleCommandFactory.buildRawDataChunks(payload);
        bluetoothCommand.setPayload(data);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }

    public ActivitySettings writeRoute(Route route)
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.WRITE_ROUTE, (byte) 57, CommandPriorities.PRIORITY_NORMAL, Header.WRITE_ROUTE);
        List<CommandPacket> payload = BleCommandFactory.buildRouterScanPacket(route);
        bluetoothCommand.setPayload(payload);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }


    public ActivitySettings writeStartDfu()
    {
        ActivitySettings bluetoothCommand = new ActivitySettings(CommandNames.WRITE_START_DFU, (byte)-32, CommandPriorities.PRIORITY_NORMAL, Header.WRITE_START_DFU);
        // The payload is the packet list from buildAckCommand, posted under the WRITE_START_DFU
        // header.
        List<CommandPacket> payload = BleCommandFactory.buildAckCommand();
        bluetoothCommand.setPayload(payload);
        EventBusHolder.getInstance().getBus().post(bluetoothCommand);
        return bluetoothCommand;
    }

}
