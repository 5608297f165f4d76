/*
 * Converts the server's feedback-category form into a FeedbackCategoriesRes for the listener. Each
 * field's name, type and required flag are copied, along with its options' text and value, keeping
 * the server's order. A 2xx response still counts as an error when the data section is missing or
 * its field list is empty. Transport failures go through CoveUtil.toApiErrorModel.
 */
package com.renvaria.coveaccess;

import com.renvaria.coveaccess.feedback.FeedbackCategoriesRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SFeedBackCategories;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

public final class FeedbackCategoriesCallback implements Callback<SFeedBackCategories> {
    /**
     * Must be set before the call is enqueued.
     */
    public CoveApiListener<FeedbackCategoriesRes, CoveApiErrorModel> listener;

    @Override
    public void onResponse(Call<SFeedBackCategories> call, Response<SFeedBackCategories> response) {
        if (response.isSuccessful() && response.body() != null) {
            SFeedBackCategories sFeedBackCategories = response.body();
            // Both conditions must hold for a result to be built; e.g. a 200 with no fields goes
            // to onError with the message for 200.
            if (sFeedBackCategories.getData() != null && !CoveUtil.isListEmpty(sFeedBackCategories.getData().getFields())) {
                List<FeedbackCategoriesRes.FieldsBean> fieldsBeans = new ArrayList<>();
                for (SFeedBackCategories.DataBean.FieldsBean fieldsBean : sFeedBackCategories.getData().getFields()) {
                    FeedbackCategoriesRes.FieldsBean fieldsB = new FeedbackCategoriesRes.FieldsBean();
                    fieldsB.setName(fieldsBean.getName());
                    fieldsB.setType(fieldsBean.getType());
                    fieldsB.setRequired(fieldsBean.getRequired());
                    List<FeedbackCategoriesRes.FieldsBean.OptionsBean> list = new ArrayList<>();
                    // Options are rebuilt one by one into the client-side bean type; each field is
                    // added to the outer list only after its option list is complete.
                    for (SFeedBackCategories.DataBean.FieldsBean.OptionsBean optionsBean : fieldsBean.getOptions()) {
                        FeedbackCategoriesRes.FieldsBean.OptionsBean optionsBean1 = new FeedbackCategoriesRes.FieldsBean.OptionsBean();
                        optionsBean1.setText(optionsBean.getText());
                        optionsBean1.setValue(optionsBean.getValue());
                        list.add(optionsBean1);
                    }
                    fieldsB.setOptions(list);
                    fieldsBeans.add(fieldsB);
                }
                FeedbackCategoriesRes feedbackCategoriesRes = new FeedbackCategoriesRes();
                feedbackCategoriesRes.setFields(fieldsBeans);
                listener.onSuccess(feedbackCategoriesRes);
            } else {
                // Here the error carries the response's own 2xx code, because the failure lies in
                // the content rather than the status.
                listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
            }
        } else {
            listener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
        }
    }

    @Override
    public void onFailure(Call<SFeedBackCategories> call, Throwable t) {
        listener.onError(CoveUtil.toApiErrorModel(t));
    }
}
