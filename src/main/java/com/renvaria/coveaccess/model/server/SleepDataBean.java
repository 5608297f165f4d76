package com.renvaria.coveaccess.model.server;

/**
 * One night of sleep data as the server sends it; no field of it is read here.
 */
public class SleepDataBean {
}
