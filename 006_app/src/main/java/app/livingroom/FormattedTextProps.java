package app.livingroom;

/** A reaction unit's formatted text with the type and id of the unit it belongs to. */
public final class FormattedTextProps {
    public final TextModel text;
    public final String unitType;
    public final String unitId;

    public FormattedTextProps(TextModel text, String unitType, String unitId) {
        this.text = text;
        this.unitType = unitType;
        this.unitId = unitId;
    }
}
