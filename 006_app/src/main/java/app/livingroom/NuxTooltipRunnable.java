package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.collect.ImmutableMap;

/**
 * Shows the camera's nux nuxId once, as a tooltip over the anchor that tells what the anchor is
 * (its content description), and records the nux as seen in the composer's model so it is not
 * shown again. An anchor that is detached or tells nothing shows no tooltip.
 */
public final class NuxTooltipRunnable implements Runnable {
    private final ComposerModelHolder sessionHost;
    private final Logger3 source;
    private final String nuxId;
    private final View anchor;

    public NuxTooltipRunnable(ComposerModelHolder sessionHost, Logger3 source, String nuxId, View anchor) {
        this.sessionHost = sessionHost;
        this.source = source;
        this.nuxId = nuxId;
        this.anchor = anchor;
    }

    @Override
    public final void run() {
        CharSequence description = this.anchor.getContentDescription();
        if (this.anchor.getWindowToken() == null || description == null || description.length() == 0) {
            return;
        }
        ComposerModelImpl model = (ComposerModelImpl) this.sessionHost.getComposerModel();
        if (model.seenNuxes.containsKey(this.nuxId)) {
            return;
        }
        Tooltip tooltip = new Tooltip(this.anchor.getContext(), 2);
        tooltip.setMessage(description);
        tooltip.show(this.anchor);

        ImmutableMap.Builder seenNuxes = ImmutableMap.builder();
        seenNuxes.putAll(model.seenNuxes);
        seenNuxes.put(this.nuxId, Boolean.TRUE);
        DataChangeNotifier notifier = ((ControllerSupplier) this.sessionHost).getSession().beginTransaction(this.source);
        ((ComposerModelEditor) notifier).setSeenNuxes(seenNuxes.build());
        notifier.notifyDataChanged();
    }
}
