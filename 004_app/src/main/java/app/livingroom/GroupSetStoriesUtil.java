/*
 * Static checks that decide whether a group-set feed unit can be shown and which of its stories
 * are kept. The header, the outer component and the horizontal section all call these.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLGroupSetStoriesFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class GroupSetStoriesUtil {
    /**
     * A unit passes only when it is non-null, the BK3 text of both AHQ() and AHP() is present and
     * non-empty, and AsJ() is non-empty. The header relies on this before it dereferences those
     * values.
     */
    public static boolean isValidUnit(GraphQLGroupSetStoriesFeedUnit unit) {
        if (unit == null) {
            return false;
        }

        GraphQLTextWithEntities title = unit.AHQ();
        if (title == null || StringUtil.isNullOrEmpty(title.BK3())) {
            return false;
        }

        GraphQLTextWithEntities subtitle = unit.AHP();
        if (subtitle == null || StringUtil.isNullOrEmpty(subtitle.BK3())) {
            return false;
        }

        if (StringUtil.isNullOrEmpty(unit.AsJ())) {
            return false;
        }

        return true;
    }

    /**
     * Returns an empty list for null data or no nodes. Otherwise each node's AJB(14) story that
     * passes isValid is added in node order. For example, with 4 nodes where one story is null,
     * the list has 3 entries.
     */
    public static ImmutableList filterStories(GQLTypeModelWTreeShape1S0000000 data) {
        ImmutableList.Builder<GraphQLStory> builder = ImmutableList.builder();
        if (data == null) {
            return builder.build();
        }

        ImmutableList<GQLTypeModelWTreeShape1S0000000> nodes = data.AJJ(238);
        if (nodes != null && !nodes.isEmpty()) {
            for (GQLTypeModelWTreeShape1S0000000 node : nodes) {
                GraphQLStory story = node.AJB(14);

                if (story != null && isValid(story)) {
                    builder.add(story);
                }
            }
        }

        return builder.build();
    }

    /**
     * A story is rejected if AIo() or AHa() is null, if it has neither AHq() nor fallback text, or
     * if its attachment type is 3.
     */
    private static boolean isValid(GraphQLStory story) {
        if (story == null || story.AIo() == null
                || (story.AHq() == null && StoryUtil.getFallbackText(story) == null)
                || story.AHa() == null) {
            return false;
        }

        int type = StoryDiffUtil.getAttachmentType(FeedProps.of(story));

        if (type == 3) {
            return false;
        }

        return true;
    }
}
