package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** Tells the viewer that the upload of a photo or video post is taking longer than it should. */
public final class MediaUploadTimedOutComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryAttachmentHolder attachment;

    public MediaUploadTimedOutComponent(Context context) {
        super("MediaUploadTimedOutComponent");
    }

    public final Component onCreateLayout(ComponentContext c) {
        Text notice = new Text();
        notice.text = c.androidContext.getString(R.string.upload_dialog_slow_message);
        return Row.create(c).paddingDip(YogaEdge.ALL, 12.0f).child(notice).build();
    }
}
