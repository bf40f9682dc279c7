/*
 * Takes the autoplay state manager out of the player's params each time they are updated and keeps
 * it in the public stateManager field. Null params set the field back to null.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Holds the autoplay state manager the params carry (the "AutoplayStateManager" extra), for the
 * player whose autoplay it decides.
 */
public final class AutoplayStatePlugin extends RichVideoPlayerPlugin {
    public static ContextScopedInjection scopeHolder;
    public PlaybackEligibilityChecker stateManager;

    public AutoplayStatePlugin(Context context) {
        this(context, null, 0);
    }

    public AutoplayStatePlugin(InjectorContext injectorContext) {
        // Gets the Context from the service locator for this injector context, then builds the
        // plugin the same way the Context-only constructor does.
        this((Context) ServiceLocator.getService(0, 41360, injectorContext));
    }

    public AutoplayStatePlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        // The field is replaced on every update, so a manager from earlier params is not kept once
        // new params arrive without one.
        this.stateManager = richVideoPlayerParams == null ? null : (PlaybackEligibilityChecker) richVideoPlayerParams.getExtra("AutoplayStateManager");
    }

    @Override
    public String getLogContextTag() {
        return "AutoplayStatePlugin";
    }
}
