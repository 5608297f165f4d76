package com.renvaria.coveaccess.energyscore;

import com.renvaria.coveaccess.energyscore.model.EnergyScoreData;

import unnamed.ApiField;
import unnamed.ApiFieldName;

/**
 * Sends its single payload under the JSON key "data".
 */
public class EnergyScoreApiReq {

    @ApiField
    @ApiFieldName("data")
    public EnergyScoreData data;
}
