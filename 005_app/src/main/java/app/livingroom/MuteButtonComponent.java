/*
 * A Litho mount component whose mounted content is a DrawableImageView. A0k creates the view, A0x
 * binds the sound icon and the click listener to it, and A0z clears the listener again on unmount.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.litho.ComponentContext;

/** The sound button over a living-room player: the sound icon, which calls clickListener when tapped. */
public final class MuteButtonComponent extends BaseComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public View.OnClickListener clickListener;

    public MuteButtonComponent() {
        super("MuteButtonComponent");
    }

    @Override
    public final Object A0k(Context context) {
        return new DrawableImageView(context);
    }

    @Override
    public final void A0x(ComponentContext c, Object view) {
        DrawableImageView icon = (DrawableImageView) view;
        SoundIconBinder.bind(true, false, icon, null);
        icon.setOnClickListener(this.clickListener);
    }

    /**
     * Dropping the listener keeps a recycled view from calling back into this component.
     */
    @Override
    public final void A0z(ComponentContext c, Object view) {
        ((View) view).setOnClickListener(null);
    }
}
