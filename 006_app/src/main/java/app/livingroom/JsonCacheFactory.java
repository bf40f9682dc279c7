package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

/**
 * Opens the database the admined pages cache reads: "admined_pages_db", holding the one table of
 * the pages the viewer runs.
 */
public final class JsonCacheFactory {
    private final InjectorLike injector;

    public JsonCacheFactory(InjectorLike injector) {
        this.injector = injector;
    }

    /** With lazyOpen the database opens on its first query; otherwise it opens here. */
    public final SqliteDatabaseApi createDatabase(ViewerContextHolder viewerContextHolder, boolean lazyOpen) {
        Context context = ContextProvider.getAppContext(this.injector);
        BaseDatabaseHelper part = new BaseDatabaseHelper("admined_pages_part", 1, ImmutableList.of(new AdminedPagesTableSchema()));
        BaseDatabase database = new BaseDatabase(context, new NoOpBootstrapListener(), null, ImmutableList.of(part), "admined_pages_db");
        return new DatabaseApiFactory(null).create(database, lazyOpen);
    }
}
