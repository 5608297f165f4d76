/*
 * Static, stateless helpers shared by SDK setup and the Retrofit callbacks. getRequiredMetaData
 * reads manifest meta-data and throws SetupException with a key-specific missing or malformed
 * message. The callbacks turn failures into CoveApiErrorModel through toApiErrorModel or
 * getErrorMessageForCode.
 */
package com.renvaria.coveaccess.utils;

import android.os.Bundle;

import com.renvaria.coveaccess.SetupException;
import com.renvaria.coveaccess.model.CoveApiErrorModel;

import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Response;

public class CoveUtil {

    /**
     * Only the three listed keys get specific text; any other key falls back to the generic
     * message.
     */
    public static String getMetaDataMalformedMessage(String key) {

        if (key.equals("com.renvaria.coveaccess.ApiKey")) {
            return "API Key in AndroidManifest.xml is malformed.";
        } else if (key.equals("com.renvaria.coveaccess.ClientId")) {
            return "Client ID in AndroidManifest.xml is malformed.";
        } else if (key.equals("com.renvaria.coveaccess.AppName")) {
            return "App Name in AndroidManifest.xml is malformed.";
        } else {
            return "Meta data to be added in AndroidManifest.xml. Refer to the documents.";
        }
    }

    public static String getMetaDataMissingMessage(String key) {

        if (key.equals("com.renvaria.coveaccess.ApiKey")) {
            return "API Key to be added in AndroidManifest.xml.";
        } else if (key.equals("com.renvaria.coveaccess.ClientId")) {
            return "Client ID to be added in AndroidManifest.xml.";
        } else if (key.equals("com.renvaria.coveaccess.AppName")) {
            return "App Name to be added in AndroidManifest.xml.";
        } else {
            return "Meta data to be added in AndroidManifest.xml. Refer to the documents.";
        }
    }

    public static CoveApiErrorModel toApiErrorModel(Throwable throwable) {
        // A throwable with no message still yields a model, reading "Error"; no HTTP code is
        // attached.
        String message = throwable.getMessage() != null ? throwable.getMessage() : "Error";
        return new CoveApiErrorModel(message);
    }


    public static HashMap<String, String> copyMap(HashMap<String, String> original) {
        // Null or empty input returns null rather than an empty map. Otherwise the result is a new
        // map, so later puts on either map leave the other unchanged.
        if (original == null || original.isEmpty()) {
            return null;
        }

        HashMap<String, String> copy = new HashMap<>();
        for (String key : original.keySet()) {
            copy.put(key, original.get(key));
        }
        return copy;
    }

    /**
     * Get the raw offset of the default time zone from UTC, in milliseconds.
     *
     * @return the time zone offset as a string
     */
    public static String getTimeZoneOffset() {

        // For example, a default zone of UTC+05:30 yields "19800000"; zones west of UTC give a
        // negative value.
        TimeZone now = TimeZone.getDefault();
        return now.getRawOffset() + "";
    }

    public static String getRequiredMetaData(Bundle bundle, String key) {
        // A missing key and an empty value get different messages, so the two checks stay
        // separate. Bundle.getString also returns null for a non-String entry, which lands in the
        // malformed case.
        if (!bundle.containsKey(key)) {
            throw new SetupException(getMetaDataMissingMessage(key));
        }

        String value = bundle.getString(key);
        if (value == null || value.length() <= 0)
            throw new SetupException(getMetaDataMalformedMessage(key));

        return value;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean isListEmpty(List<?> value) {
        return value == null || value.size() == 0;
    }

    public static boolean isResponseValid(Response<?> value) {
        return value.isSuccessful() && value.body() != null;
    }

    public static String getErrorMessageForCode(int code) {
        String errorMessage;
        // Only 401 has its own text; any other code, such as 500, gets the generic retry message.
        switch (code) {
            case 401:
                errorMessage = "Invalid OTP";
                break;
            default:
                errorMessage = "Error encountered! Please try again.";
        }
        return errorMessage;
    }
}
