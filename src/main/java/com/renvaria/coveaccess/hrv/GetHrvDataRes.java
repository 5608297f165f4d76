package com.renvaria.coveaccess.hrv;

import com.renvaria.coveaccess.hrv.model.HrvData;

import java.util.List;

/**
 * Result of fetching heart-rate variability data: the HTTP status code of the reply and the
 * records.
 */
public class GetHrvDataRes {

    public final int statusCode;
    private List<HrvData> mHrvDataList;

    public GetHrvDataRes(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setmHrvDataList(List<HrvData> mHrvDataList) {
        this.mHrvDataList = mHrvDataList;
    }
}
