package app.livingroom;

/**
 * What a reaction unit's action part binds to a view: the action to run when the view is
 * clicked, the title shown for it when there is one, and the type and id of the unit it belongs
 * to, which the action's logging carries.
 */
public final class ActionModel {
    public final Object action;
    public final String title;
    public final String unitType;
    public final String unitId;

    public ActionModel(Object action, String unitType, String unitId) {
        this(action, null, unitType, unitId);
    }

    public ActionModel(Object action, String title, String unitType, String unitId) {
        this.action = action;
        this.title = title;
        this.unitType = unitType;
        this.unitId = unitId;
    }
}
