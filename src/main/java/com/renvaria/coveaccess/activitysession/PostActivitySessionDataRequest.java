/*
 * Holds one activity session as a Gson-mapped object: header strings and totals, three lists, four
 * nested parameter objects and one details object per sport. Gson reads and writes each field
 * under the key in its SerializedName. Expose marks a field for a Gson built to skip unmarked
 * fields, so a new field without Expose would be left out of that Gson's JSON. Every field is a
 * reference or wrapper type, so a key missing from the JSON leaves it null rather than 0. Every
 * accessor stores or returns the reference as it is, so lists and nested objects are shared with
 * the caller, not copied.
 */
package com.renvaria.coveaccess.activitysession;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One activity session as the app uploads it and the server returns it: the header values, the
 * details of its sport and, in the details, the sample logs.
 */
public class PostActivitySessionDataRequest {

    /**
     * This field has a getter but no setter, so it only gets a value when Gson fills the object
     * from JSON; a session built in code leaves it null.
     */
    @Expose
    @SerializedName("fitnessSessionId")
    private String fitnessSessionId;

    @Expose
    @SerializedName("clientRefId")
    private String clientRefId;

    @Expose
    @SerializedName("sessionType")
    private String sessionType;

    /**
     * Start and end are kept as plain strings; no format is parsed or checked here, so the sender
     * and the reader must agree on one.
     */
    @Expose
    @SerializedName("sessionStartDate")
    private String sessionStartDate;

    @Expose
    @SerializedName("sessionEndDate")
    private String sessionEndDate;

    /**
     * These are Integer rather than int, so a total the JSON leaves out reads back as null;
     * unboxing it into an int then throws NullPointerException.
     */
    @Expose
    @SerializedName("totalActiveTime")
    private Integer totalActiveTime;

    @Expose
    @SerializedName("totalActivityDuration")
    private Integer totalActivityDuration;

    @Expose
    @SerializedName("totalSampleCount")
    private Integer totalSampleCount;

    /**
     * This field has a setter but no getter: it is written into the JSON, but nothing in this
     * class reads it.
     */
    @Expose
    @SerializedName("userDeviceId")
    private String userDeviceId;

    /**
     * The lists below are stored as handed in, so adding to the caller's list afterwards changes
     * what gets serialized.
     */
    @Expose
    @SerializedName("activityOrder")
    private List<String> activityOrder;

    @Expose
    @SerializedName("activityTransitionTimes")
    private List<Integer> activityTransitionTimes;

    @Expose
    @SerializedName("hrZoneRanges")
    private List<Integer> hrZoneRanges;

    /**
     * Nothing is imported, so this resolves to the BaseUnits of this package, not the
     * dailyfitnessdata BaseUnits. Like userDeviceId, it has only a setter.
     */
    @Expose
    @SerializedName("baseUnits")
    private BaseUnits baseUnits;

    @Expose
    @SerializedName("geoData")
    private GeoData geoData;

    @Expose
    @SerializedName("otherParams")
    private OtherParams otherParams;

    @Expose
    @SerializedName("deviceSpecificParams")
    private DeviceSpecificParams deviceSpecificParams;

    /**
     * Run and walk share RunWalkActivityDetails, so the JSON key, not the type, tells which sport
     * a details object belongs to.
     */
    @Expose
    @SerializedName("runDetails")
    private RunWalkActivityDetails runDetails;

    @Expose
    @SerializedName("walkDetails")
    private RunWalkActivityDetails walkDetails;

    /**
     * The sport fields are independent of each other, and nothing here ties which of them is
     * non-null to sessionType.
     */
    @Expose
    @SerializedName("swimDetails")
    private SwimActivityDetails swimDetails;

    @Expose
    @SerializedName("cycleDetails")
    private CycleActivityDetails cycleDetails;

    @Expose
    @SerializedName("bikingDetails")
    private BikingActivityDetails bikingDetails;

    @Expose
    @SerializedName("hikingDetails")
    private HikingActivityDetails hikingDetails;

