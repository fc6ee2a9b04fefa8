package net;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The app's shared HTTP client. */
public class OkHttp {
    /**
     * One client for every call, so all calls share its connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /** A GET call tagged so it can be found (and cancelled) by tag. */
    public static Call newCall(String url, String tag) {
        return client.newCall(new Request.Builder().url(url).tag(tag).build());
    }

    /** A GET call carrying the given headers. */
    public static Call newCall(String url, Map<String, String> headers) {
        // Headers.of rejects a null name or value by throwing.
        return client.newCall(new Request.Builder().url(url).headers(Headers.of(headers)).build());
    }
}
