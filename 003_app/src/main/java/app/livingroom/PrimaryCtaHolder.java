/*
 * Holds the inputs and the lazily created views for the primary CTA page. PagesCtaPagerAdapter
 * fills view and lithoView on the first instantiateItem for position 0. It then builds a
 * CtaComponent from enabled, ctaItems, ctaParams and ctaContext inside componentContext.
 * componentContext is created once here from the Context resolved through this holder's
 * ScopeSnapshot.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.inspiration.model.pagescta.InspirationPagesCtaParams;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

public final class PrimaryCtaHolder {
    public final InspirationPagesCtaParams ctaParams;
    public final ImmutableList ctaItems;
    public final CtaContext ctaContext;
    public ScopeSnapshot injector;

    public final boolean enabled;
    public LithoView lithoView;
    /**
     * Stays null until the adapter inflates the page. Inflation runs only while both view and
     * lithoView are null.
     */
    public View view;

    public final ComponentContext componentContext;

    public PrimaryCtaHolder(InjectorContext injectorContext, boolean z, ImmutableList immutableList, InspirationPagesCtaParams inspirationPagesCtaParams, CtaContext ctaContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.enabled = z;
        this.ctaItems = immutableList;
        this.ctaContext = ctaContext;
        this.ctaParams = inspirationPagesCtaParams;
        this.componentContext = new ComponentContext((Context) ServiceLocator.getInstance(0, 41360, this.injector));
    }
}
