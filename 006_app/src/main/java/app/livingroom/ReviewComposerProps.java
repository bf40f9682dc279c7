package app.livingroom;

/**
 * What the review composer row hands its star-rating action: the two strings of the unit's
 * composer model and the unit's type and id, for the composer it opens and its logging.
 */
public final class ReviewComposerProps {
    public final String composerValue1;
    public final String composerValue2;
    public final String unitType;
    public final String unitId;

    public ReviewComposerProps(String composerValue1, String composerValue2, String unitType, String unitId) {
        this.composerValue1 = composerValue1;
        this.composerValue2 = composerValue2;
        this.unitType = unitType;
        this.unitId = unitId;
    }
}
