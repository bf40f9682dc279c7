package app.livingroom;

import android.view.View;

/** The view the composer's views are added to and removed from. */
public interface ComposerViewHost {
    void addView(View view);

    void removeView(View view);
}
