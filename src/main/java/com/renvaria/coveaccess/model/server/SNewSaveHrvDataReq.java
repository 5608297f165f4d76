/*
 * Request body holding a list of HRVDataNew records, sent under the fitnessData key.
 */
package com.renvaria.coveaccess.model.server;

import com.renvaria.coveaccess.hrvdata.HRVDataNew;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SNewSaveHrvDataReq {

    @SerializedName("fitnessData")
    private List<HRVDataNew> fitnessData;

}
