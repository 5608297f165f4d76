/*
 * An empty class with no fields, methods or behavior.
 */
package com.renvaria.coveaccess.watchface;

public class WatchFaceApiManager {
}
