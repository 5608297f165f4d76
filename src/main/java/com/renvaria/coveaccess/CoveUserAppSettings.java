/*
 * Sends user-account requests (user details, feedback, consent and software-update checks) through
 * CoveApi.getApiService() as asynchronous Retrofit calls, and reports each outcome to a
 * CoveApiListener. Each method either forwards the response body or wraps the status code, and
 * turns a non-2xx status into a CoveApiErrorModel built from CoveUtil.getErrorMessageForCode.
 * Transport failures are converted with CoveUtil.toApiErrorModel instead. The feedback and
 * software-update inputs are first copied into server-side request objects before sending. The
 * four WithAppParams methods differ from their counterparts only in reading headers from
 * CoveApi.getHeaders() instead of taking them from the caller.
 */
package com.renvaria.coveaccess;

import android.os.Build;

import com.renvaria.coveaccess.feedback.PostFeedBackReq;
import com.renvaria.coveaccess.feedback.PostFeedBackRes;
import com.renvaria.coveaccess.fitness.model.ActivityRes;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SConsentRequest;
import com.renvaria.coveaccess.model.server.SGetUserDetails;
import com.renvaria.coveaccess.model.server.SPostFeedbackToServer;
import com.renvaria.coveaccess.model.server.SSoftwareUpdateReq;
import com.renvaria.coveaccess.userappsetting.SoftwarUpdateReq;
import com.renvaria.coveaccess.userappsetting.SoftwareUpdateRes;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * All members are static and no fields are declared, so calls share no state here and need no
 * particular order.
 */
public class CoveUserAppSettings {

