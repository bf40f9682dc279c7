/*
 * Thin subclass that passes its eight constructor arguments to ReactionsDockSupport unchanged. The
 * base class treats it differently from the others: updateUfiState only records the new mode
 * without posting a state update, and resetUfiState does nothing.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class DockUfiComponent extends ReactionsDockSupport {
    public DockUfiComponent(
            ComponentContext c,
            DrawableLoader dataLoader,
            ReactionMutateListener listener,
            ReactionsFooterInteractionLogger interactionLogger,
            Object feedback,
            UfiMode initialUfiMode,
            EventHandler updateUfiEventHandler,
            FeedbackLoggerProvider feedbackLoggerProvider) {
        super(c, dataLoader, listener, interactionLogger, feedback, initialUfiMode,
                updateUfiEventHandler, feedbackLoggerProvider);
    }
}
