/*
 * Declares CoveVirtualRunApi, a final public class that has no members.
 */
package com.renvaria.coveaccess;

public final class CoveVirtualRunApi {
}
