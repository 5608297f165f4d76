/*
 * Holds the summary of one recorded workout on top of whatever WatchActivityRecord carries: three
 * phase blocks of totals, zone times, averages and maxima, per-sport goals, user body values, and
 * an optional list of per-sample records. The fields are public, and most also have plain getters
 * and setters with no checks or conversions, so a caller can write through either route and reach
 * the same storage. Nothing is computed or validated here. The only logic is toString, which
 * appends one "name: value" line per printed field after the parent's text, in a fixed order, and
 * lists the samples last when the list is set.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * All state lives in fields with default values (0 for numbers, null for the list) until a caller
 * sets them. No constructor is declared, so an instance starts empty and is filled field by field.
 */
public class WorkoutSummary extends WatchActivityRecord {
	/**
	 * Signed byte stored exactly as given. toString prints it as a signed decimal, so a byte built
	 * from 0xFF shows as -1.
	 */
	public byte brickType;
	/**
	 * The three phaseNSampleData ints are plain stored values. toString prints them together,
	 * ahead of the phase blocks. Nothing in this class ties them to the samples list or its size.
	 */
	public int phase1SampleData;
	/**
	 * Read and written only through getTransition1Time/setTransition1Time and the matching
	 * transition2Time pair. toString leaves both out, so these values reach callers only through
	 * the accessors or direct field access.
	 */
	public int transition1Time;
	public int transition2Time;
	public int phase2SampleData;
	public int phase3SampleData;
	/**
	 * Phase 1 block: twelve int times and totals, then eight short averages and maxima. Phase 2
	 * and phase 3 repeat the same twenty fields in the same order, and toString prints each block
	 * in this declaration order.
	 */
	public int phase1ActivityTime;
	public int phase1MovingTime;
	public int phase1TotalStrokes;
	public int phase1TotalSteps;
	public int phase1TotalDistance;
	public int phase1TotalCalories;
	public int phase1Zone1Time;
	public int phase1Zone2Time;
	public int phase1Zone3Time;
	public int phase1Zone4Time;
	public int phase1Zone5Time;
	public int phase1OutZoneTime;
	/**
	 * Short fields hold -32768 to 32767. Their setters take a short, so a caller holding int 40000
	 * must cast, and the stored and printed value becomes -25536.
	 */
	public short phase1AverageSpeed;
	public short phase1MaximumSpeed;
	public short phase1AveragePower;
	public short phase1MaximumPower;
	public short phase1AverageCadence;
	public short phase1MaximumCadence;
	public short phase1AverageHeartRate;
	public short phase1MaximumHeartRate;
	/**
	 * Phase 2 block, laid out field for field like phase 1: ints first, then the shorts.
	 */
	public int phase2ActivityTime;
	public int phase2MovingTime;
	public int phase2TotalStrokes;
	public int phase2TotalSteps;
	public int phase2TotalDistance;
	public int phase2TotalCalories;
	public int phase2Zone1Time;
	public int phase2Zone2Time;
	public int phase2Zone3Time;
	public int phase2Zone4Time;
	public int phase2Zone5Time;
	public int phase2OutZoneTime;
	public short phase2AverageSpeed;
	public short phase2MaximumSpeed;
	public short phase2AveragePower;
	public short phase2MaximumPower;
	public short phase2AverageCadence;
	public short phase2MaximumCadence;
	public short phase2AverageHeartRate;
	public short phase2MaximumHeartRate;
	/**
	 * Phase 3 block, the last of the three, with the same twenty-field layout as phases 1 and 2.
	 */
	public int phase3ActivityTime;
	public int phase3MovingTime;
	public int phase3TotalStrokes;
	public int phase3TotalSteps;
	public int phase3TotalDistance;
	public int phase3TotalCalories;
	public int phase3Zone1Time;
	public int phase3Zone2Time;
	public int phase3Zone3Time;
	public int phase3Zone4Time;
	public int phase3Zone5Time;
	public int phase3OutZoneTime;
	public short phase3AverageSpeed;
	public short phase3MaximumSpeed;
	public short phase3AveragePower;
	public short phase3MaximumPower;
	public short phase3AverageCadence;
	public short phase3MaximumCadence;
	public short phase3AverageHeartRate;
	public short phase3MaximumHeartRate;
	/**
	 * Goal values. The run step goal and the swim stroke goal are ints. The distance, calorie and
	 * time goals for each of the three sports are shorts and carry the short range limit.
	 */
	public int runGoalSteps;
	public int swimGoalStrokes;
	public short runningGoalDistance;
	public short runningGoalCalories;
	public short runningGoalTime;
	public short swimmingGoalDistance;
	public short swimmingGoalCalories;
	public short swimmingGoalTime;
	public short cyclingGoalDistance;
	public short cyclingGoalCalories;
	public short cyclingGoalTime;
	/**
	 * Written by setUserAge and read by getUserAge2. No setter carries the "2" suffix, so anyone
	 * looking for the writer of this field must search for setUserAge.
	 */
	public int userAge2;
	/**
	 * Written by setUserWeight and read by getUserWeight2. Like the age, it is not printed by
	 * toString.
	 */
	public int userWeight2;
	/**
	 * Both length values are shorts, and both are printed by toString right after the goals.
	 */
	public short userStrideLength;
	public short userStrokeLength;
	public int transitionTime1;
	public int transitionTime2;
	/**
	 * May be null. In that case toString prints no samples section at all. The field holds
	 * whatever list reference was assigned, so the same list object is shared with the caller that
	 * set it.
	 */
	public List<WorkoutSample> samples;

