/*
 * Combines the expanding story text with a background part into one channel feed text row.
 * getInstance and the constructor follow the same caching steps: under the class lock they obtain
 * the holder, create an instance only when enter returns true, read value, and release in finally.
 * The constructor repeats these steps for the expanding text part, so one instance of it is shared
 * per scope.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ChannelFeedTextPartDefinition extends ComponentPartDefinitionBase {
    public static final String __redex_internal_original_name = "com.facebook.video.channelfeed.ui.ChannelFeedTextPartDefinition";
    private final StoryBackgroundPartDefinition layoutPart;
    private final ChannelFeedExpandingContentTextPartDefinition expandingTextPart;
    private static ContextScopedInjection sInstanceCache;

    private ChannelFeedTextPartDefinition(InjectorContext injector) {
        ChannelFeedExpandingContentTextPartDefinition expandingPart;
        // The expanding part's class lock guards its static holder while the instance is created
        // or read.
        synchronized (ChannelFeedExpandingContentTextPartDefinition.class) {
            ChannelFeedExpandingContentTextPartDefinition.sInstanceCache = ContextScopedInjection.obtain(ChannelFeedExpandingContentTextPartDefinition.sInstanceCache);
            try {
                if (ChannelFeedExpandingContentTextPartDefinition.sInstanceCache.enter(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) ChannelFeedExpandingContentTextPartDefinition.sInstanceCache.getScopeAwareInjector();
                    // Both the part and its Resources come from the scope-aware injector, tying
                    // them to the entered scope.
                    ChannelFeedExpandingContentTextPartDefinition.sInstanceCache.value = new ChannelFeedExpandingContentTextPartDefinition(scopedInjector, ResourcesProvider.getResources(scopedInjector));
                }
                expandingPart = (ChannelFeedExpandingContentTextPartDefinition) ChannelFeedExpandingContentTextPartDefinition.sInstanceCache.value;
            } finally {
                // Releasing in finally leaves the scope even when construction throws.
                ChannelFeedExpandingContentTextPartDefinition.sInstanceCache.release();
            }
        }
        this.expandingTextPart = expandingPart;
        this.layoutPart = StoryBackgroundPartDefinition.getInstance(injector);
    }

    @Override
    public final LayoutViewFactory getViewType() {
        return ChannelFeedViewTypes.TEXT;
    }

    @Override
    public final boolean isValidModel(Object obj) {
        // Same validity rule as the expanding part: the story must have non-empty text.
        return !StringUtil.isNullOrEmpty(StoryTextExtractor.extractText((GraphQLStory) (((TextPartProps) obj).story.value)));
    }

    @Override
    public final Object bindPart(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 componentContext) {
        TextPartProps props = (TextPartProps) obj;
        // The expanding text is bound first, then the background with fixed styling values for the
        // same story.
        componentRegistrar.bindPart(this.expandingTextPart, props);
        componentRegistrar.bindPart(this.layoutPart, new BackgroundStyling(props.story, new ColorTokens(6.0f, 6.0f, 0.0f, new PaddingValues(12.0f, 0.0f))));
        // No state of its own; the child parts keep their own.
        return null;
    }

    public static final ChannelFeedTextPartDefinition getInstance(InjectorContext injector) {
        ChannelFeedTextPartDefinition obj;
        synchronized (ChannelFeedTextPartDefinition.class) {
            // obtain returns a holder to use for this call, which is then stored back in the
            // static field.
            sInstanceCache = ContextScopedInjection.obtain(sInstanceCache);
            try {
                if (sInstanceCache.enter(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) sInstanceCache.getScopeAwareInjector();
                    sInstanceCache.value = new ChannelFeedTextPartDefinition(scopedInjector);
                }
                obj = (ChannelFeedTextPartDefinition) sInstanceCache.value;
            } finally {
                sInstanceCache.release();
            }
        }
        return obj;
    }
}
