/*
 * Holds one set of activity settings as fixed-width primitives, with each field's byte width noted
 * above it. Each range setter stores its argument only if it lies within an inclusive range and
 * stores -1 otherwise, so a value out of range is never clamped to the nearest bound. The enum
 * setters turn ActivityTypes, PrimaryGoalTypes and SecondaryGoalTypes into small byte codes and
 * store Unknown as (byte) 0xFF, which equals -1. The Code setters store a raw byte without any
 * check. Because every field is public, writing a field directly skips all of these range checks.
 */
package com.renvaria.sdk.ble.model;

public class ActivitySettingsModel {

    //1 byte
    public byte primaryGoalType;  //0: steps, 1: calories, 2: distance, 3: time, 4: strokes

    //2 bytes
    public short goalSteps;

    //1 byte
    public byte primaryActivityType;  //0: running, 1: walking, 2: cycling, 3: hiking, 4: biking, 5: swimming, 6: daily goals

    //1 byte
    public byte intervalOne;

    //1 byte
    public byte intervalTwo;

    //1 byte
    public byte intervalThree;

    //1 byte
    public byte intervalFour;

    //1 byte
    public byte intervalFive;

    //1 byte
    public byte intervalSix;

    //1 byte
    public byte intervalSeven;

    //2 byte
    public short heartRate;

    //1 byte
    public byte secondaryGoalType; //0: steps, 1: calories, 2: distance, 3: time, 4: strokes, 5: disabled

    //2 bytes
    public short stepsTarget;

    //4 bytes
    public int distanceTarget;

    //4 bytes
    public int energyTarget;

    //2 bytes
    public short sessionStart;

    //2 bytes
    public short sessionEnd;

    //2 bytes
    public short warmupTime;

    //4 bytes
    public int cooldownTime;

    //2 bytes
    public short pauseTime;

    //2 bytes
    public short resumeTime;

    //2 bytes
    public short lapCount;

    //2 bytes
    public short lapTime;

    //4 bytes
    public int lapDistance;

    //2 bytes
    public short splitTime;

    //2 bytes
    public short splitCount;

    //2 bytes
    public short paceTarget;

    //2 bytes
    public short speedTarget;

    //2 bytes
    public short cadenceTarget;

    //2 bytes
    public short strokeTarget;

    //2 bytes
    public short strokeCount;

    //4 bytes
    public int restTarget;

    //2 bytes
    public short restTime;

    //2 bytes
    public short elevationTarget;

    //2 bytes
    public short elevationGain;

    //2 bytes
    public short altitudeTarget;

    //2 bytes
    public short altitudeLimit;

    //4 bytes
    public int calories;

    //2 bytes
    public short duration;

    //1 byte
    public byte activityCode;  //0: running, 1: walking, 2: cycling, 3: hiking, 4: biking, 5: swimming, 6: daily goals

    //1 byte
    public byte frequency;

    public byte getCalories() {
        return intervalSix;
    }

    /**
     * Leaves every field at Java's default of 0 rather than -1, so a fresh model reports Running
     * from getActivityType and holds primary goal code 0, which setPrimaryGoalType uses for Steps.
     */
    public ActivitySettingsModel() {

    }

    /**
     * Accepts 0 to 9999 inclusive; 10000 or any negative value is stored as -1.
     */
    public void setAltitudeLimit(short pAltitudeLimit) {

        if(pAltitudeLimit >= 0 && pAltitudeLimit <= 9999) {

            this.altitudeLimit = pAltitudeLimit;

        } else {
            this.altitudeLimit = -1;
        }
    }

    public byte getDuration() {
        return intervalSeven;
    }

    /**
     * Checks the int against 0 to 99999; 99999 is kept and 100000 becomes -1. getCaloriesTarget
     * returns whatever is stored.
     */
    public void setCalories(int pCalories) {
        if(pCalories >= 0 && pCalories <= 99999) {

            this.calories = pCalories;

        } else {
            this.calories = -1;
        }
    }

    public byte getIntervalThree() {
        return intervalThree;
    }

