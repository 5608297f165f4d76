/*
 * Success payload for a manual BP fetch: the list handed to the listener, stored by reference as
 * given.
 */
package com.renvaria.coveaccess.manualdata;

import com.renvaria.coveaccess.manualdata.model.ManualBpData;

import java.util.List;

public class GetManualBPDataRes {

    public List<ManualBpData> bpDataList;

    public GetManualBPDataRes(List<ManualBpData> manualBpDataList) {
        this.bpDataList = manualBpDataList;
    }
}