	/**
	 * Returns the stored short unchanged. It is 0 until setCyclingGoalCalories or a direct field
	 * write gives it a value.
	 */
	public short getCyclingGoalCalories() {
		return this.cyclingGoalCalories;
	}

	public short getPhase3MaximumPower() {
		return this.phase3MaximumPower;
	}

	public void setPhase2ActivityTime(int phase2ActivityTime) {
		this.phase2ActivityTime = phase2ActivityTime;
	}

	/**
	 * Stores the reference, not a copy. Later additions or removals on the caller's list show up
	 * in getSamples and in toString. Passing null removes the samples section from toString.
	 */
	public void setSamples(List<WorkoutSample> samples) {
		this.samples = samples;
	}

	public short getCyclingGoalDistance() {
		return this.cyclingGoalDistance;
	}

	public short getPhase3MaximumSpeed() {
		return this.phase3MaximumSpeed;
	}

	public void setPhase2AverageCadence(short phase2AverageCadence) {
		this.phase2AverageCadence = phase2AverageCadence;
	}

	/**
	 * Takes a short, so an int length from elsewhere must be narrowed by the caller before this
	 * call.
	 */
	public void setUserStrideLength(short userStrideLength) {
		this.userStrideLength = userStrideLength;
	}

	public short getCyclingGoalTime() {
		return this.cyclingGoalTime;
	}

	public int getPhase3MovingTime() {
		return this.phase3MovingTime;
	}

	public void setPhase2AverageHeartRate(short phase2AverageHeartRate) {
		this.phase2AverageHeartRate = phase2AverageHeartRate;
	}

	public void setUserStrokeLength(short userStrokeLength) {
		this.userStrokeLength = userStrokeLength;
	}

	public int getPhase1ActivityTime() {
		return this.phase1ActivityTime;
	}

	public int getPhase3OutZoneTime() {
		return this.phase3OutZoneTime;
	}

	public void setPhase2AveragePower(short phase2AveragePower) {
		this.phase2AveragePower = phase2AveragePower;
	}

	public short getPhase1AverageCadence() {
		return this.phase1AverageCadence;
	}

	public int getPhase3SampleData() {
		return this.phase3SampleData;
	}

	public void setPhase2AverageSpeed(short phase2AverageSpeed) {
		this.phase2AverageSpeed = phase2AverageSpeed;
	}

	public short getPhase1AverageHeartRate() {
		return this.phase1AverageHeartRate;
	}

	public int getPhase3TotalCalories() {
		return this.phase3TotalCalories;
	}

	public void setPhase2MaximumCadence(short phase2MaximumCadence) {
		this.phase2MaximumCadence = phase2MaximumCadence;
	}

	public short getPhase1AveragePower() {
		return this.phase1AveragePower;
	}

	public int getPhase3TotalDistance() {
		return this.phase3TotalDistance;
	}

	public void setPhase2MaximumHeartRate(short phase2MaximumHeartRate) {
		this.phase2MaximumHeartRate = phase2MaximumHeartRate;
	}

	public short getPhase1AverageSpeed() {
		return this.phase1AverageSpeed;
	}

	public int getPhase3TotalSteps() {
		return this.phase3TotalSteps;
	}

	public void setPhase2MaximumPower(short phase2MaximumPower) {
		this.phase2MaximumPower = phase2MaximumPower;
	}

	public short getPhase1MaximumCadence() {
		return this.phase1MaximumCadence;
	}

	public int getPhase3TotalStrokes() {
		return this.phase3TotalStrokes;
	}

	public void setPhase2MaximumSpeed(short phase2MaximumSpeed) {
		this.phase2MaximumSpeed = phase2MaximumSpeed;
	}

	public short getPhase1MaximumHeartRate() {
		return this.phase1MaximumHeartRate;
	}

	public int getPhase3Zone1Time() {
		return this.phase3Zone1Time;
	}

