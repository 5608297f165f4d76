package com.renvaria.coveaccess.energyscore.model;

/**
 * One fitness record of an activity day; no field of it is set here.
 */
public class FitnessData {
}
