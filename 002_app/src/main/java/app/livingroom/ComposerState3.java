package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.litho.StateContainer;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicBoolean;

/** The composer root's state: the text field's background, the selector's options, and whether the text field still asks for focus. */
public final class ComposerState3 extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable roundedCornerBackground;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ImmutableList rowSelectorOptions;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicBoolean requestTextInputFocus;

    /** The root changes its state only through initState and transferState, so no update applies. */
    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
