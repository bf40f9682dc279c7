/*
 * Shows the post's tagged users as one Text component, their names joined with ", ". It binds only
 * when the model has at least one tagged user. The model is read afresh through a weakly held host
 * on each call, so the text follows the current post.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;
import com.google.common.base.Preconditions;
import com.google.common.base.Joiner;

import java.lang.ref.WeakReference;

/** The people tagged in the post, shown under the composer's text. */
public final class ComposerTagPlugin extends LithoAttachmentPlugin {
    public final WeakReference<ComposerModelHolder> modelHolderProvider;
    /** What the plugin looks the tagged people's services up with; null when made without one. */
    public final ComposerTagHelper tagHelper;

    public ComposerTagPlugin(ComposerModelHolder host) {
        this(host, null);
    }

    public ComposerTagPlugin(ComposerModelHolder host, ComposerTagHelper tagHelper) {
        Preconditions.checkNotNull(host);
        this.modelHolderProvider = new WeakReference<>(host);
        this.tagHelper = tagHelper;
    }

    private ComposerModelImpl model() {
        ComposerModelHolder host = modelHolderProvider.get();
        // Throws NullPointerException once the host has been garbage-collected.
        Preconditions.checkNotNull(host);
        return (ComposerModelImpl) host.getComposerModel();
    }

    @Override
    public boolean canBind() {
        return model().taggedUsers != null && !model().taggedUsers.isEmpty();
    }

    @Override
    public Component createComponent(ComponentContext c) {
        Text text = new Text();
        // Joiner uses each element's toString, so two users give "A, B". A null list, or a null
        // element in it, makes join throw, so canBind has to pass first.
        text.text = Joiner.on(", ").join(model().taggedUsers);
        return text;
    }
}
