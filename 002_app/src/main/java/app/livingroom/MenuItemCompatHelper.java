package app.livingroom;

import android.os.Build;
import android.view.MenuItem;

/**
 * Menu item calls that older platforms lack; there they do nothing.
 */
public final class MenuItemCompatHelper {

    private MenuItemCompatHelper() {
    }

    public static void setContentDescription(MenuItem item, CharSequence contentDescription) {
        // MenuItem.setContentDescription exists from API 26 (O).
        if (Build.VERSION.SDK_INT >= 26) {
            item.setContentDescription(contentDescription);
        }
    }
}