	public void setPhase2MovingTime(int phase2MovingTime) {
		this.phase2MovingTime = phase2MovingTime;
	}

	public short getPhase1MaximumPower() {
		return this.phase1MaximumPower;
	}

	public int getPhase3Zone2Time() {
		return this.phase3Zone2Time;
	}

	public void setPhase2OutZoneTime(int phase2OutZoneTime) {
		this.phase2OutZoneTime = phase2OutZoneTime;
	}

	public short getPhase1MaximumSpeed() {
		return this.phase1MaximumSpeed;
	}

	public int getPhase3Zone3Time() {
		return this.phase3Zone3Time;
	}

	public void setPhase2SampleData(int phase2SampleData) {
		this.phase2SampleData = phase2SampleData;
	}

	public int getPhase1MovingTime() {
		return this.phase1MovingTime;
	}

	public int getPhase3Zone4Time() {
		return this.phase3Zone4Time;
	}

	public void setPhase2TotalCalories(int phase2TotalCalories) {
		this.phase2TotalCalories = phase2TotalCalories;
	}

	public int getPhase1OutZoneTime() {
		return this.phase1OutZoneTime;
	}

	public int getPhase3Zone5Time() {
		return this.phase3Zone5Time;
	}

	public void setPhase2TotalDistance(int phase2TotalDistance) {
		this.phase2TotalDistance = phase2TotalDistance;
	}

	public int getPhase1SampleData() {
		return this.phase1SampleData;
	}

	/**
	 * Int getter, so step goals above 32767 come back intact, unlike the short goal fields.
	 */
	public int getRunGoalSteps() {
		return this.runGoalSteps;
	}

	public void setPhase2TotalSteps(int phase2TotalSteps) {
		this.phase2TotalSteps = phase2TotalSteps;
	}

	public int getPhase1TotalCalories() {
		return this.phase1TotalCalories;
	}

	public short getRunningGoalCalories() {
		return this.runningGoalCalories;
	}

	public void setPhase2TotalStrokes(int phase2TotalStrokes) {
		this.phase2TotalStrokes = phase2TotalStrokes;
	}

	public int getPhase1TotalDistance() {
		return this.phase1TotalDistance;
	}

	public short getRunningGoalDistance() {
		return this.runningGoalDistance;
	}

	public void setPhase2Zone1Time(int phase2Zone1Time) {
		this.phase2Zone1Time = phase2Zone1Time;
	}

	public int getPhase1TotalSteps() {
		return this.phase1TotalSteps;
	}

	public short getRunningGoalTime() {
		return this.runningGoalTime;
	}

	public void setPhase2Zone2Time(int phase2Zone2Time) {
		this.phase2Zone2Time = phase2Zone2Time;
	}

	public int getPhase1TotalStrokes() {
		return this.phase1TotalStrokes;
	}

	public int getSwimGoalStrokes() {
		return this.swimGoalStrokes;
	}

	public void setPhase2Zone3Time(int phase2Zone3Time) {
		this.phase2Zone3Time = phase2Zone3Time;
	}

	public int getPhase1Zone1Time() {
		return this.phase1Zone1Time;
	}

	public short getSwimmingGoalCalories() {
		return this.swimmingGoalCalories;
	}

	public void setPhase2Zone4Time(int phase2Zone4Time) {
		this.phase2Zone4Time = phase2Zone4Time;
	}

	public int getPhase1Zone2Time() {
		return this.phase1Zone2Time;
	}

	public short getSwimmingGoalDistance() {
		return this.swimmingGoalDistance;
	}

	public void setPhase2Zone5Time(int phase2Zone5Time) {
		this.phase2Zone5Time = phase2Zone5Time;
	}

	public int getPhase1Zone3Time() {
		return this.phase1Zone3Time;
	}

	public short getSwimmingGoalTime() {
		return this.swimmingGoalTime;
	}

	public void setPhase3ActivityTime(int phase3ActivityTime) {
		this.phase3ActivityTime = phase3ActivityTime;
	}

	public int getPhase1Zone4Time() {
		return this.phase1Zone4Time;
	}

	/**
	 * Returns what setUserAge last stored, or 0 if it was never called and the field was never
	 * written directly.
	 */
	public int getUserAge2() {
		return this.userAge2;
	}

	public void setPhase3AverageCadence(short phase3AverageCadence) {
		this.phase3AverageCadence = phase3AverageCadence;
	}

	public int getPhase1Zone5Time() {
		return this.phase1Zone5Time;
	}

	/**
	 * Returns what setUserWeight last stored, or 0 by default.
	 */
	public int getUserWeight2() {
		return this.userWeight2;
	}

