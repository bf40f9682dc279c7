/*
 * Turns a story's text with entities into display text and exposes the emoji, click-span and
 * spannable helpers that the attachment text component uses. getInstance builds one instance per
 * injection context under a class lock.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inject.ContextScoped;

@ContextScoped
public final class PhotosFeedTextFormatter {
	private static ContextScopedInjection instanceCache = null;
	public final EmojiHelper storyHelper;
	private final StoryTextBuilder textRenderer;
	public final ClickSpanFactory mediaHelper;
	public final StoryTextHelper reactionHelper;

	private PhotosFeedTextFormatter(InjectorContext injectorcontext) {
		storyHelper = (EmojiHelper) ServiceLocator.get(9398, injectorcontext);
		textRenderer = StoryTextBuilder.getInstance(injectorcontext);
		mediaHelper = ClickSpanFactory.getInstance(injectorcontext);
		reactionHelper = StoryTextHelper.getInstance(injectorcontext);
	}

	public static final PhotosFeedTextFormatter getInstance(InjectorContext injectorcontext) {
		PhotosFeedTextFormatter photosfeedtextformatter;
		synchronized (PhotosFeedTextFormatter.class) {
			// When enter returns true, a new formatter is built from the scope-aware injector;
			// release runs on both the normal path and the throwing path.
			instanceCache = ContextScopedInjection.obtain(instanceCache);
			try {
				if (instanceCache.enter(injectorcontext)) {
					InjectorContext injectorcontext1 = (InjectorContext) instanceCache.getScopeAwareInjector();
					instanceCache.value = new PhotosFeedTextFormatter(injectorcontext1);
				}
				photosfeedtextformatter = (PhotosFeedTextFormatter) instanceCache.value;
			} catch (Throwable throwable) {
				instanceCache.release();
				throw throwable;
			}
			instanceCache.release();
			return photosfeedtextformatter;
		}
	}

	public static CharSequence formatEntityText(PhotosFeedTextFormatter photosfeedtextformatter,
			LogContext logcontext, GraphQLTextWithEntities graphqltextwithentities, FeedProps feedprops) {
		// Null text gives an empty string, and text whose AHT() is null returns its plain BK3()
		// value. All other text is rendered by the story text builder, with feedprops wrapped by
		// ArrayNodeFactory when present and null otherwise.
		if (graphqltextwithentities == null)
			return "";
		else if (graphqltextwithentities.AHT() == null)
			return graphqltextwithentities.BK3();
		else
			return photosfeedtextformatter.textRenderer.buildStoryText(logcontext, EntityTextUtil.toModel(graphqltextwithentities), null, -1, feedprops == null ? null : ArrayNodeFactory.create(feedprops), 0, null, false);
	}
}
