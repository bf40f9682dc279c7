package app.livingroom;

import com.facebook.interstitial.triggers.InterstitialTrigger;

import java.util.Collection;

/**
 * Hands out interstitial controllers by id, with the ids it knows, the ids looked at first, and the
 * ids tied to each trigger action.
 */
public abstract class ModuleProvider {
    /** The controller kept under the id, or null when this provider has none. */
    public abstract InterstitialController getModule(String id);

    public abstract Collection getAllIds();

    public abstract Collection getPriorityIds();

    public abstract Collection getIdsForAction(InterstitialTrigger.Action action);
}
