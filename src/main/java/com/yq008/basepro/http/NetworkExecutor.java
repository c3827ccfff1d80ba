/*
 * Turns an IBasicRequest into an HttpURLConnection that has already sent the request. The params
 * are encoded once, then either appended to the url for GET or sent as the body for POST:
 * urlencoded when the request has no files, otherwise as multipart/form-data. convert maps
 * connection failures onto the http.error types and is also called by Http.startRequestSync and
 * Downloader. Each body is built in memory before it is written.
 */
package com.yq008.basepro.http;

import com.yq008.basepro.http.error.NetworkError;
import com.yq008.basepro.http.error.TimeoutError;
import com.yq008.basepro.http.error.URLError;
import com.yq008.basepro.http.error.UnKnownHostError;
import com.yq008.basepro.http.tools.LinkedMultiValueMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.net.UnknownHostException;

/**
 * Opens an HttpURLConnection for a request and writes its params: a urlencoded form, a
 * multipart/form-data body when the request has files, or a query string for GET.
 */
public class NetworkExecutor {
    /**
     * 10 seconds, used for both the connect timeout and the read timeout.
     */
    private static final int TIMEOUT = 10 * 1000;

    /**
     * Returns the connection with the request sent; the caller reads the response and
     * disconnects. Failures come out as the http.error types.
     */
    public HttpURLConnection execute(IBasicRequest request) throws Exception {
        try {
            RequestMethod method = request.getRequestMethod();
            String url = request.url();
            // Built even for POST, because it becomes the urlencoded body there.
            String query = encode(request.getParamKeyValues());
            // A url that already has a query gets "&b=2" appended, otherwise "?b=2".
            if (!method.allowRequestBody() && query.length() > 0)
                url += (url.contains("?") ? "&" : "?") + query;
            Logger.d(method + " " + url);
            // openConnection does not connect yet; the network is first used at getOutputStream
            // here, or at the caller's getResponseCode.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setUseCaches(false);
            // The enum constant names match the method names HttpURLConnection accepts.
            connection.setRequestMethod(method.name());
            if (method.allowRequestBody()) {
                connection.setDoOutput(true);
                byte[] body;
                if (request.getFileParams().isEmpty()) {
                    connection.setRequestProperty("Content-Type",
                            "application/x-www-form-urlencoded; charset=utf-8");
                    body = query.getBytes("UTF-8");
                } else {
                    // The same boundary string goes in the header and in multipart, so the server
                    // can split the parts.
                    String boundary = "----basepro" + System.currentTimeMillis();
                    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    body = multipart(boundary, request);
                }
                // A fixed length lets the connection stream the body with a Content-Length header;
                // it must be set before getOutputStream.
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream out = connection.getOutputStream();
                out.write(body);
                out.close();
            }
            return connection;
        } catch (Exception e) {
            // Checked exceptions and runtime exceptions alike are mapped or rethrown here, so
            // callers see only the converted form.
            throw convert(e);
        }
    }

    /**
     * Maps a connection failure onto the http.error type that names it.
     */
    public static Exception convert(Exception e) {
        // SocketTimeoutException, UnknownHostException and MalformedURLException are all
        // subclasses of IOException, so they must be tested before the general IOException case or
        // it would catch them.
        if (e instanceof SocketTimeoutException) return new TimeoutError(e);
        if (e instanceof UnknownHostException) return new UnKnownHostError(e);
        if (e instanceof MalformedURLException) return new URLError(e);
        if (e instanceof IOException) return new NetworkError(e);
        // Anything that is not an IOException, such as ServerError thrown by callers or a parse
        // exception, passes through unchanged.
        return e;
    }

    private static String encode(LinkedMultiValueMap<String, String> params) throws IOException {
        StringBuilder builder = new StringBuilder();
        for (String key : params.keySet()) {
            for (String value : params.getValues(key)) {
                // Every value gets its own key=value pair: a with values 1 and 2 plus b = "x y"
                // gives "a=1&a=2&b=x+y", since URLEncoder writes a space as +.
                if (builder.length() > 0) builder.append('&');
                builder.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
            }
        }
        return builder.toString();
    }

    private static byte[] multipart(String boundary, IBasicRequest request) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        LinkedMultiValueMap<String, String> params = request.getParamKeyValues();
        for (String key : params.keySet()) {
            for (String value : params.getValues(key)) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + key
                        + "\"\r\nContent-Type: text/plain; charset=utf-8\r\n\r\n").getBytes("UTF-8"));
                // A null value is sent as an empty part.
                out.write((value == null ? "" : value).getBytes("UTF-8"));
                out.write("\r\n".getBytes("UTF-8"));
            }
        }
        LinkedMultiValueMap<String, File> files = request.getFileParams();
        for (String key : files.keySet()) {
            for (File file : files.getValues(key)) {
                // The type is guessed from the file name's extension, and application/octet-stream
                // is used when none is found.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + key
                        + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: "
                        + (type == null ? "application/octet-stream" : type) + "\r\n\r\n").getBytes("UTF-8"));
                // The whole file is copied into the in-memory body, so memory use grows with the
                // file size.
                InputStream in = new FileInputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) out.write(buffer, 0, len);
                } finally {
                    in.close();
                }
                out.write("\r\n".getBytes("UTF-8"));
            }
        }
        // The closing boundary, ending in "--", marks the end of the body.
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        return out.toByteArray();
    }
}
