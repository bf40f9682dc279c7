package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The upload progress bar of a story still being published, shown while the feed is visible. The
 * story's cache state carries the progress from one bind to the next.
 */
public final class MediaUploadProgressComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryAttachmentHolder attachment;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryCacheState cacheState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedEnvironment storyDelegate;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer visibility;

    public MediaUploadProgressComponent(Context context) {
        super("MediaUploadProgressComponent");
    }

    public final Component onCreateLayout(ComponentContext c) {
        if (this.visibility != null && !VisibilityState2.VISIBLE.equals(this.visibility)) {
            return null;
        }
        UploadingProgressBarComponent bar = new UploadingProgressBarComponent(c.androidContext);
        bar.storyProps = this.attachment;
        bar.progressState = this.cacheState;
        bar.storyRef = this.storyDelegate instanceof ActionHandler3 ? (ActionHandler3) this.storyDelegate : null;
        return bar;
    }
}
