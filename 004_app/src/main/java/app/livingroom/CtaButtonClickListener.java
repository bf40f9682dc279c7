/*
 * Handles a tap on the link CTA of an in-video plugin. It reads the state the plugin stored in
 * onParamsUpdated and sends the tracking target either to a link opener or to a click logger.
 */
package app.livingroom;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;

public final class CtaButtonClickListener implements View.OnClickListener
{
    public final InVideoCtaButtonPlugin plugin;
    
    public CtaButtonClickListener(final InVideoCtaButtonPlugin plugin) {
        this.plugin = plugin;
    }
    
    @Override
    public final void onClick(final View view) {
        final InVideoCtaButtonPlugin plugin = this.plugin;
        // All three plugin fields must be set, otherwise the tap is ignored.
        if (plugin.ctaTrackingId != null && plugin.storyProps != null && plugin.clickHandlerEnvironment != null) {
            LogContext tracker = (LogContext)plugin.feedUnitEdge.extras.get("LogContext");
            if (tracker != null) {
                // A new log context is derived from the stored one and its id before use. A
                // missing "LogContext" extra leaves tracker null, and both handlers then receive
                // null.
                tracker = LogContext.create(tracker, tracker.id);
                ComponentKeyFactory.apply(tracker, 86);
            }
            final InVideoCtaButtonPlugin plugin2 = this.plugin;
            final String ctaTrackingId = plugin2.ctaTrackingId;
            // An HTTP URL is opened through AttachmentTracker. Any other target goes to
            // CtaClickLogger, together with a value built for the CTA_BUTTON attachment kind.
            if (UrlUtil.isHttpUrl(ctaTrackingId)) {
                ((AttachmentTracker)ServiceLocator.getInstance(1, 9617, plugin2.injector)).openLink(plugin2.ctaView, tracker, plugin2.storyProps, ctaTrackingId, null, (HostProvider)plugin2.clickHandlerEnvironment);
            }
            else {
                ((CtaClickLogger)ServiceLocator.getInstance(3, 9630, plugin2.injector)).handleClick(tracker, plugin2.ctaView, plugin2.storyProps, ((APAProviderShape0S0000000)ServiceLocator.getInstance(4, 26512, plugin2.injector)).A1R(StoryAttachmentKind.CTA_BUTTON), this.plugin.ctaTrackingId, (HostProvider)this.plugin.clickHandlerEnvironment, false, null);
            }
        }
    }
}
