/*
 * Shows the audience educator's privacy label as a text attachment when the composer model has
 * one. The model is reached through a weakly held holder on every call, so canBind must pass
 * before createComponent, which reads the label with no null check.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** Tells who will see the post: the privacy label of the audience educator. */
public final class ComposerAudiencePlugin extends LithoAttachmentPlugin {
    /**
     * Weak, so the plugin never keeps the holder alive; once it is collected, model() throws a
     * NullPointerException.
     */
    public final WeakReference<ComposerModelHolder> modelHolderProvider;

    public ComposerAudiencePlugin(ComposerModelHolder host) {
        Preconditions.checkNotNull(host);
        this.modelHolderProvider = new WeakReference<>(host);
    }

    private ComposerModelImpl model() {
        ComposerModelHolder host = modelHolderProvider.get();
        Preconditions.checkNotNull(host);
        return (ComposerModelImpl) host.getComposerModel();
    }

    @Override
    public boolean canBind() {
        return model().audienceEducatorData != null && model().audienceEducatorData.privacyLabel != null;
    }

    @Override
    public Component createComponent(ComponentContext c) {
        Text text = new Text();
        text.text = model().audienceEducatorData.privacyLabel;
        return text;
    }
}
