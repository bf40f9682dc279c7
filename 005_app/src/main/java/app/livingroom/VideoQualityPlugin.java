/*
 * Quality selector view that reports which surface it sits on. The owning controls set surface
 * after construction, and getQualitySelectorSurface returns it as a string.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.interstitial.triggers.InterstitialTrigger;

public class VideoQualityPlugin extends QualitySelectorBaseView {
    public QualitySurface surface;

    static {
        // The trigger is created and discarded at class load; no reference to it is kept.
        new InterstitialTrigger(InterstitialTrigger.Action.VIDEO_QUALITY_SELECTOR);
    }

    @Override
    public int getContentView() {
        return -1;
    }

    @Override
    public String getLogContextTag() {
        return "VideoQualityPlugin";
    }

    public void setSurface(QualitySurface qualitySurface) {
        this.surface = qualitySurface;
    }

    @Override
    public String getQualitySelectorSurface() {
        // surface must be set before this is called; a null surface throws NullPointerException
        // here.
        return this.surface.toString();
    }

    public VideoQualityPlugin(Context context) {
        this(context, null);
    }

    public VideoQualityPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public VideoQualityPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