	public void setPhase3AverageHeartRate(short phase3AverageHeartRate) {
		this.phase3AverageHeartRate = phase3AverageHeartRate;
	}

	public int getPhase2ActivityTime() {
		return this.phase2ActivityTime;
	}

	/**
	 * Returns the stored list itself, possibly null. Edits made through the returned list change
	 * this summary's samples and its toString output.
	 */
	public List<WorkoutSample> getSamples() {
		return this.samples;
	}

	public void setPhase3AveragePower(short phase3AveragePower) {
		this.phase3AveragePower = phase3AveragePower;
	}

	public short getPhase2AverageCadence() {
		return this.phase2AverageCadence;
	}

	public short getUserStrideLength() {
		return this.userStrideLength;
	}

	public void setPhase3AverageSpeed(short phase3AverageSpeed) {
		this.phase3AverageSpeed = phase3AverageSpeed;
	}

	public short getPhase2AverageHeartRate() {
		return this.phase2AverageHeartRate;
	}

	public short getUserStrokeLength() {
		return this.userStrokeLength;
	}

	public void setPhase3MaximumCadence(short phase3MaximumCadence) {
		this.phase3MaximumCadence = phase3MaximumCadence;
	}

	public short getPhase2AveragePower() {
		return this.phase2AveragePower;
	}

	/**
	 * Stores the raw signed byte. No range check is made, so all 256 byte values are accepted.
	 */
	public void setBrickType(byte brickType) {
		this.brickType = brickType;
	}

	public void setPhase3MaximumHeartRate(short phase3MaximumHeartRate) {
		this.phase3MaximumHeartRate = phase3MaximumHeartRate;
	}

	public short getPhase2AverageSpeed() {
		return this.phase2AverageSpeed;
	}

	/**
	 * Takes a short. An int goal such as 40000 must be cast by the caller and is stored as -25536.
	 */
	public void setCyclingGoalCalories(short cyclingGoalCalories) {
		this.cyclingGoalCalories = cyclingGoalCalories;
	}

	public void setPhase3MaximumPower(short phase3MaximumPower) {
		this.phase3MaximumPower = phase3MaximumPower;
	}

	public short getPhase2MaximumCadence() {
		return this.phase2MaximumCadence;
	}

	public void setCyclingGoalDistance(short cyclingGoalDistance) {
		this.cyclingGoalDistance = cyclingGoalDistance;
	}

	public void setPhase3MaximumSpeed(short phase3MaximumSpeed) {
		this.phase3MaximumSpeed = phase3MaximumSpeed;
	}

	public short getPhase2MaximumHeartRate() {
		return this.phase2MaximumHeartRate;
	}

	public void setCyclingGoalTime(short cyclingGoalTime) {
		this.cyclingGoalTime = cyclingGoalTime;
	}

	public void setPhase3MovingTime(int phase3MovingTime) {
		this.phase3MovingTime = phase3MovingTime;
	}

	public short getPhase2MaximumPower() {
		return this.phase2MaximumPower;
	}

	public void setPhase1ActivityTime(int phase1ActivityTime) {
		this.phase1ActivityTime = phase1ActivityTime;
	}

	public void setPhase3OutZoneTime(int phase3OutZoneTime) {
		this.phase3OutZoneTime = phase3OutZoneTime;
	}

	public short getPhase2MaximumSpeed() {
		return this.phase2MaximumSpeed;
	}

	public void setPhase1AverageCadence(short phase1AverageCadence) {
		this.phase1AverageCadence = phase1AverageCadence;
	}

	public void setPhase3SampleData(int phase3SampleData) {
		this.phase3SampleData = phase3SampleData;
	}

	public int getPhase2MovingTime() {
		return this.phase2MovingTime;
	}

	public void setPhase1AverageHeartRate(short phase1AverageHeartRate) {
		this.phase1AverageHeartRate = phase1AverageHeartRate;
	}

	public void setPhase3TotalCalories(int phase3TotalCalories) {
		this.phase3TotalCalories = phase3TotalCalories;
	}

	public int getPhase2OutZoneTime() {
		return this.phase2OutZoneTime;
	}

	public void setPhase1AveragePower(short phase1AveragePower) {
		this.phase1AveragePower = phase1AveragePower;
	}

	public void setPhase3TotalDistance(int phase3TotalDistance) {
		this.phase3TotalDistance = phase3TotalDistance;
	}

	public int getPhase2SampleData() {
		return this.phase2SampleData;
	}

	public void setPhase1AverageSpeed(short phase1AverageSpeed) {
		this.phase1AverageSpeed = phase1AverageSpeed;
	}

	public void setPhase3TotalSteps(int phase3TotalSteps) {
		this.phase3TotalSteps = phase3TotalSteps;
	}

