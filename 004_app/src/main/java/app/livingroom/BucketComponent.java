/*
 * Lays out the bucket owner's display name as a single line of text. It renders nothing when the
 * bucket, its owner or the name is null.
 */
package app.livingroom;

import com.facebook.ipc.stories.model.AudienceControlData;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/** The owner line of a story bucket drawn over its preview: whose stories a tap opens. */
public final class BucketComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdBucket bucket;

    public BucketComponent() {
        super("BucketComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        AudienceControlData owner = this.bucket == null ? null : this.bucket.getOwner();
        // Returning null from onCreateLayout lays out nothing, so no blank line takes space.
        if (owner == null || owner.displayName == null) {
            return null;
        }
        Text ownerName = new Text();
        ownerName.text = owner.displayName;
        // One line keeps a long name from adding lines to the overlay.
        ownerName.maxLines = 1;
        return ownerName;
    }
}
