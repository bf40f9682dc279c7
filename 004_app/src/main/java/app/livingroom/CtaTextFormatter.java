/*
 * Formats story text for call-to-action components. getInstance hands out one instance per
 * injection scope under a class-wide lock. formatEntities turns text with entities into a
 * SpannableStringBuilder, falling back to the plain text when entity building throws or yields
 * nothing, then normalises the result and passes it to the emoji helper. buildTextComponent
 * resolves the story's text style, maps its style code to a text appearance, and sets colour,
 * alignment and typeface on a content text component.
 */
package app.livingroom;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;

@ContextScoped
public final class CtaTextFormatter {
    /**
     * Shared by all callers and only reassigned or released inside getInstance's synchronized
     * block.
     */
    private static ContextScopedInjection scope;
    public ScopeSnapshot injector;

    private CtaTextFormatter(InjectorContext lp) {
        this.injector = new ScopeSnapshot(5, lp);
    }

    public static final CtaTextFormatter getInstance(InjectorContext lp) {
        CtaTextFormatter ctaTextFormatter;
        synchronized (CtaTextFormatter.class) {
            // When enter returns true the scope has no instance yet, so one is built with the
            // scope-aware injector; otherwise the cached value is returned. release sits in
            // finally so the scope stays balanced even if construction throws.
            scope = scope.obtain(scope);
            try {
                if (scope.enter(lp)) {
                    scope.value = new CtaTextFormatter((InjectorContext) scope.getScopeAwareInjector());
                }
                ctaTextFormatter = (CtaTextFormatter) scope.value;
            } finally {
                scope.release();
            }
        }
        return ctaTextFormatter;
    }

    public final SpannableStringBuilder formatEntities(GraphQLTextWithEntities textWithEntities, int i, int i2) {
        // A null input returns an empty builder without touching any service.
        if (textWithEntities == null) {
            return new SpannableStringBuilder("");
        }
        // The text renderer is looked up through the action link helper's injector, not this
        // formatter's own.
        StoryTextFormatter renderer = (StoryTextFormatter) ServiceLocator.getService(19, 9645, ((ActionLinkHelper) ServiceLocator.getService(2, 9591, this.injector)).injector);
        CharSequence text = null;
        if (textWithEntities != null) {
            try {
                GSTModelShape1S0000000 model = EntityTextUtil.toModel(textWithEntities);
                StoryTextBuilder textBuilder = (StoryTextBuilder) ServiceLocator.getService(0, 9616, renderer.injector);
                // A zero i is passed as 0 without conversion; any other value goes through
                // DensityUtil.toPixels first.
                text = textBuilder.buildStoryText(null, model, null, -1, null, i == 0 ? 0 : DensityUtil.toPixels(textBuilder.context, i), null, true);
            } catch (IndexOutOfBoundsException e) {
                // Fall back to the plain text when the entity ranges don't fit it.
                text = SpannableStringBuilder.valueOf(textWithEntities.BK3());
            }
        }
        // Reached when the builder returned null: the plain text is used, or an empty string when
        // that is null as well.
        if (text == null) {
            text = textWithEntities.BK3();
            if (text == null) {
                text = "";
            }
        }
        // Normalisation runs on every path, so the fallback texts are normalised too.
        SpannableStringBuilder eb = new SpannableStringBuilder(StringUtil.normalizeText(text, true, true));
        ((EmojiHelper) ServiceLocator.getService(3, 9398, this.injector)).hasEmojiAt(eb, i2);
        return eb;
    }

    public final ComponentBuilderCBuilderShape0_0S0300000 buildTextComponent(ComponentBuildContext c, FeedEnvironment environment, FeedProps feedProps) {
        // The environment must be an ActionContext; the cast throws ClassCastException otherwise.
        ActionContext actionContext = (ActionContext) environment;
        FeedViewerType viewerType = actionContext.getViewerContext() == null ? null : actionContext.getViewerContext().getViewerType();
        // A null viewer context or viewer type gives STANDARD mode; only
        // FEED_STORY_COMBINED_VIEWER selects COMBINED.
        boolean equals = FeedViewerType.FEED_STORY_COMBINED_VIEWER.equals(viewerType);
        StoryTextStyle a = ((TextStyleResolver) ServiceLocator.getService(1, 9404, this.injector)).resolveStyle((GraphQLStory) feedProps.storyObject, null, equals ? StoryViewerMode.COMBINED : StoryViewerMode.STANDARD);
        // Style code 24 is used when no text style is resolved.
        int styleCode = a != null ? a.styleCode : 24;
        // -1 means no text appearance. A code outside the listed cases, such as 22, keeps -1, so
        // textAppearance is never set.
        int i = -1;
        switch (styleCode) {
            case 14:
                i = 2132082711;
                break;
            case 16:
                i = 2132082910;
                break;
            case 18:
                i = 2132082715;
                break;
            case 20:
                i = 2132082717;
                break;
            case 24:
                i = 2132082766;
                break;
            case 26:
                i = 2132082914;
                break;
            case 28:
                i = 2132082915;
                break;
            case 30:
                i = 2132082916;
                break;
            case 32:
                i = 2132082917;
                break;
            case 36:
                i = 2132082893;
                break;
        }
        ComponentBuilderCBuilderShape0_0S0300000 create = ContentTextProps.create(c);
        ((ContentTextProps) create.A02).feedProps = feedProps;
        ((ContentTextProps) create.A02).actionContext = actionContext;
        ((ContentTextProps) create.A02).textColor = ((ComponentBuilder) create).resourceResolver.getColor(2131100143);
        // Only alignmentValue 1 centres the text; any other value, or no resolved style, gives
        // normal alignment.
        Layout.Alignment alignment = a != null ? a.alignmentValue == 1 ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_NORMAL;
        ((ContentTextProps) create.A02).alignment = alignment;
        // With no resolved style the weight defaults to light and so gets the light typeface,
        // while a resolved style with a null or different weight leaves the typeface null.
        String str = "light";
        if (a != null) {
            str = a.fontWeight;
        }
        Typeface typeface = null;
        // The hashCode test only filters quickly; equals makes the final decision.
        if (str != null && str.hashCode() == 102970646 && str.equals("light")) {
            typeface = Typeface.create("sans-serif-light", 0);
        }
        ContentTextProps props = (ContentTextProps) create.A02;
        props.typeface = typeface;
        // Applied only when one of the listed style codes matched.
        if (i != -1) {
            props.textAppearance = ((ComponentBuilder) create).resourceResolver.getTextAppearance(i);
        }
        return create;
    }
}