    /**
     * Keeps values from 0 to 1440; 1441 is stored as -1. getDurationTarget reads this field back.
     */
    public void setDuration(short pDuration) {


        if(pDuration >= 0 && pDuration <= 1440) {

            this.duration = pDuration;
        } else {
            this.duration = -1;
        }
    }

    /**
     * Reverses setActivityType: codes 0 to 6 return the matching constant. Any other byte returns
     * Unknown, including the -1 that Unknown stores and a raw value such as setActivityCode((byte)
     * 9). Example: setActivityType(Swimming) stores 5, which comes back as Swimming.
     */
    public ActivityTypes getActivityType() {

        switch (activityCode){
            case 0:
                return ActivityTypes.Running;
            case 1:
                return ActivityTypes.Walking;
            case 2:
                return ActivityTypes.Cycling;
            case 3:
                return ActivityTypes.Hiking;
            case 4:
                return ActivityTypes.Biking;
            case 5:
                return ActivityTypes.Swimming;
            case 6:
                return ActivityTypes.DailyGoal;
            default:
                return ActivityTypes.Unknown;
        }
    }



    /**
     * Accepts 0 to 200; 201 is stored as -1, and getHeartRateTarget returns it as -1.
     */
    public void setHeartRate(short pHeartRate) {

        if(pHeartRate >= 0 && pHeartRate <= 200) {

            this.heartRate = pHeartRate;
        } else {
            this.heartRate = -1;
        }
    }

    /**
     * Returns the raw code, which can fall outside 0 to 6 after setActivityCode; getActivityType
     * maps such values to Unknown.
     */
    public byte getActivityCode() {
        return activityCode;
    }




    /**
     * Checks against 0 to 9999; the short parameter already limits input to 32767, and this check
     * narrows that range.
     */
    public void setLapCount(short pLapCount) {
        if(pLapCount >= 0 && pLapCount <= 9999) {

            this.lapCount = pLapCount;
        } else {
            this.lapCount = -1;
        }
    }

    public byte getSecondaryGoalType() {
        return secondaryGoalType;
    }

    /**
     * Follows the same 0 to 9999 rule as setLapCount, so getLapTime returns -1 after a rejected
     * value.
     */
    public void setLapTime(short pLapTime) {
        if(pLapTime >= 0 && pLapTime <= 9999) {

            this.lapTime = pLapTime;
        } else {
            this.lapTime = -1;
        }
    }

    public short getAltitudeTarget() {
        return altitudeTarget;
    }

    /**
     * Checks against 0 to 99999, so a value such as 150000 fits in the int field but is still
     * stored as -1.
     */
    public void setLapDistance(int pLapDistance) {
        if( pLapDistance >= 0 && pLapDistance <= 99999) {

            this.lapDistance = pLapDistance;
        } else {
            this.lapDistance = -1;
        }
    }

    public short getAltitudeLimit() {
        return altitudeLimit;
    }




    /**
     * Uses the 0 to 1440 bound, the same one used by setDuration and setSessionStart.
     */
    public void setSplitTime(short pSplitTime) {
        if(pSplitTime >= 0 && pSplitTime <= 1440) {

            this.splitTime = pSplitTime;
        } else {
            this.splitTime = -1;
        }
    }

    /**
     * Returns the value from setCalories: -1 after a rejected input, 0 if never set.
     */
    public int getCaloriesTarget() {
        return calories;
    }


    /**
     * Accepts 0 to 200, the same bound as heart rate; 201 becomes -1.
     */
    public void setSplitCount(short pSplitCount) {
        if(pSplitCount >= 0 && pSplitCount <= 200) {

            this.splitCount = pSplitCount;
        } else {
            this.splitCount = -1;
        }
    }

    public short getDurationTarget() {
        return duration;
    }

    public short getHeartRateTarget() {
        return heartRate;
    }

    public short getLapCount() {
        return lapCount;
    }

    public short getLapTime() {
        return lapTime;
    }

    public int getLapDistance() {
        return lapDistance;
    }

    public short getSplitTime() {
        return splitTime;
    }

    public short getSplitCount() {
        return splitCount;
    }



