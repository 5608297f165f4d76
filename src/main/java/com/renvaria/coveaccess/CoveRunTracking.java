/*
 * Declares an empty public class with no fields or methods.
 */
package com.renvaria.coveaccess;

public class CoveRunTracking {

}
