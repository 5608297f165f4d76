/*
 * An empty class with no fields or methods, so it has no behaviour.
 */
package com.renvaria.coveaccess.contacttracing;

public class SocialDistanceManger {
}
