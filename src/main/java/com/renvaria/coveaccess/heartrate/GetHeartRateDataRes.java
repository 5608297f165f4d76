package com.renvaria.coveaccess.heartrate;

import java.util.List;

/**
 * Result of fetching heart-rate data: the HTTP status code of the reply and the records.
 */
public class GetHeartRateDataRes {

    public final int statusCode;
    private List<HeartRateData> heartRateDataList;

    public GetHeartRateDataRes(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setHeartRateDataList(List<HeartRateData> heartRateDataList) {
        this.heartRateDataList = heartRateDataList;
    }
}
