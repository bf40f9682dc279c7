/*
 * Video plugin view that keeps an inner AspectRatioLayout, looked up by id from its content view,
 * in step with its own ratio settings. Each setter passes the value to the superclass and also
 * writes it straight into the inner layout's field, so the layout uses it on its next measure
 * pass.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public final class AspectRatioVideoView extends HighQualityVideoPlugin {
    public AspectRatioLayout videoView = ((AspectRatioLayout) findPluginView(2131304957));

    @Override
    public final void setAspectRatio(double d) {
        super.setAspectRatio(d);
        this.videoView.aspectRatio = d;
    }

    @Override
    public final void setMinAspectRatio(double d) {
        super.setMinAspectRatio(d);
        this.videoView.minAspectRatio = d;
    }

    public AspectRatioVideoView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public int getContentView() {
        return 2132280037;
    }

    @Override
    public void setShouldCropToFit(boolean z) {
        super.setShouldCropToFit(z);
        this.videoView.shouldCropToFit = z;
    }
}
