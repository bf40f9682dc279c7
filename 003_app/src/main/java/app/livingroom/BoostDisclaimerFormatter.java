package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;

/**
 * Formats the terms disclaimer shown at the bottom of boost campaigns.
 *
 * The template uses literal tokens:
 *   <ul>
 *     <li>{@code [[facebook_terms_link]]} — replaced with a clickable terms link</li>
 *     <li>{button_text} — replaced with the bold button label</li>
 *   </ul>
 */
@ContextScoped
public final class BoostDisclaimerFormatter {

    private final Context context;
    private final BoostConfig config;

    // Context scope holding the instance
    public static ContextScopedInjection scope;

    private BoostDisclaimerFormatter(InjectorContext lp) {
        this.context = ContextProvider.getContext(lp);
        this.config = BoostConfig.getInstance(lp);
    }

    /**
     * Synchronized on the class. A new instance is built only when entering the scope reports that
     * none exists. Otherwise the scoped value is returned.
     */
    public static final BoostDisclaimerFormatter getInstance(InjectorContext injector) {
        synchronized (BoostDisclaimerFormatter.class) {
            scope = ContextScopedInjection.obtain(scope);
            try {
                if (scope.enter(injector)) {
                    InjectorContext localLpInjector = (InjectorContext) scope.getScopeAwareInjector();
                    scope.value = new BoostDisclaimerFormatter(localLpInjector);
                }
                return (BoostDisclaimerFormatter) scope.value;
            } finally {
                // The scope is released even if construction throws.
                scope.release();
            }
        }
    }

    /**
     * Builds the disclaimer text with a clickable terms link and the bold
     * button label.
     *
     * @param componentDataModel current boost model (may be {@code null})
     * @return styled, clickable disclaimer text
     */
    public final Spanned buildDisclaimer(
            AdInterfacesBoostedComponentDataModel componentDataModel) {
        Resources resources = this.context.getResources();

        // ── select the base terms string; marketplace listings get their own ──
        boolean facebookContext = false;
        GSTModelShape1S0000000 boostedComponent;
        // A null model or null product model falls back to the default terms string.
        if (componentDataModel != null
                && (boostedComponent = componentDataModel.boostedComponent) != null) {
            boolean productFacebook =
                    boostedComponent.A4c() == GraphQLBoostedComponentProduct.BOOSTED_MARKETPLACE_LISTING;
            if (productFacebook) {
                facebookContext = true;
            }
        }
        // The marketplace string receives "{button_text}" as its argument, so the token survives
        // for the replacement below.
        String baseString = facebookContext
                ? resources.getString(2131821168, "{button_text}")
                : resources.getString(2131821166);

        String linkPlaceholder = resources.getString(2131821111);
        int color = resources.getColor(2131100076);
        SpannableBuilder builder = new SpannableBuilder(resources);

        builder.append(baseString);

        // ── in-app terms link on the main app unless gated, web terms otherwise ──
        Object styledSpan;
        BoostConfig config = this.config;
        // The in-app link is used only on the main app with the gate off. Everything else links to
        // the web terms.
        boolean appProfile = BoostConfig.currentProduct == AppProduct.MAIN
                && !config.termsLinkGate.isEnabled();
        Context context = this.context;
        if (appProfile) {
            styledSpan = new InternalLinkSpan(config, context, color);
        } else {
            styledSpan = new ExternalLinkSpan(config,
                    "https://m.facebook.com/legal/terms_conditions",
                    context, color);
        }
        // Text typed at the span's edges is not absorbed into the link.
        builder.replaceWithSpan("[[facebook_terms_link]]", linkPlaceholder,
                styledSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        boolean productBoost = BoostModelUtil.isPostBoost(componentDataModel);
        String buttonText = productBoost
                ? resources.getString(2131820944)
                : resources.getString(2131820994);
        // The same exclusive flag is used as for the link.
        builder.replaceWithSpan("{button_text}", buttonText, new StyleSpan(Typeface.BOLD),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder.build();
    }
}
