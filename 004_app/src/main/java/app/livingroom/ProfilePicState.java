package app.livingroom;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * How an event's status button looks and acts: its icon, the text read out for it and what a
 * click does, with the label and background the status picks and whether the viewer has answered.
 */
public final class ProfilePicState {
    public final Drawable drawable;
    public final CharSequence contentDescription;
    public final View.OnClickListener onClickListener;
    public final int labelResId;
    public final int backgroundResId;
    public final boolean selected;

    public ProfilePicState(Drawable drawable, CharSequence contentDescription, View.OnClickListener onClickListener, int labelResId, int backgroundResId, boolean selected) {
        this.drawable = drawable;
        this.contentDescription = contentDescription;
        this.onClickListener = onClickListener;
        this.labelResId = labelResId;
        this.backgroundResId = backgroundResId;
        this.selected = selected;
    }
}
