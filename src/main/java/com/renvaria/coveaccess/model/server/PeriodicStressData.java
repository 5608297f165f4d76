package com.renvaria.coveaccess.model.server;

/**
 * One period of stress data as the server sends it; no field of it is read here.
 */
public class PeriodicStressData {
}
