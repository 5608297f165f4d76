package com.renvaria.coveaccess.activitysession;

public class ActivityLapsData {
}
