/*
 * Lays out one row per comment, in list order. Each row is a column with the actor's name in bold
 * over the body text, indented by thread depth. createChildren walks comments and stops once
 * maxComments rows are made, when that cap is 0 or more. It keys each row by comment id so the
 * section can tell rows apart across updates, and createRow builds the row itself.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;

/**
 * A run of comments of one feedback, a row each: the commenter's name over the comment's text.
 * maxComments caps the rows; -1 shows them all.
 */
public final class CommentSection extends BaseSection {
    @Comparable(type = 5)
    public ImmutableList comments;
    @Comparable(type = 13)
    public CommentOrder commentOrder;
    @Comparable(type = 13)
    public CommentEvent commentActionsDelegate;
    @Comparable(type = 3)
    public boolean expanded;
    @Comparable(type = 13)
    public CommentEventListener eventHandler;
    @Comparable(type = 5)
    public HashSet selectedKeys;
    @Comparable(type = 13)
    public CommentFilter commentFilter;
    @Comparable(type = 13)
    public CommentsState commentsState;
    /** How deep in a reply thread the comments sit; 0 for top-level ones. */
    @Comparable(type = 3)
    public int depth;
    /** The comment these reply to; null for top-level comments. */
    @Comparable(type = 13)
    public FeedProps parent;
    @Comparable(type = 3)
    public boolean nested;
    @Comparable(type = 3)
    public int maxComments = -1;
    @Comparable(type = 3)
    public boolean showCount;

    public CommentSection(Context context) {
        super("CommentSection");
    }

    @Override
    public Children createChildren(SectionContext c) {
        SectionTreeBuilder builder = SectionTree.newBuilder();
        // A null list yields an empty tree instead of failing.
        if (this.comments == null) {
            return builder.tree;
        }
        int shown = 0;
        for (Object item : this.comments) {
            // A negative cap never trips this test, and a cap of 0 breaks on the first item and
            // yields no rows. With maxComments 2 and five comments, only the first two rows are
            // built.
            if (this.maxComments >= 0 && shown >= this.maxComments) {
                break;
            }
            // Each item must be a FeedProps holding a GraphQLComment, or these casts throw.
            GraphQLComment comment = (GraphQLComment) ((FeedProps) item).value;
            SectionBuilder row = SectionBuilderFactory2.create(c);
            row.setComponent(createRow(c, comment));
            String id = comment.getCommentId();
            // A comment without an id is added to the tree without a key.
            if (id != null) {
                row.setKey(id);
            }
            builder.addChildBuilder(row);
            shown++;
        }
        return builder.tree;
    }

    private Component createRow(SectionContext c, GraphQLComment comment) {
        GraphQLActor actor = comment.getActor();
        Text name = new Text();
        // A missing actor here, or a missing body below, leaves that Text with null text instead
        // of failing.
        name.text = actor == null ? null : actor.getName();
        name.typeface = Typeface.DEFAULT_BOLD;
        GraphQLTextWithEntities body = comment.getBody();
        Text text = new Text();
        text.text = body == null ? null : body.getText();
        Column.Builder column = Column.create(c).child(name).child(text);
        column.paddingDip(YogaEdge.VERTICAL, 4.0F);
        // Start padding grows by 40dp per level: depth 0 gives 12dp, and depth 2 gives 12 + 80 =
        // 92dp.
        column.paddingDip(YogaEdge.START, 12.0F + 40.0F * this.depth);
        column.paddingDip(YogaEdge.END, 12.0F);
        return column.build();
    }
}
