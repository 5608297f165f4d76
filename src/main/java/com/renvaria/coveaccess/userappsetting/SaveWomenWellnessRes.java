package com.renvaria.coveaccess.userappsetting;

/**
 * Result of saving the women's wellness setting: the HTTP status code of the reply.
 */
public class SaveWomenWellnessRes {

    public final int statusCode;

    public SaveWomenWellnessRes(int statusCode) {
        this.statusCode = statusCode;
    }
}
