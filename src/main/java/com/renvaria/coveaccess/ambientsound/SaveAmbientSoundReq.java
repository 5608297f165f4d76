package com.renvaria.coveaccess.ambientsound;

import java.util.List;

/**
 * Request body for saving ambient sound data.
 */
public class SaveAmbientSoundReq {
    /**
     * Public and never initialised, so it stays null until assigned.
     */
    public List<AmbientSoundData> ambientSoundList;
}
