package com.yq008.basepro.http.extra;

import java.net.URL;

/**
 * The server address every request goes to unless it carries its own url.
 */
public class ConfigUrl {
    private static String url;
    private static String domain;

    public static void init(String url) {
        ConfigUrl.url = url;
        try {
            URL u = new URL(url);
            domain = u.getProtocol() + "://" + u.getAuthority();
        } catch (Exception e) {
            domain = url;
        }
    }

    /**
     * Null until init is called.
     */
    public static String getUrl() {
        return url;
    }

    /**
     * Scheme, host and port of the url, e.g. "https://www.backend.example".
     */
    public static String getDomain() {
        return domain;
    }
}
