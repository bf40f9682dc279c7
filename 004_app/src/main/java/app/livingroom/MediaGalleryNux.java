/*
 * Interstitial "4003" that shows a tooltip below a caller-supplied anchor view when the media
 * gallery opened trigger fires. It counts as eligible only while the gallery config status is
 * ENABLED. Callers must set anchorView, and optionally tooltipConfig, before the trigger fires;
 * with no anchor nothing is shown.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class MediaGalleryNux extends AbstractInterstitialController implements NuxSpec {
    private final GalleryConfigProvider galleryConfigProvider;
    public View anchorView;
    public TooltipClickCallback tooltipConfig;

    private MediaGalleryNux(InjectorContext injectorContext) {
        this.galleryConfigProvider = GalleryConfigProvider.get(injectorContext);
    }

    public static final MediaGalleryNux create(InjectorContext injectorContext) {
        return new MediaGalleryNux(injectorContext);
    }

    @Override
    public final String getInterstitialId() {
        return "4003";
    }

    public final Integer getNuxGate(InterstitialTrigger trigger) {
        // Any status other than ENABLED makes the nux ineligible.
        if (this.galleryConfigProvider.getState().status == VisibilityState.ENABLED) {
            return VisibilityState.ELIGIBLE;
        }
        return VisibilityState.INELIGIBLE;
    }

    public final ImmutableList<InterstitialTrigger> getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.MEDIA_GALLERY_OPENED));
    }

    @Override
    public final void onTriggered(Context context, InterstitialTrigger trigger, Object data) {
        if (this.anchorView != null) {
            // The tooltip is built with the anchor's context, while the message string comes from
            // the context passed in.
            Context context2 = this.anchorView.getContext();
            Tooltip popoverWindow = new Tooltip(context2, 2);
            popoverWindow.setTimeout(-1);
            popoverWindow.setMessage(context.getString(2131831338));
            ((PopoverWindow) popoverWindow).setPosition(TooltipPosition.BELOW);
            popoverWindow.setOnClickCallback(this.tooltipConfig);
            ((PopoverWindow) popoverWindow).show(this.anchorView);
        }
    }
}
