/*
 * Builds a row with the count of a comment's reactions, padded inside a rounded background, or
 * returns no layout when the count is not positive. create sets up a builder that records comment
 * as its only required prop.
 */
package app.livingroom;

import android.os.Build;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;

/**
 * The reactions pill of a comment: the count of the comment's reactions on a rounded background.
 * A comment nobody reacted to shows nothing. The comment is the one required prop.
 */
public final class ReactionsWrapperProps extends Component {
    private static final int BUILDER_KIND = 0;

    @Comparable(type = 13)
    public GraphQLComment comment;
    @Comparable(type = 13)
    public CommentReactionHandler commentState;

    public ReactionsWrapperProps() {
        super("ReactionsWrapperProps");
    }

    /** A builder holding the component in A00 and the set of required props in A02. */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        ReactionsWrapperProps component = new ReactionsWrapperProps();
        builder.A0u(c, 0, 0, component);
        builder.A00 = component;
        // comment is the only required prop name, which is why the BitSet below has room for a
        // single bit.
        builder.A01 = new String[]{"comment"};
        builder.A02 = new BitSet(1);
        return builder;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        GraphQLComment comment = this.comment;
        GraphQLFeedback feedback = comment == null ? null : comment.getFeedback();
        // The feedback's likers count comes first, then the comment's like count, then 0. A
        // comment with feedback holding 5 likers shows "5" whatever its own like count is, and a
        // null comment gives 0.
        int count = feedback != null ? feedback.getLikersCount() : (comment != null ? comment.getLikeCount() : 0);
        // A count of zero or less renders nothing, so a comment without reactions takes up no
        // space.
        if (count <= 0) {
            return null;
        }
        FlexLayoutBuilder root = RowFactory.create(c);
        // The rounded background is set only on API level 21 and up; on older devices the count is
        // shown with no background.
        if (Build.VERSION.SDK_INT >= 21) {
            root.setBackground(ReactionsBackgroundFactory.create(c.context));
        }
        root.applyAlignContent(YogaAlign.A03);
        ComponentBuilderCBuilderShape0_0S0300000 countText = TextComponent.create(c);
        countText.A1F(YogaEdge.HORIZONTAL, 3.0f);
        countText.A1F(YogaEdge.VERTICAL, 2.0f);
        countText.A2n(false, 3);
        // The count is shown as a plain decimal number, so 12 becomes "12".
        countText.A2l(String.valueOf(count), 6);
        countText.A28(12.0f, 26);
        root.attachChild(countText.A21());
        return root.node;
    }
}
