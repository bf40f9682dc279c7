/*
 * Payload holding the pilter before and after editing, which PilterMultiSelectComponent's done
 * button sends.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PilterChange {
    public GSTModelShape1S0000000 oldPilter;

    public GSTModelShape1S0000000 newPilter;
}
