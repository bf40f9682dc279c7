/*
 * Shows the title of the composer model's fan submission request as plain text, whenever the model
 * has such a request.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** The fan submission request the post makes: its title. */
public final class FanSubmissionPlugin extends LithoAttachmentPlugin {
    /**
     * Held weakly; model() treats a cleared reference as an error.
     */
    public final WeakReference<ComposerModelHolder> modelProvider;

    public FanSubmissionPlugin(ComposerModelHolder host) {
        Preconditions.checkNotNull(host);
        this.modelProvider = new WeakReference<>(host);
    }

    private ComposerModelImpl model() {
        ComposerModelHolder host = modelProvider.get();
        // Throws NullPointerException once the holder has been collected, instead of returning a
        // null model.
        Preconditions.checkNotNull(host);
        return (ComposerModelImpl) host.getComposerModel();
    }

    @Override
    public boolean canBind() {
        // createComponent reads the request's title with no null check, so it depends on this
        // returning true first.
        return model().fanSubmissionRequestModel != null;
    }

    @Override
    public Component createComponent(ComponentContext c) {
        Text text = new Text();
        text.text = model().fanSubmissionRequestModel.title;
        return text;
    }
}
