package com.renvaria.coveaccess.ambientsound;

/**
 * The class AmbientSoundApiManager.
 */
public class AmbientSoundApiManager {
}
