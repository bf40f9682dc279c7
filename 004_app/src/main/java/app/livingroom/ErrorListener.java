package app.livingroom;

import android.content.Context;
import android.widget.Toast;

import com.facebook.groups.fb4a.create.PagesGroupsCreateFragment;

/** Shows the group creation form's errors, such as a photo that could not be read, as a toast. */
public final class ErrorListener {
    public final PagesGroupsCreateFragment fragment;

    public ErrorListener(PagesGroupsCreateFragment fragment) {
        this.fragment = fragment;
    }

    public void onError(CharSequence message) {
        Context context = this.fragment.getContext();
        if (context != null && message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