    /**
     * Success needs both a 2xx status and a non-null body; a 204 with no content goes to onError
     * with an error model for code 204.
     */
    public static void fetchUserDetails(final CoveApiListener<SGetUserDetails, CoveApiErrorModel> coveApiListener, HashMap<String, String> headers) {
        CoveApi.getApiService().getUserDetails(headers).enqueue(new Callback<SGetUserDetails>() {
            @Override
            public void onResponse(Call<SGetUserDetails> call, Response<SGetUserDetails> response) {
                if (response.isSuccessful() && response.body() != null) {
                    coveApiListener.onSuccess(response.body());
                } else {
                    coveApiListener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
                }
            }

            // onFailure runs when no HTTP response was obtained at all, such as an I/O error, so
            // there is no status code and the throwable is converted instead.
            @Override
            public void onFailure(Call<SGetUserDetails> call, Throwable t) {
                coveApiListener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Copies five fields of the caller's feedback into SPostFeedbackToServer, and sends that
     * object rather than the caller's one.
     */
    public static void postFeedback(PostFeedBackReq postFeedBackReq, final CoveApiListener<PostFeedBackRes, CoveApiErrorModel> coveApiListener, Map<String, String> headersMap) {
        SPostFeedbackToServer postFeedbackToServer = new SPostFeedbackToServer();
        postFeedbackToServer.setEmailId(postFeedBackReq.getEmail());
        postFeedbackToServer.setMessage(postFeedBackReq.getMessage());
        postFeedbackToServer.setSubject(postFeedBackReq.getPhone());
        postFeedbackToServer.setName(postFeedBackReq.getName());
        postFeedbackToServer.setContactPreference(postFeedBackReq.getContactPreference());

        // The declared response type is JSONObject, but its content is never read; only the status
        // code reaches the listener.
        CoveApi.getApiService().postFeedbackForm(headersMap, postFeedbackToServer).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                // Any 2xx counts as success, even with a null body, and PostFeedBackRes carries
                // just that code, e.g. 201 gives PostFeedBackRes(201).
                if (response.isSuccessful()) {
                    coveApiListener.onSuccess(new PostFeedBackRes(response.code()));
                } else {
                    coveApiListener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
                }
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                coveApiListener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * The caller's consent request is sent unchanged, with the given headers.
     */
    public static void postConsentData(SConsentRequest sConsentRequest, final CoveApiListener<ActivityRes, CoveApiErrorModel> coveApiListener, Map<String, String> headersMap) {
        CoveApi.getApiService().postConsentDataToServer(headersMap, sConsentRequest).enqueue(new Callback<ActivityRes>() {
            @Override
            public void onResponse(Call<ActivityRes> call, Response<ActivityRes> response) {
                // Unlike fetchUserDetails there is no body check, so a 2xx response without
                // content reaches onSuccess as null.
                if (response.isSuccessful()) {
                    coveApiListener.onSuccess(response.body());
                } else {
                    coveApiListener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
                }
            }

            @Override
            public void onFailure(Call<ActivityRes> call, Throwable t) {
                coveApiListener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Builds an SSoftwareUpdateReq from the caller's request plus details of the running phone:
     * platform name and versions from Build.VERSION, and manufacturer and model from Build.
     */
    public static void postSoftwareUpdate(SoftwarUpdateReq softwarUpdateReq, final CoveApiListener<SoftwareUpdateRes, CoveApiErrorModel> coveApiListener, Map<String, String> headersMap) {
        SSoftwareUpdateReq sSoftwareUpdateReq = new SSoftwareUpdateReq();

        ArrayList<SSoftwareUpdateReq.CloveDeviceBean> cloveDeviceBeanlistOption2 = new ArrayList<>();
        SSoftwareUpdateReq.DeviceBean device = new SSoftwareUpdateReq.DeviceBean();
        SSoftwareUpdateReq.DeviceBean.LocationBean location = new SSoftwareUpdateReq.DeviceBean.LocationBean();
        SSoftwareUpdateReq.PlatformBean platform = new SSoftwareUpdateReq.PlatformBean();
        // The OS name is fixed text; the API level is the SDK_INT integer turned into text by
        // string concatenation, e.g. 33 becomes "33".
        platform.setOsName("ANDROID");
        platform.setApiLevel(Build.VERSION.SDK_INT + "");
        platform.setOsVersion(Build.VERSION.RELEASE + "");

        // Fall back to the older device list when the newer one is absent
        List<SoftwarUpdateReq.CloveDeviceBean> cloveDeviceBeanListOriginal = softwarUpdateReq.getCoveDevices();
        // If getCoveDevices returns an empty but non-null list, the older list is not read and no
        // devices are sent.
        if(cloveDeviceBeanListOriginal == null) {
            cloveDeviceBeanListOriginal = softwarUpdateReq.getCloveDeviceBeans();
        }
        // Each source device becomes a new server bean with the same six fields, in the same order
        // as the input list.
        for (int a = 0; a < cloveDeviceBeanListOriginal.size(); a++) {
            SSoftwareUpdateReq.CloveDeviceBean cloveDeviceBean = new SSoftwareUpdateReq.CloveDeviceBean();
            cloveDeviceBean.setBtMacAddress(cloveDeviceBeanListOriginal.get(a).getBtMacAddress());
            cloveDeviceBean.setCustomerId(cloveDeviceBeanListOriginal.get(a).getCustomerId());
            cloveDeviceBean.setFirmwareVersion(cloveDeviceBeanListOriginal.get(a).getFirmwareVersion());
            cloveDeviceBean.setHardwareVersion(cloveDeviceBeanListOriginal.get(a).getHardwareVersion());
            cloveDeviceBean.setModelNumber(cloveDeviceBeanListOriginal.get(a).getModelNumber());
            cloveDeviceBean.setSerialNumber(cloveDeviceBeanListOriginal.get(a).getSerialNumber());
            cloveDeviceBeanlistOption2.add(cloveDeviceBean);
        }
        // The caller's request must carry a device with a location, because both are read here
        // without checks; only latitude and longitude are taken from it.
        location.setLatitude(softwarUpdateReq.getDevice().getLocation().getLatitude());
        location.setLongitude(softwarUpdateReq.getDevice().getLocation().getLongitude());
        device.setManufacturer(Build.MANUFACTURER);
        device.setModel(Build.MODEL);

        device.setLocation(location);
        // The same converted list is passed to both device-list setters, so the two fields carry
        // identical content.
        sSoftwareUpdateReq.setCloveDeviceBeans(cloveDeviceBeanlistOption2);
        sSoftwareUpdateReq.setCoveDevices(cloveDeviceBeanlistOption2);
        sSoftwareUpdateReq.setDevice(device);
        sSoftwareUpdateReq.setPlatform(platform);
        sSoftwareUpdateReq.setAppId(softwarUpdateReq.getAppId());
        sSoftwareUpdateReq.setAppVersion(softwarUpdateReq.getAppVersion());

        // Success requires a 2xx status and a non-null SoftwareUpdateRes; anything else reports
        // the status code through the error model.
        CoveApi.getApiService().softwareUpdate(headersMap, sSoftwareUpdateReq).enqueue(new Callback<SoftwareUpdateRes>() {
            @Override
            public void onResponse(Call<SoftwareUpdateRes> call, Response<SoftwareUpdateRes> response) {
                if (response.isSuccessful() && response.body() != null) {
                    coveApiListener.onSuccess(response.body());
                } else {
                    coveApiListener.onError(new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code()));
                }
            }

            @Override
            public void onFailure(Call<SoftwareUpdateRes> call, Throwable t) {
                coveApiListener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Headers are read from CoveApi.getHeaders() when this method is called, before the request is
     * enqueued.
     */
    public static void fetchUserDetailsWithAppParams(final CoveApiListener<SGetUserDetails, CoveApiErrorModel> coveApiListener) {
        fetchUserDetails(coveApiListener, CoveApi.getHeaders());
    }

    public static void postFeedbackWithAppParams(PostFeedBackReq postFeedBackReq, final CoveApiListener<PostFeedBackRes, CoveApiErrorModel> coveApiListener) {
        postFeedback(postFeedBackReq, coveApiListener, CoveApi.getHeaders());
    }

    public static void postSoftwareUpdateWithAppParams(SoftwarUpdateReq softwarUpdateReq, final CoveApiListener<SoftwareUpdateRes, CoveApiErrorModel> coveApiListener) {
        postSoftwareUpdate(softwarUpdateReq, coveApiListener, CoveApi.getHeaders());
    }

    public static void postConsentDataWithAppParams(SConsentRequest sConsentRequest, final CoveApiListener<ActivityRes, CoveApiErrorModel> coveApiListener) {
        postConsentData(sConsentRequest, coveApiListener, CoveApi.getHeaders());
    }
}
