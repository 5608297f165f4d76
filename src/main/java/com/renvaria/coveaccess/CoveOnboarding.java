/*
 * Wraps each account endpoint of the Retrofit service in the same pattern: build the call with
 * fresh headers from CoveApi.getHeaders, enqueue it, and turn the answer into one listener call. A
 * 2xx answer becomes onSuccess, with the body as returned (some stamped with the status code) or a
 * small result built from the code. A non-2xx answer becomes an error model from errorFor, and a
 * transport failure becomes one from CoveUtil.toApiErrorModel. Several successes also write to
 * PreferenceManager. getHeaders reads it on every call, so those writes change the user id, token
 * and number sent with all later requests.
 */
package com.renvaria.coveaccess;

import com.google.gson.Gson;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SModifyPhoneNumberReq;
import com.renvaria.coveaccess.model.server.SPhoneNumberVerificationModel;
import com.renvaria.coveaccess.model.server.SRemoteConfigResponse;
import com.renvaria.coveaccess.model.server.SRemoveProfilePicture;
import com.renvaria.coveaccess.onboarding.model.FCMRegistrationReq;
import com.renvaria.coveaccess.onboarding.model.FCMRegistrationRes;
import com.renvaria.coveaccess.onboarding.model.ModifyPhoneNumberReq;
import com.renvaria.coveaccess.onboarding.model.ModifyPhoneNumberRes;
import com.renvaria.coveaccess.onboarding.model.PhoneNumberVerificationReq;
import com.renvaria.coveaccess.onboarding.model.PhoneNumberVerificationRes;
import com.renvaria.coveaccess.onboarding.model.RegisterExistingUserReq;
import com.renvaria.coveaccess.onboarding.model.RegisterExistingUserRes;
import com.renvaria.coveaccess.onboarding.model.RegisterNewUserReq;
import com.renvaria.coveaccess.onboarding.model.RegisterNewUserRes;
import com.renvaria.coveaccess.onboarding.model.RemoveUserReq;
import com.renvaria.coveaccess.onboarding.model.RemoveUserRes;
import com.renvaria.coveaccess.onboarding.model.UpdateProfilePictureReq;
import com.renvaria.coveaccess.onboarding.model.UpdateProfilePictureRes;
import com.renvaria.coveaccess.onboarding.model.UpdateUserReq;
import com.renvaria.coveaccess.onboarding.model.UpdateUserRes;
import com.renvaria.coveaccess.onboarding.model.UserByPhoneNumberReq;
import com.renvaria.coveaccess.onboarding.model.UserByPhoneNumberRes;
import com.renvaria.coveaccess.prefs.PreferenceManager;
import com.renvaria.coveaccess.utils.CoveUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.EmptyBody;

/**
 * Sign-in and account calls: the texted code, registration, account changes, the messaging token
 * and the remote settings. A verified code opens a session whose token, and then the user, are
 * stored in PreferenceManager for the headers of later calls.
 */
public class CoveOnboarding {

