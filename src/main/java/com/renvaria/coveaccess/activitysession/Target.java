package com.renvaria.coveaccess.activitysession;

public class Target {
}
