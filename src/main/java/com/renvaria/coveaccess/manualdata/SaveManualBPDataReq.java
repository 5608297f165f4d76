/*
 * Request body holding the list of manual BP readings to save.
 */
package com.renvaria.coveaccess.manualdata;

import com.renvaria.coveaccess.manualdata.model.ManualBpData;

import java.util.List;

public class SaveManualBPDataReq {

    public List<ManualBpData> bpDataList;
}