    /**
     * Unlike most setters, this one also rejects zero: the range is 1 to 109, so 0, any negative
     * byte and 110 to 127 all store -1.
     */
    public void setFrequency(byte pFrequency) {
        if(pFrequency >= 1 && pFrequency <= 109) {

            this.frequency = pFrequency;
        } else {
            this.frequency = -1;
        }
    }

    /**
     * Stores elevationTarget when it lies within 0 to 9999, otherwise -1.
     */
    public void setElevationTarget2(short pElevationTarget) {
        if(pElevationTarget >= 0 && pElevationTarget <= 9999) {

            this.elevationTarget = pElevationTarget;
        } else {
            this.elevationTarget = -1;
        }
    }

    /**
     * Accepts 0 to 1440; getElevationGain then returns either the stored value or -1.
     */
    public void setElevationGain(short pElevationGain) {
        if(pElevationGain >= 0 && pElevationGain <= 1440) {

            this.elevationGain = pElevationGain;
        } else {
            this.elevationGain = -1;
        }
    }

    /**
     * Keeps 0 to 9999; 10000 or a negative value becomes -1.
     */
    public void setPaceTarget(short pPaceTarget) {
        if(pPaceTarget >= 0 && pPaceTarget <= 9999) {

            this.paceTarget = pPaceTarget;
        } else {
            this.paceTarget = -1;
        }
    }

    /**
     * Uses the same 0 to 9999 bound as the pace setter.
     */
    public void setSpeedTarget(short pSpeedTarget) {
        if(pSpeedTarget >= 0 && pSpeedTarget <= 9999) {

            this.speedTarget = pSpeedTarget;
        } else {
            this.speedTarget = -1;
        }
    }

    /**
     * Uses the 0 to 1440 bound, so 2000 is stored as -1.
     */
    public void setCadenceTarget(short pCadenceTarget) {
        if(pCadenceTarget >= 0 && pCadenceTarget <= 1440) {

            this.cadenceTarget = pCadenceTarget;
        } else {
            this.cadenceTarget = -1;
        }
    }

    /**
     * Keeps values from 0 to 9999 for goalSteps, otherwise -1.
     */
    public void setGoalSteps(short pGoalSteps) {
        if(pGoalSteps >= 0 && pGoalSteps <= 9999) {

            this.goalSteps = pGoalSteps;
        } else {
            this.goalSteps = -1;
        }
    }

    /**
     * Applies the same 0 to 9999 rule as setGoalSteps, but to the separate stepsTarget field.
     */
    public void setStepsTarget(short pStepsTarget) {
        if(pStepsTarget >= 0 && pStepsTarget <= 9999) {

            this.stepsTarget = pStepsTarget;
        } else {
            this.stepsTarget = -1;
        }
    }

    /**
     * Checks the int against 0 to 99999; 100000 is stored as -1.
     */
    public void setDistanceTarget(int pDistanceTarget) {
        if(pDistanceTarget >= 0 && pDistanceTarget <= 99999) {

            this.distanceTarget = pDistanceTarget;
        } else {
            this.distanceTarget = -1;
        }
    }

    /**
     * Uses the same 0 to 99999 bound as distanceTarget.
     */
    public void setEnergyTarget(int pEnergyTarget) {
        if(pEnergyTarget >= 0 && pEnergyTarget <= 99999) {

            this.energyTarget = pEnergyTarget;
        } else {
            this.energyTarget = -1;
        }
    }

    /**
     * Returns -1 after a rejected value, or 0 on a fresh model, which setFrequency itself would
     * reject.
     */
    public byte getFrequency() {
        return frequency;
    }

    /**
     * Accepts 0 to 1440, a narrower bound than the 0 to 9999 that setSessionEnd uses.
     */
    public void setSessionStart(short pSessionStart) {
        if(pSessionStart >= 0 && pSessionStart <= 1440) {

            this.sessionStart = pSessionStart;
        } else {
            this.sessionStart = -1;
        }
    }

    public short getRestTime() {
        return elevationTarget;
    }