	public int getPhase2TotalCalories() {
		return this.phase2TotalCalories;
	}

	public void setPhase1MaximumCadence(short phase1MaximumCadence) {
		this.phase1MaximumCadence = phase1MaximumCadence;
	}

	public void setPhase3TotalStrokes(int phase3TotalStrokes) {
		this.phase3TotalStrokes = phase3TotalStrokes;
	}

	public int getPhase2TotalDistance() {
		return this.phase2TotalDistance;
	}

	public void setPhase1MaximumHeartRate(short phase1MaximumHeartRate) {
		this.phase1MaximumHeartRate = phase1MaximumHeartRate;
	}

	public void setPhase3Zone1Time(int phase3Zone1Time) {
		this.phase3Zone1Time = phase3Zone1Time;
	}

	public int getPhase2TotalSteps() {
		return this.phase2TotalSteps;
	}

	public void setPhase1MaximumPower(short phase1MaximumPower) {
		this.phase1MaximumPower = phase1MaximumPower;
	}

	public void setPhase3Zone2Time(int phase3Zone2Time) {
		this.phase3Zone2Time = phase3Zone2Time;
	}

	public int getPhase2TotalStrokes() {
		return this.phase2TotalStrokes;
	}

	public void setPhase1MaximumSpeed(short phase1MaximumSpeed) {
		this.phase1MaximumSpeed = phase1MaximumSpeed;
	}

	public void setPhase3Zone3Time(int phase3Zone3Time) {
		this.phase3Zone3Time = phase3Zone3Time;
	}

	public int getPhase2Zone1Time() {
		return this.phase2Zone1Time;
	}

	public void setPhase1MovingTime(int phase1MovingTime) {
		this.phase1MovingTime = phase1MovingTime;
	}

	public void setPhase3Zone4Time(int phase3Zone4Time) {
		this.phase3Zone4Time = phase3Zone4Time;
	}

	public int getPhase2Zone2Time() {
		return this.phase2Zone2Time;
	}

	public void setPhase1OutZoneTime(int phase1OutZoneTime) {
		this.phase1OutZoneTime = phase1OutZoneTime;
	}

	public void setPhase3Zone5Time(int phase3Zone5Time) {
		this.phase3Zone5Time = phase3Zone5Time;
	}

	public int getPhase2Zone3Time() {
		return this.phase2Zone3Time;
	}

	/**
	 * Returns the value setTransition1Time last stored, 0 by default.
	 */
	public int getTransition1Time() {
		return transition1Time;
	}

	public void setTransition1Time(int transition1Time) {
		this.transition1Time = transition1Time;
	}

	/**
	 * Returns the value setTransition2Time last stored, 0 by default.
	 */
	public int getTransition2Time() {
		return transition2Time;
	}

	public void setTransition2Time(int transition2Time) {
		this.transition2Time = transition2Time;
	}

	public void setPhase1SampleData(int phase1SampleData) {
		this.phase1SampleData = phase1SampleData;
	}

	/**
	 * Int setter, so a step goal can exceed 32767 without narrowing, unlike the short goal
	 * setters.
	 */
	public void setRunGoalSteps(int runGoalSteps) {
		this.runGoalSteps = runGoalSteps;
	}

	public int getPhase2Zone4Time() {
		return this.phase2Zone4Time;
	}

	public void setPhase1TotalCalories(int phase1TotalCalories) {
		this.phase1TotalCalories = phase1TotalCalories;
	}

	/**
	 * Takes a short like the other distance, calorie and time goals. Callers holding an int must
	 * narrow it first.
	 */
	public void setRunningGoalCalories(short runningGoalCalories) {
		this.runningGoalCalories = runningGoalCalories;
	}

	public int getPhase2Zone5Time() {
		return this.phase2Zone5Time;
	}

	public void setPhase1TotalDistance(int phase1TotalDistance) {
		this.phase1TotalDistance = phase1TotalDistance;
	}

	public void setRunningGoalDistance(short runningGoalDistance) {
		this.runningGoalDistance = runningGoalDistance;
	}

	public int getPhase3ActivityTime() {
		return this.phase3ActivityTime;
	}

	public void setPhase1TotalSteps(int phase1TotalSteps) {
		this.phase1TotalSteps = phase1TotalSteps;
	}

	public void setRunningGoalTime(short runningGoalTime) {
		this.runningGoalTime = runningGoalTime;
	}

