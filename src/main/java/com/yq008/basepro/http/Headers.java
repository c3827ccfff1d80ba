package com.yq008.basepro.http;

import java.util.List;
import java.util.Map;

/**
 * Response headers as the connection reports them.
 */
public class Headers {
    private final Map<String, List<String>> headers;

    public Headers(Map<String, List<String>> headers) {
        this.headers = headers;
    }

    /**
     * The first Content-Type value, or null when the response has none.
     */
    public String getContentType() {
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if ("Content-Type".equalsIgnoreCase(entry.getKey()) && !entry.getValue().isEmpty())
                return entry.getValue().get(0);
        }
        return null;
    }
}
