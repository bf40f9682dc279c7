/*
 * Footer holder built on FooterHolderBase, which also keeps a ScopeSnapshot created from 1 and the
 * given injector context in richBinder.
 */
package app.livingroom;

import android.view.View;
import android.widget.ImageView;

public final class CollapsingFooterHolder extends FooterHolderBase {
    public ScopeSnapshot richBinder;

    public CollapsingFooterHolder(InjectorContext injectorContext, FooterDelegate footerDelegate, View view, ImageView imageView) {
        super(footerDelegate, view, imageView);
        this.richBinder = new ScopeSnapshot(1, injectorContext);
    }
}