	/**
	 * Builds a multi-line dump after the parent's text. The order is phase sample data, the phase
	 * 1, 2 and 3 blocks, the goals, then stride and stroke length, then samples. The transition
	 * times, user age and user weight do not appear in the output.
	 */
	@Override
	public String toString() {
		// Output starts with the parent's text, so the fields below are appended straight after
		// whatever WatchActivityRecord prints.
		StringBuilder builder = new StringBuilder(super.toString());
		// StringBuilder has no byte or short overload, so brickType and every short field below
		// widen to int and print as signed decimals. A byte of 0xFF prints as -1.
		builder.append("brickType: ");
		builder.append(this.brickType);
		builder.append("\n");
		// The three sample-data values are printed one after another here, ahead of all phase
		// totals.
		builder.append("phase1SampleData: ");
		builder.append(this.phase1SampleData);
		builder.append("\n");
		builder.append("phase2SampleData: ");
		builder.append(this.phase2SampleData);
		builder.append("\n");
		builder.append("phase3SampleData: ");
		builder.append(this.phase3SampleData);
		builder.append("\n");
		// Phase 1 block, printed in declaration order: times and totals, zone times, the
		// out-of-zone time, then speed, power, cadence and heart rate averages and maxima.
		builder.append("phase1ActivityTime: ");
		builder.append(this.phase1ActivityTime);
		builder.append("\n");
		builder.append("phase1MovingTime: ");
		builder.append(this.phase1MovingTime);
		builder.append("\n");
		builder.append("phase1TotalStrokes: ");
		builder.append(this.phase1TotalStrokes);
		builder.append("\n");
		builder.append("phase1TotalSteps: ");
		builder.append(this.phase1TotalSteps);
		builder.append("\n");
		builder.append("phase1TotalDistance: ");
		builder.append(this.phase1TotalDistance);
		builder.append("\n");
		builder.append("phase1TotalCalories: ");
		builder.append(this.phase1TotalCalories);
		builder.append("\n");
		builder.append("phase1Zone1Time: ");
		builder.append(this.phase1Zone1Time);
		builder.append("\n");
		builder.append("phase1Zone2Time: ");
		builder.append(this.phase1Zone2Time);
		builder.append("\n");
		builder.append("phase1Zone3Time: ");
		builder.append(this.phase1Zone3Time);
		builder.append("\n");
		builder.append("phase1Zone4Time: ");
		builder.append(this.phase1Zone4Time);
		builder.append("\n");
		builder.append("phase1Zone5Time: ");
		builder.append(this.phase1Zone5Time);
		builder.append("\n");
		builder.append("phase1OutZoneTime: ");
		builder.append(this.phase1OutZoneTime);
		builder.append("\n");
		builder.append("phase1AverageSpeed: ");
		builder.append(this.phase1AverageSpeed);
		builder.append("\n");
		builder.append("phase1MaximumSpeed: ");
		builder.append(this.phase1MaximumSpeed);
		builder.append("\n");
		builder.append("phase1AveragePower: ");
		builder.append(this.phase1AveragePower);
		builder.append("\n");
		builder.append("phase1MaximumPower: ");
		builder.append(this.phase1MaximumPower);
		builder.append("\n");
		builder.append("phase1AverageCadence: ");
		builder.append(this.phase1AverageCadence);
		builder.append("\n");
		builder.append("phase1MaximumCadence: ");
		builder.append(this.phase1MaximumCadence);
		builder.append("\n");
		builder.append("phase1AverageHeartRate: ");
		builder.append(this.phase1AverageHeartRate);
		builder.append("\n");
		builder.append("phase1MaximumHeartRate: ");
		builder.append(this.phase1MaximumHeartRate);
		builder.append("\n");
		// Phase 2 block, in the same field order as phase 1.
		builder.append("phase2ActivityTime: ");
		builder.append(this.phase2ActivityTime);
		builder.append("\n");
		builder.append("phase2MovingTime: ");
		builder.append(this.phase2MovingTime);
		builder.append("\n");
		builder.append("phase2TotalStrokes: ");
		builder.append(this.phase2TotalStrokes);
		builder.append("\n");
		builder.append("phase2TotalSteps: ");
		builder.append(this.phase2TotalSteps);
		builder.append("\n");
		builder.append("phase2TotalDistance: ");
		builder.append(this.phase2TotalDistance);
		builder.append("\n");
		builder.append("phase2TotalCalories: ");
		builder.append(this.phase2TotalCalories);
		builder.append("\n");
		builder.append("phase2Zone1Time: ");
		builder.append(this.phase2Zone1Time);
		builder.append("\n");
		builder.append("phase2Zone2Time: ");
		builder.append(this.phase2Zone2Time);
		builder.append("\n");
		builder.append("phase2Zone3Time: ");
		builder.append(this.phase2Zone3Time);
		builder.append("\n");
		builder.append("phase2Zone4Time: ");
		builder.append(this.phase2Zone4Time);
		builder.append("\n");
		builder.append("phase2Zone5Time: ");
		builder.append(this.phase2Zone5Time);
		builder.append("\n");
		builder.append("phase2OutZoneTime: ");
		builder.append(this.phase2OutZoneTime);
		builder.append("\n");
		builder.append("phase2AverageSpeed: ");
		builder.append(this.phase2AverageSpeed);
		builder.append("\n");
		builder.append("phase2MaximumSpeed: ");
		builder.append(this.phase2MaximumSpeed);
		builder.append("\n");
		builder.append("phase2AveragePower: ");
		builder.append(this.phase2AveragePower);
		builder.append("\n");
		builder.append("phase2MaximumPower: ");
		builder.append(this.phase2MaximumPower);
		builder.append("\n");
		builder.append("phase2AverageCadence: ");
		builder.append(this.phase2AverageCadence);
		builder.append("\n");
		builder.append("phase2MaximumCadence: ");
		builder.append(this.phase2MaximumCadence);
		builder.append("\n");
		builder.append("phase2AverageHeartRate: ");
		builder.append(this.phase2AverageHeartRate);
		builder.append("\n");
		builder.append("phase2MaximumHeartRate: ");
		builder.append(this.phase2MaximumHeartRate);
		builder.append("\n");
		// Phase 3 block, in the same field order as phases 1 and 2.
		builder.append("phase3ActivityTime: ");
		builder.append(this.phase3ActivityTime);
		builder.append("\n");
		builder.append("phase3MovingTime: ");
		builder.append(this.phase3MovingTime);
		builder.append("\n");
		builder.append("phase3TotalStrokes: ");
		builder.append(this.phase3TotalStrokes);
		builder.append("\n");
		builder.append("phase3TotalSteps: ");
		builder.append(this.phase3TotalSteps);
		builder.append("\n");
		builder.append("phase3TotalDistance: ");
		builder.append(this.phase3TotalDistance);
		builder.append("\n");
		builder.append("phase3TotalCalories: ");
		builder.append(this.phase3TotalCalories);
		builder.append("\n");
		builder.append("phase3Zone1Time: ");
		builder.append(this.phase3Zone1Time);
		builder.append("\n");
		builder.append("phase3Zone2Time: ");
		builder.append(this.phase3Zone2Time);
		builder.append("\n");
		builder.append("phase3Zone3Time: ");
		builder.append(this.phase3Zone3Time);
		builder.append("\n");
		builder.append("phase3Zone4Time: ");
		builder.append(this.phase3Zone4Time);
		builder.append("\n");
		builder.append("phase3Zone5Time: ");
		builder.append(this.phase3Zone5Time);
		builder.append("\n");
		builder.append("phase3OutZoneTime: ");
		builder.append(this.phase3OutZoneTime);
		builder.append("\n");
		builder.append("phase3AverageSpeed: ");
		builder.append(this.phase3AverageSpeed);
		builder.append("\n");
		builder.append("phase3MaximumSpeed: ");
		builder.append(this.phase3MaximumSpeed);
		builder.append("\n");
		builder.append("phase3AveragePower: ");
		builder.append(this.phase3AveragePower);
		builder.append("\n");
		builder.append("phase3MaximumPower: ");
		builder.append(this.phase3MaximumPower);
		builder.append("\n");
		builder.append("phase3AverageCadence: ");
		builder.append(this.phase3AverageCadence);
		builder.append("\n");
		builder.append("phase3MaximumCadence: ");
		builder.append(this.phase3MaximumCadence);
		builder.append("\n");
		builder.append("phase3AverageHeartRate: ");
		builder.append(this.phase3AverageHeartRate);
		builder.append("\n");
		builder.append("phase3MaximumHeartRate: ");
		builder.append(this.phase3MaximumHeartRate);
		builder.append("\n");
		// Goals come next: the two int goals first, then each sport's short distance, calorie and
		// time goals, in running, swimming, cycling order.
		builder.append("runGoalSteps: ");
		builder.append(this.runGoalSteps);
		builder.append("\n");
		builder.append("swimGoalStrokes: ");
		builder.append(this.swimGoalStrokes);
		builder.append("\n");
		builder.append("runningGoalDistance: ");
		builder.append(this.runningGoalDistance);
		builder.append("\n");
		builder.append("runningGoalCalories: ");
		builder.append(this.runningGoalCalories);
		builder.append("\n");
		builder.append("runningGoalTime: ");
		builder.append(this.runningGoalTime);
		builder.append("\n");
		builder.append("swimmingGoalDistance: ");
		builder.append(this.swimmingGoalDistance);
		builder.append("\n");
		builder.append("swimmingGoalCalories: ");
		builder.append(this.swimmingGoalCalories);
		builder.append("\n");
		builder.append("swimmingGoalTime: ");
		builder.append(this.swimmingGoalTime);
		builder.append("\n");
		builder.append("cyclingGoalDistance: ");
		builder.append(this.cyclingGoalDistance);
		builder.append("\n");
		builder.append("cyclingGoalCalories: ");
		builder.append(this.cyclingGoalCalories);
		builder.append("\n");
		builder.append("cyclingGoalTime: ");
		builder.append(this.cyclingGoalTime);
		builder.append("\n");
		// The stride and stroke lengths are the last scalar lines. The samples section, if any,
		// follows them.
		builder.append("userStrideLength: ");
		builder.append(this.userStrideLength);
		builder.append("\n");
		builder.append("userStrokeLength: ");
		builder.append(this.userStrokeLength);
		builder.append("\n");
		// A null list skips the whole section. An empty list still prints the header and braces,
		// giving the line "samples (0): { }".
		if(this.samples != null) {
			builder.append("samples (");
			// The count in the header comes from size(), read before the loop walks the same list.
			builder.append(this.samples.size());
			builder.append("): {");
			// A raw Iterator is used, so each element is cast back to WorkoutSample. An element of
			// another type, inserted through raw or unchecked code, would throw ClassCastException
			// here.
			Iterator iterator = this.samples.iterator();

			while(iterator.hasNext()) {
				// Elements are visited in the list's iteration order, which for an ordinary List
				// is index order.
				WorkoutSample sample = (WorkoutSample)iterator.next();
				// Each sample's own toString text is inserted as is. A null element would throw
				// NullPointerException at this call.
				builder.append(sample.toString());
				// The separator follows every element, the last one included. With samples A and
				// B, the section reads "samples (2): {A, B,  }".
				builder.append(", ");
			}

			// Closes the section with a space, a brace and a newline. After at least one element,
			// this space joins the trailing separator to leave two spaces before the brace.
			builder.append(" }\n");
		}

		// The result is the parent's text followed by all of the lines above, each ending in a
		// newline.
		return builder.toString();
	}

