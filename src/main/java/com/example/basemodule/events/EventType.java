/*
 * The kinds of change a MessageEvent reports, each naming what to reload.
 */
package com.example.basemodule.events;

public enum EventType {
    RELOAD_DOWNLOADED, RELOAD_FAVORITE, RELOAD_FAVORITE_SELECTION, RELOAD_RATING, RELOAD_VIEW_COUNT
}
