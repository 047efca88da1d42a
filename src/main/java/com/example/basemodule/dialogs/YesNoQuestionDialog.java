/*
 * A question dialog configured through chained setters; show builds a new AlertDialog on every
 * call.
 */
package com.example.basemodule.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.example.basemodule.R;

/**
 * A question with Yes and No; only Yes runs the listener, No just closes.
 */
public class YesNoQuestionDialog {
    private String message;
    private DialogInterface.OnClickListener yesClickListener;

    public YesNoQuestionDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public YesNoQuestionDialog setYesClickListener(DialogInterface.OnClickListener yesClickListener) {
        this.yesClickListener = yesClickListener;
        return this;
    }

    /**
     * No gets a null listener, so pressing it only closes; a null yesClickListener makes Yes close
     * without any action.
     */
    public AlertDialog show(Context context) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.text_yes, yesClickListener)
                .setNegativeButton(R.string.text_no, null)
                .show();
    }
}
