/*
 * Copies a server `HeartRateDataBean` into the client `HeartRateData` shape, field by field.
 * Nested interval logs are rebuilt one by one into new `LogsBean` objects, keeping their order.
 */
package com.renvaria.coveaccess.heartrate;

import com.renvaria.coveaccess.model.server.HeartRateDataBean;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;

public class HeartRateUtils {


    public static HeartRateData convert(HeartRateDataBean heartRateDataBean) {
        HeartRateData heartRateData = new HeartRateData();
        // Unit and type are fixed constants here and are not taken from the bean.
        heartRateData.setBaseUnit("BPM");
        heartRateData.setType("HR");
        heartRateData.setDate(heartRateDataBean.getDate());
        heartRateData.setMax(heartRateDataBean.getMax());
        heartRateData.setMin(heartRateDataBean.getMin());
        heartRateData.setRest(heartRateDataBean.getRest());

        // The time log is copied only if it exists and has at least one log. For example, a bean
        // whose timeLog has an empty list yields a result with timeLog left null.
        if ((heartRateDataBean.getTimeLog() != null && !CoveUtil.isListEmpty(heartRateDataBean.getTimeLog().getLogs()))) {
            HeartRateData.TimeLogBean timeLogBean = new HeartRateData.TimeLogBean();
            List<HeartRateData.TimeLogBean.LogsBean> logsList = new ArrayList<>();

            for (HeartRateDataBean.TimeLogBean.LogsBean logDataBean : heartRateDataBean.getTimeLog().getLogs()) {
                HeartRateData.TimeLogBean.LogsBean logsBean = new HeartRateData.TimeLogBean.LogsBean();
                logsBean.setStartTime(logDataBean.getStartTime());
                logsBean.setEndTime(logDataBean.getEndTime());
                logsBean.setMax(logDataBean.getMax());
                logsBean.setMin(logDataBean.getMin());
                // The coded-values list reference is passed through as is.
                logsBean.setCodedValues(logDataBean.getCodedValues());

                logsList.add(logsBean);
            }

            timeLogBean.setLogs(logsList);

            heartRateData.setTimeLog(timeLogBean);
        }

        return heartRateData;
    }
}
