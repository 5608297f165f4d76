/*
 * Request body with a plan id, an int progress value and a progress status string.
 */
package com.renvaria.coveaccess.model.server;

public class SPlanProgressUpdateReq {

    private String userPlanId;
    private int progress;
    private String progressStatus;


}
