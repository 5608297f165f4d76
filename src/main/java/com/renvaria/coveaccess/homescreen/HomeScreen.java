/*
 * Declares an empty class with no fields or methods.
 */
package com.renvaria.coveaccess.homescreen;

public class HomeScreen {
}
