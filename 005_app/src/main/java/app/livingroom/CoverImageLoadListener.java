/*
 * Listens to image load callbacks for a cover image and writes what it sees into a
 * CoverImageStats. The stats and the view are held through soft references, so the listener does
 * not keep them alive. Each callback silently skips its work once the object it needs has been
 * cleared. recordVisibility controls the failure text, the visibility bit and the release time.
 * recordSize controls the view, bitmap and byte-size metrics, which are all converted with
 * CoverImageStats.toMetricValue.
 */
package app.livingroom;

import android.graphics.drawable.Animatable;
import android.os.SystemClock;

import android.view.View;
import com.facebook.drawee.controller.BaseControllerListener;

import java.lang.ref.SoftReference;
import java.util.Map;

public final class CoverImageLoadListener extends BaseControllerListener {
    /**
     * When false, onFinalImageSet writes no size metrics at all.
     */
    private final boolean recordSize;
    /**
     * When false, failures and releases are not recorded and the visibility bit is never set.
     */
    private final boolean recordVisibility;
    private final SoftReference statsRef;
    private final SoftReference viewRef;

    public CoverImageLoadListener(CoverImageStats coverImageStats, DraweeImageView draweeImageView, boolean z, boolean z2) {
        this.statsRef = new SoftReference(coverImageStats);
        this.viewRef = new SoftReference(draweeImageView);
        this.recordVisibility = z;
        this.recordSize = z2;
    }

    @Override
    public void onFailure(String str, Throwable th) {
        if (this.recordVisibility) {
            CoverImageStats coverImageStats = (CoverImageStats) this.statsRef.get();
            if (coverImageStats != null) {
                String str2 = th.toString();
                String str3 = "Unknown.";
                if (str2 == null) {
                    str2 = str3;
                } else {
                    str3 = str2;
                }
                // The failure text goes into both maps, one keyed by the enum and one by its
                // string value, so readers of either map see it.
                Map map = coverImageStats.metricsByKey;
                CoverMetricKey coverMetricKey = CoverMetricKey.COVER_IMAGE_LOAD_FAILURE;
                map.put(coverMetricKey, str3);
                coverImageStats.metricsByName.put(coverMetricKey.value, str3);
            }
        }
    }

    @Override
    public void onFinalImageSet(String str, Object obj, Animatable animatable) {
        // The image object may be null. In that case the view size is still recorded, and only the
        // bitmap dimensions and byte count are skipped.
        CloseableImage loadedImage = (CloseableImage) obj;
        CoverImageStats coverImageStats = (CoverImageStats) this.statsRef.get();
        DraweeImageView draweeImageView = (DraweeImageView) this.viewRef.get();
        if (coverImageStats != null && draweeImageView != null) {
            if (this.recordVisibility) {
                // Visibility is recorded only while both the stats and the view
                // are still reachable.
                coverImageStats.isVisible.set(draweeImageView.getVisibility() == View.VISIBLE);
            }
            if (this.recordSize) {
                // These are the view's pixel dimensions as laid out when the final image arrives.
                // A view that has not been laid out yet reports 0.
                int width = draweeImageView.getWidth();
                coverImageStats.sizeMetrics.put(CoverMetricKey.COVER_IMAGE_WIDTH.value, CoverImageStats.toMetricValue(width));
                int height = draweeImageView.getHeight();
                coverImageStats.sizeMetrics.put(CoverMetricKey.COVER_IMAGE_HEIGHT.value, CoverImageStats.toMetricValue(height));
                if (loadedImage != null) {
                    int width2 = loadedImage.getWidth();
                    coverImageStats.sizeMetrics.put(CoverMetricKey.COVER_IMAGE_BITMAP_WIDTH.value, CoverImageStats.toMetricValue(width2));
                    int height2 = loadedImage.getHeight();
                    coverImageStats.sizeMetrics.put(CoverMetricKey.COVER_IMAGE_BITMAP_HEIGHT.value, CoverImageStats.toMetricValue(height2));
                }
                if (loadedImage instanceof CloseableImage) {
                    int sizeInBytes = loadedImage.getSizeInBytes();
                    coverImageStats.sizeMetrics.put(CoverMetricKey.COVER_IMAGE_BYTE_COUNT.value, CoverImageStats.toMetricValue(sizeInBytes));
                }
            }
        }
    }

    /**
     * Records the uptime clock in milliseconds as a decimal string. It can be compared with other
     * uptime-based timestamps but not with wall-clock time.
     */
    public void onRelease(String str) {
        if (this.recordVisibility) {
            CoverImageStats coverImageStats = (CoverImageStats) this.statsRef.get();
            if (coverImageStats != null) {
                coverImageStats.metricsByKey.put(CoverMetricKey.COVER_IMAGE_ON_RELEASE_TIME, Long.toString(SystemClock.uptimeMillis()));
            }
        }
    }
}
