package com.renvaria.coveaccess.hrvdata;

/**
 * One day of heart-rate variability data in the newer format; no field of it is read here.
 */
public class HRVDataNew {
}