    /**
     * Keeps values from 0 to 9999, otherwise stores -1.
     */
    public void setStrokeTarget(short pStrokeTarget) {
        if(pStrokeTarget >= 0 && pStrokeTarget <= 9999) {

            this.strokeTarget = pStrokeTarget;
        } else {
            this.strokeTarget = -1;
        }
    }

    public short getElevationGain() {
        return elevationGain;
    }

    /**
     * Uses the same 0 to 9999 bound as strokeTarget.
     */
    public void setStrokeCount(short pStrokeCount) {
        if(pStrokeCount >= 0 && pStrokeCount <= 9999) {

            this.strokeCount = pStrokeCount;
        } else {
            this.strokeCount = -1;
        }
    }

    public short getPaceTarget() {
        return paceTarget;
    }

    /**
     * Checks the int against 0 to 99999; larger or negative values become -1.
     */
    public void setRestTarget(int pRestTarget) {
        if(pRestTarget >= 0 && pRestTarget <= 99999) {

            this.restTarget = pRestTarget;
        } else {
            this.restTarget = -1;
        }
    }

    public short getSpeedTarget() {
        return speedTarget;
    }

    public void setElevationTarget(short pRestTime) {
        if(pRestTime >= 0 && pRestTime <= 1440) {

            this.restTime = pRestTime;
        } else {
            this.restTime = -1;
        }
    }

    public short getCadenceTarget() {
        return cadenceTarget;
    }

    /**
     * Maps Running to DailyGoal onto codes 0 to 6, the numbering in the primaryActivityType field
     * comment. A null argument makes the switch throw NullPointerException.
     */
    public void setPrimaryActivityType(ActivityTypes pActivityTypes) {

        switch (pActivityTypes){
            case Running:

                this.primaryActivityType = (0);
                break;

            case Walking:

                this.primaryActivityType = (1);
                break;

            case Cycling:

                this.primaryActivityType = 2;
                break;
            case Hiking:

                this.primaryActivityType = 3;
                break;
            case Biking:

                this.primaryActivityType = 4;
                break;
            case Swimming:

                this.primaryActivityType = 5;
                break;

            case DailyGoal:

                this.primaryActivityType = 6;
                break;

            case Unknown:
            default:
                // (byte) 0xFF equals -1, so Unknown cannot be told apart from the -1 that the
                // range setters store.
                this.primaryActivityType = (byte) 0xFF;
                break;
        }
    }

    public short getGoalSteps() {
        return goalSteps;
    }

    /**
     * Stores the byte exactly as given, with no check against 0 to 6 or 0xFF.
     */
    public void setPrimaryActivityTypeCode(byte pActivityTypes) {
        this.primaryActivityType = pActivityTypes;
    }

    public short getStepsTarget() {
        return stepsTarget;
    }

    /**
     * Maps Steps to Strokes onto codes 0 to 4, the numbering in the primaryGoalType field comment;
     * Unknown becomes 0xFF, which is -1. A null argument throws NullPointerException.
     */
    public void setPrimaryGoalType(PrimaryGoalTypes primaryGoalTypes) {
        switch (primaryGoalTypes){
            case Steps:

                this.primaryGoalType = (0);
                break;
            case Calories:

                this.primaryGoalType = (1);
                break;
            case Distance:

                this.primaryGoalType = 2;
                break;
            case Time:

                this.primaryGoalType = 3;
                break;
            case Strokes:

                this.primaryGoalType = 4;
                break;

            case Unknown:
            default:
                this.primaryGoalType = (byte) 0xFF;
                break;
        }
    }

    public int getDistanceTarget() {
        return distanceTarget;
    }

    /**
     * Stores the raw byte without any check.
     */
    public void setPrimaryGoalTypeCode(byte pPrimaryGoalType) {
        this.primaryGoalType = pPrimaryGoalType;
    }

    public int getEnergyTarget() {
        return energyTarget;
    }

    /**
     * Keeps values from 0 to 9999, otherwise stores -1.
     */
    public void setSessionEnd(short pSessionEnd) {

        if(pSessionEnd >=0 && pSessionEnd <= 9999) {

            this.sessionEnd = pSessionEnd;
        } else {
            this.sessionEnd = -1;
        }
    }

    public short getSessionStart() {
        return sessionStart;
    }

