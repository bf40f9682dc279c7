/*
 * Player plugin whose button toggles quiet mode for a living room video and keeps the icon, the
 * action plugin's vertical alignment and the remembered living room id in step. onParamsUpdated
 * subscribes to quiet state updates, hides the button when LiveVideoChecks says to, and keeps
 * quiet mode only when the new params name the same living room as before. onStateChanged can turn
 * quiet mode on automatically at state 2 and back off at state 1 while that change is pending.
 * onReset clears the mode and unsubscribes.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Objects;

/**
 * Toggles quiet mode for a living room video.
 */
public class QuietModeButtonPlugin extends RichVideoPlayerPlugin {
    private final QuietModeStateSubscriber eventSubscriber;
    public BasePlayerEventBus pluginEventBus;
    /**
     * Non-null only while quiet mode is on; onParamsUpdated compares it with the new params to
     * carry quiet mode over.
     */
    public String livingRoomId;
    private final View.OnClickListener clickListener;
    public final CommentBadgeView button;
    private int playerState;
    /**
     * Set by an automatic switch-on and cleared by a click while the gate is open or by a state 0
     * or 2 update; while it is set, onStateChanged may undo the switch.
     */
    public boolean quietPending;
    private RichVideoPlayerParams model;
    public boolean quietMode;
    public ScopeSnapshot injector;
    public QuietModeController quietModeController;

    public QuietModeButtonPlugin(Context context) {
        this(context, null);
    }

