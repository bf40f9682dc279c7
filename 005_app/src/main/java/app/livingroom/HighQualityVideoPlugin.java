package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.video.plugins.VideoPlugin;

import javax.annotation.Nullable;

/**
 * The video plugin of the fullscreen players: the video at its best quality, in the shape it is
 * given (width over height, at least minAspectRatio), fitted inside or cropped to fill. A subclass
 * with a layout of its own gives it in getContentView.
 */
public class HighQualityVideoPlugin extends VideoPlugin {
    public double aspectRatio = 1.7777777777777777d;
    public double minAspectRatio = -1.0d;
    public boolean shouldCropToFit;

    public HighQualityVideoPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int layout = getContentView();
        if (layout != 0) {
            setContentView(layout);
        }
    }

    /** The layout of the plugin's views, or 0 for the views VideoPlugin makes. */
    public int getContentView() {
        return 0;
    }

    public void setAspectRatio(double aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public void setMinAspectRatio(double minAspectRatio) {
        this.minAspectRatio = minAspectRatio;
        requestLayout();
    }

    public void setShouldCropToFit(boolean shouldCropToFit) {
        this.shouldCropToFit = shouldCropToFit;
        requestLayout();
    }

    @Override
    public String getLogContextTag() {
        return "HighQualityVideoPlugin";
    }
}
