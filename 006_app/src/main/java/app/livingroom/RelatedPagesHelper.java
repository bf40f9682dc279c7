package app.livingroom;

import android.os.ParcelUuid;

/**
 * Chains pages related to a page under its tab once the viewer likes it: it listens while started
 * and stops on release.
 */
public final class RelatedPagesHelper {
    public final InjectorLike injector;
    public final String pageId;
    public final RelatedPagesAware host;
    public final ParcelUuid fragmentUuid;
    public boolean started;

    public RelatedPagesHelper(InjectorLike injector, String pageId, RelatedPagesAware host, ParcelUuid fragmentUuid) {
        this.injector = injector;
        this.pageId = pageId;
        this.host = host;
        this.fragmentUuid = fragmentUuid;
    }

    public final void start() {
        this.started = true;
    }

    public final void release() {
        this.started = false;
    }
}
