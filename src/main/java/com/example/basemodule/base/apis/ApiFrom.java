package com.example.basemodule.base.apis;

/**
 * Where an emitted list comes from.
 */
public enum ApiFrom {
    LOCAL_CACHE, SERVER
}
