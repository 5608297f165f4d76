package com.renvaria.coveaccess.healthbuddies;

/**
 * A health buddy as the server sends it; no field of it is read here.
 */
public class HealthBuddy {
}
