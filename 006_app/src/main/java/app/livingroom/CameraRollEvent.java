/*
 * Event carrying a source unit type and a unit id, which subscribers compare to decide whether to
 * act.
 */
package app.livingroom;

public final class CameraRollEvent implements Event {

    public final String unitId;
    public final CreativeLabUnitType source;

    public CameraRollEvent(CreativeLabUnitType source, String unitId) {
        this.source = source;
        this.unitId = unitId;
    }
}
