/*
 * Declares a public class with no fields, methods or explicit constructors.
 */
package com.renvaria.coveaccess.spo2;

public class Spo2ApiManager {
}
