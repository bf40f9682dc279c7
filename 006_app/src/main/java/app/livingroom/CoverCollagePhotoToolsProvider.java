/*
 * Decides whether the cover collage unit can appear and supplies its photo access state. canHandle
 * requires a gatekeeper flag, the cover collage preference (default true) and at least eight local
 * photos, the same count the unit component needs to pick its collage. prefetchPhotos ignores its
 * params and returns an already completed future holding a list with one CoverCollageUnitSource.
 */
package app.livingroom;

import com.facebook.photos.creativelab.phototools.ui.params.PhotoToolsParams;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class CoverCollagePhotoToolsProvider implements PhotoToolsLoader {
    private final CreativeLabExperiments experiments;
    private ScopeSnapshot injector;

    @Override
    public final ListenableFuture prefetchPhotos(final PhotoToolsParams photoToolsParams) {
        final ArrayList photoAccessStates = new ArrayList();
        photoAccessStates.add(new CoverCollageUnitSource());
        return Futures.immediateFuture(photoAccessStates);
    }

    @Override
    public final boolean canHandle(final PhotoToolsParams photoToolsParams) {
        // Because && short-circuits, the local photo scan runs only after both the gatekeeper
        // check and the preference read pass.
        if (((GatekeeperStore) this.experiments.config).getBoolean(290528768436278L) && ((CoverCollageSettings) ServiceLocator.getScoped(0, 17334, this.injector)).prefs.Arc(CoverCollageSettings.coverCollageKey, true)) {
            final List photos = LocalPhotoFinder.findPhotos();
            // A null result, or a list of 7 photos, gives false; 8 or more gives true.
            return photos != null && photos.size() >= 8;
        }
        return false;
    }

    private CoverCollagePhotoToolsProvider(final InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.experiments = CreativeLabExperiments.create(injectorContext);
    }

    public static final CoverCollagePhotoToolsProvider create(final InjectorContext injectorContext) {
        return new CoverCollagePhotoToolsProvider(injectorContext);
    }
}
