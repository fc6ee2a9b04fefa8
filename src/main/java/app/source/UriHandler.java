package app.source;

import android.net.Uri;

/** Handles the URIs of one host and its subdomains. */
public class UriHandler {
    public final String host;

    public UriHandler(String host) {
        this.host = host;
    }

    public boolean matches(Uri uri) {
        String other = uri.getHost();
        // Subdomains match only after a dot: with host "a.com", "b.a.com" matches but "ba.com"
        // does not.
        return other != null && (other.equalsIgnoreCase(host) || other.toLowerCase().endsWith("." + host.toLowerCase()));
    }
}
