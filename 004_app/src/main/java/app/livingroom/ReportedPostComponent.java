/*
 * Stacks an optional reason line above a StoryAttachmentComponent in one column. The story is
 * pulled out of the queue item model, the header flag is passed through as given, and the footer
 * is always on.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * A reported post in the reported content list: why it was reported, over the post itself with
 * its attachment and footer; the post's text shows when mShowHeader is set.
 */
public final class ReportedPostComponent extends BaseComponent {
    @Comparable(type = 13)
    public FeedProps mHeaderProps;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 mReportedItem;
    @Comparable(type = 13)
    public String mReportReason;
    @Comparable(type = 3)
    public boolean mShowHeader;

    public ReportedPostComponent(Context context) {
        super("ReportedPostComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        // Null and empty reasons both leave the reason line out, so the column then holds only the
        // post.
        if (this.mReportReason != null && !this.mReportReason.isEmpty()) {
            Text reason = new Text();
            reason.text = this.mReportReason;
            Component.getCommonProps(reason).paddingDip(YogaEdge.ALL, 12.0f);
            column.child(reason);
        }
        StoryAttachmentComponent post = new StoryAttachmentComponent(c.androidContext);
        // Uses the same getStory(1) lookup that ReportedPostActions and ReportedPostRequest run on
        // this model type. A null model hands the attachment a null story rather than failing
        // here.
        post.story = this.mReportedItem == null ? null : this.mReportedItem.getStory(1);
        post.mHeaderProps = this.mHeaderProps;
        post.mShowHeader = this.mShowHeader;
        post.mShowFooter = true;
        column.child(post);
        return column.build();
    }
}
