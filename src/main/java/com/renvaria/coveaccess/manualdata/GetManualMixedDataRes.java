/*
 * Success payload for a manual mixed-data fetch, holding the ManualMixedData list exactly as the
 * callback built it.
 */
package com.renvaria.coveaccess.manualdata;

import com.renvaria.coveaccess.manualdata.model.ManualMixedData;

import java.util.List;

public class GetManualMixedDataRes {

    public List<ManualMixedData> mixedDataList;

    public GetManualMixedDataRes(List<ManualMixedData> mixedDataList) {
        this.mixedDataList = mixedDataList;
    }
}
