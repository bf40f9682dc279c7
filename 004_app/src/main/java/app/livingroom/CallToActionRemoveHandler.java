/*
 * On a click, clears the call to action from the composer session's page target data. It copies
 * data into a builder, nulls callToAction and rebuilds the data. It then writes the result back in
 * one session transaction tagged with SOURCE.
 */
package app.livingroom;

import android.view.View;

import com.facebook.ipc.composer.model.ComposerPageTargetData;

/** Takes the page's call-to-action off the post being composed, keeping the rest of the page target. */
public final class CallToActionRemoveHandler implements View.OnClickListener {
    private static final Logger3 SOURCE = Logger3.forClass(CallToActionRemoveHandler.class);

    private final ComposerLogger2 logger;
    private final ComposerModelHolder holder;
    private final ComposerPageTargetData data;

    public CallToActionRemoveHandler(ComposerLogger2 logger, ComposerModelHolder holder, ComposerPageTargetData data) {
        this.logger = logger;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        ComposerPageTargetDataBuilder builder = ComposerPageTargetData.A01(this.data);
        builder.callToAction = null;
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) this.holder).getSession().beginTransaction(SOURCE);
        // The new page target data takes effect only at the commit on the next line.
        editor.setPageTargetData(new ComposerPageTargetData(builder));
        ((DataChangeNotifier) editor).commit();
    }
}
