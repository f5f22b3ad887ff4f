/*
 * Performs a blocking GET for a URL string and wraps the opened connection in a
 * UrlConnectionResponse for the caller to read.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpFetcher implements Fetcher {
    @Override
    public HttpResponse fetchSync(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new UrlConnectionResponse(httpURLConnection);
    }
}
