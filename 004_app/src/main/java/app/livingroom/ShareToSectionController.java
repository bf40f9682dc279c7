package app.livingroom;

import android.view.View;

import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

/**
 * The share-to section of the composer's destinations sheet: the rows for the viewer's story, the
 * page's story and the birthday story. Once the sheet shows, it looks for the nuxes its rows carry.
 */
public final class ShareToSectionController implements DestinationSection {
    public final ScopeSnapshot scope;
    /** The sheet's callbacks (ComposerSheetCallbacks) and the composer (ComposerModelHolder), both held weakly. */
    public final WeakReference holderProvider;
    public final WeakReference modelProvider;
    public final WeakReference publisherRef;
    private final ImmutableList rows;

    public ShareToSectionController(InjectorContext injector, ComposerModelHolder modelHolder, ComposerPublisher publisher, ComposerSheetCallbacks sheetCallbacks) {
        this.scope = new ScopeSnapshot(4, injector);
        this.holderProvider = new WeakReference(sheetCallbacks);
        this.modelProvider = new WeakReference(modelHolder);
        this.publisherRef = new WeakReference(publisher);
        this.rows = ImmutableList.of(new MyStoryRowController(injector, modelHolder), new SendToPageRowController(injector, modelHolder), new BirthdayStoryRowController(injector, modelHolder));
    }

    @Override
    public final ImmutableList getRows() {
        return this.rows;
    }

    @Override
    public final boolean isEmpty() {
        return this.rows.isEmpty();
    }

    /** The rows are built from the composer each time the sheet draws, so a refresh draws the sheet again. */
    @Override
    public final void refresh() {
        ComposerSheetCallbacks sheetCallbacks = (ComposerSheetCallbacks) this.holderProvider.get();
        if (sheetCallbacks != null) {
            sheetCallbacks.onSectionChanged();
        }
    }

    /** How many rows the section shows while the sheet rests collapsed: all of them. */
    public static int getTargetIndex(ShareToSectionController section) {
        return section.rows.size();
    }

    /** The sheet showed in view: its nuxes are looked for once view is laid out. */
    public final void onSheetShown(View view) {
        if (view != null) {
            view.post(new ShareSheetNuxTask(this));
        }
    }
}
