package app.livingroom;

import com.google.common.base.Preconditions;

/**
 * Click handler for the Draw tool tooltip.
 *
 * <p>Asks {@link ComposerSessionHelper#createCaptureSession} for a notifier
 * and, if one is returned, notifies it.</p>
 */
public final class DrawTooltipClickHandler extends InterstitialTriggerBase {

    /** Back-ref to the provider whose composer holder this handler operates on. */
    public final DrawTooltipProvider provider;

    public DrawTooltipClickHandler(DrawTooltipProvider controller) {
        super();
        this.provider = controller;
    }

    @Override
    public void onClick() {
        Object ref = this.provider.composerRef.get();
        // Throws NullPointerException if the composer holder was collected before the click.
        Preconditions.checkNotNull(ref);
        ComposerModelHolder typedRef = (ComposerModelHolder) (ComposerStateHolder) ref;
        DataChangeNotifier notifier = ComposerSessionHelper.createCaptureSession(
                typedRef,
                DrawTooltipProvider.logger);
        // With no notifier there is nothing to notify, so the click does nothing.
        if (notifier != null) {
            notifier.notifyDataChanged();
        }
    }
}
