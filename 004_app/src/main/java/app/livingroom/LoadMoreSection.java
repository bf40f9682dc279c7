package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * The row that loads a further page of a feedback's comments: the previous ones above the list
 * (direction 0) or the next ones below it (direction 1). A tap hands the feedback and the
 * direction to the feedback's listeners, which fetch the page.
 */
public final class LoadMoreSection extends BaseSection {
    @Comparable(type = 13)
    public GraphQLFeedback feedback;
    @Comparable(type = 13)
    public Integer direction;
    @Comparable(type = 3)
    public boolean expanded;
    @Comparable(type = 13)
    public CommentLevel location;
    @Comparable(type = 13)
    public CommentEvent commentActionsDelegate;
    /** Whether recent comments are mixed into the list, so the row shows even with nothing above. */
    @Comparable(type = 3)
    public boolean feedContainsRecentComments;

    public LoadMoreSection() {
        super("LoadMoreSection");
    }

    @Override
    public Children createChildren(SectionContext c) {
        Text label = new Text();
        label.text = c.getResources().getString(Ordinals.ZERO.equals(this.direction) ? R.string.comments_view_previous : R.string.comments_view_more);
        Component row = com.facebook.litho.Column.create(c)
                .child(label)
                .paddingDip(YogaEdge.HORIZONTAL, 12.0F)
                .paddingDip(YogaEdge.VERTICAL, 8.0F)
                .clickHandler(new EventHandler(this, 1, new Object[] {c}))
                .build();
        SectionTreeBuilder builder = SectionTree.newBuilder();
        builder.addChildBuilder(SectionBuilderFactory2.create(c).setComponent(row));
        return builder.tree;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (event instanceof ClickEvent) {
            LoadMoreSection section = (LoadMoreSection) (Object) eventHandler.holder;
            if (section.commentActionsDelegate != null) {
                section.commentActionsDelegate.dispatchEvent(section.feedback, section.direction);
            }
        }
        return null;
    }
}
