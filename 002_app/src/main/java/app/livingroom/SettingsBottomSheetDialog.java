package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * A settings sheet that rises from the bottom of the screen, showing its content at the peek
 * height it is given (all of its own height when none is).
 */
public final class SettingsBottomSheetDialog extends Dialog {
    public PeekHeight peekHeight;

    public SettingsBottomSheetDialog(Context context) {
        super(context);
    }

    public void setPeekHeight(PeekHeight peekHeight) {
        this.peekHeight = peekHeight;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (this.peekHeight != null) {
            height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * this.peekHeight.fraction);
        }
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
    }
}
