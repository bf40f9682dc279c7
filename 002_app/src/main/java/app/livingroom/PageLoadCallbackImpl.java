/*
 * Forwards page-load requests to the source's UpNextCollection and ignores the passed argument.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class PageLoadCallbackImpl implements PageLoadCallback2 {
    public final UpNextSectionSource sectionSource;

    public PageLoadCallbackImpl(UpNextSectionSource upNextSectionSource) {
        this.sectionSource = upNextSectionSource;
    }

    @Override
    public final void onLoadRequested(Object obj) {
        UpNextCollection upNextCollection = this.sectionSource.upNextCollection;
        // The collection is read at call time, so the source must hold one by then; a null one
        // throws NullPointerException here.
        Preconditions.checkNotNull(upNextCollection);
        upNextCollection.loadMore();
    }
}
