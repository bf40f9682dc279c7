package app.livingroom;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.facebook.graphql.model.GraphQLStory;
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

    /** The tag's text in bold, at the size of the text size resource; the tag shows no icon. */
    public final SpannableStringBuilder buildTag(String headline, String text, String style, Context context, DrawableResolver drawableResolver, Integer visibility, int textSizeRes) {
        SpannableStringBuilder tag = new SpannableStringBuilder(text);
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        tag.setSpan(new StyleSpan(1), 0, tag.length(), 33);
        tag.setSpan(new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(textSizeRes)), 0, tag.length(), 33);
        return tag;
    }
}
