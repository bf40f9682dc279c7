package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.graphql.model.GraphQLMedia;

/** Holds the media the live controls show; it is shown only while it holds one. */
public class VideoHolder extends FrameLayout {
    public GraphQLMedia media;

    public VideoHolder(Context context) {
        this(context, null);
    }

    public VideoHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setVideo(GraphQLMedia media) {
        this.media = media;
        setVisibility(media == null ? GONE : VISIBLE);
    }
}
