/*
 * Copies a server `HrvDataBean` into the client `HrvData` shape. The date and base unit are copied
 * directly. Each interval log is rebuilt as a new `LogsBean`, and its method string is mapped to
 * the `HRVMethod` enum.
 */
package com.renvaria.coveaccess.hrv;

import com.renvaria.coveaccess.hrv.model.HrvData;
import com.renvaria.coveaccess.model.server.HrvDataBean;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;

public class HrvConvertionAdapter {


    public static HrvData convert(HrvDataBean hrvDataBean) {
        HrvData hrvData = new HrvData();
        hrvData.setDate(hrvDataBean.getDate());
        hrvData.setBaseUnit(hrvDataBean.getBaseUnit());
        // When a time log exists but has no logs, an empty `TimeLogBean` with unset logs is still
        // attached. Only a null time log leaves timeLog unset.
        if(hrvDataBean.getTimeLog()!=null){
            HrvData.TimeLogBean timeLogBean = new HrvData.TimeLogBean();
            if(!CoveUtil.isListEmpty(hrvDataBean.getTimeLog().getLogs())){
                List<HrvData.TimeLogBean.LogsBean> logsBeanList = new ArrayList<>();
                for(HrvDataBean.TimeLogBean.LogsBean iBean : hrvDataBean.getTimeLog().getLogs()){
                    HrvData.TimeLogBean.LogsBean oBean = new HrvData.TimeLogBean.LogsBean();

                    oBean.setEndTime(iBean.getEndTime());
                    oBean.setRmssd(iBean.getRmssd());
                    oBean.setSdnn(iBean.getSdnn());
                    oBean.setMax(iBean.getMax());
                    oBean.setStartTime(iBean.getStartTime());
                    oBean.setMeanRr(iBean.getMeanRr());
                    oBean.setAvg(iBean.getAvg());
                    // The coded-values list reference is passed through without copying.
                    oBean.setCodedValues(iBean.getCodedValues());
                    // `Enum.valueOf` requires the string to match a constant name exactly. It
                    // throws `IllegalArgumentException` for any other name and
                    // `NullPointerException` for null.
                    oBean.setMethod(HrvData.TimeLogBean.LogsBean.HRVMethod.valueOf(iBean.getMethod()));
                    oBean.setMin(iBean.getMin());

                    logsBeanList.add(oBean);
                }

                timeLogBean.setLogs(logsBeanList);
            }
            hrvData.setTimeLog(timeLogBean);
        }
        return hrvData;
    }
}
