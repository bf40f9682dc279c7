/*
 * Builds the paged reactors query for one feedback id and parses each page into a PageResult of
 * reactor items plus paging values. When topStoryPrefetchSize is above zero, parseResult also
 * walks each reactor's prefetched stories and merges them into a copy of the section's story map.
 * It then enqueues a state update carrying that map. The merge needs sectionState set beforehand;
 * a null sectionState skips it.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.LinkedHashMap;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.sections.SectionContext;

public final class ReactorsPageFetcher implements ColorScheme {
  /**
   * Supplies the existing story map, the section to update and the two filter flags for the merge.
   */
  public ReactorsSectionState sectionState;
  private final CommentRequestDefaults graphQlHelper;
  private final PageMediaQueryParams reactorsHelper;
  private final String feedbackId;
  private final int prefetchCount;
  private final int topStoryPrefetchSize;

  /**
   * A missing result, payload or reactors node gives PageResult.EMPTY.
   */
  public final PageResult parseResult(GraphQLResult parent, Object extra) {
    if (parent != null) {
      Object obj = ((ReactionDataResult) parent).value;
      if (obj != null) {
        GSTModelShape1S0000000 response = (GSTModelShape1S0000000) obj;
        GSTModelShape1S0000000 reactors = (GSTModelShape1S0000000) response.A4K(-867503855, GSTModelShape1S0000000.class, -1779322284);
        if (reactors != null) {
          Object pageInfo = reactors.A8h(131);
          if (topStoryPrefetchSize > 0) {
            ReactorsSectionState mSectionState = sectionState;
            if (mSectionState != null) {
              ImmutableList subscribers = reactors.A8g(126);
              // Copied so the map held in current state is not mutated. LinkedHashMap keeps
              // first-insertion order, and a repeated key replaces its value without moving
              // position.
              LinkedHashMap linkedMap = new LinkedHashMap(mSectionState.storyMap);
              Iterator iterator = subscribers.iterator();
              while (iterator.hasNext()) {
                GSTModelShape1S0000000 reactor = ((GSTModelShape1S0000000) iterator.next()).A8R(897);
                GraphQLModel storiesConnection = (GSTModelShape1S0000000) ((GraphQLModel) reactor).A4K(-1652723636, GSTModelShape1S0000000.class, -1424650504);
                if (storiesConnection != null) {
                  ImmutableList stories = storiesConnection.A4N(96356950, GSTModelShape1S0000000.class, 1918845103);
                  if (stories != null) {
                    for (int i = 0; i < stories.size(); i++) {
                      GraphQLStory story = ((GSTModelShape1S0000000) stories.get(i)).A64(1);
                      // With a filter on, skip stories of non-friends or stories past the reactor's limit
                      boolean excluded = (mSectionState.filterFriends || mSectionState.limitPrefetch)
                          && (mSectionState.filterFriends && reactor.A50() != GraphQLFriendshipStatus.A01
                              || mSectionState.limitPrefetch && i >= reactor.A4U(145));
                      // Example: limitPrefetch on, filterFriends off and reactor.A4U(145)
                      // returning 2, so i = 0 and 1 are kept and i = 2 onward is excluded. With
                      // both flags off, nothing is excluded.
                      if (!excluded) {
                        // Keyed by story.AJ5(), so a story reached through a later reactor
                        // replaces one with the same key.
                        linkedMap.put(story.AJ5(), story);
                      }
                    }
                  }
                }
              }
              SectionContext section = mSectionState.section;
              // The update is enqueued only when the section has a state holder; update id 2
              // carries the merged map.
              if (section.getStateHolder() != null) {
                ((ComponentContext) section).enqueueStateUpdate(new StateUpdate(2, new Object[]{linkedMap}),
                    "updateState:ReactorsListSection.updateStoryCache");
              }
            }
          }
          // The reactors list and four values read from pageInfo form the result; the story merge
          // above does not change them.
          return new PageResult(
              reactors.A8g(126),
              GraphQLPageInfo.A03((PrivacyOptionSource) pageInfo, -1121199273, 476),
              GraphQLPageInfo.A02((PrivacyOptionSource) pageInfo, -1121199273, 157),
              GraphQLPageInfo.A06((PrivacyOptionSource) pageInfo, -1121199273, 101),
              GraphQLPageInfo.A05((PrivacyOptionSource) pageInfo, -1121199273, 98));
        }
      }
    }
    return PageResult.EMPTY;
  }

  /**
   * should_prefetch_top_story uses the same test as parseResult, above zero, so the query and the
   * merge turn on and off together.
   */
  public final GraphQLQuery2 buildQuery(FetchParams3 params, Object extra) {
    GraphQLQuery2 query = new GQSQStringShape0S0000000_0(58);
    query.putIntArgument("reactors_profile_image_size", ProfileImageSizes.getDefaultSize());
    PageMediaQueryParams.addMediaParams(this.reactorsHelper, query, (MediaType) null);
    query.putStringArgument("feedback_id", this.feedbackId);
    // afterCursor and maxReactors change with each page; the other arguments stay fixed for this
    // fetcher.
    query.putStringArgument("after_reactors", params.afterCursor);
    query.putIntArgument("max_reactors", params.maxReactors);
    query.putIntArgument(ConstantStrings.$const$string(195), this.prefetchCount);
    query.putBooleanArgument("should_prefetch_top_story", this.topStoryPrefetchSize > 0);
    // Sent even when zero; the boolean above is what switches the prefetch off.
    query.putIntArgument("top_story_prefetch_size", this.topStoryPrefetchSize);
    return query;
  }

  /**
   * str is the feedback id, i the prefetch count and i2 the top story prefetch size; an i2 of zero
   * or less disables the story merge.
   */
  public ReactorsPageFetcher(InjectorContext injectorContext, String str, int i, int i2) {
    this.graphQlHelper = CommentRequestDefaults.getInstance(injectorContext);
    this.reactorsHelper = PageMediaQueryParams.getInstance(injectorContext);
    this.feedbackId = str;
    this.prefetchCount = i;
    this.topStoryPrefetchSize = i2;
  }
}
