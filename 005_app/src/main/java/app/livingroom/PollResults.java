/*
 * Builds the display state of a two-option poll from a GraphQL question node. That state covers
 * whether the user voted, the question's text, image, thumbnail and color, the vote count and each
 * option's percentage. It then writes each option's text into the sticker's views and creates one
 * PollOptionView per percent view. These are appended to options in index order, which is how
 * PollResultsAnimationStarter reads them back.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLOverlayPollOptionTextSize;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.ArrayList;
import java.util.List;

public final class PollResults {
    public final PollStickerView owner;

    public boolean hasVoted;
    public List options;
    public int voteCount;
    public String imageUrl;
    public String thumbnailUrl;
    public String text;
    public String hexColor;

    public PollResults(PollStickerView pollSticker,
                       GQLTypeModelWTreeShape1S0000000 graphqlQuestion) {
        this.owner = pollSticker;

        this.hasVoted = PollStickerConfig.getUserVote(graphqlQuestion) != null;
        this.options = new ArrayList();
        this.text = graphqlQuestion.getString(651);
        this.imageUrl = graphqlQuestion.getString(650);
        this.thumbnailUrl = graphqlQuestion.getString(653);

        hexColor = graphqlQuestion.getString(655);
        // With no color string, the color falls back to the hex of a resource color.
        // Integer.toHexString gives no leading '#' and drops leading zeros.
        if (hexColor == null) {
            hexColor = Integer.toHexString(
                    ColorResolver.resolveColor(pollSticker.getContext(),
                            2131099751));
        }

        voteCount = PollStickerConfig.getVoteCount(graphqlQuestion);

        PollStickerConfig store =
                pollSticker.videoAdsQuickExperimentHelper;
        RichVideoPlayerParams richVideoPlayerParams =
                pollSticker.richVideoPlayerParams;

        // Both percentages stay 0 when the total is 0, so there is never a division by zero.
        int[] optionVotePercentages = new int[2];
        int totalVotes =
                PollStickerConfig.getVoteTotal(store, richVideoPlayerParams,
                        graphqlQuestion);
        if (totalVotes != 0) {
            // The last option takes the remainder so the percentages add up to 100.
            int i = 100;
            for (int i2 = 0; i2 < 2; i2++) {
                if (i2 == 1) {
                    optionVotePercentages[i2] = i;
                    break;
                }
                int optionVotes =
                        PollStickerConfig.getOptionVotes(store,
                                richVideoPlayerParams, graphqlQuestion, i2);
                // Example: 1 vote out of 3 gives option 0 the truncated 33, and option 1 takes the
                // remaining 67. Because of truncation, the first option is never rounded up.
                optionVotePercentages[i2] = (int) ((((float) optionVotes)
                        * 100.0f) / (float) totalVotes);
                i -= optionVotePercentages[i2];
            }
        }

        // The number of options follows the sticker's percent views, and each option node is
        // fetched with the same index.
        for (int i3 = 0; i3 < pollSticker.optionPercentViews.size(); i3++) {
            GQLTypeModelWTreeShape1S0000000 graphqlOption =
                    PollStickerConfig.getOptionNode(graphqlQuestion, i3);

            String optionText =
                    graphqlOption == null
                            ? null : graphqlOption.getString(869);

            if (graphqlOption != null) {
                GQLTypeModelWTreeShape1S0000000 primary = graphqlOption.getModel(407);
                if (primary != null) {
                    primary.getString(896);  // result not captured nor used
                }
            }
            if (graphqlOption != null) {
                GQLTypeModelWTreeShape1S0000000 primary = graphqlOption.getModel(407);
                if (primary != null) {
                    primary.getString(468);  // result not captured nor used
                }
            }

            GQLTypeModelWTreeShape1S0000000 nodeForSize =
                    PollStickerConfig.getOptionNode(graphqlQuestion, i3);
            // A missing option node falls back to text size A02.
            GraphQLOverlayPollOptionTextSize textSize = nodeForSize == null
                    ? GraphQLOverlayPollOptionTextSize.A02
                    : nodeForSize.getTextSize();

            ((TitleTextView) pollSticker.optionTitleViews.get(i3)).setText(
                    optionText);
            ((FbTextView) pollSticker.optionPercentViews.get(i3)).setText(
                    optionText);
            List list = this.options;
            View optionBackground = (View) pollSticker.optionViewsGroup.get(i3);
            TitleTextView optionTitleView =
                    (TitleTextView) pollSticker.optionTitleViews.get(i3);
            FbTextView optionPercentView =
                    (FbTextView) pollSticker.optionPercentViews.get(i3);
            FbTextView optionVotesView =
                    (FbTextView) pollSticker.optionCountViews.get(i3);
            View barView = (View) pollSticker.optionBackgroundViews.get(i3);

            boolean showVotes = this.hasVoted;
            // Before voting, the vote label is empty and the percentage is 0, so updateBarPercents
            // leaves the bar at 0. After voting, the label is the option's percentage with a '%'
            // suffix.
            String votesTextSuffix =
                    showVotes ? StringUtil2.appendSuffix(
                            String.valueOf(optionVotePercentages[i3]), "%") : "";
            // The vote count goes into PollOptionView's selectedIndex parameter. Before voting it
            // is -1, which matches no index. After voting, an option is selected only if its index
            // equals the vote count.
            int voteCountInt = showVotes ? this.voteCount : -1;
            int votePercentageInt = showVotes ? optionVotePercentages[i3] : 0;

            PollOptionView pollOptionView = new PollOptionView(optionText,
                    optionBackground, optionTitleView, optionPercentView,
                    optionVotesView, barView, votesTextSuffix, i3,
                    voteCountInt, votePercentageInt, textSize);
            list.add(pollOptionView);
        }
    }
}
