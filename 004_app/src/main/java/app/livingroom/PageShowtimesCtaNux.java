/*
 * Shows a tooltip for the Page movie showtimes call to action when its single trigger fires. The
 * constructor takes a Context and a NuxManager from the injector. Callers set sourceName and
 * sessionId before the trigger fires, because onTriggered reads them to build the TrackingParams
 * it passes to DialogShower.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentContext;

public final class PageShowtimesCtaNux extends AbstractInterstitialController implements InterstitialController4 {
    /**
     * Static and shared, so getTriggers returns the same trigger object on every call.
     */
    public static final InterstitialTrigger SHOWTIMES_TRIGGER = new InterstitialTrigger(InterstitialTrigger.Action.PAGE_MOVIE_SHOWTIMES_CTA_TOOL_TIP);
    public final Context context;
    public String sessionId;
    public String sourceName;
    public final NuxManager tooltipTracker;

    public static final PageShowtimesCtaNux create(InjectorLike injector) {
        return new PageShowtimesCtaNux(injector);
    }

    private PageShowtimesCtaNux(InjectorLike injector) {
        this.context = ContextProvider.getContext(injector);
        this.tooltipTracker = NuxManager.create(injector);
    }

    @Override
    public final String getInterstitialId() {
        return "6111";
    }

    public final Integer getPriority(InterstitialTrigger interstitialTrigger) {
        return VisibilityState2.ENABLED;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(SHOWTIMES_TRIGGER);
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger interstitialTrigger, Object payload) {
        // The payload must be a ComponentContext or null. Any other type throws ClassCastException
        // here, and null skips the tooltip.
        ComponentContext c2 = (ComponentContext) payload;
        if (c2 != null) {
            Tooltip tooltipView = new Tooltip(c2.context, 2);
            // context here is the method parameter, which hides the field of the same name.
            tooltipView.setBodyBackground(ColorResolver.getDrawable(context, 2131234402));
            tooltipView.setMessage(c2.getResources().getString(2131829028));
            tooltipView.setPosition(TooltipPosition.DEFAULT);
            tooltipView.setTimeout(-1);
            // The system UI visibility flag is set only on API 16 and later.
            if (Build.VERSION.SDK_INT >= 16) {
                tooltipView.setSystemUiVisibility(4);
            }
            DialogWrapper contentModule = new DialogWrapper(tooltipView);
            DialogShower.show(c2, contentModule, TrackingParams.create(this.sourceName, this.sessionId));
        }
    }
}
