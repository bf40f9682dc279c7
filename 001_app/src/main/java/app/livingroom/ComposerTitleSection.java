/*
 * Supplies a fixed title string from Resources and a TitleClickHandler, created on first request
 * and reused, for a composer section; the handler reads modelRef and passes LOG as the source when
 * applying music.
 */
package app.livingroom;

import android.content.res.Resources;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class ComposerTitleSection extends ComposerSection {

    public final static Logger3                      LOG    = Logger3.get(ComposerTitleSection.class);
    public               ScopeSnapshot injector;
    /**
     * Held weakly; only the click handler reads it, and it throws if the host has been collected.
     */
    public  final        WeakReference<ComposerHost> modelRef;
    private               ClickAction2               action;

    public ComposerTitleSection(InjectorContext context, ComposerHost model) {
        injector = new ScopeSnapshot(2, context);

        Preconditions.checkNotNull(model);
        this.modelRef = new WeakReference<>(model);
    }

    @Override
    public final String getTitle() {
        return ((Resources) ServiceLocator.getInstance(0, 25855, this.injector)).getString(2131826947);
    }

    @Override
    public final ClickAction2 getAction() {
        if (this.action == null) {
            this.action = new TitleClickHandler(this);
        }
        return this.action;
    }
}
