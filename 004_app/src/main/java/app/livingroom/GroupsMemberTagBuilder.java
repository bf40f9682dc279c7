package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.facebook.graphql.enums.GraphQLGroupMemberTagType;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * The member tag a group post's author carries in the group (admin, moderator, new member...),
 * shown after the author's name in the story header.
 */
public final class GroupsMemberTagBuilder {
    // The tag under a key of its own: no builder in the app writes it under another.
    private static final int MEMBER_TAG = "group_member_tag".hashCode();

    public static GQLTypeModelWTreeShape1S0000000 findMemberTag(GraphQLStory story) {
        return story == null ? null : story.getTreeField(MEMBER_TAG);
    }

    /** Whether the comment's author carries a member badge in the group. */
    public static boolean hasMemberTag(GraphQLComment comment) {
        if (comment == null || comment.AHk() == null) {
            return false;
        }
        ImmutableList badges = comment.AHk().AJJ(19);
        return badges != null && !badges.isEmpty();
    }

    /** How a badge of the type shows on the surface: 0 not at all, 1 as a label. */
    public static int resolveTagMode(GraphQLGroupMemberTagType tagType, Integer surface) {
        return tagType == null || tagType == GraphQLGroupMemberTagType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE ? 0 : 1;
    }

    /** The badge's label: its text on a rounded grey badge. */
    public final Drawable buildTagLabel(Context context, GraphQLGroupMemberTagType tagType, String text, DrawableResolver drawableResolver, Integer surface) {
        return new RatingBadgeDrawable(context, 0xFFE4E6EB, 0, 0xFF65676B, 0xFF65676B, text, null);
    }

    /** The tag's text in bold, at the size of the text size resource; the tag shows no icon. */
    public final SpannableStringBuilder buildTag(String headline, String text, String style, Context context, DrawableResolver drawableResolver, Integer visibility, int textSizeRes) {
        SpannableStringBuilder tag = new SpannableStringBuilder(text);
        tag.setSpan(new StyleSpan(1), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tag.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(textSizeRes)), 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return tag;
    }
}
