/*
 * Video player plugin that shows a living room call-to-action, rendered with Litho, in the player.
 * Param updates supply the living room model, plugin id and visibility ratio and render the
 * component. Touch events that arrive through the container's live status set visibilityState, and
 * setUpsellCtaVisibility combines all of these into one VISIBLE or GONE decision.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.LithoView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class LivingRoomVideoCtaPlugin extends BasePlugin {
    public LithoView ctaView;
    public final ComponentContext componentFactory;
    private String pluginId;
    public double visibleFraction;
    private final CtaTouchListener touchListener = new CtaTouchForwarder(this);
    /**
     * Starts at 1, so the CTA stays hidden until an event with action 0 arrives.
     */
    public int visibilityState = 1;

    /**
     * The width is the screen width when the configuration orientation is 1, otherwise the screen
     * height, minus a dimension; for example, 1080 px with a 48 px dimension gives 1032.
     */
    public LivingRoomVideoCtaPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setContentView(2132279807);
        this.componentFactory = new ComponentContext(context);
        this.ctaView = (LithoView) getViewById(2131300761);
        ViewGroup.LayoutParams layoutParams = this.ctaView.getLayoutParams();
        int availableSize = getResources().getConfiguration().orientation == 1 ? getResources().getDisplayMetrics().widthPixels : getResources().getDisplayMetrics().heightPixels;
        layoutParams.width = availableSize - ((int) getResources().getDimension(2132083003));
        this.ctaView.requestLayout();
    }

    /**
     * The CTA shows only if all four conditions hold: a non-empty plugin id, a fraction that
     * EventsListFeatures does not treat as active, configuration orientation 1 and visibilityState
     * 0. Any failure sets GONE.
     */
    public static void setUpsellCtaVisibility(LivingRoomVideoCtaPlugin livingRoomVideoCtaPlugin, double d) {
        if (!StringUtil.isNullOrEmpty(livingRoomVideoCtaPlugin.pluginId) && !EventsListFeatures.isFractionActive(d) && livingRoomVideoCtaPlugin.getResources().getConfiguration().orientation == 1 && livingRoomVideoCtaPlugin.visibilityState == 0) {
            livingRoomVideoCtaPlugin.ctaView.setVisibility(View.VISIBLE);
        } else {
            livingRoomVideoCtaPlugin.ctaView.setVisibility(View.GONE);
        }
    }

    @Override
    public String getLogContextTag() {
        return "LivingRoomVideoCTAPlugin";
    }

    /**
     * Unregisters the touch listener that onParamsUpdated registered when the container provides
     * live status.
     */
    @Override
    public final void onReset() {
        super.onReset();
        if (this.pluginContainer instanceof PluginStatusSource) {
            PluginStatusSource pluginStatusSource = (PluginStatusSource) this.pluginContainer;
            ((ComposerLogSink) pluginStatusSource.getLiveStatus()).removeListener(this.touchListener);
        }
    }

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        super.onParamsUpdated(richVideoPlayerParams, z);
        if (z && (this.pluginContainer instanceof PluginStatusSource)) {
            PluginStatusSource pluginStatusSource = (PluginStatusSource) this.pluginContainer;
            ((ComposerLogSink) pluginStatusSource.getLiveStatus()).addListener(this.touchListener);
        }
        // The ratio and id are stored before the model check, so later touch-driven visibility
        // checks use them even when no model comes.
        this.visibleFraction = richVideoPlayerParams.visibilityRatio;
        this.pluginId = richVideoPlayerParams.getPluginId();
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) richVideoPlayerParams.getExtra("LivingRoomKey");
        // Without a model, the view keeps its previous component and visibility is not recomputed
        // here.
        if (model != null) {
            LithoView lithoView = this.ctaView;
            ComponentContext componentContext = this.componentFactory;
            LivingRoomComponent livingRoomComponent = new LivingRoomComponent(componentContext.A09);
            Component component = componentContext.A04;
            if (component != null) {
                ((Component) livingRoomComponent).A08 = component.A06;
            }
            livingRoomComponent.model = model;
            lithoView.setComponentAsync(livingRoomComponent);
            setUpsellCtaVisibility(this, this.visibleFraction);
        }
    }
}
