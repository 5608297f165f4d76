/*
 * Request body holding the list of manual mixed entries to save.
 */
package com.renvaria.coveaccess.manualdata;

import com.renvaria.coveaccess.manualdata.model.ManualMixedData;

import java.util.List;

public class SaveManualMixedDataReq {

    public List<ManualMixedData> mixedDataList;
}
