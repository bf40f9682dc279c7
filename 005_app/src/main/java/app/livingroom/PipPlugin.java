/*
 * Adds a borderless ImageButton at the top-end corner of the plugin. A tap calls
 * enterPictureInPicture, which unwraps the view's context down to its Activity and asks that
 * Activity to enter picture-in-picture mode. The call returns false and does nothing when no
 * Activity is found or the SDK level is below 24.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import javax.annotation.Nullable;

/**
 * A button over the video that puts the player's screen into picture-in-picture, where the
 * device supports it (API 24 and higher).
 */
public class PipPlugin extends RichVideoPlayerPlugin {
    public final ImageButton pipButton;

    public PipPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.pipButton = new ImageButton(context);
        this.pipButton.setImageResource(android.R.drawable.ic_menu_crop);
        this.pipButton.setBackground(null);
        this.pipButton.setContentDescription("Picture in picture");
        // The boolean result is ignored, so a failed attempt leaves no trace on screen.
        this.pipButton.setOnClickListener(v -> enterPictureInPicture());
        addView(this.pipButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    @Override
    public String getLogContextTag() {
        return "PipPlugin";
    }

    /** Whether the screen went into picture-in-picture. */
    public final boolean enterPictureInPicture() {
        Context context = getContext();
        // Views often hold wrappers such as ContextThemeWrapper around their Activity, so the loop
        // unwraps until it finds an Activity. An Application context also stops the loop, because
        // its base is not a wrapper, and the check below then returns false.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // enterPictureInPictureMode() exists only from API 24, so older devices return before the
        // call.
        if (!(context instanceof Activity) || Build.VERSION.SDK_INT < 24) {
            return false;
        }
        ((Activity) context).enterPictureInPictureMode();
        return true;
    }
}
