package unnamed;

public class LastActivity2 {
    public int id;
    public String serialNumber;
    public byte activityType;
    public String activityName;
    public float distance;
    public float time;
    public float calories;
    public float speed;
    public int strokes;
    public String lastDoneTime;
    public int activityIconId;
    public long timeStamp;
    public String summaryId;
    public int heartRate;
    public byte brickType;

}
