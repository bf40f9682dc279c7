package app.livingroom;

import android.content.Context;
import android.widget.Toast;

/** The short notices a profile row shows when its action cannot run. */
public final class FriendRowController {
    private FriendRowController() {
    }

    /** The profile is being viewed as someone else, so its rows take no actions. */
    public static void showViewAsNotice(Context context) {
        Toast.makeText(context, R.string.friend_row_view_as_notice, Toast.LENGTH_SHORT).show();
    }

    /** The row's item is not available. */
    public static void showError(Context context) {
        Toast.makeText(context, R.string.friend_row_unavailable, Toast.LENGTH_SHORT).show();
    }
}
