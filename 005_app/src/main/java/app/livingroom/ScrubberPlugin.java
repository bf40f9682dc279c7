package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;

/**
 * The inline scrubber: the viewer drags along the video, and the preview thumbnail, held in a stub
 * until first needed, shows where.
 */
public class ScrubberPlugin extends RichVideoPlayerPlugin {
    private ViewStub previewThumbnailStub;
    public android.view.View previewThumbnail;

    public ScrubberPlugin(Context context) {
        this(context, null, 0);
    }

    public ScrubberPlugin(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrubberPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void setScrubberPreviewThumbnailViewStub(ViewStub stub) {
        this.previewThumbnailStub = stub;
    }

    /** The preview thumbnail, inflated from its stub the first time it is asked for. */
    public final android.view.View getPreviewThumbnail() {
        if (this.previewThumbnail == null && this.previewThumbnailStub != null) {
            this.previewThumbnail = this.previewThumbnailStub.inflate();
        }
        return this.previewThumbnail;
    }

    @Override
    public String getLogContextTag() {
        return "ScrubberPlugin";
    }
}
