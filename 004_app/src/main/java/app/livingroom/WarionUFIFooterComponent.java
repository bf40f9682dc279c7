/*
 * Thin subclass that passes its eight constructor arguments to ReactionsDockSupport unchanged.
 * Through the base class's instanceof branches, a changed UFI mode posts an async state update,
 * and resetUfiState posts a synchronous reset to SHOWING_NORMAL_UFI.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class WarionUFIFooterComponent extends ReactionsDockSupport {
    public WarionUFIFooterComponent(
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
