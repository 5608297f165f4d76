package com.renvaria.coveaccess.spo2;

import java.util.List;

/**
 * Result of fetching SpO2 data: the HTTP status code of the reply and the records.
 */
public class GetSpo2DataRes {

    public final int statusCode;
    private List<Spo2Data> spo2DataList;

    public GetSpo2DataRes(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setSpo2DataList(List<Spo2Data> spo2DataList) {
        this.spo2DataList = spo2DataList;
    }
}
