/*
 * Shared base for the reaction dock of several UFI components. It forwards a picked reaction to
 * the listener together with a perf-logging callback, and it tracks the UFI mode as the dock
 * opens, switches between selection and cancel, and closes. The component context is weakly held,
 * and bind can replace it along with the mode, listener and handler; after construction these
 * fields are accessed under the instance lock. updateUfiState and resetUfiState apply mode changes
 * per concrete subclass through instanceof branches, mostly by posting Litho state updates to the
 * bound context.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLComment;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer.StateUpdate;

public abstract class ReactionsDockSupport implements DockSupport {
    private final ReactionsFooterInteractionLogger interactionLogger;
    /**
     * Reactions loaded for the feedback's comment id at construction; null when the feedback can't
     * be resolved, and getSupportedReactions then returns null.
     */
    private final ImmutableList supportedReactions;
    private final FeedbackLoggerProvider perfLogger;
    public final DrawableLoader dataLoader;
    /**
     * Weak reference, so this object doesn't keep the context reachable; once it is collected,
     * getComponent returns null and mode updates and resets are skipped.
     */
    private WeakReference componentRef;
    private ReactionMutateListener listener;
    /**
     * Last mode recorded by this object; updateUfiState compares against it to skip unchanged
     * modes.
     */
    private UfiMode ufiState;
    /**
     * Receives ExpansionState events in the CommentActionsWithReactionsComponent2 branches.
     */
    public EventHandler stateUpdater;

    public ReactionsDockSupport(
            ComponentContext c,
            DrawableLoader dataLoader,
            ReactionMutateListener listener,
            ReactionsFooterInteractionLogger interactionLogger,
            Object feedback,
            UfiMode initialUfiMode,
            EventHandler stateUpdater,
            FeedbackLoggerProvider feedbackLoggerProvider) {
        this.componentRef = new WeakReference(c);
        this.dataLoader = dataLoader;
        this.listener = listener;
        this.interactionLogger = interactionLogger;
        this.supportedReactions = GraphQLComment.getFeedbackOf((ModelKey) feedback) != null
                ? this.dataLoader.loadReactions(GraphQLComment.getFeedbackOf((ModelKey) feedback).getCommentId()) : null;
        this.ufiState = initialUfiMode;
        this.stateUpdater = stateUpdater;
        this.perfLogger = feedbackLoggerProvider;
    }

    private synchronized UfiMode getUfiState() {
        return this.ufiState;
    }

    private synchronized ComponentContext getComponent() {
        return (ComponentContext) this.componentRef.get();
    }

    private synchronized void setUfiState(UfiMode mode) {
        this.ufiState = mode;
    }

    /**
     * Replaces the bound context, mode, listener and handler in one synchronized step.
     */
    public final synchronized void bind(ComponentContext context, UfiMode initialMode,
            ReactionMutateListener listener, EventHandler updateEventHandler) {
        this.componentRef = new WeakReference(context);
        this.ufiState = initialMode;
        this.listener = listener;
        this.stateUpdater = updateEventHandler;
    }

    public final void onReactionSelected(View anchorView, FeedbackReaction reaction) {
        // A perf callback is started for every selection, and each path below either cancels it,
        // passes it to the listener, or fails it.
        CommentReactionCallback callback = FeedbackLoggerProvider.start(this.perfLogger, 8519693,
                "ComponentsReactionsDockSupport.onReactionSelected");

        // The placeholder reaction cancels the logged operation and changes nothing else.
        if (reaction == FeedbackReaction.NONE_PLACEHOLDER) {
            callback.operation.cancel();
            return;
        }

        // The listener is read under the lock because bind can replace it; the callback is passed
        // to the listener along with the reaction.
        synchronized (this) {
            if (this.listener != null) {
                this.listener.mutateReaction(anchorView, reaction, null, callback);
                return;
            }
        }
        // Without a listener the callback is failed with a NULL_LISTENER reason.
        CommentReactionCallback.fail(callback, "NULL_LISTENER",
                "ComponentsReactionsDockSupport.onReactionSelected", null);
    }

    @Override
    public final synchronized void setCancelMode(boolean isCanceling) {
        // Acts only while the recorded mode shows the dock open; true picks cancel mode and false
        // picks selection mode.
        if (this.getUfiState() != UfiMode.SHOWING_NORMAL_UFI) {
            this.updateUfiState(isCanceling
                    ? UfiMode.DOCK_OPEN_CANCEL_MODE
                    : UfiMode.DOCK_OPEN_SELECTION_MODE);
        }
    }

    @Override
    public final void setSelectionMode(boolean isSelecting) {
        // true opens the dock in selection mode, and false returns to the normal UFI.
        this.updateUfiState(isSelecting
                ? UfiMode.DOCK_OPEN_SELECTION_MODE
                : UfiMode.SHOWING_NORMAL_UFI);
    }

    @Override
    public final Integer getDockTheme() {
        return 0;
    }

    @Override
    public final ReactionsFooterInteractionLogger getInteractionLogger() {
        return this.interactionLogger;
    }

    @Override
    public final ImmutableList getSupportedReactions() {
        return this.supportedReactions;
    }

    // None of the subclasses reacts to a reaction update.
    public final void onReactionUpdated(FeedbackReaction reaction) {
        if (this instanceof WarionUFIFooterComponent) {
        } else if (this instanceof VoyagerSocialContextComponent) {
        } else if (this instanceof CompassUFIImplComponent) {
        } else if (this instanceof InlineCommentComponent) {
        } else {
            boolean isDockUfi = this instanceof DockUfiComponent;
        }
    }

    // Behaviour depends on the concrete subclass.
    public final void updateUfiState(UfiMode newState) {
        // For these four subclasses: if the context is still reachable and the mode differs, the
        // mode is recorded, and an async type-0 state update carrying it is posted when the
        // context has a component scope. The mode is recorded even when no update can be posted.
        if (this instanceof WarionUFIFooterComponent) {
            ReactionsDockSupport self = (WarionUFIFooterComponent) this;
            ComponentContext c = self.getComponent();
            if (c != null && self.getUfiState() != newState) {
                self.setUfiState(newState);
                if (c.componentScope != null) {
                    c.updateStateAsync(new StateUpdate(0, newState),
                            "updateState:WarionUFIFooterComponent.onUpdateUfiState");
                    return;
                }
            }
        } else if (this instanceof VoyagerSocialContextComponent) {
            ReactionsDockSupport self = (VoyagerSocialContextComponent) this;
            ComponentContext c = self.getComponent();
            if (c != null && self.getUfiState() != newState) {
                self.setUfiState(newState);
                if (c.componentScope != null) {
                    c.updateStateAsync(new StateUpdate(0, newState),
                            "updateState:VoyagerSocialContextComponent.onUpdateUfiState");
                    return;
                }
            }
        } else if (this instanceof CompassUFIImplComponent) {
            ReactionsDockSupport self = (CompassUFIImplComponent) this;
            ComponentContext c = self.getComponent();
            if (c != null && self.getUfiState() != newState) {
                self.setUfiState(newState);
                if (c.componentScope != null) {
                    c.updateStateAsync(new StateUpdate(0, newState),
                            "updateState:CompassUFIImplComponent.onUpdateUfiState");
                    return;
                }
            }
        } else if (this instanceof InlineCommentComponent) {
            ReactionsDockSupport self = (InlineCommentComponent) this;
            ComponentContext c = self.getComponent();
            if (c != null && self.getUfiState() != newState) {
                self.setUfiState(newState);
                if (c.componentScope != null) {
                    c.updateStateAsync(new StateUpdate(0, newState),
                            "updateState:InlineCommentComponent.updateUfiState");
                    return;
                }
            }
        } else if (this instanceof DockUfiComponent) {
            // DockUfiComponent only records the mode and posts no state update.
            ReactionsDockSupport self = (DockUfiComponent) this;
            if (self.getComponent() != null && self.getUfiState() != newState) {
                self.setUfiState(newState);
            }
        } else {
            // The remaining case posts the same update, then sends an ExpansionState event when
            // the dock opens or closes.
            ReactionsDockSupport self = (CommentActionsWithReactionsComponent2) this;
            synchronized (self) {
                ComponentContext c = self.getComponent();
                if (c != null && self.getUfiState() != newState) {
                    UfiMode oldState = self.getUfiState();
                    self.setUfiState(newState);

                    if (c.componentScope != null) {
                        c.updateStateAsync(new StateUpdate(0, newState),
                                "updateState:CommentActionsWithReactionsComponent.onUpdateUfiState");
                    }

                    // Example: SHOWING_NORMAL_UFI to DOCK_OPEN_CANCEL_MODE enters and dispatches
                    // expanded=true; DOCK_OPEN_SELECTION_MODE to SHOWING_NORMAL_UFI exits and
                    // dispatches expanded=false; switching between the two open modes dispatches
                    // nothing.
                    boolean animNeeded;
                    boolean enterSelection = oldState == UfiMode.SHOWING_NORMAL_UFI
                            && (newState == UfiMode.DOCK_OPEN_CANCEL_MODE
                                    || newState == UfiMode.DOCK_OPEN_SELECTION_MODE);

                    boolean exitSelection = (oldState == UfiMode.DOCK_OPEN_CANCEL_MODE
                            || oldState == UfiMode.DOCK_OPEN_SELECTION_MODE)
                            && newState == UfiMode.SHOWING_NORMAL_UFI;

                    animNeeded = enterSelection || exitSelection;

                    if (animNeeded) {
                        EventHandler handler;
                        synchronized (self) {
                            // The handler is read under the lock because bind can replace it.
                            handler = self.stateUpdater;
                        }
                        boolean expanded = newState != UfiMode.SHOWING_NORMAL_UFI;
                        ExpansionState expansion = new ExpansionState();
                        expansion.expanded = expanded;
                        // Dispatches directly through the handler owner's event dispatcher, on the
                        // calling thread.
                        handler.owner.getEventDispatcher().dispatchOnEvent(handler, expansion);
                    }

                    return;
                }
            }
        }
    }

    // Behaviour depends on the concrete subclass.
    public final void resetUfiState() {
        // For these four subclasses: posts a synchronous reset to SHOWING_NORMAL_UFI when the
        // context is reachable and has a component scope. The recorded mode field is not changed
        // here.
        if (this instanceof WarionUFIFooterComponent) {
            ReactionsDockSupport self = (WarionUFIFooterComponent) this;
            ComponentContext c = self.getComponent();
            if (c != null && c.componentScope != null) {
                c.updateStateSync(new StateUpdate(-2147483647, UfiMode.SHOWING_NORMAL_UFI));
            }
        } else if (this instanceof VoyagerSocialContextComponent) {
            ReactionsDockSupport self = (VoyagerSocialContextComponent) this;
            ComponentContext c = self.getComponent();
            if (c != null && c.componentScope != null) {
                c.updateStateSync(new StateUpdate(-2147483647, UfiMode.SHOWING_NORMAL_UFI));
            }
        } else if (this instanceof CompassUFIImplComponent) {
            ReactionsDockSupport self = (CompassUFIImplComponent) this;
            ComponentContext c = self.getComponent();
            if (c != null && c.componentScope != null) {
                c.updateStateSync(new StateUpdate(-2147483647, UfiMode.SHOWING_NORMAL_UFI));
            }
        } else if (this instanceof InlineCommentComponent) {
            ReactionsDockSupport self = (InlineCommentComponent) this;
            ComponentContext c = self.getComponent();
            if (c != null && c.componentScope != null) {
                // InlineCommentComponent uses a different reset update type from the three
                // branches above.
                c.updateStateSync(new StateUpdate(Integer.MIN_VALUE, UfiMode.SHOWING_NORMAL_UFI));
            }
        } else if (this instanceof DockUfiComponent) {
            // no-op
        } else {
            // The remaining case resets the same way, and may also send a collapse event to the
            // stored handler.
            ReactionsDockSupport self = (CommentActionsWithReactionsComponent2) this;
            ComponentContext c = self.getComponent();
            if (c != null) {
                if (c.componentScope != null) {
                    c.updateStateSync(new StateUpdate(Integer.MIN_VALUE, UfiMode.SHOWING_NORMAL_UFI));
                }
                // This reads the recorded mode, which the method leaves unchanged, so a dock still
                // recorded as open triggers an expanded=false event.
                if (self.getUfiState() != UfiMode.SHOWING_NORMAL_UFI) {
                    EventHandler handler;
                    synchronized (self) {
                        handler = self.stateUpdater;
                    }
                    ExpansionState expansion = new ExpansionState();
                    expansion.expanded = false;
                    handler.owner.getEventDispatcher().dispatchOnEvent(handler, expansion);
                }
            }
        }
    }
}
