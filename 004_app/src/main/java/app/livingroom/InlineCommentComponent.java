/*
 * Thin subclass that passes its eight constructor arguments to ReactionsDockSupport unchanged.
 * Through the base class, a changed UFI mode posts an async state update, and resetUfiState posts
 * a synchronous reset using the Integer.MIN_VALUE update type.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class InlineCommentComponent extends ReactionsDockSupport {
    public InlineCommentComponent(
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
