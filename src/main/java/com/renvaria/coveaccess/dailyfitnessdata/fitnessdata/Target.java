package com.renvaria.coveaccess.dailyfitnessdata.fitnessdata;

/**
 * A daily goal: value counted in unit, as a session's target is.
 */
public class Target extends com.renvaria.coveaccess.activitysession.Target {
}
