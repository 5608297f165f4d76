package com.renvaria.coveaccess.alexa;

/**
 * The Class CoveAlexaApiManager.
 */
public class CoveAlexaApiManager {
}
