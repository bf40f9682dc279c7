/*
 * A tap on the tool reads the composer state holder back from its weak reference and asks
 * ComposerEventDispatcher to navigate to the in-capture effect screen with LOGGER. The click
 * action is built once in the constructor and handed out by getClickAction.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/**
 * Composer tool showing the precapture effects icon. A tap opens the effects screen over the
 * capture screen. The state holder is held weakly.
 */
public final class PrecaptureToolAction implements ComposerTool {
    public static final Logger3 LOGGER = Logger3.forClass(PrecaptureToolAction.class);
    public ScopeSnapshot scope;
    public final WeakReference<ComposerStateHolder> stateHolderRef;
    public final InspirationLogger2 inspirationLogger;
    private final ClickAction2 clickAction;

    public PrecaptureToolAction(InjectorContext injectorContext, ComposerStateHolder stateHolder, InspirationLogger2 inspirationLogger) {
        this.scope = new ScopeSnapshot(1, injectorContext);
        // Null is rejected here, before wrapping, so a null from stateHolderRef later can only
        // mean the holder was collected.
        Preconditions.checkNotNull(stateHolder);
        this.stateHolderRef = new WeakReference<>(stateHolder);
        this.inspirationLogger = inspirationLogger;
        this.clickAction = new InterstitialTriggerBase() {
            @Override
            public void onClick() {
                ComposerStateHolder holder = stateHolderRef.get();
                // If the holder was collected before the tap, this throws NullPointerException
                // instead of navigating.
                Preconditions.checkNotNull(holder);
                ComposerEventDispatcher.navigateToScreen((ComposerModelHolder) holder, ComposerScreen.AR_EFFECT_IN_CAPTURE, true, LOGGER, true, false);
            }
        };
    }

    @Override
    public final ClickAction2 getClickAction() {
        // Returns the same instance on every call.
        return this.clickAction;
    }
}
