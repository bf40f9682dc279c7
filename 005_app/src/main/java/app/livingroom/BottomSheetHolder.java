package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.litho.Component;
import com.facebook.litho.LithoView;

/**
 * The bottom sheet a video's polls open in: one poll at a time, shown in a dialog along the bottom
 * of the screen until it is dismissed.
 */
public final class BottomSheetHolder {
    private Dialog sheet;

    public void show(Context context, Component content) {
        dismiss();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LithoView.A03(context, content));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(true);
        this.sheet = dialog;
        dialog.show();
    }

    public boolean isShowing() {
        return this.sheet != null && this.sheet.isShowing();
    }

    public void dismiss() {
        if (this.sheet != null) {
            this.sheet.dismiss();
            this.sheet = null;
        }
    }
}
