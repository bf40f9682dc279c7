package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

/** The alert dialog builder under the name some screens give it. */
public class AlertDialogBuilder2 extends AlertDialogBuilder {
    public AlertDialogBuilder2(Context context) {
        super(context);
    }

    public AlertDialogBuilder2(Context context, int theme) {
        super(context, theme);
    }

    public AlertDialogBuilder setTitleRes(int titleRes) {
        return setTitle(titleRes);
    }

    public AlertDialogBuilder setMessageRes(int messageRes) {
        return setMessage(messageRes);
    }

    public AlertDialogBuilder setPositiveButtonRes(int textRes, DialogInterface.OnClickListener listener) {
        return setPositiveButton(textRes, listener);
    }

    /** The theme the built dialog takes instead of the one given at construction. */
    public AlertDialogBuilder setTheme(int theme) {
        this.theme = theme;
        return this;
    }

    public BaseDialog build() {
        return create();
    }
}
