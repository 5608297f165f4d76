package com.renvaria.sdk.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.renvaria.sdk.ble.model.ActivitySettingsModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

import unnamed.ActivityGoal;
import unnamed.ActivitySettingsBuilder;
import unnamed.ActivityType2;
import unnamed.BleSettingsCommand;
import unnamed.BluetoothCommandFactory;
import unnamed.CardioSettings2;
import unnamed.Frame;
import unnamed.GoalType;
import unnamed.PacketParser;
import unnamed.ResponseStatus;
import unnamed.WatchSettingsModel;

@RunWith(RobolectricTestRunner.class)
public class WatchSettingsTest {
    @Rule
    public WatchLinkRule link = new WatchLinkRule();

    private final BluetoothCommandFactory factory = BluetoothCommandFactory.getInstance();
    private final Gson gson = new Gson();

    private Frame answer(int requestId) {
        Frame frame = link.awaitFrame(requestId);
        assertEquals(ResponseStatus.RESPONSE_STATUS_SUCCESS, frame.getFooter());
        return frame;
    }

    @Test
    public void writesTheSettingsToTheWatchAndReadsThemBack() throws Exception {
        link.startConnected();

        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"));
        now.set(2024, Calendar.MARCH, 9, 14, 30, 5);
        answer(factory.writeDualTimeZone(now, Calendar.getInstance(TimeZone.getTimeZone("UTC")), "LON", "Local").getRequestId());
        byte[] time = link.watch.time;
        assertEquals(2024, (time[0] & 0xFF) | (time[1] & 0xFF) << 8);
        assertEquals(3, time[2]);
        assertEquals(14, time[4]);
        assertEquals(330, (time[7] & 0xFF) | (time[8] & 0xFF) << 8);
        assertEquals("LON", new String(time, 11, 3));

        answer(factory.writeUserProfile(new BleSettingsCommand((byte) 1, 175, 70, (byte) 0)).getRequestId());
        assertEquals("[1, -81, 70, 0]", java.util.Arrays.toString(link.watch.profile));

        ActivitySettingsModel activity = new ActivitySettingsModel();
        activity.setDistanceTarget(5000);
        activity.setRestTarget(60);
        activity.setCalories(500);
        activity.setGoalSteps((short) 9000);
        activity.setWarmupTime((short) 5);
        activity.setSessionEnd((short) 120);
        activity.setLapTime((short) 300);
        activity.setElevationTarget((short) 100);
        activity.setElevationTarget2((short) 200);
        activity.setDuration((short) 45);
        activity.setHeartRate((short) 150);
        activity.setIntervalOne((byte) 1);
        activity.setIntervalTwo((byte) 2);
        activity.setIntervalThree((byte) 3);
        activity.setIntervalFour((byte) 4);
        activity.setIntervalFive((byte) 5);
        activity.setIntervalSix((byte) 6);
        activity.setIntervalSeven((byte) 7);
        activity.setSecondaryGoalTypeCode((byte) 2);
        activity.setActivityCode((byte) 1);
        activity.setFrequency((byte) 5);
        answer(factory.writeActivitySettings(activity).getRequestId());
        ActivitySettingsModel readActivity = PacketParser.getInstance().parseActivitySettings(answer(factory.readActivitySettings().getRequestId()));
        assertEquals(gson.toJson(activity), gson.toJson(readActivity));

        // goals go to the watch inside the activity settings
        ActivityGoal walkSteps = new ActivityGoal();
        walkSteps.setActivityType(ActivityType2.WALK);
        walkSteps.setGoalType(GoalType.DISTANCE);
        walkSteps.setTargetValue(12);
        walkSteps.setPrimary(true);
        ActivitySettingsModel withGoals = new ActivitySettingsBuilder().applyGoals(readActivity, Collections.singletonList(walkSteps));
        answer(factory.writeActivitySettings(withGoals).getRequestId());
        ActivitySettingsModel readGoals = PacketParser.getInstance().parseActivitySettings(answer(factory.readActivitySettings().getRequestId()));
        assertEquals(12, readGoals.getLapTime());
        assertEquals(0, readGoals.getLapDistance());
        assertEquals(2, readGoals.getPrimaryGoalType());

        CardioSettings2 cardio = new CardioSettings2();
        cardio.setRestingHeartRate((short) 55);
        cardio.setMaxHeartRate((short) 185);
        cardio.setZone1((short) 92);
        cardio.setZone2((short) 111);
        cardio.setZone3((short) 129);
        cardio.setZone4((short) 148);
        cardio.setZone5((short) 166);
        cardio.setZone5High((short) 185);
        answer(factory.writeCardioSettings(cardio).getRequestId());
        CardioSettings2 readCardio = PacketParser.getInstance().parseCounters(answer(factory.readCardioSettings().getRequestId()));
        assertEquals(gson.toJson(cardio), gson.toJson(readCardio));

        WatchSettingsModel system = new WatchSettingsModel();
        system.setFlags((short) 0x2801);
        system.setBleConnectionMinutes((short) 15);
        system.setWatchFace((byte) 4);
        system.setBarometerPlot((byte) 1);
        system.setCompassDeclination((byte) 2);
        system.setAutoBacklightStartHour((byte) 19);
        system.setAutoBacklightEndHour((byte) 6);
        system.setLockedWatchFaceFlag((short) 3);
        answer(factory.writeSystemSettings(system).getRequestId());
        WatchSettingsModel readSystem = PacketParser.getInstance().parseDeviceConfig(answer(factory.readSystemSettings().getRequestId()));
        assertEquals(gson.toJson(system), gson.toJson(readSystem));

        answer(factory.turnOffHeartRateControl().getRequestId());
        assertFalse(PacketParser.getInstance().parseFeatureStatus(answer(factory.readHeartRateControl().getRequestId())).isAvailable());
        answer(factory.turnOnHeartRateControl().getRequestId());
        assertTrue(PacketParser.getInstance().parseFeatureStatus(answer(factory.readHeartRateControl().getRequestId())).isAvailable());
    }
}
