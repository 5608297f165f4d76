/*
 * Holds watch system settings: a 16-bit flags word whose bits select units, alerts and radios,
 * plus byte and short fields for watch face, barometer plot, compass declination, backlight hours,
 * BLE connection minutes and a locked watch-face flag. Getters decode flag bits into unit
 * constants or booleans, and the per-bit setters set or clear one bit without touching the rest.
 * Range-checked setters either map bad hours to -1 or throw.
 */
package unnamed;

public class WatchSettingsModel {
    /**
     * Unit codes returned by the decoding getters: hour modes use 12 and 24, while distance and
     * altitude use 1 for metric and 2 for imperial.
     */
    public static int HOUR_12 = 12;
    public static int HOUR_24 = 24;
    public static int DISTANCE_KM = 1;
    public static int DISTANCE_MI = 2;
    public static int ALTITUDE_METERS = 1;
    public static int ALTITUDE_FEET = 2;

    /**
     * Bit map: 0x01 24-hour, 0x02 miles, 0x04 zone alert, 0x08 dual time, 0x10 activity alert,
     * 0x20 feet, 0x400 five-minute HR sampling, 0x800 display always on, 0x1000 notification
     * alert, 0x2000 vibrator, 0x4000 BLE, 0x8000 GPS.
     */
    public short flags;
    public short bleConnectionMinutes;
    public byte watchFace; //watchface id between 0-9
    public byte barometerPlot; //0-3
    public byte compassDeclination; //0-2
    public byte autoBacklightStartHour; //0 - 23, -1 if out of range
    public byte autoBacklightEndHour; //0 - 23, -1 if out of range
    public short lockedWatchFaceFlag;

    public void setLockedWatchFaceFlag(short watchfaceInfo) {
        this.lockedWatchFaceFlag = watchfaceInfo;
    }

    public short getLockedWatchFaceFlag() {
        return lockedWatchFaceFlag;
    }

    @Override
    public String toString() {

        // Each byte or short field is copied into this int and printed as signed decimal, so a -1
        // backlight hour shows as -1; the result ends with a trailing comma and space.
        int value;

        String stringVal = "Hour mode: " + getHourMode() + ", ";
        stringVal += "Distance system: " + getDistanceSystem() + ", ";
        stringVal += "Zone alert: " + isZoneAlert() + ", ";
        stringVal += "Dual time: " + isDualTime() + ", ";
        stringVal += "Activity alert: " + isActivityAlert() + ", ";
        stringVal += "Altitude system: " + getAltitudeSystem() + ", ";
        stringVal += "5 Min Daily HR sampling: " + isFiveMinDailyHrSampling() + ", ";
        stringVal += "Display always on: " + isDisplayAlwaysOn() + ", ";
        stringVal += "Notification alert: " + isNotificationAlert() + ", ";
        stringVal += "Vibrator: " + isVibratorEnabled() + ", ";
        stringVal += "BLE enabled: " + isBleEnabled() + ", ";
        stringVal += "GPS enabled: " + isGpsEnabled() + ", ";

        value = bleConnectionMinutes;
        stringVal += "BLE connection minutes: " + value + ", ";

        value = watchFace;
        stringVal += "Watch-face: " + value + ", ";

        value = barometerPlot;
        stringVal += "Barometer plot: " + value + ", ";

        value = compassDeclination;
        stringVal += "Compass declination: " + value + ", ";

        value = autoBacklightStartHour;
        stringVal += "Auto back light start hour: " + value + ", ";

        value = autoBacklightEndHour;
        stringVal += "Auto back light end hour: " + value + ", ";

        value = lockedWatchFaceFlag;
        stringVal += "Locked watch face flag: " + value + ", ";

        return stringVal;
    }

    public int getAltitudeSystem() {
        // The mask keeps only bit 0x20: flags 0x21 gives 0x20, so feet, while 0x01 gives 0, so
        // meters.
        if (((short) (flags & 0x20)) == 0x20)
            return ALTITUDE_FEET; //Imperial
        else
            return ALTITUDE_METERS; //Metric
    }

    public byte getAutoBacklightEndHour() {
        return autoBacklightEndHour;
    }

    public byte getAutoBacklightStartHour() {
        return autoBacklightStartHour;
    }