    /**
     * Texts a code of otpLength digits to the request's number.
     */
    public static void requestOtp(PhoneNumberVerificationReq request, int otpLength,
                         final CoveApiListener<PhoneNumberVerificationRes, CoveApiErrorModel> listener) {
        // The length is set on the caller's own request object before it is sent.
        request.setOtpLength(otpLength);
        // Only the status matters. The typed body is never read, and success carries just the
        // code.
        CoveApi.getApiService().requestOtp(CoveApi.getHeaders(), request).enqueue(new Callback<SPhoneNumberVerificationModel>() {
            @Override
            public void onResponse(Call<SPhoneNumberVerificationModel> call, Response<SPhoneNumberVerificationModel> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess(new PhoneNumberVerificationRes(response.code()));
                } else {
                    listener.onError(errorFor(response));
                }
            }

            @Override
            public void onFailure(Call<SPhoneNumberVerificationModel> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Checks the code texted to the number. A wrong code is a 401. On success the session token
     * and, when the number has an account, its user are stored.
     */
    public static void verifyOtp(final UserByPhoneNumberReq request, final CoveApiListener<UserByPhoneNumberRes, CoveApiErrorModel> listener) {
        CoveApi.getApiService().verifyOtp(CoveApi.getHeaders(), request).enqueue(new Callback<UserByPhoneNumberRes>() {
            @Override
            public void onResponse(Call<UserByPhoneNumberRes> call, Response<UserByPhoneNumberRes> response) {
                // A 2xx with no body is reported through errorFor like a failed status, since the
                // session data lives in the body.
                if (response.isSuccessful() && response.body() != null) {
                    UserByPhoneNumberRes res = response.body();
                    res.setCode(response.code());
                    PreferenceManager preferences = PreferenceManager.getInstance();
                    // The token and number are stored before the account check. A number with no
                    // account therefore still gets a session that the following registration calls
                    // carry in their headers.
                    preferences.setAccessToken(res.getAccessToken());
                    preferences.setMobileNumber(res.getMobileNumber());
                    // An id of 0 means the number has no account yet. The stored user id and name
                    // are then left untouched.
                    if (res.getId() != 0) {
                        preferences.setUserId(res.getId());
                        // The stored name is the first and last names joined with one space.
                        preferences.setUserName(res.getFirstName() + " " + res.getLastName());
                    }
                    listener.onSuccess(res);
                } else {
                    listener.onError(errorFor(response));
                }
            }

            @Override
            public void onFailure(Call<UserByPhoneNumberRes> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Creates the account for the verified number; the profile picture, when set, goes with it.
     */
    public static void registerNewUser(final RegisterNewUserReq request, final CoveApiListener<RegisterNewUserRes, CoveApiErrorModel> listener) {
        // The call is multipart: the user fields travel as one JSON part serialized with Gson,
        // beside the optional picture part.
        RequestBody user = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(request));
        CoveApi.getApiService().registerNewUser(CoveApi.getHeaders(), user, picturePart(request.getDpFile()))
                .enqueue(new Callback<RegisterNewUserRes>() {
                    @Override
                    public void onResponse(Call<RegisterNewUserRes> call, Response<RegisterNewUserRes> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            RegisterNewUserRes res = response.body();
                            res.setCode(response.code());
                            // The new user id comes from the answer, but the stored name comes
                            // from the request, because the answer is not read for it.
                            PreferenceManager.getInstance().setUserId(res.getUserId());
                            PreferenceManager.getInstance().setUserName(request.getFirstName() + " " + request.getLastName());
                            listener.onSuccess(res);
                        } else {
                            listener.onError(errorFor(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterNewUserRes> call, Throwable t) {
                        listener.onError(CoveUtil.toApiErrorModel(t));
                    }
                });
    }

    /**
     * Signs this phone in to the account the verified number already has.
     */
    public static void registerExistingUser(RegisterExistingUserReq request, final CoveApiListener<RegisterExistingUserRes, CoveApiErrorModel> listener) {
        // This call sends the request as an ordinary body, not as multipart parts.
        CoveApi.getApiService().registerExistingUser(CoveApi.getHeaders(), request).enqueue(new Callback<RegisterExistingUserRes>() {
            @Override
            public void onResponse(Call<RegisterExistingUserRes> call, Response<RegisterExistingUserRes> response) {
                if (response.isSuccessful() && response.body() != null) {
                    RegisterExistingUserRes res = response.body();
                    res.setCode(response.code());
                    // Unlike registerNewUser, both the id and the name come from the server's
                    // answer.
                    PreferenceManager.getInstance().setUserId(res.getUserId());
                    PreferenceManager.getInstance().setUserName(res.getFirstName() + " " + res.getLastName());
                    listener.onSuccess(res);
                } else {
                    listener.onError(errorFor(response));
                }
            }

            @Override
            public void onFailure(Call<RegisterExistingUserRes> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Deletes the account the verified number holds, so that a new one can be made.
     */
    public static void removeUser(RemoveUserReq request, final CoveApiListener<RemoveUserRes, CoveApiErrorModel> listener) {
        CoveApi.getApiService().removeUser(CoveApi.getHeaders(), request).enqueue(new Callback<EmptyBody>() {
            @Override
            public void onResponse(Call<EmptyBody> call, Response<EmptyBody> response) {
                if (response.isSuccessful()) {
                    // Resets the id to 0 and clears the name. getHeaders sends a user id only when
                    // it is above 0, so later calls go without one. The session token and number
                    // from verifyOtp stay.
                    PreferenceManager.getInstance().setUserId(0);
                    PreferenceManager.getInstance().setUserName(null);
                    listener.onSuccess(new RemoveUserRes(response.code()));
                } else {
                    listener.onError(errorFor(response));
                }
            }

            @Override
            public void onFailure(Call<EmptyBody> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Moves the account to a new number, proven by the code texted to that number; a wrong code
     * is a 401.
     */
    public static void modifyPhoneNumber(final ModifyPhoneNumberReq request, final CoveApiListener<ModifyPhoneNumberRes, CoveApiErrorModel> listener) {
        // The app's request is copied field by field into the server's body type: user id, new
        // number and code.
        SModifyPhoneNumberReq body = new SModifyPhoneNumberReq(request.getUserId(), request.getMobileNumber(), request.getVerificationCode());
        CoveApi.getApiService().modifyPhoneNumber(CoveApi.getHeaders(), body).enqueue(new Callback<EmptyBody>() {
            @Override
            public void onResponse(Call<EmptyBody> call, Response<EmptyBody> response) {
                if (response.isSuccessful()) {
                    // The stored number changes only after the server accepts, and it is the
                    // requested number because the answer has no body. Later headers then carry
                    // the new number.
                    PreferenceManager.getInstance().setMobileNumber(request.getMobileNumber());
                    listener.onSuccess(new ModifyPhoneNumberRes(response.code()));
                } else {
                    listener.onError(errorFor(response));
                }
            }

            @Override
            public void onFailure(Call<EmptyBody> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Success here is only the status code. Nothing local changes, so the stored user name is not
     * updated by this call.
     */
    public static void updateUser(UpdateUserReq request, final CoveApiListener<UpdateUserRes, CoveApiErrorModel> listener) {
        CoveApi.getApiService().updateUser(CoveApi.getHeaders(), request).enqueue(new Callback<EmptyBody>() {
            @Override
            public void onResponse(Call<EmptyBody> call, Response<EmptyBody> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess(new UpdateUserRes(response.code()));
                } else {
                    listener.onError(errorFor(response));
                }
            }

            @Override
            public void onFailure(Call<EmptyBody> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    public static void updateProfilePicture(UpdateProfilePictureReq request,
                                            final CoveApiListener<UpdateProfilePictureRes, CoveApiErrorModel> listener) {
        // Only the picture part is sent here, built as in registration.
        CoveApi.getApiService().updateProfilePicture(CoveApi.getHeaders(), picturePart(request.getDpFile()))
                .enqueue(new Callback<UpdateProfilePictureRes>() {
                    @Override
                    public void onResponse(Call<UpdateProfilePictureRes> call, Response<UpdateProfilePictureRes> response) {
                        // The body is required here. A 2xx without one is reported through
                        // errorFor.
                        if (response.isSuccessful() && response.body() != null) {
                            UpdateProfilePictureRes res = response.body();
                            res.setCode(response.code());
                            listener.onSuccess(res);
                        } else {
                            listener.onError(errorFor(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateProfilePictureRes> call, Throwable t) {
                        listener.onError(CoveUtil.toApiErrorModel(t));
                    }
                });
    }

    public static void removeProfilePicture(final CoveApiListener<SRemoveProfilePicture, CoveApiErrorModel> listener) {
        CoveApi.getApiService().removeProfilePicture(CoveApi.getHeaders()).enqueue(new Callback<SRemoveProfilePicture>() {
            @Override
            public void onResponse(Call<SRemoveProfilePicture> call, Response<SRemoveProfilePicture> response) {
                // The body is passed on as it comes, possibly null, and is not stamped with the
                // status code.
                if (response.isSuccessful()) {
                    listener.onSuccess(response.body());
                } else {
                    listener.onError(errorFor(response));
                }
            }

            @Override
            public void onFailure(Call<SRemoveProfilePicture> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Nothing is stored locally. Success carries only the status code.
     */
    public static void registerFcmId(FCMRegistrationReq request, final CoveApiListener<FCMRegistrationRes, CoveApiErrorModel> listener) {
        CoveApi.getApiService().registerFcmId(CoveApi.getHeaders(), request).enqueue(new Callback<EmptyBody>() {
            @Override
            public void onResponse(Call<EmptyBody> call, Response<EmptyBody> response) {
                if (response.isSuccessful()) {
                    listener.onSuccess(new FCMRegistrationRes(response.code()));
                } else {
                    listener.onError(errorFor(response));
                }
            }

            @Override
            public void onFailure(Call<EmptyBody> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Fetches the settings the server hands out at run time.
     */
    public static void getRemoteConfig(final CoveApiListener<SRemoteConfigResponse, CoveApiErrorModel> listener) {
        CoveApi.getApiService().getRemoteConfig(CoveApi.getHeaders()).enqueue(new Callback<SRemoteConfigResponse>() {
            @Override
            public void onResponse(Call<SRemoteConfigResponse> call, Response<SRemoteConfigResponse> response) {
                if (response.isSuccessful()) {
                    // As with removeProfilePicture, the body is handed over unchecked and may be
                    // null.
                    listener.onSuccess(response.body());
                } else {
                    listener.onError(errorFor(response));
                }
            }

            @Override
            public void onFailure(Call<SRemoteConfigResponse> call, Throwable t) {
                listener.onError(CoveUtil.toApiErrorModel(t));
            }
        });
    }

    /**
     * Any non-2xx answer becomes the message CoveUtil gives for its status code, with the code
     * kept beside it. The server's error body is not read, so two answers with the same code look
     * alike.
     */
    private static CoveApiErrorModel errorFor(Response<?> response) {
        return new CoveApiErrorModel(CoveUtil.getErrorMessageForCode(response.code()), response.code());
    }

    /**
     * The picture as the "dpFile" part, or null (no part) when there is none.
     */
    private static MultipartBody.Part picturePart(File file) {
        // A null file gives no part, so a request without a picture stays valid.
        if (file == null) {
            return null;
        }
        return MultipartBody.Part.createFormData("dpFile", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }
}
