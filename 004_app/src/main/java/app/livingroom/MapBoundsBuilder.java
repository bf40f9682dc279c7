/*
 * Accumulates points and builds a LatLngBounds that covers them. Latitude is a running minimum and
 * maximum. Longitudes are stored raw so that build can pick the span that may cross the
 * antimeridian.
 */
package app.livingroom;

import com.facebook.android.maps.model.LatLng;
import com.facebook.android.maps.model.LatLngBounds;

import java.util.Arrays;

public final class MapBoundsBuilder {
    /**
     * The start values are inverted, so the first include sets both the minimum and the maximum
     * latitude.
     */
    private double mMinLat = 90.0;
    private double mMaxLat = -90.0;
    private int mCount = 0;
    private double[] mLngs = new double[4];

    public final LatLngBounds build() {
        int n = mCount;
        // With no points, longitude 0 is used for both corners; with one point, its own longitude
        // is used.
        if (n <= 1) {
            double d = n == 0 ? 0.0 : mLngs[0];
            return new LatLngBounds(new LatLng(mMinLat, d), new LatLng(mMaxLat, d));
        }
        Arrays.sort(mLngs, 0, n);
        double[] dArr = mLngs;
        // The bounds leave out the widest gap between sorted longitudes, wrap-around gap included.
        double lngGap = 360.0 + (dArr[0] - dArr[n - 1]);
        int i = 1;
        double lngStart = dArr[0];
        double lngEnd = dArr[n - 1];
        while (i < n) {
            double current = dArr[i];
            double gap = current - dArr[i - 1];
            if (gap > lngGap) {
                lngStart = current;
                lngEnd = dArr[i - 1];
                lngGap = gap;
            }
            ++i;
        }
        return new LatLngBounds(new LatLng(mMinLat, lngStart), new LatLng(mMaxLat, lngEnd));
    }

    public final void include(LatLng latLng) {
        if (latLng.A00 > mMaxLat) {
            mMaxLat = latLng.A00;
        }
        if (latLng.A00 < mMinLat) {
            mMinLat = latLng.A00;
        }
        double[] dArr = mLngs;
        int n = dArr.length;
        int n2 = mCount;
        // The array grows when the count reaches length minus one, by half its length (4 becomes
        // 6), so the write below always has room.
        if (n2 + 1 == n) {
            double[] dArr2;
            mLngs = dArr2 = new double[n + (n >> 1)];
            System.arraycopy(dArr, 0, dArr2, 0, n2);
        }
        mLngs[mCount++] = latLng.A01;
    }
}
