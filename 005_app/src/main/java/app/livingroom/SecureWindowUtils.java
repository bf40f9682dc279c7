/*
 * Tries to mark the window of the activity behind a context as secure, and records why it could
 * not. secureWindow walks the ContextWrapper chain to find an Activity. If that activity has a
 * window it posts SecureWindowRunnable and returns true; otherwise it appends a SecureWindowStatus
 * to the list and returns false. joinShortNames turns the collected statuses into one string.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;

import java.util.ArrayList;
import java.util.Iterator;

public final class SecureWindowUtils {
    public static boolean secureWindow(Context context, ArrayList arrayList) {
        Activity activity;
        Window window;
        // A null list is replaced by a local one, so the status from that call is not seen by the
        // caller.
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        // Walks base contexts until it reaches an Activity, a context that is not a wrapper, or
        // null. Activity is itself a ContextWrapper, so both checks are needed. For example, a
        // ContextThemeWrapper around an Activity resolves after one step.
        while (true) {
            if (context != null) {
                if (!(context instanceof ContextWrapper)) {
                    activity = null;
                    break;
                } else if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                } else {
                    context = ((ContextWrapper) context).getBaseContext();
                }
            } else {
                activity = null;
                break;
            }
        }
        if (activity != null) {
            window = activity.getWindow();
            if (window != null) {
                activity.runOnUiThread(new SecureWindowRunnable(window));
                // True means the flag change was handed to runOnUiThread. It runs at once when the
                // caller is on the UI thread and is queued otherwise.
                return true;
            }
            arrayList.add(SecureWindowStatus.WINDOW_NULL);
            return false;
        }
        arrayList.add(SecureWindowStatus.ACTIVITY_NULL);
        return false;
    }

    /**
     * Returns "" for a null list. For [ACTIVITY_NULL, WINDOW_NULL] it returns
     * "activity_null,window_null", with a comma only between entries.
     */
    public static String joinShortNames(ArrayList arrayList) {
        if (arrayList == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            SecureWindowStatus secureWindowStatus = (SecureWindowStatus) it2.next();
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(secureWindowStatus.shortName);
        }
        return sb.toString();
    }
}
