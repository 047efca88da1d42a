// Stand-in for PRDownloader (not served by Maven Central): a plain HttpURLConnection download.
package com.downloader;

public class PRDownloaderConfig {
    private final int readTimeout;
    private final int connectTimeout;

    private PRDownloaderConfig(Builder b) {
        readTimeout = b.readTimeout;
        connectTimeout = b.connectTimeout;
    }

    public int getReadTimeout() { return readTimeout; }
    public int getConnectTimeout() { return connectTimeout; }

    public static Builder newBuilder() { return new Builder(); }

    /**
     * Only timeouts can be set here, while PRDownloader's builder also offers setDatabaseEnabled
     * and more.
     */
    public static class Builder {
        private int readTimeout = 20_000;
        private int connectTimeout = 20_000;

        public Builder setReadTimeout(int millis) { readTimeout = millis; return this; }
        public Builder setConnectTimeout(int millis) { connectTimeout = millis; return this; }
        public PRDownloaderConfig build() { return new PRDownloaderConfig(this); }
    }
}
