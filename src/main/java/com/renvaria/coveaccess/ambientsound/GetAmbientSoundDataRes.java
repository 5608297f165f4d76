package com.renvaria.coveaccess.ambientsound;

import java.util.List;

/**
 * Result of fetching ambient sound data: the HTTP status code of the reply and the records.
 */
public class GetAmbientSoundDataRes {

    public final int statusCode;
    private List<AmbientSoundData> ambientSoundDataList;

    public GetAmbientSoundDataRes(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setAmbientSoundDataList(List<AmbientSoundData> ambientSoundDataList) {
        this.ambientSoundDataList = ambientSoundDataList;
    }
}
