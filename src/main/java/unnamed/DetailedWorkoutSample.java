/*
 * Holds one timestamped workout sample, with position, distance, calories, speed, strokes, heart
 * rate and time gain, as public fields with getters and setters. Only the coordinate setters check
 * their input. An out-of-range latitude or longitude is stored as NaN instead of being rejected,
 * so readers can detect it with Float.isNaN.
 */
package unnamed;

public class DetailedWorkoutSample {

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
	 * These coordinate fields are public, so writing them directly skips the checks in
	 * setLongitude and setLatitude.
	 */
	public float longitude;
	public float latitude;
	public int distanceGain;
	public int caloriesGain;
	public short speed;
	public short strokesGain;
	public short heartRate;
	public int timeGain;
	public byte dummy;

	public void setSecond(short paramShort) {
		this.second = paramShort;
	}

	public void setYear(int paramInt) {
		this.year = paramInt;
	}

	public void setStrokesGain(short paramShort) {
		this.strokesGain = paramShort;
	}

	public void setTimeGain(int paramInt) {
		this.timeGain = paramInt;
	}

	public int getCaloriesGain() {
		return this.caloriesGain;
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

	public short getStrokesGain() {
		return this.strokesGain;
	}

	public int getTimeGain() {
		return this.timeGain;
	}

	public void setCaloriesGain(int paramInt) {
		this.caloriesGain = paramInt;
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
	 * Keeps values from -90 to 90 inclusive. For example, 90.0 is stored, while 90.5 or a NaN
	 * argument fails a comparison and becomes NaN, discarding the previous latitude.
	 */
	public void setLatitude(float paramFloat) {
		if ((paramFloat <= 90.0F) && (paramFloat >= -90.0F)) {
			this.latitude = paramFloat;
			return;
		}
		// 0.0F / 0.0F evaluates to Float.NaN, so no exception is thrown for bad input.
		this.latitude = (0.0F / 0.0F);
	}

	/**
	 * Numbers are not padded, so hour 9, minute 5, second 0 prints as 9:5:0. Floats use
	 * Float.toString, so a NaN coordinate shows as NaN.
	 */
	@Override
	public String toString() {
		return "{[" + this.year + "/" + this.month + "/" + this.day + " " + this.hour + ":" + this.minute + ":" + this.second + "] longitude: " + Float.toString(this.longitude) + ", latitude: " + Float.toString(this.latitude) + ", distanceGain: " + Integer.toString(this.distanceGain) + ", caloriesGain: " + Integer.toString(this.caloriesGain) + ", speed: " + Short.toString(this.speed) + ", strokesGain: " + Short.toString(this.strokesGain) + ", heartRate: " + Short.toString(this.heartRate) + ", timeGain: " + Integer.toString(this.timeGain) + ", dummy: " + Byte.toString(this.dummy) + ", }";
	}

	/**
	 * Same rule as setLatitude with the bound 180: -180.0 is kept, 181.0 becomes NaN and replaces
	 * the old longitude.
	 */
	public void setLongitude(float paramFloat) {
		if ((paramFloat <= 180.0F) && (paramFloat >= -180.0F)) {
			this.longitude = paramFloat;
			return;
		}
		this.longitude = (0.0F / 0.0F);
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
}
