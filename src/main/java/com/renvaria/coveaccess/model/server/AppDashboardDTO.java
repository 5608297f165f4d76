package com.renvaria.coveaccess.model.server;

/**
 * App dashboard part of the device settings request; no field of it is set here.
 */
public class AppDashboardDTO {
}
