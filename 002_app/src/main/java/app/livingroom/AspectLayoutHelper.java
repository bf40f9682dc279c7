/*
 * Positions the action plugin inside the player's plugin container by adding RelativeLayout rules,
 * based on screen orientation, the video's aspect ratio and gatekeeper and alignment flags looked
 * up through the injector snapshot on each applyLayout call. When either alignment flag is on, the
 * plugin is placed below an anchor chosen from the stacked state and pinned to one parent edge.
 * Otherwise its rules change only when the stacked state differs from wasStacked, which is
 * remembered between calls.
 */
package app.livingroom;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Adjusts where the action button layout is matched to the video shape.
 */
public final class AspectLayoutHelper {
    private ScopeSnapshot injector;
    /**
     * Last stacked state applied in the default branch; it starts false, so a first non-stacked
     * call there changes nothing.
     */
    private boolean wasStacked;

    private AspectLayoutHelper(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
    }

    public static final AspectLayoutHelper create(InjectorContext injectorContext) {
        return new AspectLayoutHelper(injectorContext);
    }

    public final void applyLayout(ViewGroup pluginContainer, View actionPlugin, RichVideoPlayerParams params) {
        if (pluginContainer == null || actionPlugin == null || params == null) {
            return;
        }
        int mLlayoutConfiguration = pluginContainer.getContext().getResources().getConfiguration().orientation;
        RelativeLayout.LayoutParams actionPluginParams = (RelativeLayout.LayoutParams) actionPlugin.getLayoutParams();
        // Stacked only in portrait (orientation 2 is landscape), without landscape params, and
        // with a ratio of at least 1; for example, 1.78 in portrait gives true and 0.56 gives
        // false.
        boolean isStacked = (mLlayoutConfiguration == 2 || params.isLandscapeLayout()) ? false : params.aspectRatio >= 1.0d;
        boolean isSquare = params.aspectRatio == 1.0d;
        GatekeeperStore gateKeepers = (GatekeeperStore) ServiceLocator.getService(1, 41425, this.injector);
        // A ratio of exactly 1.0 drops the anchor unless the gate is open, so p3ResId becomes 0
        // and addRule clears the below rule instead of setting it.
        boolean treatIsSquareAsNotSquare = isSquare && !gateKeepers.isGateOpen(284571656130771L);
        int p3ResId = (isStacked && !treatIsSquareAsNotSquare) ? 2131304957 : 0;
        LivingRoomGatekeepers lrgk = (LivingRoomGatekeepers) ServiceLocator.getService(0, 25189, this.injector);
        boolean useLeftActionAlignment = lrgk.isLeftAlignmentEnabled();
        // On API 17 and up, the start and end rules are cleared or set next to the left and right
        // ones, so both kinds of rule agree on the edge.
        if (lrgk.isRightAlignmentEnabled() || useLeftActionAlignment) {
            actionPluginParams.addRule(3, p3ResId);
            if (useLeftActionAlignment) {
                actionPluginParams.addRule(1, 0);
                actionPluginParams.addRule(9);
                if (Build.VERSION.SDK_INT >= 17) {
                    actionPluginParams.addRule(17, 0);
                    actionPluginParams.addRule(20);
                }
            } else {
                actionPluginParams.addRule(1, 0);
                actionPluginParams.addRule(11);
                if (Build.VERSION.SDK_INT >= 17) {
                    actionPluginParams.addRule(17, 0);
                    actionPluginParams.addRule(21);
                }
            }
        } else if (isStacked != this.wasStacked) {
            this.wasStacked = isStacked;
            actionPluginParams.addRule(8, isStacked ? 2131300752 : 0);
            actionPluginParams.addRule(1, isStacked ? 0 : 2131300658);
            if (Build.VERSION.SDK_INT >= 17) {
                actionPluginParams.addRule(17, isStacked ? 0 : 2131300658);
            }
            View titlePlugin = pluginContainer.findViewById(2131298634);
            if (titlePlugin != null) {
                // The title shows only when stacked.
                titlePlugin.setVisibility(isStacked ? View.VISIBLE : View.GONE);
            }
        }
    }
}
