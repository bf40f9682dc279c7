/*
 * Binds only when the composer model has a privacy option with a name, and then shows that name as
 * a Litho Text component. The model is read afresh through a weakly held host on each call.
 * createComponent reads the name without a null check, so canBind has to pass first.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

/** The privacy of the post: the label of its privacy option. */
public final class ComposerPrivacyPlugin extends LithoAttachmentPlugin {
    public final WeakReference<ComposerModelHolder> modelHolderProvider;

    public ComposerPrivacyPlugin(ComposerModelHolder host) {
        Preconditions.checkNotNull(host);
        this.modelHolderProvider = new WeakReference<>(host);
    }

    /**
     * Throws NullPointerException once the host has been garbage-collected, so the plugin must not
     * be used after its host is gone.
     */
    private ComposerModelImpl model() {
        ComposerModelHolder host = modelHolderProvider.get();
        Preconditions.checkNotNull(host);
        return (ComposerModelImpl) host.getComposerModel();
    }

    @Override
    public boolean canBind() {
        return model().privacyOption != null && model().privacyOption.getName() != null;
    }

    @Override
    public Component createComponent(ComponentContext c) {
        Text text = new Text();
        text.text = model().privacyOption.getName();
        return text;
    }
}
