/*
 * Its only field is transient, so Gson writes none of it; getDpFile hands out the file.
 */
package com.renvaria.coveaccess.onboarding.model;

import java.io.File;

public class UpdateProfilePictureReq {

    private transient File dpFile;

    public UpdateProfilePictureReq(File dpFile) {
        this.dpFile = dpFile;
    }

    public File getDpFile() {
        return dpFile;
    }
}