    public QuietModeButtonPlugin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuietModeButtonPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(2, locator);
        this.quietModeController = QuietModeController.create(locator);
        this.pluginEventBus = BasePlayerEventBus.create(locator);
        ((PluginHost) this).setContentView(2132215634);
        this.button = (CommentBadgeView) ((PluginHost) this).findPluginView(2131302750);
        this.clickListener = new QuietModeClickListener(this);
        this.eventSubscriber = new QuietModeStateSubscriber(this);
        this.button.setOnClickListener(this.clickListener);
    }

    /**
     * Acts only when the video is eligible and visible: it clears both vertical rules on the
     * action plugin, then centers the plugin vertically in quiet mode or pins it to the parent's
     * top, and calls setLayoutParams so the change takes effect.
     */
    public static void updateLayoutAlignment(QuietModeButtonPlugin plugin) {
        if (((LiveVideoChecks) ServiceLocator.getService(1, 25153, plugin.injector)).isEligible(plugin.model) && ((LiveVideoChecks) ServiceLocator.getService(1, 25153, plugin.injector)).isVisible(plugin.model)) {
            View actionPlugin = plugin.pluginContainer.findViewById(2131304957);
            if (actionPlugin != null) {
                RelativeLayout.LayoutParams actionPluginParams = (RelativeLayout.LayoutParams) actionPlugin.getLayoutParams();
                actionPluginParams.addRule(10, 0);
                actionPluginParams.addRule(15, 0);
                if (plugin.quietMode) {
                    actionPluginParams.addRule(15);
                } else {
                    actionPluginParams.addRule(10);
                }
                actionPlugin.setLayoutParams(actionPluginParams);
            }
        }
    }

    /**
     * Picks the drawable and glyph color pair from quietMode; every change to quietMode is
     * followed by a call here so the icon matches.
     */
    public static void updateButtonIcon(QuietModeButtonPlugin plugin) {
        if (plugin.quietMode) {
            plugin.button.setImageDrawable(ColorResolver.getDrawable(plugin.getContext(), 2131232187));
            plugin.button.setGlyphColor(ColorResolver.getColor(plugin.getContext(), 2131100017));
            return;
        }
        plugin.button.setImageDrawable(ColorResolver.getDrawable(plugin.getContext(), 2131232189));
        plugin.button.setGlyphColor(ColorResolver.getColor(plugin.getContext(), 2131099689));
    }

    /**
     * Ties livingRoomId to quietMode: turning on reads the id from the bound params, and turning
     * off clears it.
     */
    public static void setQuietMode(QuietModeButtonPlugin plugin, boolean quietMode) {
        plugin.quietMode = quietMode;
        plugin.livingRoomId = quietMode ? plugin.getLivingRoomId() : null;
    }

    private String getLivingRoomId() {
        // Returns null when no params are bound or they carry no LivingRoomKey extra.
        String liveId = null;
        if (this.model != null) {
            GSTModelShape1S0000000 liveModel = (GSTModelShape1S0000000) this.model.getExtra("LivingRoomKey");
            if (liveModel != null) {
                liveId = liveModel.A8i(231);
            }
        }
        return liveId;
    }

    @Override
    public final void onReset() {
        ((VideoPlayerEventBus) this.pluginEventBus).unsubscribe(this.eventSubscriber);
        this.quietMode = false;
        // Runs before model is cleared, because updateLayoutAlignment checks eligibility against
        // the still-bound params.
        updateLayoutAlignment(this);
        this.model = null;
        updateButtonIcon(this);
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams params, boolean wasUpdated) {
        this.model = params;
        ((VideoPlayerEventBus) this.pluginEventBus).subscribe(this.eventSubscriber);
        LiveVideoChecks liveVideoChecks = (LiveVideoChecks) ServiceLocator.getService(1, 25153, this.injector);
        LiveVideoOptions opts = new LiveVideoOptions();
        opts.setConfigKey(284580239577358L);
        opts.secondaryFlagId = 284580239642895L;
        // When hidden, the method returns early and leaves quietMode, livingRoomId and the icon as
        // they were.
        if (LiveVideoChecks.shouldHide(liveVideoChecks, params, opts)) {
            this.button.setVisibility(View.GONE);
            return;
        }
        this.button.setVisibility(View.VISIBLE);
        // Quiet mode survives only if a remembered id exists and equals the new id; a remembered
        // "A" with new "A" keeps it, while new "B" or no remembered id turns it off and forgets
        // the id.
        boolean sameLivingRoom = false;
        if (!TextUtils.isEmpty(this.livingRoomId)) {
            sameLivingRoom = Objects.equal(getLivingRoomId(), this.livingRoomId);
        }
        this.quietMode = sameLivingRoom;
        if (!this.quietMode) {
            this.livingRoomId = null;
        }
        updateButtonIcon(this);
        this.button.setOnClickListener(this.clickListener);
    }

    public final void onStateChanged(int newState, boolean showNotice) {
        this.playerState = newState;
        // Automatic switch-on happens only when not already quiet, at state 2, and when the
        // controller allows it or, with no notice, the gate is open; it remembers the living room
        // and posts a request, plus a notice when asked.
        if (!this.quietMode && newState == 2 && (this.quietModeController.shouldQuiet(showNotice) || (!showNotice && ((QuietModeGatekeeper) ServiceLocator.getService(0, 25177, this.injector)).gatekeeper.isGateOpen(287406326553856L)))) {
            this.quietPending = true;
            this.quietMode = true;
            this.livingRoomId = getLivingRoomId();
            ((VideoPlayerEventBus) this.pluginEventBus).post(new QuietModeRequest(this.quietMode));
            if (showNotice) {
                ((VideoPlayerEventBus) this.pluginEventBus).post(new QuietModeNotice(this.quietMode));
            }
        }
        // Undoes an automatic switch: it needs the pending flag, quiet mode still on, state 1 and
        // the same allow test. The first block needs state 2, so the two blocks never both run in
        // one call.
        if (this.quietPending && this.quietMode && this.playerState == 1 && (this.quietModeController.shouldQuiet(showNotice) || (!showNotice && ((QuietModeGatekeeper) ServiceLocator.getService(0, 25177, this.injector)).gatekeeper.isGateOpen(287406326553856L)))) {
            this.quietMode = false;
            this.livingRoomId = null;
            ((VideoPlayerEventBus) this.pluginEventBus).post(new QuietModeRequest(false));
            if (showNotice) {
                ((VideoPlayerEventBus) this.pluginEventBus).post(new QuietModeNotice(this.quietMode));
            }
        }
        updateButtonIcon(this);
    }

    @Override
    public String getLogContextTag() {
        return "QuietModeButtonPlugin";
    }
}
