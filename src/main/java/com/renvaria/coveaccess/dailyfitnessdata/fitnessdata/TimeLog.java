package com.renvaria.coveaccess.dailyfitnessdata.fitnessdata;

public class TimeLog {
}
