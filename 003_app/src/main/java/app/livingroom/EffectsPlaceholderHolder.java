package app.livingroom;

import android.view.View;

/**
 * Holds the services behind the image of an effect in the effects tray: until its image is loaded, the
 * view shows the app's placeholder drawable and stays hidden.
 */
public final class EffectsPlaceholderHolder {
    public final ScopeSnapshot scope;

    public EffectsPlaceholderHolder(InjectorLike injector) {
        this.scope = new ScopeSnapshot(2, injector);
    }

    public void bindPlaceholder(View view) {
        new PlaceholderImageBinder(this).bind(view);
    }
}
