/*
 * Declares an empty class in the manual data package, with no members.
 */
package com.renvaria.coveaccess.manualdata;

public class ManualDataApiManager {

}
