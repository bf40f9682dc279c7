/*
 * Decides whether an aggregated story can be shown as a fun-fact stack. The parent story needs a
 * nonzero rank score, must be grouped for the FUN_FACT_PROMPT reason and must pass one gatekeeper.
 * After that, every substory has to pass its own attachment checks, and the first substory that
 * fails ends the scan with false.
 */
package com.facebook.feed.rows.sections;

import app.livingroom.AttachmentStyleChecker;

import app.livingroom.AttachmentUtil2;
import app.livingroom.FeedProps;
import app.livingroom.GatekeeperStore;
import app.livingroom.ExperimentConfig3;
import app.livingroom.StoryAttachments;

import android.os.Build;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.enums.GraphQLSubstoriesGroupingReason;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.modelutil.GQLTypeModelTree;
import com.google.common.collect.ImmutableList;

public final class FunFactsAggregatedGraphQLStoryPartDefinitionExtensionSpec {
    public static boolean isFunFactStackEligible(final FeedProps feedProps, final GatekeeperStore gatekeeperStore) {
        final GraphQLStory graphQLStory = (GraphQLStory) feedProps.story;
        if (graphQLStory.getRankScore() == 0) {
            return false;
        }
        final ImmutableList substoriesGroupingReasons = graphQLStory.getSubstoriesGroupingReasons();
        // A null list of grouping reasons counts as not grouped for fun facts, so the method
        // returns false instead of throwing.
        final boolean b = substoriesGroupingReasons != null && substoriesGroupingReasons.contains((Object)GraphQLSubstoriesGroupingReason.FUN_FACT_PROMPT);
        if (!b || !((ExperimentConfig3) gatekeeperStore).isEnabled(283545150950169L)) {
            return false;
        }
        // With an empty substory list the loop never runs, so a parent that passed the checks
        // above returns true.
        final ImmutableList stories = StoryAttachments.getSubstories(graphQLStory).getTreeList(259);
        for (int size = stories.size(), i = 0; i < size; ++i) {
            final FeedProps create = FeedProps.create((GraphQLStory) stories.get(i));
            final ImmutableList attachments = ((GraphQLStory) create.story).getAttachments();
            // Style info of the first attachment that is a fun fact stack, if any
            GraphQLStoryAttachmentStyleInfo graphQLStoryAttachmentStyleInfo = null;
            // An attachment qualifies only if it has fun-fact prompt style info and its first
            // style is FUN_FACT_STACK; an empty styles list is skipped instead of being indexed.
            for (int size2 = attachments.size(), j = 0; j < size2; ++j) {
                final GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) attachments.get(j);
                final GraphQLStoryAttachmentStyleInfo styleInfo = AttachmentUtil2.getStyleInfo(graphQLStoryAttachment, "FunFactPromptAttachmentStyleInfo");
                if (styleInfo != null) {
                    final ImmutableList styles = graphQLStoryAttachment.getStyles();
                    if (!styles.isEmpty() && GraphQLStoryAttachmentStyle.FUN_FACT_STACK.equals(styles.get(0))) {
                        graphQLStoryAttachmentStyleInfo = styleInfo;
                        break;
                    }
                }
            }
            final ImmutableList attachments2 = ((GraphQLStory) create.story).getAttachments();
            // b2 stays true only while every attachment is either a FUN_FACT_PROMPT attachment or
            // a photo, so a substory with no attachments keeps it true.
            boolean b2 = true;
            for (int size3 = attachments2.size(), k = 0; k < size3; ++k) {
                final GraphQLStoryAttachment graphQLStoryAttachment2 = (GraphQLStoryAttachment) attachments2.get(k);
                if (!AttachmentStyleChecker.hasStyle(graphQLStoryAttachment2, GraphQLStoryAttachmentStyle.FUN_FACT_PROMPT) && !AttachmentUtil2.isPhoto(graphQLStoryAttachment2)) {
                    b2 = false;
                    break;
                }
            }
            boolean b3 = false;
            // Below API level 16, or with no qualifying style info, b3 stays false and the whole
            // check fails. Otherwise the fun-fact model must exist with a non-null string field,
            // b2 must hold, and a second gatekeeper must be on.
            if (Build.VERSION.SDK_INT >= 16 && graphQLStoryAttachmentStyleInfo != null) {
                final GQLTypeModelTree promptInfo = graphQLStoryAttachmentStyleInfo.getFunFactModel();
                b3 = promptInfo != null && promptInfo.getStringField(342) != null && b2 && ((ExperimentConfig3) gatekeeperStore).isEnabled(283545151015706L);
            }
            if (!b3) {
                return false;
            }
        }
        return true;
    }
}
