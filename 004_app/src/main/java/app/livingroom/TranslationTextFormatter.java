/*
 * Produces translation label strings and spanned story text for a context. getInstance returns one
 * instance per injector context, built inside the scope cache. The label methods choose a resource
 * string by whether the story's translatability is SEE_CONVERSION. formatText renders entity text,
 * then passes the result through the emoji helper.
 */
package app.livingroom;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.facebook.graphql.enums.GraphQLTranslatabilityType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inject.ContextScoped;
import com.fasterxml.jackson.databind.JsonNode;

@ContextScoped
public final class TranslationTextFormatter {
  /**
   * Shared scope cache; obtain, enter and release all run under the class lock in getInstance.
   */
  private static ContextScopedInjection scopeCache;
  private final EmojiHelper spanHelper;
  private final StoryTextBuilder entityRenderer;
  private final Resources resources;

  private TranslationTextFormatter(EmojiHelper spanHelper, StoryTextBuilder entityRenderer, Resources resources) {
    this.spanHelper = spanHelper;
    this.entityRenderer = entityRenderer;
    this.resources = resources;
  }

  public static final TranslationTextFormatter getInstance(InjectorContext injectorContext) {
    TranslationTextFormatter contextScopedInstance;
    synchronized(TranslationTextFormatter.class) {
      scopeCache = ContextScopedInjection.obtain(scopeCache);
      try {
        // A new instance is built only when enter() returns true, with its dependencies taken from
        // the scope-aware injector rather than from the caller's context.
        if (scopeCache.enter(injectorContext)) {
          InjectorContext injectorContext2 = (InjectorContext)scopeCache.getScopeAwareInjector();
          scopeCache.value = new TranslationTextFormatter(
            (EmojiHelper) ServiceLocator.get(9398, injectorContext2),
            StoryTextBuilder.getInstance(injectorContext2),
            ResourcesProvider.getResources(injectorContext2));
        }
        contextScopedInstance = (TranslationTextFormatter)scopeCache.value;
      } finally {
        // Release runs in finally so the scope is left even if construction throws.
        scopeCache.release();
      }
    }
    return contextScopedInstance;
  }

  /**
   * Generates a {@link SpannableStringBuilder} used to render the display string
   *
   * @param optContext  context used to derive spans (text such
   * as links and hashtags, etc)
   * @param textWithEntities text to render
   * @param mentionsSpanInfo extra span information
   */
  public final SpannableStringBuilder formatText(
      LogContext optContext,
      GraphQLTextWithEntities textWithEntities,
      JsonNode mentionsSpanInfo) {
    Spannable spannable = StoryTextBuilder.buildSpannable(
        entityRenderer,
        optContext,
        EntityTextUtil.toModel(textWithEntities),
        true,
        mentionsSpanInfo,
        0,
        false,
        false);

    CharSequence translatableWithSpans;
    // A null or empty spannable falls back to the raw text from BK3(). Otherwise the rendered
    // spans are kept and passed through appendSpace.
    if (spannable != null && spannable.length() != 0) {
      translatableWithSpans = StoryTextBuilder.appendSpace(spannable);
    } else {
      translatableWithSpans = textWithEntities.BK3();
    }

    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(translatableWithSpans);
    // The return value is unused; the call receives the builder and a dimension in pixels from
    // resources.
    this.spanHelper.hasEmojiAt(
        spannableStringBuilder,
        this.resources.getDimensionPixelSize(2132082711));
    return spannableStringBuilder;
  }

  // String formatters

  /**
   * Returns the conversion label for the story
   */
  public final String getConversionLabel(GraphQLStory story) {
    // Only SEE_CONVERSION selects the first string; every other translatability, including unset,
    // selects the second. getTranslationLabel follows the same rule.
    if (AttachmentPredicates.getTranslatability(story) ==
        GraphQLTranslatabilityType.SEE_CONVERSION) {
      return this.resources.getString(2131825243);
    } else {
      return this.resources.getString(2131830129);
    }
  }

  /**
   * Returns the translation label for the story
   */
  public final String getTranslationLabel(GraphQLStory story) {
    if (AttachmentPredicates.getTranslatability(story) ==
        GraphQLTranslatabilityType.SEE_CONVERSION) {
      return this.resources.getString(2131825261);
    } else {
      return this.resources.getString(2131825263);
    }
  }
}
