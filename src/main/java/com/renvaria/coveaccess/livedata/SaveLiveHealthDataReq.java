/*
 * Holds one LiveHealthDataModel in a private field, with no accessors here.
 */
package com.renvaria.coveaccess.livedata;

import com.renvaria.coveaccess.livedata.model.LiveHealthDataModel;

public class SaveLiveHealthDataReq {

    private LiveHealthDataModel healthData;

}
