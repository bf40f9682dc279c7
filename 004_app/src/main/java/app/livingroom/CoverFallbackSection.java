package app.livingroom;

import android.content.Context;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The place of a movie's cover when it has no media: empty, keeping the tracking and the wrapper it came with. */
public final class CoverFallbackSection extends Component {
    public MovieLoggingParams trackingId;
    public AttachmentWrapper padding;

    public CoverFallbackSection(Context context) {
        super("MoviesPermalinkCoverFallbackComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        return Column.create(c).build();
    }
}
