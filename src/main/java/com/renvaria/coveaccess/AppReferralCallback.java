/*
 * Converts the server's referral-template response into the client AppReferralModelRes and hands
 * it to the listener. onResponse calls onSuccess only for status 200 with a body whose data is
 * non-null. Every other HTTP result reaches onError with a message looked up from the status code.
 * onFailure covers calls that produced no HTTP response by converting the Throwable. The listener
 * field has to be assigned before the call is enqueued, because both methods call it without a
 * null check.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.appreferal.AppReferralModelRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SAppReferralModel;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class AppReferralCallback implements Callback<SAppReferralModel> {

    /**
     * Raw-typed, so onSuccess accepts the converted model without a generic check; the creator of
     * the callback must set it before any response arrives.
     */
    public CoveApiListener listener;

    @Override
    public void onResponse(Call<SAppReferralModel> call, Response<SAppReferralModel> response) {
        // Read once up front so each of the three error branches reports the same code.
        int responseCode = response.code();
        if (response.isSuccessful()) {


            // isSuccessful accepts any 2xx, but only exactly 200 with a body goes on to
            // conversion; a 204, for example, falls to the else below and is reported as an error
            // carrying code 204.
            if (response.code() == 200 && response.body() != null) {
                SAppReferralModel sAppReferralModel = response.body();
                AppReferralModelRes appReferralModel = new AppReferralModelRes();
                if (sAppReferralModel.getData() != null) {
                    // A fresh list keeps the server's order; only id, title, description and image
                    // URL are carried over to the client beans.
                    List<AppReferralModelRes.DataBean.ReferralTemplatesBean> referralTemplatesBeans = new ArrayList<>();

                    // Copy each server template into the client-side model
                    for (SAppReferralModel.DataBean.ReferralTemplatesBean temp : sAppReferralModel.getData().getReferralTemplates()) {
                        AppReferralModelRes.DataBean.ReferralTemplatesBean referralTemplatesBean = new AppReferralModelRes.DataBean.ReferralTemplatesBean();

                        referralTemplatesBean.setId(temp.getId());

                        referralTemplatesBean.setTitle(temp.getTitle());
                        referralTemplatesBean.setDescription(temp.getDescription());
                        referralTemplatesBean.setImageUrl(temp.getImageUrl());
                        referralTemplatesBeans.add(referralTemplatesBean);
                    }
                    // The wrapper is built after the loop, so the listener receives a model whose
                    // template list is already complete.
                    AppReferralModelRes.DataBean data = new AppReferralModelRes.DataBean();
                    data.setReferralTemplates(referralTemplatesBeans);
                    appReferralModel.setData(data);
                    listener.onSuccess(appReferralModel);
                } else {

                    // Status 200 but no data is still an error here, and the error model carries
                    // 200 as its code.
                    listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(responseCode), responseCode));
                }
            } else {
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(responseCode), responseCode));
            }
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(responseCode), responseCode));
        }
    }

    @Override
    public void onFailure(Call<SAppReferralModel> call, Throwable t) {
        // Network or conversion failures have no status code, so CoveUtil builds the error model
        // from the Throwable instead.
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
