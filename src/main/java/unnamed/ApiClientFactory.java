package unnamed;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client of the weather service: one for the base URL, region and client id the remote
 * settings last gave, made again after a reset or when they change.
 */
public class ApiClientFactory {
    private static Retrofit client;
    private static String key;

    public static synchronized Retrofit getClient(String baseUrl, String region, String clientId) {
        String wanted = baseUrl + "|" + region + "|" + clientId;
        if (client == null || !wanted.equals(key)) {
            client = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            key = wanted;
        }
        return client;
    }

    public static synchronized void reset() {
        client = null;
        key = null;
    }
}
