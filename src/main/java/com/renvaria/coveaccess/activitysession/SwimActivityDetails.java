package com.renvaria.coveaccess.activitysession;

public class SwimActivityDetails {
}
