/*
 * Declares an empty class with no fields or methods.
 */
package com.renvaria.coveaccess.heartrate;

public class HearRateApiManager {
}
