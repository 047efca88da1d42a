package com.example.basemodule.base.apis;

/**
 * How an api call uses the local Realm cache: BOTH emits the cached rows first and stores the
 * server's rows; ONLY_SERVER neither reads nor writes the cache.
 */
public enum ApiStrategy {
    BOTH, ONLY_SERVER
}