    /**
     * Accepts 0 to 9999 for warmupTime; out-of-range values become -1.
     */
    public void setWarmupTime(short pWarmupTime) {
        if(pWarmupTime >= 0 && pWarmupTime <= 9999) {

             this.warmupTime = pWarmupTime;
        } else {
            this.warmupTime = -1;
        }
    }

    public short getStrokeTarget() {
        return strokeTarget;
    }

    /**
     * Checks the int against 0 to 99999, the widest bound among the time setters.
     */
    public void setCooldownTime(int pCooldownTime) {
        if(pCooldownTime >= 0 && pCooldownTime <= 99999) {

            this.cooldownTime = pCooldownTime;
        } else {
            this.cooldownTime = -1;
        }
    }

    public short getStrokeCount() {
        return strokeCount;
    }

    /**
     * Keeps values from 0 to 1440, otherwise stores -1.
     */
    public void setPauseTime(short pPauseTime) {
        if(pPauseTime >= 0 && pPauseTime <= 1440) {

            this.pauseTime = pPauseTime;
        } else {
            this.pauseTime = -1;
        }
    }

    public int getRestTarget() {
        return restTarget;
    }

    /**
     * Accepts 0 to 200, the same bound as heart rate and split count.
     */
    public void setResumeTime(short pResumeTime) {
        if(pResumeTime >= 0 && pResumeTime <= 200) {

            this.resumeTime = pResumeTime;
        } else {
            this.resumeTime = -1;
        }
    }

    public short getElevationTarget() {
        return restTime;
    }

    /**
     * The interval setters accept 1 to 60, so zero is rejected along with negatives:
     * setIntervalFive(0) stores -1, and 60 is kept.
     */
    public void setIntervalFive(byte pIntervalFive) {
        if(pIntervalFive >= 1 && pIntervalFive <= 60) {
            this.intervalFive = pIntervalFive;
        } else {

            this.intervalFive = -1;
        }
    }

    /**
     * Returns the stored code as is, including -1 for Unknown or any raw byte set through
     * setPrimaryActivityTypeCode.
     */
    public byte getPrimaryActivityType() {
        return primaryActivityType;
    }

    /**
     * Uses the same 1 to 60 rule as the other interval setters.
     */
    public void setIntervalTwo(byte pIntervalTwo) {
        if(pIntervalTwo >= 1 && pIntervalTwo <= 60) {
            this.intervalTwo = pIntervalTwo;
        } else {

            this.intervalTwo = -1;
        }
    }

    public byte getPrimaryGoalType() {
        return primaryGoalType;
    }

    /**
     * Accepts 1 to 60; 61 becomes -1.
     */
    public void setIntervalFour(byte pIntervalFour) {
        if(pIntervalFour >= 1 && pIntervalFour <= 60) {
            this.intervalFour = pIntervalFour;
        } else {

            this.intervalFour = -1;
        }
    }

    public short getPaceTargetValue() {
        return sessionEnd;
    }

    /**
     * Accepts 1 to 60, so 0 is stored as -1.
     */
    public void setIntervalOne(byte pIntervalOne) {
        if(pIntervalOne >= 1 && pIntervalOne <= 60) {
            this.intervalOne = pIntervalOne;
        } else {

            this.intervalOne = -1;
        }
    }

    public short getGoalStepsValue() {
        return warmupTime;
    }

    /**
     * Uses the same 1 to 60 rule as the other interval setters.
     */
    public void setIntervalSix(byte pIntervalSix) {
        if(pIntervalSix >= 1 && pIntervalSix <= 60) {
            this.intervalSix = pIntervalSix;
        } else {

            this.intervalSix = -1;
        }
    }

    public int getCooldownTime() {
        return cooldownTime;
    }

    /**
     * Keeps 1 to 60; any other byte is stored as -1.
     */
    public void setIntervalSeven(byte pIntervalSeven) {
        if(pIntervalSeven >= 1 && pIntervalSeven <= 60) {
            this.intervalSeven = pIntervalSeven;
        } else {

            this.intervalSeven = -1;
        }
    }

    public short getPauseTime() {
        return pauseTime;
    }

