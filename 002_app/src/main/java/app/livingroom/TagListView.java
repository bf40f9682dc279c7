/*
 * Lists the tagged profiles as one TextView each, stacked vertically, and keeps the list it was
 * last given.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ipc.model.FacebookProfile;

import java.util.List;

/** The people tagged in a live video, listed on its end screen. */
public class TagListView extends LinearLayout {
    public String videoId;
    public List profiles;

    public TagListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setProfileList(List profiles) {
        this.profiles = profiles;
        // Removing the old rows first means each call replaces the list instead of adding to it,
        // and an empty list leaves no rows. Every element must be the profile type the loop casts
        // to, or the cast throws.
        removeAllViews();
        for (Object profile : profiles) {
            TextView name = new TextView(getContext());
            name.setText(((FacebookProfile) profile).mDisplayName);
            addView(name);
        }
    }
}
