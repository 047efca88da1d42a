// Stand-in for PRDownloader (not served by Maven Central): a plain HttpURLConnection download.
package com.downloader;

/** Why a download failed: a non-2xx answer (server error) or an I/O failure (connection error). */
public class Error {
    private final int responseCode;
    private final Exception exception;

    public Error(int responseCode, Exception exception) {
        this.responseCode = responseCode;
        this.exception = exception;
    }

    public boolean isServerError() { return exception == null; }
    public boolean isConnectionError() { return exception != null; }
    public int getResponseCode() { return responseCode; }
    public Exception getConnectionException() { return exception; }

    @Override
    public String toString() {
        return exception != null ? "connection error: " + exception : "server error: HTTP " + responseCode;
    }
}
