/*
 * Holds the data source and the lazily inflated views for the secondary CTA page. The pager
 * adapter inflates view and lithoView there once and builds a SimpleCtaComponent from dataSource
 * inside componentContext.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

public final class SecondaryCtaHolder {
    public final CtaDataSource dataSource;
    public ScopeSnapshot injector;
    public LithoView lithoView;
    public View view;
    public final ComponentContext componentContext;

    public SecondaryCtaHolder(InjectorContext injectorContext, CtaDataSource ctaDataSource) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.dataSource = ctaDataSource;
        this.componentContext = new ComponentContext((Context) ServiceLocator.getInstance(0, 41360, this.injector));
    }
}
