package app.livingroom;

import android.view.View;

/**
 * Holds the services behind the thumbnail of a media item: until its image is loaded, the
 * view shows the app's placeholder drawable and stays hidden.
 */
public final class ThumbnailHolder {
    public final ScopeSnapshot scope;

    public ThumbnailHolder(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
    }

    public void bindPlaceholder(View view) {
        new ThumbnailBinder(this).bind(view);
    }
}
