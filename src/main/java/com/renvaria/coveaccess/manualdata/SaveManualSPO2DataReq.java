/*
 * Request body holding the SPO2 session beans to save, using the server bean type.
 */
package com.renvaria.coveaccess.manualdata;

import com.renvaria.coveaccess.model.server.SPO2FitnessSessionDataBean;

import java.util.List;

public class SaveManualSPO2DataReq {

    public List<SPO2FitnessSessionDataBean> spo2DataList;

}
