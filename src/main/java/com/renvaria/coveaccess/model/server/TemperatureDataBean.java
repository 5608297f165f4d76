package com.renvaria.coveaccess.model.server;

/**
 * One day of temperature data as the server sends it; no field of it is read here.
 */
public class TemperatureDataBean {
}
