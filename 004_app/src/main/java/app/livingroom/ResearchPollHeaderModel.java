/*
 * Cache key and value for a research poll title. The key joins a fixed prefix, the unit's cache id
 * and, when present, the title text. createValue turns the title into styled story text.
 */
package app.livingroom;

import android.text.SpannableStringBuilder;

import com.facebook.graphql.model.GraphQLResearchPollFeedUnit;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;

/**
 * ResultCacheKey for title of research poll
 */
public final class ResearchPollHeaderModel implements ResultCacheKey {
  private final String title;
  private final StoryTextBuilder resolver;
  private final GraphQLResearchPollFeedUnit unit;

  public ResearchPollHeaderModel(
      GraphQLResearchPollFeedUnit researchPollFeedUnit,
      StoryTextBuilder resolver) {
    unit = researchPollFeedUnit;
    this.resolver = resolver;
    String cacheId = researchPollFeedUnit.getCacheId();
    // Falls back to a string field of the unit when the cache id is null; for example, cache id
    // "abc" with title "Poll" gives "researchpoll:header:title:abc:Poll".
    String key = StringUtil2.concat(
        "researchpoll:header:title:",
        cacheId == null
            ? ((BaseModelWithTree) researchPollFeedUnit).getStringValue(3355, 8)
            : cacheId
    );
    GraphQLTextWithEntities title = researchPollFeedUnit.getTitle();
    if (title != null) {
      String titleText = title.getText();
      if (titleText != null) {
        key = StringUtil2.concat(
            key,
            ":",
            titleText);
      }
    }
    // The title field holds the full key, not the title text.
    this.title = key;
  }

  @Override
  public Object createValue() {
    GraphQLTextWithEntities title = unit.getTitle();
    if (title != null) {
      String titleText = title.getText();
      // A null or zero-length title skips the resolver and yields an empty SpannableStringBuilder
      // in the result.
      if (titleText != null && TextLengthUtil.length(titleText) != 0) {
        return new TextResult(
            new SpannableStringBuilder(resolver.buildStoryText(
                null,
                EntityTextUtil.toModel(title),
                unit,
                Integer.valueOf(0),
                null,
                0,
                null,
                false)),
            false,
            null);
      }
    }

    return new TextResult(new SpannableStringBuilder(""), false, null);
  }

  @Override
  public Object key() {
    return title;
  }
}
