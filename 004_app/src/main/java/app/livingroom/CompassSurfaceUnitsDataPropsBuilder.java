/*
 * Collects the props of a CompassSurfaceUnitsDataProps before use. Each setter writes one field of
 * product and sets the bit for that prop in propsSet, using the index of the prop's name in
 * propNames. product must be assigned, as builderFor does, before any setter is called, or the
 * setter fails on a null product.
 */
package app.livingroom;

import java.util.BitSet;

public final class CompassSurfaceUnitsDataPropsBuilder extends StatefulComponentBase {
    public CompassSurfaceUnitsDataProps product;
    public final String[] propNames;
    public final BitSet propsSet;

    public CompassSurfaceUnitsDataPropsBuilder() {
        // The index of each name is its bit in propsSet and must match the indices the setters
        // use. refreshSource, at index 4, has no setter here.
        String[] propsArray = new String[6];

        propsArray[0] = "config";
        propsArray[1] = "entryPoint";
        propsArray[2] = "extraData";
        propsArray[3] = "parentSessionId";
        propsArray[4] = "refreshSource";
        propsArray[5] = "sessionId";

        this.propNames = propsArray;
        this.propsSet = new BitSet(6);
    }

    public final void setConfig(String config) {
        this.product.config = config;
        this.propsSet.set(0);
    }

    public final void setEntryPoint(String entryPoint) {
        this.product.entryPoint = entryPoint;
        this.propsSet.set(1);
    }

    public final void setExtraData(String extraData) {
        this.product.extraData = extraData;
        this.propsSet.set(2);
    }

    public final void setParentSessionId(String parentSessionId) {
        this.product.parentSessionId = parentSessionId;
        this.propsSet.set(3);
    }

    public final void setSessionId(String sessionId) {
        this.product.sessionId = sessionId;
        this.propsSet.set(5);
    }
}
