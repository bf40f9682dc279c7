/*
 * Holds the product and propsSet that CompassSurfaceUnitsProps.buildFromBundle fills directly,
 * since this builder declares no setters. propNames gives each prop's bit index in propsSet.
 */
package app.livingroom;

import java.util.BitSet;

public final class CompassSurfaceUnitsPropsBuilder extends StatefulComponentBase {
    public CompassSurfaceUnitsProps product;
    public final String[] propNames;
    public final BitSet propsSet;

    public CompassSurfaceUnitsPropsBuilder() {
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

}
