package app.livingroom;

import android.content.res.Resources;

/**
 * Resources over the app's own assets, display and configuration, as its delegate has them. Ids
 * that can't name a resource of the app are logged and refused before any lookup.
 */
public class BaseResources extends Resources {
    public final Resources delegate;
    public final ResourceLogger logger;

    public BaseResources(Resources delegate, ResourceLogger logger) {
        super(delegate.getAssets(), delegate.getDisplayMetrics(), delegate.getConfiguration());
        this.delegate = delegate;
        this.logger = logger;
    }

    /** An id without a package byte names no resource; it is logged and refused. */
    public final void validateId(int id) {
        if ((id >>> 24) == 0) {
            logger.logMissingResource(id);
            throw new Resources.NotFoundException("Resource ID #0x" + Integer.toHexString(id));
        }
    }
}
