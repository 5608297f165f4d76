/*
 * Converts server SpO2 beans into client Spo2Data objects. It copies the daily values and, when
 * present, each time-log entry. GetSpo2Callback calls it once per bean while building its result
 * list.
 */
package com.renvaria.coveaccess.spo2;

import com.renvaria.coveaccess.model.server.Spo2DataBean;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;

public class Spo2Utils {
    /**
     * Converts a {@link Spo2DataBean} from the server into {@link Spo2Data}.
     *
     * @param spo2DataBean Data from server
     * @return {@link Spo2Data}
     */
    public static Spo2Data toSpo2Data(final Spo2DataBean spo2DataBean) {
        final Spo2Data spo2Data = new Spo2Data();
        // Base unit and type are fixed constants and are not read from the bean.
        spo2Data.setBaseUnit("PERCENTAGE");
        spo2Data.setType("SPO2");
        spo2Data.setDate(spo2DataBean.getDate());
        spo2Data.setMax(spo2DataBean.getMax());
        spo2Data.setMin(spo2DataBean.getMin());
        spo2Data.setAvg(spo2DataBean.getAvg());
        // Builds a time log only when the bean has one with entries. Otherwise timeLog stays null
        // rather than holding an empty TimeLog.
        if (spo2DataBean.getTimeLog() != null && !CoveUtil.isListEmpty(spo2DataBean.getTimeLog()
                .getLogs())) {
            final Spo2Data.TimeLog timeLog = new Spo2Data.TimeLog();
            final List<Spo2Data.TimeLog.Log> logList = new ArrayList<>();
            // Each server log becomes a new Log with the same fields, so three server logs produce
            // three entries in the same order.
            for (final Spo2DataBean.TimeLog.Log log : spo2DataBean.getTimeLog()
                    .getLogs()) {
                final Spo2Data.TimeLog.Log logInfo = new Spo2Data.TimeLog.Log();
                logInfo.setStartTime(log.getStartTime());
                logInfo.setEndTime(log.getEndTime());
                logInfo.setMax(log.getMax());
                logInfo.setMin(log.getMin());
                logInfo.setAvg(log.getAvg());
                logInfo.setCodedValues(log.getCodedValues());
                logList.add(logInfo);
            }
            timeLog.setLogs(logList);
            // Attached only after every log is copied, so a partly filled time log is never set.
            spo2Data.setTimeLog(timeLog);
        }
        return spo2Data;
    }
}
