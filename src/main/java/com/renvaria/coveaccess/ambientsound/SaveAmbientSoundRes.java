package com.renvaria.coveaccess.ambientsound;

/**
 * Result of saving ambient sound data: the HTTP status code of the reply.
 */
public class SaveAmbientSoundRes {

    public final int statusCode;

    public SaveAmbientSoundRes(int statusCode) {
        this.statusCode = statusCode;
    }
}