	public short getPhase3AverageCadence() {
		return this.phase3AverageCadence;
	}

	public void setPhase1TotalStrokes(int phase1TotalStrokes) {
		this.phase1TotalStrokes = phase1TotalStrokes;
	}

	/**
	 * Int setter, so stroke goals above 32767 are stored without narrowing.
	 */
	public void setSwimGoalStrokes(int swimGoalStrokes) {
		this.swimGoalStrokes = swimGoalStrokes;
	}

	public short getPhase3AverageHeartRate() {
		return this.phase3AverageHeartRate;
	}

	public void setPhase1Zone1Time(int phase1Zone1Time) {
		this.phase1Zone1Time = phase1Zone1Time;
	}

	public void setSwimmingGoalCalories(short swimmingGoalCalories) {
		this.swimmingGoalCalories = swimmingGoalCalories;
	}

	public short getPhase3AveragePower() {
		return this.phase3AveragePower;
	}

	public void setPhase1Zone2Time(int phase1Zone2Time) {
		this.phase1Zone2Time = phase1Zone2Time;
	}

	public void setSwimmingGoalDistance(short swimmingGoalDistance) {
		this.swimmingGoalDistance = swimmingGoalDistance;
	}

	public short getPhase3AverageSpeed() {
		return this.phase3AverageSpeed;
	}

