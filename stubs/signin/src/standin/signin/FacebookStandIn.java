package standin.signin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;

/**
 * Stands in for Facebook's login screen and its Graph API host: answers the login screen the app
 * started with a token for the user (as the Facebook app would), and answers the Graph API's
 * "/me" with that user's profile. The Graph API is reached over HTTPS on a fixed host, so this
 * installs, once per JVM, the handler HttpURLConnection uses for https: it serves
 * graph.facebook.com and finds no other https host, as on a machine without a network.
 */
public final class FacebookStandIn {

    private static boolean installed;
    private static volatile String me = "{}";
    private static volatile String userId;

    private FacebookStandIn() {
    }

    /** The user the next logins and "/me" answers are for. */
    public static synchronized void signInAs(String id, String name, String email) {
        if (!installed) {
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new GraphHandler() : null);
            installed = true;
        }
        userId = id;
        me = "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"email\":\"" + email + "\"}";
    }

    /** The login screen's answer to the intent the app started: the user logged in. */
    public static Intent loggedIn(Intent loginIntent) {
        LoginClient.Request request = findRequest(loginIntent.getExtras());
        AccessToken token = new AccessToken("stand-in-token", FacebookSdk.getApplicationId(), userId,
                new HashSet<>(request.getPermissions()), Collections.emptySet(), Collections.emptySet(),
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3_600_000L),
                new Date(), new Date(System.currentTimeMillis() + 3_600_000L), "facebook");
        Bundle result = new Bundle();
        result.putParcelable("com.facebook.LoginFragment:Result", LoginClient.Result.Companion.createTokenResult(request, token));
        return new Intent().putExtras(result);
    }

    private static LoginClient.Request findRequest(Bundle extras) {
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof LoginClient.Request) {
                return (LoginClient.Request) value;
            }
            if (value instanceof Bundle) {
                LoginClient.Request inner = findRequest((Bundle) value);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    private static final class GraphHandler extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            if (!"graph.facebook.com".equals(url.getHost())) {
                throw new IOException("No network on this machine: " + url.getHost());
            }
            return new GraphConnection(url);
        }
    }

    private static final class GraphConnection extends HttpURLConnection {
        private final ByteArrayOutputStream body = new ByteArrayOutputStream();

        GraphConnection(URL url) {
            super(url);
        }

        @Override
        public void connect() {
            connected = true;
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return false;
        }

        @Override
        public OutputStream getOutputStream() {
            return body;
        }

        @Override
        public int getResponseCode() {
            return url.getPath().endsWith("/me") ? HTTP_OK : HTTP_NOT_FOUND;
        }

        @Override
        public InputStream getInputStream() throws IOException {
            if (getResponseCode() != HTTP_OK) {
                throw new IOException("Not served: " + url.getPath());
            }
            return new ByteArrayInputStream(me.getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public InputStream getErrorStream() {
            return getResponseCode() == HTTP_OK ? null : new ByteArrayInputStream(
                    "{\"error\":{\"message\":\"Unknown path\",\"code\":100}}".getBytes(StandardCharsets.UTF_8));
        }
    }
}
