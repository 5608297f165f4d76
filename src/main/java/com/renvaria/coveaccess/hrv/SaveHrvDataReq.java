/*
 * Holds a private list of `HrvData` entries for a save request, with no accessors.
 */
package com.renvaria.coveaccess.hrv;

import com.renvaria.coveaccess.hrv.model.HrvData;

import java.util.List;

public class SaveHrvDataReq {
    private List<HrvData> hrvDataList ;
}
