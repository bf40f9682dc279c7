package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * A switch whose thumb and track drawables are kept at hand for tinting. Where the style gives
 * none, the thumb is a plain circle and the track a plain rounded bar.
 */
public class TintableSwitch extends Switch {
    public final Drawable thumbDrawable;
    public final Drawable trackDrawable;

    public TintableSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        if (getThumbDrawable() == null) {
            GradientDrawable thumb = new GradientDrawable();
            thumb.setShape(GradientDrawable.OVAL);
            thumb.setColor(0xFFFFFFFF);
            thumb.setSize(Math.round(20 * density), Math.round(20 * density));
            setThumbDrawable(thumb);
        }
        if (getTrackDrawable() == null) {
            GradientDrawable track = new GradientDrawable();
            track.setCornerRadius(10 * density);
            track.setColor(0xFFBEC3C9);
            track.setSize(Math.round(36 * density), Math.round(20 * density));
            setTrackDrawable(track);
        }
        this.thumbDrawable = getThumbDrawable();
        this.trackDrawable = getTrackDrawable();
    }
}
