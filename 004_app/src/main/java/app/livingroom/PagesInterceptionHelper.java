/*
 * Collects at construction everything a later interception check needs: the composer's page
 * interception configs, each wrapped in an entry under its product type, plus the locale, GraphQL
 * executor and executor taken from the injector. The composer is held only weakly, so this helper
 * does not keep it alive.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.interception.ComposerPagesInterceptionConfig;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Asks the server, once per composer, whether a page post should be offered to an interception
 * product. The products come from the composer's configuration, each kept under its product type.
 */
public final class PagesInterceptionHelper {
    public final WeakReference composerRef;
    public final ImmutableList configs;
    /**
     * Keyed by product type; when two configs share a product type, the later one in the list
     * replaces the earlier, since put overwrites.
     */
    public final Map entries = new HashMap();
    public final Locale locale;
    public final GraphQLExecutor graphQLExecutor;
    public final Executor executor;
    public boolean interceptionStarted;

    public PagesInterceptionHelper(InjectorContext injectorContext, ComposerHost composerHost) {
        this.composerRef = new WeakReference(composerHost);
        // The configs are read once here, so later changes to the composer model are not seen; the
        // host, its model and its configuration must all be non-null.
        this.configs = ((ComposerModelImpl) composerHost.getComposerModel()).getConfiguration().pagesInterceptionConfigs;
        Iterator configIter = this.configs.iterator();
        while (configIter.hasNext()) {
            ComposerPagesInterceptionConfig config = (ComposerPagesInterceptionConfig) configIter.next();
            this.entries.put(config.getProductType(), new InterceptionConfigEntry(config));
        }
        this.locale = LocaleProvider.getLocaleProvider(injectorContext).getLocale();
        this.graphQLExecutor = GraphQLExecutor.get(injectorContext);
        this.executor = ExecutorProvider.get(injectorContext);
    }
}
