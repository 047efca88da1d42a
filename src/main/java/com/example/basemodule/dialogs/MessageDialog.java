/*
 * A one-button dialog built by chaining setters that return this; show builds and displays a new
 * AlertDialog from the current values each time it is called.
 */
package com.example.basemodule.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

/**
 * A message with one button; the listener runs when that button is pressed.
 */
public class MessageDialog {
    @StringRes
    private int buttonText = android.R.string.ok;
    @StringRes
    private int message;
    /**
     * When null, the button only closes the dialog.
     */
    private DialogInterface.OnClickListener okClickListener;

    public MessageDialog setButtonText(@StringRes int buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public MessageDialog setMessage(@StringRes int message) {
        this.message = message;
        return this;
    }

    public MessageDialog setOkClickListener(DialogInterface.OnClickListener okClickListener) {
        this.okClickListener = okClickListener;
        return this;
    }

    public AlertDialog show(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setPositiveButton(buttonText, okClickListener);
        // 0 means no message was set, and the dialog then shows only its button.
        if (message != 0) {
            builder.setMessage(message);
        }
        return builder.show();
    }
}
