/*
 * Declares a public class with no fields, methods or explicit constructors.
 */
package com.renvaria.coveaccess.sleepscoreenergymeterfeedbackapi;

public class FeedbackApiManager {
}
