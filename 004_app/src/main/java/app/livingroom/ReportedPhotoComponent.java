/*
 * Wraps the reported story in a StoryAttachmentComponent and hands on the header props, so the
 * photo row is drawn by the same attachment component that the post row uses.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** A reported photo in the reported content list: the story that carries it, with its text. */
public final class ReportedPhotoComponent extends BaseComponent {
    @Comparable(type = 13)
    public FeedProps mHeaderProps;
    @Comparable(type = 13)
    public GraphQLStory mReportedItem;

    public ReportedPhotoComponent(Context context) {
        super("ReportedPhotoComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        StoryAttachmentComponent photo = new StoryAttachmentComponent(c.androidContext);
        photo.story = this.mReportedItem;
        photo.mHeaderProps = this.mHeaderProps;
        // Unlike in ReportedPostComponent, the header is always on here and no footer flag is set.
        photo.mShowHeader = true;
        return photo;
    }
}
