/*
 * Declares a public class with no declared fields or methods.
 */
package com.renvaria.coveaccess;

public class CoveEcoSystemApi {
}
