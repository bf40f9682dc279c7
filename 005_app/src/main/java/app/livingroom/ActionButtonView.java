package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The action button at the end of a person's row: a label, a glyph before it, or both, with its
 * own description for accessibility.
 */
public class ActionButtonView extends FbTextView implements ActionImageView {

    public ActionButtonView(Context context) {
        super(context);
    }

    /** An empty description falls back to the label. */
    public final void setText(String text, String contentDescription) {
        setText(text);
        setContentDescription(contentDescription == null || contentDescription.isEmpty() ? text : contentDescription);
    }

    @Override
    public final void setImageDrawable(Drawable drawable) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    private Spring pressSpring;

    /** Springs the button down a little while it is pressed, and back when it is let go. */
    public final void setSpring(SpringSystem springSystem) {
        pressSpring = springSystem.createSpring();
        pressSpring.setCurrentValue(1.0d);
        pressSpring.addListener(new ExternalSpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                float scale = (float) spring.getCurrentValue();
                setScaleX(scale);
                setScaleY(scale);
            }

            @Override
            public void onSpringAtRest(Spring spring) {
            }

            @Override
            public void onSpringActivate(Spring spring) {
            }

            @Override
            public void onSpringEndStateChange(Spring spring) {
            }
        });
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (pressSpring != null) {
            pressSpring.setEndValue(pressed ? 0.9d : 1.0d);
        }
    }

    public final void setDrawable(int resId) {
        setImageDrawable(getContext().getDrawable(resId));
    }
}
