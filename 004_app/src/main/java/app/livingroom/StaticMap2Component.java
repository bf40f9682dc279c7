/*
 * Builds a LightweightStaticMapComponent from generic props: it assembles StaticMapView options,
 * then copies map type and zoom level across from props 63 and 59. A RectF from four props is used
 * when all four exist; otherwise the options get the center lat/lng and prop 65 truncated to int.
 * Markers come from the props list under 32, and prop 54, when present, is passed to A03 with a
 * fixed color and the center. The built component is owned by the parent's global key.
 */
package app.livingroom;

import android.graphics.RectF;

import com.facebook.android.maps.StaticMapView;
import com.facebook.android.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class StaticMap2Component extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentProps2 props;

    public final Component buildComponent(ComponentContext componentContext) {
        RectF rectF;
        StaticMapMarker mapMarker;
        ComponentProps2 componentProps2 = this.props;
        StaticMapView.StaticMapOptions staticMapOptions = new StaticMapView.StaticMapOptions("native_templates");
        // All four props must be present; if any one is missing the center path is taken, even
        // when the other three are set.
        if (componentProps2.hasProp(58) && componentProps2.hasProp(56) && componentProps2.hasProp(55) && componentProps2.hasProp(57)) {
            rectF = new RectF(componentProps2.getFloat(58, 0.0f), componentProps2.getFloat(56, 0.0f), componentProps2.getFloat(55, 0.0f), componentProps2.getFloat(57, 0.0f));
        } else {
            rectF = null;
        }
        // The center is always built, with 0 for a missing prop, because the A03 call below uses
        // it as well as the center path.
        LatLng latLng = new LatLng((double) componentProps2.getFloat(61, 0.0f), (double) componentProps2.getFloat(62, 0.0f));
        if (rectF != null) {
            staticMapOptions.A04(rectF);
        } else {
            staticMapOptions.A05(latLng);
            staticMapOptions.A02((int) componentProps2.getFloat(65, 0.0f));
        }
        List<ComponentProps2> propsList = componentProps2.getPropsList(32);
        ArrayList arrayList = new ArrayList(propsList.size());
        for (ComponentProps2 componentProps22 : propsList) {
            // Entries with type id 50017 read their last string from prop 45 instead of 44.
            int i = 44;
            if (componentProps22.getTypeId() == 50017) {
                i = 45;
            }
            // Float.MAX_VALUE marks a missing coordinate; an entry lacking either is skipped, so
            // five entries with one missing a coordinate give four markers.
            float f = componentProps22.getFloat(41, Float.MAX_VALUE);
            float f2 = componentProps22.getFloat(42, Float.MAX_VALUE);
            if (f2 == Float.MAX_VALUE || f == Float.MAX_VALUE) {
                mapMarker = null;
            } else {
                // When absent, props 35 and 36 default to 0.5 and 1.0.
                mapMarker = new StaticMapMarker(new LatLng((double) f, (double) f2), componentProps22.getString(40), componentProps22.getFloat(35, 0.5f), componentProps22.getFloat(36, 1.0f), componentProps22.getString(i));
            }
            if (mapMarker != null) {
                arrayList.add(mapMarker);
            }
        }
        staticMapOptions.A06(arrayList);
        if (componentProps2.hasProp(54)) {
            staticMapOptions.A03(-16776961, latLng, (int) componentProps2.getFloat(54, 0.0f));
        }
        LightweightStaticMapComponent staticMap = new LightweightStaticMapComponent();
        Component parentComponent = componentContext.parentComponent;
        if (parentComponent != null) {
            // The parent's global key becomes the child's owner key; with no parent it stays
            // unset.
            staticMap.ownerGlobalKey = parentComponent.globalKey;
        }
        staticMap.mapOptions = staticMapOptions;
        staticMap.mapType = componentProps2.getInt(63);
        staticMap.zoomLevel = componentProps2.getInt(59);
        return staticMap;
    }

    public StaticMap2Component() {
        super("NTFBStaticMap2Component");
    }
}
