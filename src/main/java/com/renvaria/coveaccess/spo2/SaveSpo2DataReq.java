/*
 * Holds a private list of Spo2Data records and declares no accessors.
 */
package com.renvaria.coveaccess.spo2;

import java.util.List;

public class SaveSpo2DataReq {

    private List<Spo2Data> spo2DataList;
}
