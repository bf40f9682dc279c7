package app.livingroom;

import android.os.Build;
import android.view.View;

/** Sets a view's layout direction where the API has it (17 on); 0 is left to right. */
public final class ViewLayoutCompat {
    private ViewLayoutCompat() {
    }

    public static void setLayoutDirection(View view, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 17) {
            view.setLayoutDirection(layoutDirection);
        }
    }
}
