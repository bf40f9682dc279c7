// Stand-in for Mapbox's NativeMapView: the native map and its renderer are not here, so this keeps the camera, the view
// size and the style's layers and inline GeoJSON point features itself, and projects with Web Mercator on 512-pixel tiles.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.graphics.RectF;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeMapView {
    private static final double TILE_SIZE = 512.0;
    private static final double EARTH_CIRCUMFERENCE = 2.0 * Math.PI * 6378137.0;
    private static final double MAX_LATITUDE = 85.051128779806604;
    private static final double MAX_ZOOM = 25.5;

    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, List<Feature>> sources = new HashMap<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0.0, 0.0), 0.0, 0.0, 0.0);
    private int width;
    private int height;
    private String styleUrl;
    private boolean destroyed;

    public void resizeView(int width, int height) {
        checkAlive("resizeView");
        this.width = width;
        this.height = height;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** A negative zoom, tilt or bearing or a null target keeps the current value, as in the native jumpTo. */
    public void jumpTo(CameraPosition position) {
        checkAlive("jumpTo");
        LatLng target = position.target != null ? position.target : camera.target;
        LatLng clamped = new LatLng(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, target.latitude)), wrap(target.longitude));
        double zoom = position.zoom < 0.0 ? camera.zoom : Math.min(MAX_ZOOM, position.zoom);
        double tilt = position.tilt < 0.0 ? camera.tilt : Math.min(60.0, position.tilt);
        double bearing = position.bearing < 0.0 ? camera.bearing : position.bearing % 360.0;
        camera = new CameraPosition(clamped, zoom, tilt, bearing);
    }

    public String getStyleUrl() {
        return styleUrl;
    }

    /** A remote style can't be fetched here: the map keeps its url and shows no layers. */
    public void setStyleUrl(String url) {
        checkAlive("setStyleUrl");
        styleUrl = url;
        layers.clear();
        sources.clear();
    }

    /** Reads the style's layers and the point features of its inline GeoJSON sources. */
    public void setStyleJson(String json) {
        checkAlive("setStyleJson");
        styleUrl = null;
        layers.clear();
        sources.clear();
        JsonObject style = JsonParser.parseString(json).getAsJsonObject();
        if (style.has("sources")) {
            for (Map.Entry<String, JsonElement> source : style.getAsJsonObject("sources").entrySet()) {
                JsonObject body = source.getValue().getAsJsonObject();
                // A source whose data is a URL string, or a vector or raster source, gets no
                // features here, while the native map would load them.
                if (body.has("data") && body.get("data").isJsonObject()) {
                    sources.put(source.getKey(), readFeatures(body.getAsJsonObject("data")));
                }
            }
        }
        // Only a layer's id, source, type and layout visibility are read here; paint, filter and
        // zoom range are dropped, and every kind but line becomes a StyleLayer, while the native
        // style keeps all properties.
        if (style.has("layers")) {
            for (JsonElement element : style.getAsJsonArray("layers")) {
                JsonObject layer = element.getAsJsonObject();
                String id = layer.get("id").getAsString();
                String source = layer.has("source") ? layer.get("source").getAsString() : null;
                String type = layer.has("type") ? layer.get("type").getAsString() : "";
                Layer created = "line".equals(type) ? new LineLayer(id, source) : new StyleLayer(id, source);
                if (layer.has("layout") && layer.getAsJsonObject("layout").has("visibility")) {
                    created.setProperties(new PropertyValue<>("visibility",
                            layer.getAsJsonObject("layout").get("visibility").getAsString()));
                }
                layers.add(created);
            }
        }
    }

    public List<Layer> getLayers() {
        return new ArrayList<>(layers);
    }

    public void addLayer(Layer layer) {
        checkAlive("addLayer");
        // The id is not checked against layers already present, while the native map throws
        // CannotAddLayerException for a duplicate id.
        layers.add(layer);
    }

    /**
     * Tilt is ignored here: points go on a flat map turned only by the bearing, while the native
     * map projects through its pitched camera, so on a tilted map pixels differ from Mapbox's.
     */
    public PointF pixelForLatLng(LatLng latLng) {
        double scale = worldSize();
        double[] center = project(camera.target, scale);
        double[] point = project(latLng, scale);
        double dx = point[0] - center[0];
        double dy = point[1] - center[1];
        double angle = Math.toRadians(-camera.bearing);
        double x = dx * Math.cos(angle) - dy * Math.sin(angle);
        double y = dx * Math.sin(angle) + dy * Math.cos(angle);
        return new PointF((float) (x + width / 2.0), (float) (y + height / 2.0));
    }

    /**
     * This is the inverse of pixelForLatLng: the pixel is turned back by the bearing, and tilt is
     * ignored as well.
     */
    public LatLng latLngForPixel(PointF pixel) {
        double scale = worldSize();
        double[] center = project(camera.target, scale);
        double x = pixel.x - width / 2.0;
        double y = pixel.y - height / 2.0;
        double angle = Math.toRadians(camera.bearing);
        double dx = x * Math.cos(angle) - y * Math.sin(angle);
        double dy = x * Math.sin(angle) + y * Math.cos(angle);
        double worldX = center[0] + dx;
        double worldY = center[1] + dy;
        double longitude = worldX / scale * 360.0 - 180.0;
        double n = Math.PI * (1.0 - 2.0 * worldY / scale);
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(Math.max(-90.0, Math.min(90.0, latitude)), wrap(longitude));
    }

    public double getMetersPerPixelAtLatitude(double latitude) {
        return Math.cos(Math.toRadians(latitude)) * EARTH_CIRCUMFERENCE / worldSize();
    }

    /** Features of the visible listed layers (all layers for null) whose points lie in the box, top layer first. */
    public List<Feature> queryRenderedFeatures(RectF box, String[] layerIds, Object filter) {
        if (filter != null) {
            throw new UnsupportedOperationException("feature filters are not supported without the native map");
        }
        List<Feature> result = new ArrayList<>();
        List<String> wanted = layerIds == null ? null : Arrays.asList(layerIds);
        for (int i = layers.size() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            if ((wanted != null && !wanted.contains(layer.nativeGetId())) || "none".equals(layer.getVisibility().value)) {
                continue;
            }
            List<Feature> features = sources.get(layer.getSourceId());
            if (features == null) {
                continue;
            }
            for (Feature feature : features) {
                Point point = (Point) feature.geometry;
                PointF pixel = pixelForLatLng(new LatLng(point.latitude(), point.longitude()));
                // A feature counts only when its exact point falls in the box; the native query
                // also hits a symbol anywhere on its drawn icon or label, so small boxes find
                // fewer features here.
                if (box.contains(pixel.x, pixel.y)) {
                    result.add(feature);
                }
            }
        }
        return result;
    }

    /** Mapbox drops its unused tile and glyph caches here; this stand-in renders nothing and caches no tiles, so there is nothing to drop. */
    public void onLowMemory() {
        checkAlive("onLowMemory");
    }

    public void destroy() {
        destroyed = true;
        layers.clear();
        sources.clear();
    }

    private void checkAlive(String call) {
        if (destroyed) {
            throw new IllegalStateException("Calling " + call + " on a destroyed map");
        }
    }

    private double worldSize() {
        return TILE_SIZE * Math.pow(2.0, camera.zoom);
    }

    private static double[] project(LatLng latLng, double scale) {
        double sin = Math.sin(Math.toRadians(Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latLng.latitude))));
        double x = (latLng.longitude + 180.0) / 360.0 * scale;
        double y = (0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI)) * scale;
        return new double[]{x, y};
    }

    private static double wrap(double longitude) {
        double wrapped = ((longitude + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        return wrapped == -180.0 && longitude > 0.0 ? 180.0 : wrapped;
    }

    private static List<Feature> readFeatures(JsonObject geoJson) {
        List<Feature> features = new ArrayList<>();
        JsonArray list = new JsonArray();
        if ("FeatureCollection".equals(geoJson.get("type").getAsString())) {
            list = geoJson.getAsJsonArray("features");
        } else {
            list.add(geoJson);
        }
        for (JsonElement element : list) {
            JsonObject feature = element.getAsJsonObject();
            JsonObject geometry = feature.has("geometry") && feature.get("geometry").isJsonObject() ? feature.getAsJsonObject("geometry") : null;
            if (geometry == null || !"Point".equals(geometry.get("type").getAsString())) {
                continue;
            }
            JsonArray coordinates = geometry.getAsJsonArray("coordinates");
            Point point = Point.fromLngLat(coordinates.get(0).getAsDouble(), coordinates.get(1).getAsDouble());
            JsonObject properties = feature.has("properties") && feature.get("properties").isJsonObject() ? feature.getAsJsonObject("properties") : null;
            String id = feature.has("id") ? feature.get("id").getAsString() : null;
            features.add(Feature.fromGeometry(point, properties, id));
        }
        return features;
    }

    /** A style layer of a kind this stand-in has no own class for (symbol, fill, circle, ...). */
    private static final class StyleLayer extends Layer {
        StyleLayer(String id, String sourceId) {
            super(id, sourceId);
        }
    }
}
