/*
 * Builds a LightweightStaticMapComponent from generic props, like StaticMap2Component but always
 * centering on a lat/lng and passing a list of points to A07. The points come from two parallel
 * string lists parsed as doubles; a missing list or a length mismatch gives no points. Map type
 * and zoom level come from props 62 and 56.
 */
package app.livingroom;

import com.facebook.android.maps.StaticMapView;
import com.facebook.android.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class StaticMapComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentProps2 props;

    public final Component buildComponent(ComponentContext componentContext) {
        List list;
        ComponentProps2 componentProps2 = this.props;
        StaticMapView.StaticMapOptions staticMapOptions = new StaticMapView.StaticMapOptions("native_templates");
        LatLng latLng = new LatLng((double) componentProps2.getFloat(57, 0.0f), (double) componentProps2.getFloat(58, 0.0f));
        List<String> stringList = componentProps2.getStringList(59);
        List<String> stringList2 = componentProps2.getStringList(61);
        // Lists of 3 and 2 entries give an empty point list; two lists of 3 give 3 points, pairing
        // index i of the first list with index i of the second.
        if (stringList == null || stringList2 == null || stringList.size() != stringList2.size()) {
            list = Collections.emptyList();
        } else {
            ArrayList arrayList = new ArrayList(stringList.size());
            for (int i = 0; i < stringList.size(); i++) {
                // Double.parseDouble throws NumberFormatException on an entry that is not a
                // number, which ends the build.
                arrayList.add(new LatLng(Double.parseDouble(stringList.get(i)), Double.parseDouble(stringList2.get(i))));
            }
            list = arrayList;
        }
        staticMapOptions.A05(latLng);
        // The value is truncated to int, so 12.9 gives 12.
        staticMapOptions.A02((int) componentProps2.getFloat(63, 0.0f));
        staticMapOptions.A07(list, "");
        // Same optional A03 call as in StaticMap2Component, here keyed on prop 55 and using the
        // same center.
        if (componentProps2.hasProp(55)) {
            staticMapOptions.A03(-16776961, latLng, (int) componentProps2.getFloat(55, 0.0f));
        }
        LightweightStaticMapComponent staticMap = new LightweightStaticMapComponent();
        Component parentComponent = componentContext.parentComponent;
        if (parentComponent != null) {
            staticMap.ownerGlobalKey = parentComponent.globalKey;
        }
        staticMap.mapOptions = staticMapOptions;
        staticMap.mapType = componentProps2.getInt(62);
        staticMap.zoomLevel = componentProps2.getInt(56);
        return staticMap;
    }

    public StaticMapComponent() {
        super("NTFBStaticMapComponent");
    }
}
