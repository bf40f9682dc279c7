/*
 * Carries six nullable string props that describe a data fetch for a surface's units: config,
 * entry point, extra data, parent session id, refresh source and session id. builderFor pairs a
 * new instance with a builder that tracks which props were set. createQuery passes all six props
 * plus a CompassConfig to CompassSurfaceQueryFactory. toBundle and createDataFetchFromBundle turn
 * the props into a Bundle and back, and equals, hashCode and toString treat the same six fields as
 * the instance's identity.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.compass.datafetch.CompassSurfaceUnitsDataFetch;
import com.facebook.litho.annotations.Comparable;

import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

public final class CompassSurfaceUnitsDataProps extends DataFetchProps {
    @Comparable(type = 13)
    public String config;
    @Comparable(type = 13)
    public String entryPoint;
    @Comparable(type = 13)
    public String extraData;
    @Comparable(type = 13)
    public String parentSessionId;
    @Comparable(type = 13)
    public String sessionId;
    @Comparable(type = 13)
    public String refreshSource;

    /**
     * Built from the context's ServiceLocator in the constructor and passed to every query this
     * instance creates.
     */
    private final CompassConfig compassConfig;

    /**
     * The constructor is private, so within this class instances come only from builderFor. The
     * key passed to the superclass is the same string CompassSurfaceUnitsProps uses.
     */
    private CompassSurfaceUnitsDataProps(Context context) {
        super("CompassSurfaceUnitsProps");
        ServiceLocator locator = ServiceLocator.get(context);
        new ScopeSnapshot(1, locator);
        this.compassConfig = new CompassConfig(locator);
    }

    /** The surface's units for the session and entry point the props carry. */
    @Override
    public FetchPolicyBuilder createQuery() {
        // The factory receives the props in this order: session, entry point, parent session,
        // refresh source, config, extra data. This differs from the field order, so the argument
        // order must be kept whenever the call changes.
        return CompassSurfaceQueryFactory.buildSurfaceQuery(sessionId, entryPoint, parentSessionId, refreshSource, config, extraData,
                compassConfig);
    }

    /**
     * Each call creates a fresh props object bound to a new builder and clears propsSet, so props
     * set on an earlier builder never count toward this one. setStateAndProps runs before product
     * is assigned.
     */
    public static CompassSurfaceUnitsDataPropsBuilder builderFor(ComponentContext2 componentContext) {
        CompassSurfaceUnitsDataPropsBuilder builder = new CompassSurfaceUnitsDataPropsBuilder();
        Context ctx = componentContext.androidContext;
        CompassSurfaceUnitsDataProps produce = new CompassSurfaceUnitsDataProps(ctx);
        builder.setStateAndProps(componentContext, produce);
        builder.product = produce;
        builder.propsSet.clear();
        return builder;
    }

    /**
     * Null props are left out of the Bundle rather than stored as null, and Bundle.getString
     * returns null for a missing key, so reading the Bundle back restores the nulls.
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
     * Restores props from a Bundle written by toBundle. An absent key comes back as null but still
     * marks its prop as set, so a round trip with some null props passes the required-prop check.
     * The builder has no setter for refreshSource, so that field and its bit 4 are written
     * directly.
     */
    public final DataFetchProps createDataFetchFromBundle(ComponentContext2 componentContext, Bundle bundle) {
        CompassSurfaceUnitsDataPropsBuilder builder = CompassSurfaceUnitsDataProps.builderFor(componentContext);
        String string = bundle.getString("config");
        builder.setConfig(string);
        String string2 = bundle.getString("entryPoint");
        builder.setEntryPoint(string2);
        String string3 = bundle.getString("extraData");
        builder.setExtraData(string3);
        String string4 = bundle.getString("parentSessionId");
        builder.setParentSessionId(string4);
        String string5 = bundle.getString("refreshSource");
        builder.product.refreshSource = string5;
        builder.propsSet.set(4);
        String string6 = bundle.getString("sessionId");
        builder.setSessionId(string6);
        // The value 6 is the number of props and matches the length of propNames and the bits that
        // are checked.
        int i = 6;
        BitSet bitSet = builder.propsSet;
        String[] strArr = builder.propNames;
        PropsBase.checkRequiredProps(i, bitSet, strArr);
        return builder.product;
    }

    /**
     * A new map is built on every call, and it always holds one entry: ttrc_marker_id with a fixed
     * numeric id.
     */
    public final Map getMarkers(Context context) {
        new FetchContext2(context, this);
        HashMap hashMap = new HashMap();
        hashMap.put("ttrc_marker_id", Integer.valueOf(35520514));
        return hashMap;
    }

    @Override
    public final boolean equals(Object other) {
        CompassSurfaceUnitsDataProps dataProps;
        boolean shouldUpdate = true;
        // Two props are equal when all six strings match, with two nulls counting as equal. For
        // example, config "a" on both sides with every other field null gives true, while config
        // "a" against null gives false. The superclass key is not compared.
        if (this == other) {
            return shouldUpdate;
        }
        if (other instanceof CompassSurfaceUnitsDataProps) {
            dataProps = (CompassSurfaceUnitsDataProps) other;
            String unionValue = this.config;
            String unionValue2 = dataProps.config;
            if ((unionValue == unionValue2) || ((unionValue != null && unionValue.equals(unionValue2)))) {
                String unionValue3 = this.entryPoint;
                String unionValue4 = dataProps.entryPoint;
                if ((unionValue3 == unionValue4) || ((unionValue3 != null && unionValue3.equals(unionValue4)))) {
                    String unionValue5 = this.extraData;
                    String unionValue6 = dataProps.extraData;
                    if ((unionValue5 == unionValue6) || ((unionValue5 != null && unionValue5.equals(unionValue6)))) {
                        String unionValue7 = this.parentSessionId;
                        String unionValue8 = dataProps.parentSessionId;
                        if ((unionValue7 == unionValue8) || ((unionValue7 != null && unionValue7.equals(unionValue8)))) {
                            String unionValue9 = this.refreshSource;
                            String unionValue10 = dataProps.refreshSource;
                            if ((unionValue9 == unionValue10) || ((unionValue9 != null && unionValue9.equals(unionValue10)))) {
                                String unionValue11 = this.sessionId;
                                String unionValue12 = dataProps.sessionId;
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
     * Hashes the same six fields that equals compares, so equal props always hash alike; a null
     * field hashes as 0.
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
     * Starts with the superclass key and appends " name=value" for each non-null prop. For
     * example, key K with config "a" and sessionId "s" gives "K config=a sessionId=s".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        String str = ((DataFetchProps) this).key;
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
