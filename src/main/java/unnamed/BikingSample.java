/*
 * Holds one timestamped biking sample, with position, distance, speed, heart rate, time gain and
 * cadence, as public fields with getters and setters. Only the two coordinate setters check their
 * input. An out-of-range latitude or longitude is stored as NaN instead of being rejected, so
 * readers can detect it with Float.isNaN.
 */
package unnamed;

public class BikingSample {

	/**
	 * Date and time parts are stored separately, exactly as given, with no range checks; only year
	 * is an int.
	 */
	public int year;
	public short month;
	public short day;
	public short hour;
	public short minute;
	public short second;
	/**
	 * These fields are public, so writing them directly skips the range checks in setLongitude and
	 * setLatitude.
	 */
	public float longitude;
	public float latitude;
	public int distanceGain;
	public short speed;
	public short heartRate;
	public int timeGain;
	public byte dummy;
	public short cadence;

	public void setYear(int paramInt) {
		this.year = paramInt;
	}

	public void setTimeGain(int paramInt) {
		this.timeGain = paramInt;
	}

	public short getCadence() {
		return this.cadence;
	}

	public int getDistanceGain() {
		return this.distanceGain;
	}

	public byte getDummy() {
		return this.dummy;
	}

	public short getHeartRate() {
		return this.heartRate;
	}

	public float getLatitude() {
		return this.latitude;
	}

	public float getLongitude() {
		return this.longitude;
	}

	public short getSpeed() {
		return this.speed;
	}

	public short getDay() {
		return this.day;
	}

	public short getHour() {
		return this.hour;
	}

	public short getMinute() {
		return this.minute;
	}

	public short getMonth() {
		return this.month;
	}

	public short getSecond() {
		return this.second;
	}

	public int getYear() {
		return this.year;
	}

	public int getTimeGain() {
		return this.timeGain;
	}

	public void setCadence(short paramShort) {
		this.cadence = paramShort;
	}

	public void setDistanceGain(int paramInt) {
		this.distanceGain = paramInt;
	}

	public void setDummy(byte paramByte) {
		this.dummy = paramByte;
	}

	public void setHeartRate(short paramShort) {
		this.heartRate = paramShort;
	}

	/**
	 * Keeps values from -90 to 90 inclusive. For example, 90.0 is stored, while 95.0 or a NaN
	 * argument fails a comparison and becomes NaN, which also discards the previous latitude.
	 */
	public void setLatitude(float paramFloat) {
		if ((paramFloat <= 90.0F) && (paramFloat >= -90.0F)) {
			this.latitude = paramFloat;
			return;
		}
		// 0.0F / 0.0F evaluates to Float.NaN, so bad input is marked rather than thrown.
		this.latitude = (0.0F / 0.0F);
	}

	/**
	 * Same rule as setLatitude with the bound 180: -180.0 is kept, 180.5 becomes NaN.
	 */
	public void setLongitude(float paramFloat) {
		if ((paramFloat <= 180.0F) && (paramFloat >= -180.0F)) {
			this.longitude = paramFloat;
			return;
		}
		this.longitude = (0.0F / 0.0F);
	}

	/**
	 * Numbers are not padded, so hour 9, minute 5, second 0 prints as 9:5:0. Floats go through
	 * Float.toString, so a NaN coordinate shows as NaN.
	 */
	@Override
	public String toString() {
		return "{[" + this.year + "/" + this.month + "/" + this.day + " " + this.hour + ":" + this.minute + ":" + this.second + "] longitude: " + Float.toString(this.longitude) + ", latitude: " + Float.toString(this.latitude) + ", distanceGain: " + Integer.toString(this.distanceGain) + ", speed: " + Short.toString(this.speed) + ", heartRate: " + Short.toString(this.heartRate) + ", timeGain: " + Integer.toString(this.timeGain) + ", dummy: " + Byte.toString(this.dummy) + ", }";
	}

	public void setSpeed(short paramShort) {
		this.speed = paramShort;
	}

	public void setDay(short paramShort) {
		this.day = paramShort;
	}

	public void setHour(short paramShort) {
		this.hour = paramShort;
	}

	public void setMinute(short paramShort) {
		this.minute = paramShort;
	}

	public void setMonth(short paramShort) {
		this.month = paramShort;
	}

	public void setSecond(short paramShort) {
		this.second = paramShort;
	}
}
