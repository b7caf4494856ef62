// Replacement for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfig: it
// holds no values of its own. fetchAndActivate() fetches them, off the main thread, from the server
// replacement at http://HOST:PORT/remote-config (HOST: system property app.server.host, default
// 127.0.0.1; PORT: system property app.server.port, else env APP_SERVER_PORT, else 8185), which
// answers a JSON object of key -> string value, and activates them; getString(key) returns the
// activated value, "" when absent. Values fetched less than the minimum fetch interval ago from the
// same address are reused without a new fetch.
package com.google.firebase.remoteconfig;

import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    /**
     * Needs no initialized FirebaseApp, whereas the library's getInstance() throws
     * IllegalStateException without one.
     */
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final ExecutorService fetchExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config-fetch");
        thread.setDaemon(true);
        return thread;
    });
    private volatile Map<String, String> activeValues = Collections.emptyMap();
    /**
     * Starts at 0, so every call fetches until setConfigSettingsAsync sets an interval; the
     * library's default minimum fetch interval is 12 hours.
     */
    private volatile long minimumFetchIntervalInSeconds;
    private String lastFetchUrl;
    private long lastFetchAtMillis;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        minimumFetchIntervalInSeconds = settings.getMinimumFetchIntervalInSeconds();
        return Tasks.forResult(null);
    }

    /** Completes with true when fetched values were activated, false when recent ones were reused. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> result = new TaskCompletionSource<>();
        fetchExecutor.execute(() -> {
            try {
                String url = serverUrl();
                synchronized (this) {
                    if (url.equals(lastFetchUrl) && lastFetchAtMillis != 0
                            && SystemClock.elapsedRealtime() - lastFetchAtMillis < minimumFetchIntervalInSeconds * 1000) {
                        result.setResult(false);
                        return;
                    }
                }
                Map<String, String> fetched = fetch(url);
                synchronized (this) {
                    activeValues = fetched;
                    lastFetchUrl = url;
                    lastFetchAtMillis = SystemClock.elapsedRealtime();
                }
                result.setResult(true);
            } catch (Exception e) {
                // Fails with the raw IOException or JSONException, where the library's
                // fetchAndActivate fails with a FirebaseRemoteConfigException.
                result.setException(e);
            }
        });
        return result.getTask();
    }

    public String getString(String key) {
        String value = activeValues.get(key);
        return value != null ? value : "";
    }

    private static String serverUrl() {
        String host = System.getProperty("app.server.host", "127.0.0.1");
        String port = System.getProperty("app.server.port");
        if (port == null || port.isEmpty()) {
            port = System.getenv("APP_SERVER_PORT");
        }
        if (port == null || port.isEmpty()) {
            port = "8185";
        }
        return "http://" + host + ":" + port + "/remote-config";
    }

    private static Map<String, String> fetch(String url) throws IOException, org.json.JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("Remote config fetch from " + url + " answered " + code);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            JSONObject json = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
            return Collections.unmodifiableMap(values);
        } finally {
            connection.disconnect();
        }
    }
}
