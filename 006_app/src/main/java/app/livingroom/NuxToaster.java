package app.livingroom;

import android.content.Context;
import android.widget.Toast;

/** Short notes of the new-user flow, shown as toasts. */
public final class NuxToaster {
    private NuxToaster() {
    }

    public static void showToast(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }
}
