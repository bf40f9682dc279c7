package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Cast button over a spherical photo. No VR headset can be reached from here, so a tap shows the
 * hint that none is connected, and the hint hides itself again after a few seconds.
 */
public class PhotoVrCastPlugin extends FrameLayout {
    public static final long HINT_DURATION_MS = 3000;
    public final ImageButton castButton;
    public final TextView castHint;
    private final PhotoVrCastHideTask hideTask = new PhotoVrCastHideTask(this);

    public PhotoVrCastPlugin(Context context) {
        super(context);
        castButton = new ImageButton(context);
        castButton.setImageResource(android.R.drawable.ic_menu_view);
        castButton.setContentDescription(context.getString(R.string.photo_vr_cast));
        castButton.setOnClickListener(new PhotoVrCastClickListener(this));
        addView(castButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        castHint = new TextView(context);
        castHint.setText(R.string.photo_vr_cast_no_headset);
        castHint.setVisibility(GONE);
        addView(castHint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public static void onCastClicked(PhotoVrCastPlugin plugin) {
        plugin.removeCallbacks(plugin.hideTask);
        plugin.castHint.setVisibility(VISIBLE);
        plugin.postDelayed(plugin.hideTask, HINT_DURATION_MS);
    }
}
