/*
 * Fetches a URL with a blocking GET and hands back the reply body as text. When anything fails, it
 * logs the exception and returns null.
 */
package cylalor.idelivery.services;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class httpHandler {
	// Returns the body of the server's answer to url, or null when the request fails or the
	// server answers with an error. method 1 is GET, the only one the app makes.
	public String makeHttpCall(String url, int method) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("GET");

			// getInputStream throws for an error status, so that reads as a failure too.
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					connection.getInputStream(), "UTF-8"));
			StringBuilder response = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				// readLine drops line endings, so each line gets a newline back and the result
				// always ends in one; a one-line body {} is returned as {} followed by a newline.
				response.append(line).append('\n');
			}
			reader.close();
			return response.toString();
		} catch (IOException e) {
			Log.e("httpHandler", "Request failed: " + e);
			return null;
		} finally {
			// connection is still null when the URL is malformed or openConnection throws; both
			// are IOExceptions caught above.
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
