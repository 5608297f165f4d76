/*
 * Success payload for a manual SPO2 fetch; its list reuses the server bean type
 * SPO2FitnessSessionDataBean directly.
 */
package com.renvaria.coveaccess.manualdata;

import com.renvaria.coveaccess.model.server.SPO2FitnessSessionDataBean;

import java.util.List;

public class GetManualSPO2DataRes {

    public List<SPO2FitnessSessionDataBean> spo2DataList;

    public GetManualSPO2DataRes(List<SPO2FitnessSessionDataBean> manualSpo2DataList) {
        this.spo2DataList = manualSpo2DataList;
    }
}
