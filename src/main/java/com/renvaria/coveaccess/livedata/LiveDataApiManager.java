/*
 * Declares an empty class in the live data package, with no members.
 */
package com.renvaria.coveaccess.livedata;

public class LiveDataApiManager {
}
