package com.renvaria.coveaccess.hrv;

/**
 * Declares no fields or methods, so this class holds no state.
 */
public class HrvApiManager {
}
