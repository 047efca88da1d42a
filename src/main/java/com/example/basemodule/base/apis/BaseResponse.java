package com.example.basemodule.base.apis;

import java.util.List;

/**
 * Decrypted body of the wallpaper API: {"success":true,"data":[...]}.
 */
public class BaseResponse<T> {
    private boolean success;
    private List<T> data;

    public boolean isSuccess() {
        return success;
    }

    public List<T> getData() {
        return data;
    }
}
