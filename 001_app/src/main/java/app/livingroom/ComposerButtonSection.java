/*
 * Supplies the title and click action of a composer button: the title is one of two strings,
 * picked by whether the host's model is in draft mode, and the action is a DoneClickHandler
 * created on first request and reused.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class ComposerButtonSection extends ComposerSection {
    public final static Logger3                      LOG = Logger3.get(ComposerButtonSection.class);

    public               ScopeSnapshot injector;

    /**
     * Held weakly; getTitle and the click handler throw via checkNotNull once the host is
     * collected.
     */
    public final WeakReference<ComposerHost> modelRef;
    private ClickAction2 action;

    public ComposerButtonSection(InjectorContext context, ComposerHost model) {
        this.injector = new ScopeSnapshot(2, context);

        Preconditions.checkNotNull(model);
        this.modelRef = new WeakReference<>(model);
    }

    @Override
    public final String getTitle() {
        Object obj = this.modelRef.get();

        Preconditions.checkNotNull(obj);
        if (InspirationModelUtil.isDraftMode((ComposerModelImpl) ((ComposerHost2) ((ComposerHost) obj)).getComposerModel())) {
            // Draft mode selects this string, any other state the one below.
            return ((Context) ServiceLocator.getInstance(0, 41360, this.injector)).getResources().getString(2131826903);
        }
        return ((Context) ServiceLocator.getInstance(0, 41360, this.injector)).getResources().getString(2131826902);
    }


    @Override
    public final ClickAction2 getAction() {
        if (this.action == null) {
            this.action = new DoneClickHandler(this);
        }
        return this.action;
    }
}
