package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The weather service, at the base URL the remote settings give: the weather now and the coming
 * hours at a place.
 */
public interface WeatherApi {

    @GET("weather/forecast")
    Call<WeatherResponse> getWeatherUpdatesFromTitan(@Query("clientId") String clientId, @Query("lat") double latitude,
                                                     @Query("lon") double longitude, @Query("appKey") String appKey);
}
