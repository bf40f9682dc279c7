package app.livingroom;

/**
 * A text of a reaction unit as EventBinder binds it to a text view: the text model (null for no
 * text) and the type and id of the unit it belongs to.
 */
public final class ReactionTextModel {
    public final Object textModel;
    public final String unitType;
    public final String unitId;

    public ReactionTextModel(Object textModel, String unitType, String unitId) {
        this.textModel = textModel;
        this.unitType = unitType;
        this.unitId = unitId;
    }
}