    /**
     * Returns whatever Gson set, or null if the object was never read from JSON.
     */
    public String getFitnessSessionId() {
        return fitnessSessionId;
    }

    public String getClientRefId() {
        return clientRefId;
    }

    public void setClientRefId(String clientRefId) {
        this.clientRefId = clientRefId;
    }

    public String getSessionType() {
        return sessionType;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public String getSessionStartDate() {
        return sessionStartDate;
    }

    public void setSessionStartDate(String sessionStartDate) {
        this.sessionStartDate = sessionStartDate;
    }

    public String getSessionEndDate() {
        return sessionEndDate;
    }

    public void setSessionEndDate(String sessionEndDate) {
        this.sessionEndDate = sessionEndDate;
    }

    public Integer getTotalActiveTime() {
        return totalActiveTime;
    }

    public void setTotalActiveTime(Integer totalActiveTime) {
        this.totalActiveTime = totalActiveTime;
    }

    public Integer getTotalActivityDuration() {
        return totalActivityDuration;
    }

    public void setTotalActivityDuration(Integer totalActivityDuration) {
        this.totalActivityDuration = totalActivityDuration;
    }

    public Integer getTotalSampleCount() {
        return totalSampleCount;
    }

    public void setTotalSampleCount(Integer totalSampleCount) {
        this.totalSampleCount = totalSampleCount;
    }

    public void setUserDeviceId(String userDeviceId) {
        this.userDeviceId = userDeviceId;
    }

    public List<String> getActivityOrder() {
        return activityOrder;
    }

    public void setActivityOrder(List<String> activityOrder) {
        this.activityOrder = activityOrder;
    }

    public List<Integer> getActivityTransitionTimes() {
        return activityTransitionTimes;
    }

    public void setActivityTransitionTimes(List<Integer> activityTransitionTimes) {
        this.activityTransitionTimes = activityTransitionTimes;
    }

    public List<Integer> getHrZoneRanges() {
        return hrZoneRanges;
    }

    public void setHrZoneRanges(List<Integer> hrZoneRanges) {
        this.hrZoneRanges = hrZoneRanges;
    }

    public void setBaseUnits(BaseUnits baseUnits) {
        this.baseUnits = baseUnits;
    }

    public GeoData getGeoData() {
        return geoData;
    }

    public void setGeoData(GeoData geoData) {
        this.geoData = geoData;
    }

    public OtherParams getOtherParams() {
        return otherParams;
    }

    public void setOtherParams(OtherParams otherParams) {
        this.otherParams = otherParams;
    }

    public DeviceSpecificParams getDeviceSpecificParams() {
        return deviceSpecificParams;
    }

    public void setDeviceSpecificParams(DeviceSpecificParams deviceSpecificParams) {
        this.deviceSpecificParams = deviceSpecificParams;
    }

    public RunWalkActivityDetails getRunDetails() {
        return runDetails;
    }

    public void setRunDetails(RunWalkActivityDetails runDetails) {
        this.runDetails = runDetails;
    }

    public RunWalkActivityDetails getWalkDetails() {
        return walkDetails;
    }

    public void setWalkDetails(RunWalkActivityDetails walkDetails) {
        this.walkDetails = walkDetails;
    }

    public SwimActivityDetails getSwimDetails() {
        return swimDetails;
    }

    public void setSwimDetails(SwimActivityDetails swimDetails) {
        this.swimDetails = swimDetails;
    }

    public CycleActivityDetails getCycleDetails() {
        return cycleDetails;
    }

    public void setCycleDetails(CycleActivityDetails cycleDetails) {
        this.cycleDetails = cycleDetails;
    }

    public BikingActivityDetails getBikingDetails() {
        return bikingDetails;
    }

    public void setBikingDetails(BikingActivityDetails bikingDetails) {
        this.bikingDetails = bikingDetails;
    }

    public HikingActivityDetails getHikingDetails() {
        return hikingDetails;
    }

    public void setHikingDetails(HikingActivityDetails hikingDetails) {
        this.hikingDetails = hikingDetails;
    }
}
