/*
 * Sends a byte array by POST and returns the response body as text. A status other than 200
 * becomes a small JSON string holding the code. Any failure becomes an empty string, so callers
 * must tell an error from an empty body by content alone.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public abstract class HttpUtil {
    public static boolean sslEnabled; //为 true 时 https 请求不走代理，并重设默认 SSL 工厂

    public static String post(String uri, byte[] data) {
        URL url = null;
        try {
            // A malformed uri leaves url null; postToUrl then fails on url.getProtocol() and
            // returns "".
            url = new URL(uri);
        } catch (Throwable e) {
        }
        return postToUrl(url, data, "application/octet-stream");
    }

    public static String postToUrl(URL url, byte[] data, String contentType) {
        try {
            URLConnection connection;
            if ("https".equals(url.getProtocol().toLowerCase()) && sslEnabled) {
                // Passing nulls to init selects the platform's default key managers, trust
                // managers and randomness. setDefaultSSLSocketFactory changes every later
                // HttpsURLConnection in the process, not just this one.
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, null, null);
                HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
                connection = url.openConnection(Proxy.NO_PROXY);
            } else {
                connection = url.openConnection();
            }
            HttpURLConnection urlConnection = (HttpURLConnection) connection;
            urlConnection.setRequestProperty("Content-Type", contentType);
            // Waits at most 10 s to connect and 5 s for each read.
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(5000);
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("POST");
            OutputStream out = urlConnection.getOutputStream();
            out.write(data);
            out.flush();
            int responseCode = urlConnection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                // For example, a 404 returns {"code":404} without reading the response body.
                return String.format("{\"code\":%d}", responseCode);
            } else {
                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
                StringBuilder builder = new StringBuilder();
                String line;
                // readLine drops line terminators, so a multi-line body comes back joined into one
                // line.
                while ((line = br.readLine()) != null) {
                    builder.append(line);
                }
                inputStream.close();
                out.close();
                return builder.toString();
            }
        } catch (Throwable e) {
        }
        // Reached after any Throwable, including timeouts and the null url from post.
        return "";
    }
}
