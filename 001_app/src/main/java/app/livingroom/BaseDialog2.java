package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** The app's plain dialog: subclasses set their window up in onCreate(). */
public class BaseDialog2 extends Dialog {
    private AnchorPosition anchor;

    public BaseDialog2(Context context) {
        super(context);
    }

    public BaseDialog2(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate();
    }

    /** Shows the dialog as a sheet at the bottom, as high as the anchor rests its content. */
    public void setAnimation(AnchorPosition anchor) {
        this.anchor = anchor;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        View content = findViewById(android.R.id.content);
        if (this.anchor != null && window != null && content != null) {
            window.setGravity(Gravity.BOTTOM);
            int maxHeight = getContext().getResources().getDisplayMetrics().heightPixels;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, this.anchor.calculateHeight(content, maxHeight));
        }
    }

    /** Runs when the dialog is first shown, before its content is laid out. */
    public void onCreate() {
    }

    public void setDimAmount(float amount) {
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(amount);
        }
    }

    /** A full-screen dialog's window fills the screen; otherwise it wraps its content. */
    public void setFullscreenMode(boolean fullscreen) {
        Window window = getWindow();
        if (window != null) {
            int size = fullscreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(size, size);
        }
    }

    /** Whether back and a touch outside dismiss the dialog. */
    public void setDismissable(boolean dismissable) {
        setCancelable(dismissable);
        setCanceledOnTouchOutside(dismissable);
    }
}
