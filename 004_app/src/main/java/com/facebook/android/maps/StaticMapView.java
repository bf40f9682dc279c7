package com.facebook.android.maps;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.android.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Shows the static map image that a StaticMapOptions describes. The map image server is not
 * reached here, so the content view shows a plain map-coloured placeholder for any options.
 */
public class StaticMapView extends FrameLayout {
    private static final int MAP_PLACEHOLDER_COLOR = 0xFFE5E3DF;

    public StaticMapOptions mapOptions;
    public final View contentView;

    public StaticMapView(Context context) {
        super(context);
        this.contentView = createContentView();
        addView(this.contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View createContentView() {
        return createImageView();
    }

    public ImageView createImageView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public void setMapOptions(StaticMapOptions staticMapOptions) {
        this.mapOptions = staticMapOptions;
        if (this.contentView instanceof ImageView) {
            ((ImageView) this.contentView).setImageDrawable(staticMapOptions == null ? null : new ColorDrawable(MAP_PLACEHOLDER_COLOR));
        }
    }

    /** The query a static map request is built from: where the map is centred, how far it is zoomed, and what it shows. */
    public static class StaticMapOptions {
        public final String surface;
        public String language;
        public String region;
        public String mapType;
        public String format;
        public String scale;
        public String center;
        public String size;
        public String visibleRegion;
        public float zoomLevel = -1.0f;
        public float bearing;
        public List<String> markers = new ArrayList<>();
        public final List<String> paths = new ArrayList<>();

        public StaticMapOptions(String surface) {
            this.surface = surface;
        }

        private static String point(LatLng latLng) {
            return String.format(Locale.US, "%.6f,%.6f", latLng.latitude, latLng.longitude);
        }

        public final StaticMapOptions A02(int zoom) {
            this.zoomLevel = zoom;
            return this;
        }

        /** Draws a circle of the given colour and radius in metres around the point. */
        public final StaticMapOptions A03(int color, LatLng latLng, int radiusMeters) {
            this.paths.add(String.format(Locale.US, "color:0x%08X|circle:%s,%d", color, point(latLng), radiusMeters));
            return this;
        }

        /** Fits the map to a box whose left and right are longitudes and whose top and bottom are latitudes. */
        public final StaticMapOptions A04(RectF rectF) {
            this.visibleRegion = String.format(Locale.US, "%.6f,%.6f|%.6f,%.6f", rectF.top, rectF.left, rectF.bottom, rectF.right);
            this.center = point(new LatLng((rectF.top + rectF.bottom) / 2.0d, (rectF.left + rectF.right) / 2.0d));
            this.zoomLevel = -1.0f;
            return this;
        }

        /** Drops the markers and paths, for options that are set up anew. */
        public final StaticMapOptions A00() {
            this.markers.clear();
            this.paths.clear();
            return this;
        }

        public final StaticMapOptions A01(double latitude, double longitude) {
            return A05(new LatLng(latitude, longitude));
        }

        public final StaticMapOptions A05(LatLng latLng) {
            this.center = point(latLng);
            return this;
        }

        /** Pins each marker at its position, drawn with its icon about its anchor and labelled. */
        public final StaticMapOptions A06(List<app.livingroom.StaticMapMarker> mapMarkers) {
            for (app.livingroom.StaticMapMarker marker : mapMarkers) {
                StringBuilder sb = new StringBuilder();
                sb.append(String.format(Locale.US, "anchor:%.2f,%.2f", marker.anchorX, marker.anchorY));
                if (marker.iconUri != null) {
                    sb.append("|icon:").append(marker.iconUri);
                }
                if (marker.label != null) {
                    sb.append("|label:").append(marker.label);
                }
                sb.append('|').append(point(marker.position));
                this.markers.add(sb.toString());
            }
            return this;
        }

        /** Draws a path through the points, in the given style. */
        public final StaticMapOptions A07(List<LatLng> points, String style) {
            if (points.isEmpty()) {
                return this;
            }
            StringBuilder sb = new StringBuilder(style);
            for (LatLng latLng : points) {
                if (sb.length() > 0) {
                    sb.append('|');
                }
                sb.append(point(latLng));
            }
            this.paths.add(sb.toString());
            return this;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StaticMapOptions)) {
                return false;
            }
            StaticMapOptions other = (StaticMapOptions) obj;
            return Float.compare(this.zoomLevel, other.zoomLevel) == 0 && Float.compare(this.bearing, other.bearing) == 0
                && Objects.equals(this.surface, other.surface) && Objects.equals(this.language, other.language)
                && Objects.equals(this.region, other.region) && Objects.equals(this.mapType, other.mapType)
                && Objects.equals(this.format, other.format) && Objects.equals(this.scale, other.scale)
                && Objects.equals(this.center, other.center) && Objects.equals(this.size, other.size)
                && Objects.equals(this.visibleRegion, other.visibleRegion) && Objects.equals(this.markers, other.markers)
                && this.paths.equals(other.paths);
        }

        @Override
        public int hashCode() {
            return Objects.hash(this.surface, this.language, this.region, this.mapType, this.format, this.scale, this.center,
                this.size, this.visibleRegion, this.zoomLevel, this.bearing, this.markers, this.paths);
        }
    }
}