    /**
     * Accepts 1 to 60 like the other six interval setters.
     */
    public void setIntervalThree(byte pIntervalThree) {
        if(pIntervalThree >= 1 && pIntervalThree <= 60) {
            this.intervalThree = pIntervalThree;
        } else {

            this.intervalThree = -1;
        }
    }

    public short getResumeTime() {
        return resumeTime;
    }

    /**
     * Uses the same mapping as setPrimaryActivityType, but writes activityCode, the field that
     * getActivityType reads; Running to DailyGoal become 0 to 6.
     */
    public void setActivityType(ActivityTypes pActivityTypes) {

        switch (pActivityTypes){
            case Running:

                this.activityCode = (0);
                break;

            case Walking:

                this.activityCode = (1);
                break;

            case Cycling:

                this.activityCode = 2;
                break;
            case Hiking:

                this.activityCode = 3;
                break;
            case Biking:

                this.activityCode = 4;
                break;
            case Swimming:

                this.activityCode = 5;
                break;

            case DailyGoal:

                this.activityCode = 6;
                break;


            case Unknown:
            default:
                // Stored as -1, which the default branch of getActivityType turns back into
                // Unknown.
                this.activityCode = (byte) 0xFF;
                break;
        }
    }

    public byte getIntervalFive() {
        return intervalFive;
    }

    /**
     * Stores the raw byte; getActivityType maps any value outside 0 to 6 to Unknown.
     */
    public void setActivityCode(byte pActivityCode) {
        this.activityCode = pActivityCode;
    }

    public byte getIntervalTwo() {
        return intervalTwo;
    }

    /**
     * Extends the primary goal codes with Disabled as 5 and stores Unknown as 0xFF; a null
     * argument throws NullPointerException.
     */
    public void setSecondaryGoalType(SecondaryGoalTypes secondaryGoalTypes) {

        switch (secondaryGoalTypes){
            case Steps:

                this.secondaryGoalType = (0);
                break;
            case Calories:

                this.secondaryGoalType = (1);
                break;
            case Distance:

                this.secondaryGoalType = 2;
                break;
            case Time:

                this.secondaryGoalType = 3;
                break;
            case Strokes:

                this.secondaryGoalType = 4;
                break;
            case Disabled:

                this.secondaryGoalType = 5;
                break;
            case Unknown:
            default:
                this.secondaryGoalType = (byte) 0xFF;
                break;
        }
    }

    public byte getIntervalFour() {
        return intervalFour;
    }

    /**
     * Stores the raw byte without any check.
     */
    public void setSecondaryGoalTypeCode(byte pSecondaryGoalType) {
        this.secondaryGoalType = pSecondaryGoalType;
    }

    public byte getIntervalOne() {
        return intervalOne;
    }

    /**
     * Keeps altitudeTarget within 0 to 9999, otherwise -1; getAltitudeTarget returns it.
     */
    public void setAltitudeTarget2(short pAltitudeTarget) {
        if(pAltitudeTarget >= 0 && pAltitudeTarget <= 9999) {

            this.altitudeTarget = pAltitudeTarget;
        } else {
            this.altitudeTarget = -1;
        }
    }

    /**
     * Ordinals 0 to 6 equal the codes for Running to DailyGoal, but Unknown has ordinal 7 and code
     * 0xFF, so ordinal() cannot stand in for the code.
     */
    public enum ActivityTypes {
        Running,
        Walking,
        Cycling,
        Hiking,
        Biking,
        Swimming,
        DailyGoal,
        Unknown
    }

    /**
     * Steps to Strokes have ordinals 0 to 4 that match their codes, while Unknown has ordinal 5
     * but code 0xFF.
     */
    public enum PrimaryGoalTypes {
        Steps,
        Calories,
        Distance,
        Time,
        Strokes,
        Unknown
    }

    /**
     * Disabled has both ordinal and code 5, while Unknown has ordinal 6 but code 0xFF.
     */
    public enum SecondaryGoalTypes {
        Steps,
        Calories,
        Distance,
        Time,
        Strokes,
        Disabled,
        Unknown
    }
}
