/*
 * Thin subclass that hands all eight constructor arguments to ReactionsDockSupport unchanged. The
 * base class's final fallback branches give it the fullest behaviour: a UFI mode change posts an
 * async state update and, when the dock opens or closes, dispatches an ExpansionState to the
 * stored event handler.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

public final class CommentActionsWithReactionsComponent2 extends ReactionsDockSupport {
    public CommentActionsWithReactionsComponent2(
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
