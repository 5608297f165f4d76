/*
 * Fetches current and hourly weather for a position, stores it and passes it to
 * BleSessionManager's writeWeatherInfo. The endpoint and credentials come from a remote config.
 * getInstance starts loadRemoteConfig when no manager is set, and the config callback builds a
 * WeatherManager and installs it as the shared instance. On a 500, 401 or 404 response,
 * fetchWeather clears the instance and the client factory, then reloads the config.
 */
package unnamed;

import android.content.Context;

import com.renvaria.coveaccess.CoveApiListener;
import com.renvaria.coveaccess.CoveOnboarding;
import com.renvaria.coveaccess.model.CoveApiErrorModel;
import com.renvaria.coveaccess.model.server.SRemoteConfigResponse;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherManager {

  private static final String TAG = "lc0";

  private static String appKey;
  private static String clientId;
  private static WeatherManager instance;

  private WeatherApi api;
  private WeatherStorage storage;

  /**
   * Overwrites the static clientId and appKey, so fetchWeather on any instance sends the values of
   * the manager built last.
   */
  public WeatherManager(Context context, String appKey, String baseUrl, String region, String clientId) {
    WeatherManager.clientId = clientId;
    WeatherManager.appKey = appKey;
    api =
        ApiClientFactory.getClient(
                baseUrl, region, clientId)
            .create(WeatherApi.class);
    storage = ActivityRepository.getWeatherStorage(context);
  }

  public static void setInstance(WeatherManager mgr) {
    instance = mgr;
  }

  public static WeatherStorage getStorage(WeatherManager mgr) {
    return mgr.storage;
  }

  /**
   * Returns the instance as it is at that moment. If the config callback has not run yet, the
   * result is null and each such call starts another load.
   */
  public static WeatherManager getInstance(Context context) {
    if (instance == null) {
      loadRemoteConfig(context);
    }
    return instance;
  }

  /**
   * The class lock is held only while the request is started, and the listener methods are not
   * synchronized.
   */
  public static synchronized void loadRemoteConfig(Context context) {
    CoveOnboarding.getRemoteConfig(
        new CoveApiListener<SRemoteConfigResponse, CoveApiErrorModel>() {
          @Override
          public void onSuccess(SRemoteConfigResponse onTheHeadAguiBaseResponse) {
            // A missing response or data leaves the instance unchanged, so after a reset it stays
            // null.
            if (onTheHeadAguiBaseResponse == null
                || onTheHeadAguiBaseResponse.getData() == null) {
              return;
            }
            SRemoteConfigResponse.TitanWeather titanKit =
                onTheHeadAguiBaseResponse.getData().getTitanWeather();
            String clientId = titanKit.getClientId();
            String appKey = titanKit.getAppKey();
            String region = titanKit.getRegion();
            String baseUrl = titanKit.getBaseUrl();

            WeatherManager.setInstance(
                new WeatherManager(context, appKey, baseUrl, region, clientId));
          }

          // Errors are ignored, and the instance is left as it was.
          @Override
          public void onError(CoveApiErrorModel coveApiErrorModel) {}
        });
  }

  public void fetchWeather(Context context, double lat, double lon) {

    api.getWeatherUpdatesFromTitan(clientId, lat, lon, appKey)
        .enqueue(
            new Callback<WeatherResponse>() {
              @Override
              public void onResponse(Call<WeatherResponse> call, Response<WeatherResponse> response) {

                WeatherResponse res = response.body();

                // Only these three codes trigger a reload. Other unsuccessful codes give a null
                // body from Retrofit and fall through both branches.
                if (response.code() == 500 || response.code() == 401 || response.code() == 404) {
                  LogHelper.d(TAG, "onResponse() onFailure === " + response.code());
                  // The instance is cleared first, so getInstance returns null and starts loads
                  // until a fresh manager is installed.
                  setInstance(null);
                  ApiClientFactory.reset();
                  loadRemoteConfig(context);
                } else if (res != null) {
                  LogHelper.d(TAG, new Gson().toJson(res));

                  List<ForecastEntry> hourly = res.getHourly();

                  // floatValue unboxes these values, so temperature, humidity and wind speed must
                  // be present.
                  float currentTemperature = res.getTemperature().floatValue();
                  float currentHumidity = res.getHumidity().floatValue();
                  float currentWindSpeed = res.getWindSpeed().floatValue();
                  byte currentWeatherCode = 0;

                  Integer code = WeatherCodes.codeMap.get(res.getCondition());

                  // Code 800 becomes 0 from 08:00 to 18:59 and 9 otherwise.
                  if (code != null && code == 800) {
                    // Hour 7 gives 9, hour 8 gives 0, hour 18 gives 0 and hour 19 gives 9, in the
                    // device's local time zone.
                    int h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                    if (h > 7 && h < 19) currentWeatherCode = 0;
                    else currentWeatherCode = 9;
                  } else if (code != null) {
                    currentWeatherCode = code.byteValue();
                  }

                  WeatherPoint curr =
                      new WeatherPoint(
                          currentWindSpeed, currentHumidity, currentTemperature, currentWeatherCode);

                  HealthDataRecord finalReport = new HealthDataRecord();
                  finalReport.setSummary(curr);

                  byte c = 0;

                  List<WeatherPoint> dateList = new ArrayList<>();
                  // Only the first 8 hourly entries are sent: with 24 entries, i runs from 0 to 7.
                  for (int i = 0; i < res.getHourly().size() && i < 8; i++) {

                    Integer ccc = WeatherCodes.codeMap.get(hourly.get(i).getCondition());
                    // Here, unlike the current code, 800 is not adjusted by hour, and an unmapped
                    // condition gives 0.
                    c = ccc == null ? 0 : ccc.byteValue();

                    float maxTemp = res.getHourly().get(i).getMaxTemp().floatValue();
                    float minTemp = res.getHourly().get(i).getMinTemp().floatValue();
                    dateList.add(
                        new WeatherPoint(maxTemp, minTemp, maxTemp, c));
                  }

                  finalReport.setEntries(dateList);
                  WeatherEntity weatherRecord = new WeatherEntity();
                  // Every fetch stores its record under the same id, with the fetch time in
                  // milliseconds.
                  weatherRecord.setWeatherId("1");
                  weatherRecord.setTemperatureData(finalReport);
                  weatherRecord.setLastCurrentWeatherFetched(System.currentTimeMillis());

                  WeatherManager.getStorage(WeatherManager.this).insert(weatherRecord);
                  WeatherManager.getStorage(WeatherManager.this).flush();

                  LogHelper.d(
                      TAG,
                      new Gson()
                          .toJson(finalReport));
                  BleSessionManager.getInstance().writeWeatherInfo(finalReport);
                }
              }

              @Override
              public void onFailure(Call<WeatherResponse> call, Throwable t) {
                // Transport failures are only logged, and the instance and config are kept.
                LogHelper.d(TAG, "getTitanWeatherInfo() onFailure === " + t.getMessage());
              }
            });
  }
}
