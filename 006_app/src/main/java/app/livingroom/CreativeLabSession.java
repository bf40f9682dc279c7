/*
 * Bundles a creative lab source, photo tools params and creative lab params as final fields, plus
 * a mutable ScopeSnapshot built from the injector context.
 */
package app.livingroom;

import com.facebook.photos.creativelab.params.CreativeLabParams;
import com.facebook.photos.creativelab.phototools.ui.params.PhotoToolsParams;
import com.google.common.base.Preconditions;

public final class CreativeLabSession {
    public ScopeSnapshot tools;
    public final PhotoToolsParams photoToolsParams;
    public final CreativeLabSource source;
    public final CreativeLabParams creativeLabParams;

    public CreativeLabSession(InjectorContext ctx, CreativeLabSource source, PhotoToolsParams photoToolsParams, CreativeLabParams creativeLabParams) {
        this.tools = new ScopeSnapshot(0, ctx);
        // Each checkNotNull throws NullPointerException on a null argument, so a session never
        // holds null source or params.
        Preconditions.checkNotNull(source);
        this.source = source;
        Preconditions.checkNotNull(photoToolsParams);
        this.photoToolsParams = photoToolsParams;
        Preconditions.checkNotNull(creativeLabParams);
        this.creativeLabParams = creativeLabParams;
    }
}