    public byte getBarometerPlot() {
        return barometerPlot;
    }

    public short getBleConnectionMinutes() {
        return bleConnectionMinutes;
    }

    public byte getCompassDeclination() {
        return compassDeclination;
    }

    public int getDistanceSystem() {
        if (((short) (flags & 0x02)) == 0x02)
            return DISTANCE_MI; //Imperial
        else
            return DISTANCE_KM; //Metric
    }

    public int getHourMode() {
        if (((short) (flags & 0x01)) == 0x01)
            return HOUR_24;
        else
            return HOUR_12;
    }

    public short getFlags() {
        return flags;
    }

    public byte getWatchFace() {
        return watchFace;
    }

    public boolean isFiveMinDailyHrSampling() {
        return (((short) (flags & 0x400)) == 0x400);
    }

    public boolean isActivityAlert() {
        return (((short) (flags & 0x10)) == 0x10);
    }

    public boolean isBleEnabled() {
        return (((short) (flags & 0x4000)) == 0x4000);
    }

    public boolean isDisplayAlwaysOn() {
        return (((short) (flags & 0x800)) == 0x800);
    }

    public boolean isDualTime() {
        return (((short) (flags & 0x08)) == 0x08);
    }

    public boolean isGpsEnabled() {
        // Both sides are cast to short because flags is sign-extended when widened: flags 0x8000
        // masks to 0x8000, which the cast turns into -32768 to match (short) 0x8000, whereas
        // against the plain int 32768 it would never match.
        return (((short) (flags & 0x8000)) == (short) 0x8000);
    }

    public boolean isNotificationAlert() {
        return (((short) (flags & 0x1000)) == 0x1000);
    }

    public boolean isVibratorEnabled() {
        return (((short) (flags & 0x2000)) == 0x2000);
    }

    public boolean isZoneAlert() {
        return (((short) (flags & 0x04)) == 0x04);
    }

    public void setFiveMinDailyHrSampling(boolean flag) {
        if (flag) {
            // Compound assignment narrows the int result back to short, so setting or clearing one
            // bit leaves the others unchanged; ~0x400 clears only that bit.
            flags |= 0x400;
        } else {
            flags &= (~0x400);
        }
    }

    public void setAutoBacklightEndHour(byte hour) {
        // Hours outside 0 to 23 are stored as -1 rather than rejected; for example, 24 becomes -1.
        if (hour < 0 || hour > 23)
            hour = -1;
        this.autoBacklightEndHour = hour;
    }

    public void setAutoBacklightStartHour(byte hour) {
        if (hour < 0 || hour > 23)
            hour = -1;
        this.autoBacklightStartHour = hour;
    }

    public void setBarometerPlot(byte barometerPlot) throws Exception {
        // Out-of-range values are passed to NoOpLogger.error and rejected with a plain Exception,
        // leaving the stored value unchanged.
        if (barometerPlot < 0 || barometerPlot > 3) {
            NoOpLogger.error("SystemSettingsModel", "Barometer plot must be between 0 and 3");
            throw new Exception();
        }

        this.barometerPlot = barometerPlot;
    }

    public void setBleConnectionMinutes(short bleConnectionMinutes) {
        this.bleConnectionMinutes = bleConnectionMinutes;
    }

    public void setCompassDeclination(byte compassDeclination) throws Exception {
        if (compassDeclination < 0 || compassDeclination > 2) {
            NoOpLogger.error("SystemSettingsModel", "Compass declination must be between 0 and 2");
            throw new Exception();
        }
        this.compassDeclination = compassDeclination;
    }

    public void setDisplayAlwaysOn(boolean flag) {
        if (flag)
            flags |= 0x800;
        else
            flags &= (~0x800);
    }

    /**
     * Replaces every flag bit at once.
     */
    public void setFlags(short flags) {
        this.flags = flags;
    }

    public void setVibratorEnabled(boolean flag) {
        if (flag)
            flags |= 0x2000;
        else
            flags &= (~0x2000);
    }

    public void setWatchFace(byte watchFace) throws Exception {
        if (watchFace < 0 || watchFace > 9) {
            NoOpLogger.error("SystemSettingsModel", "Watch-face must be between 0 and 9");
            throw new Exception();
        }

        this.watchFace = watchFace;
    }
}
