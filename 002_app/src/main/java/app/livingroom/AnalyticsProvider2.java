package app.livingroom;

/**
 * The environment that reaction units render in, seen as the one that carries out their taps:
 * what a tap in a unit opens is handed over with the unit's type and id, so that it is run and
 * logged under that unit.
 */
public interface AnalyticsProvider2 {
    void dispatchAction(String unitType, String unitId, ActionEventListener listener);

    /** As dispatchAction, with the payload the tapped control sends along. */
    void dispatchActionWithPayload(String unitType, String payload, String unitId, ActionEventListener listener);
}
