/*
 * Carries the same six nullable string props as the data-fetch props, for a component that renders
 * a surface's units. buildFromBundle restores all six from a Bundle written by toBundle. Both
 * bundle entry points delegate to buildFromBundle, while createDataFetch and createRenderer pass
 * these props to the fetch and to CompassSurfaceComponent. equals, hashCode and toString treat the
 * six fields as the instance's identity.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.compass.surface.CompassSurfaceUnitsDataFetch;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Section;

import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

public final class CompassSurfaceUnitsProps extends ComponentProps {
    @Comparable(type = 13)
    public String config;
    @Comparable(type = 13)
    public String entryPoint;
    @Comparable(type = 13)
    public String extraData;
    @Comparable(type = 13)
    public String parentSessionId;
    @Comparable(type = 13)
    public String refreshSource;
    @Comparable(type = 13)
    public String sessionId;

    /**
     * The key given to the superclass is the string CompassSurfaceUnitsProps, which is the same
     * key the data-fetch props use.
     */
    public CompassSurfaceUnitsProps(Context context) {
        super("CompassSurfaceUnitsProps");
        ServiceLocator locator = ServiceLocator.get(context);
        new ScopeSnapshot(3, locator);
    }

    /**
     * Creates a fresh builder and props for the context, clears propsSet, and then copies each key
     * from the Bundle and sets its bit. Since bits 0 through 5 are set whatever the Bundle holds,
     * the required-prop check sees all six even for an empty Bundle, and any absent key leaves its
     * prop null.
     */
    private static final CompassSurfaceUnitsProps buildFromBundle(ComponentContext2 componentContext, Bundle bundle) {
        CompassSurfaceUnitsPropsBuilder builder = new CompassSurfaceUnitsPropsBuilder();
        Context ctx = componentContext.androidContext;
        CompassSurfaceUnitsProps produce = new CompassSurfaceUnitsProps(ctx);
        builder.setStateAndProps(componentContext, produce);
        builder.product = produce;
        builder.propsSet.clear();
        String string = bundle.getString("config");
        // Fields are written straight onto product because CompassSurfaceUnitsPropsBuilder
        // declares no setters.
        builder.product.config = string;
        builder.propsSet.set(0);
        String string2 = bundle.getString("entryPoint");
        builder.product.entryPoint = string2;
        builder.propsSet.set(1);
        String string3 = bundle.getString("extraData");
        builder.product.extraData = string3;
        builder.propsSet.set(2);
        String string4 = bundle.getString("parentSessionId");
        builder.product.parentSessionId = string4;
        builder.propsSet.set(3);
        String string5 = bundle.getString("refreshSource");
        builder.product.refreshSource = string5;
        builder.propsSet.set(4);
        String string6 = bundle.getString("sessionId");
        builder.product.sessionId = string6;
        builder.propsSet.set(5);
        int i = 6;
        BitSet bitSet = builder.propsSet;
        String[] strArr = builder.propNames;
        StatefulComponentBase.checkRequiredProps(i, bitSet, strArr);
        return builder.product;
    }

    /**
     * Null props are skipped, and buildFromBundle reads a missing key back as null, so toBundle
     * followed by buildFromBundle restores the same six values.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str;
        str = this.config;
        if (str != null) {
            bundle.putString("config", str);
        }
        str = this.entryPoint;
        if (str != null) {
            bundle.putString("entryPoint", str);
        }
        str = this.extraData;
        if (str != null) {
            bundle.putString("extraData", str);
        }
        str = this.parentSessionId;
        if (str != null) {
            bundle.putString("parentSessionId", str);
        }
        str = this.refreshSource;
        if (str != null) {
            bundle.putString("refreshSource", str);
        }
        str = this.sessionId;
        if (str != null) {
            bundle.putString("sessionId", str);
        }
        return bundle;
    }

    public final FetchQueryBase createDataFetch(Context context) {
        return CompassSurfaceUnitsDataFetch.create(context, this);
    }

    /**
     * Both this method and fromBundle delegate to buildFromBundle, so restoring for a fetch and
     * restoring for a component give equal props from the same Bundle.
     */
    public final DataFetchProps createDataFetchFromBundle(ComponentContext2 componentContext, Bundle bundle) {
        return CompassSurfaceUnitsProps.buildFromBundle(componentContext, bundle);
    }

    /**
     * Returns a new single-entry map whose ttrc_marker_id value is the same as the one the
     * data-fetch props report.
     */
    public final Map getMarkers(Context context) {
        new QueryKeyHolder(context, 0);
        HashMap hashMap = new HashMap();
        hashMap.put("ttrc_marker_id", Integer.valueOf(35520514));
        return hashMap;
    }

    /**
     * The renderer section is built from the given key holder together with these props.
     */
    public final Section createRenderer(QueryKeyHolder queryKeyHolder) {
        return CompassSurfaceComponent.create(queryKeyHolder, this);
    }

    public final ComponentProps fromBundle(ComponentContext2 componentContext, Bundle bundle) {
        return CompassSurfaceUnitsProps.buildFromBundle(componentContext, bundle);
    }

    /**
     * Equality needs the same class and all six strings to match, where two nulls match. For
     * example, props differing only in refreshSource, "pull" against null, are not equal. The
     * superclass key plays no part.
     */
    @Override
    public final boolean equals(Object other) {
        boolean shouldUpdate = true;
        if (this == other) {
            return shouldUpdate;
        }
        if (other instanceof CompassSurfaceUnitsProps) {
            CompassSurfaceUnitsProps compassSurfaceUnitsProps = (CompassSurfaceUnitsProps) other;
            String unionValue = this.config;
            String unionValue2 = compassSurfaceUnitsProps.config;
            if ((unionValue == unionValue2) || ((unionValue != null && unionValue.equals(unionValue2)))) {
                String unionValue3 = this.entryPoint;
                String unionValue4 = compassSurfaceUnitsProps.entryPoint;
                if ((unionValue3 == unionValue4) || ((unionValue3 != null && unionValue3.equals(unionValue4)))) {
                    String unionValue5 = this.extraData;
                    String unionValue6 = compassSurfaceUnitsProps.extraData;
                    if ((unionValue5 == unionValue6) || ((unionValue5 != null && unionValue5.equals(unionValue6)))) {
                        String unionValue7 = this.parentSessionId;
                        String unionValue8 = compassSurfaceUnitsProps.parentSessionId;
                        if ((unionValue7 == unionValue8) || ((unionValue7 != null && unionValue7.equals(unionValue8)))) {
                            String unionValue9 = this.refreshSource;
                            String unionValue10 = compassSurfaceUnitsProps.refreshSource;
                            if ((unionValue9 == unionValue10) || ((unionValue9 != null && unionValue9.equals(unionValue10)))) {
                                String unionValue11 = this.sessionId;
                                String unionValue12 = compassSurfaceUnitsProps.sessionId;
                                if ((unionValue11 == unionValue12) || ((unionValue11 != null && unionValue11.equals(unionValue12)))) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Hashes the same six fields that equals compares, so equal props give equal hashes; nulls
     * contribute 0.
     */
    @Override
    public final int hashCode() {
        Object[] objects = new Object[6];
        objects[0] = this.config;
        objects[1] = this.entryPoint;
        objects[2] = this.extraData;
        objects[3] = this.parentSessionId;
        objects[4] = this.refreshSource;
        objects[5] = this.sessionId;
        return Arrays.hashCode(objects);
    }

    /**
     * Writes the superclass key followed by " name=value" for each non-null prop in field order.
     * For example, key K with only entryPoint "home" gives "K entryPoint=home".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String str = ((ComponentProps) this).key;
        sb.append(str);
        String unionValue = this.config;
        if (unionValue != null) {
            sb.append(" ");
            sb.append("config");
            sb.append("=");
            sb.append(unionValue);
        }
        String unionValue2 = this.entryPoint;
        if (unionValue2 != null) {
            sb.append(" ");
            sb.append("entryPoint");
            sb.append("=");
            sb.append(unionValue2);
        }
        String unionValue3 = this.extraData;
        if (unionValue3 != null) {
            sb.append(" ");
            sb.append("extraData");
            sb.append("=");
            sb.append(unionValue3);
        }
        String unionValue4 = this.parentSessionId;
        if (unionValue4 != null) {
            sb.append(" ");
            sb.append("parentSessionId");
            sb.append("=");
            sb.append(unionValue4);
        }
        String unionValue5 = this.refreshSource;
        if (unionValue5 != null) {
            sb.append(" ");
            sb.append("refreshSource");
            sb.append("=");
            sb.append(unionValue5);
        }
        String unionValue6 = this.sessionId;
        if (unionValue6 != null) {
            sb.append(" ");
            sb.append("sessionId");
            sb.append("=");
            sb.append(unionValue6);
        }
        return sb.toString();
    }
}
