package app.provider;

import app.error.ExtractError;
import app.json.JsonDict;

import com.google.gson.JsonParseException;

import net.OkHttp;

import java.io.IOException;

import okhttp3.Response;

/** Reads a music track's audio transcodings (MultiConsumer kind 4 turns each into a stream). */
public class TrackExtractor {
    public final String clientId;

    public TrackExtractor(String clientId) {
        this.clientId = clientId;
    }

    /** A transcoding URL answers JSON whose "url" is the playable stream. */
    public String resolveUrl(String url) throws IOException, ExtractError {
        // Appends with & when the URL already has a query, else ?, e.g. "a?b=1" becomes
        // "a?b=1&client_id=...".
        String request = url + (url.contains("?") ? "&" : "?") + "client_id=" + clientId;
        try (Response response = OkHttp.newCall(request, "track").execute()) {
            // A non-2xx answer fails as IOException before the body is read.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            String stream;
            try {
                stream = JsonDict.parse(response.body().string()).getString("url", null);
            } catch (JsonParseException e) {
                // Malformed JSON is reported as ExtractError rather than IOException.
                throw new ExtractError("Not JSON from " + url);
            }
            if (stream == null || stream.isEmpty()) throw new ExtractError("No stream url in " + url);
            return stream;
        }
    }
}
