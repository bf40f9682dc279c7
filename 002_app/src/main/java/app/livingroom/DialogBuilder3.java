package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

/**
 * What a call-to-action dialog shows: its message, and what a tap on its confirm button does.
 */
public final class DialogBuilder3 {
    public Context context;
    public String message;
    public DialogInterface.OnClickListener callback;
}