	public void setPhase1Zone3Time(int phase1Zone3Time) {
		this.phase1Zone3Time = phase1Zone3Time;
	}

	public void setSwimmingGoalTime(short swimmingGoalTime) {
		this.swimmingGoalTime = swimmingGoalTime;
	}

	public short getPhase3MaximumCadence() {
		return this.phase3MaximumCadence;
	}

	public void setPhase1Zone4Time(int phase1Zone4Time) {
		this.phase1Zone4Time = phase1Zone4Time;
	}

	/**
	 * Writes userAge2, the field getUserAge2 reads. This pair, not a setUserAge2, is how the age
	 * is set.
	 */
	public void setUserAge(int userAge) {
		this.userAge2 = userAge;
	}

	/**
	 * Returns the raw signed byte. Callers wanting a 0 to 255 value must mask it with 0xFF, which
	 * turns -1 into 255.
	 */
	public byte getBrickType() {
		return this.brickType;
	}

	public short getPhase3MaximumHeartRate() {
		return this.phase3MaximumHeartRate;
	}

	public void setPhase1Zone5Time(int phase1Zone5Time) {
		this.phase1Zone5Time = phase1Zone5Time;
	}

	/**
	 * Writes userWeight2, the field getUserWeight2 reads. As with the age, the setter name drops
	 * the "2" suffix.
	 */
	public void setUserWeight(int userWeight) {
		this.userWeight2 = userWeight;
	}
}
