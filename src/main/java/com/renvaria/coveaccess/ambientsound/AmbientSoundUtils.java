/*
 * Converts one server-side ambient sound bean into the client AmbientSoundData model, copying
 * scalar fields one to one and rebuilding the time log entry by entry. The unit and type labels
 * are fixed constants, not values taken from the bean.
 */
package com.renvaria.coveaccess.ambientsound;

import com.renvaria.coveaccess.model.server.AmbientSoundDataBean;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;

/**
 * The class Ambient sound utils.
 */
public class AmbientSoundUtils {

    /**
     * This method is used to get the AmbientSoundData.
     *
     * @param ambientSoundDataBean the ambient Sound data bean
     * @return the ambient sound data
     */
    public static AmbientSoundData toAmbientSoundData(AmbientSoundDataBean ambientSoundDataBean) {
        // The input must be non-null, since its getters are called directly and a null bean throws
        // NullPointerException.
        AmbientSoundData ambientSoundData = new AmbientSoundData();
        // Both labels are written as constants whatever the bean holds.
        ambientSoundData.setBaseUnit("DECIBEL");
        ambientSoundData.setType("AMBIENT_SOUND");
        ambientSoundData.setDate(ambientSoundDataBean.getDate());
        ambientSoundData.setMax(ambientSoundDataBean.getMax());
        ambientSoundData.setMin(ambientSoundDataBean.getMin());
        ambientSoundData.setAvg(ambientSoundDataBean.getAvg());
        ambientSoundData.setTotalDuration(ambientSoundDataBean.getTotalDuration());
        ambientSoundData.setTzOffset(ambientSoundDataBean.getTzOffset());

        // The time log is built only when the bean has one and CoveUtil.isListEmpty reports its
        // logs as not empty; otherwise timeLog stays null rather than holding an empty list.
        if (ambientSoundDataBean.getTimeLog() != null && !CoveUtil.isListEmpty(ambientSoundDataBean.getTimeLog().getLogs())) {
            AmbientSoundData.TimeLogBean timeLogBean = new AmbientSoundData.TimeLogBean();
            ArrayList<AmbientSoundData.TimeLogBean.LogsBean> logsBeanList = new ArrayList<>();
            // Each source entry becomes a new LogsBean in the same order, so output index i
            // matches input index i.
            for (AmbientSoundDataBean.TimeLogBean.LogsBean logBean : ambientSoundDataBean.getTimeLog().getLogs()) {
                AmbientSoundData.TimeLogBean.LogsBean logsBean = new AmbientSoundData.TimeLogBean.LogsBean();
                logsBean.setStartTime(logBean.getStartTime());
                logsBean.setEndTime(logBean.getEndTime());
                logsBean.setMax(logBean.getMax());
                logsBean.setMin(logBean.getMin());
                logsBean.setAvg(logBean.getAvg());
                // The setter stores the list it receives as a reference, without copying it.
                logsBean.setCodedValues(logBean.getCodedValues());
                logsBeanList.add(logsBean);
            }
            timeLogBean.setLogs(logsBeanList);
            ambientSoundData.setTimeLog(timeLogBean);
        }

        // Only the presence of baseUnits matters: its contents are ignored and totalDuration is
        // always labelled MINUTES.
        if (ambientSoundDataBean.getBaseUnits() != null) {
            AmbientSoundData.BaseUnits baseUnits = new AmbientSoundData.BaseUnits();
            baseUnits.setTotalDuration("MINUTES");
            ambientSoundData.setBaseUnits(baseUnits);
        }

        return ambientSoundData;
    }
}
