/*
 * Wraps a public list of `HeartRateData` entries for a save request.
 */
package com.renvaria.coveaccess.heartrate;

import java.util.List;

public class SaveHeartRateReq {
    public List<HeartRateData> heartRateDataList ;
}
