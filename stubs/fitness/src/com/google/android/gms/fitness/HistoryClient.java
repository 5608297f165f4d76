/*
 * Stands in for play-services-fitness (not served): the fitness history of one account, kept in
 * memory for the process. Inserting needs a signed-in account and points with their time set.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryClient {

    private static final Map<String, List<DataPoint>> HISTORY = new HashMap<>();

    private final GoogleSignInAccount account;

    HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> insertData(DataSet dataSet) {
        if (account == null || account.getEmail() == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        synchronized (HISTORY) {
            List<DataPoint> points = HISTORY.get(account.getEmail());
            if (points == null) {
                points = new ArrayList<>();
                HISTORY.put(account.getEmail(), points);
            }
            points.addAll(dataSet.getDataPoints());
        }
        return Tasks.forResult(null);
    }
}
