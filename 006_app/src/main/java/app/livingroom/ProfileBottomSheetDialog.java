package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/** A sheet of a profile's actions that rises from the bottom of the screen, as wide as it. */
public final class ProfileBottomSheetDialog extends Dialog {
    public ProfileBottomSheetDialog(Context context) {
        super(context);
    }

    /** Shows the sheet; animated, it slides up from the bottom edge. */
    public final void present(boolean animated) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            if (animated) {
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
            }
        }
        show();
    }
}
