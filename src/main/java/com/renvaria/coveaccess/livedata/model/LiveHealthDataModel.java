package com.renvaria.coveaccess.livedata.model;

/**
 * Live health values sent to the server; no field of it is set here.
 */
public class LiveHealthDataModel {
}
