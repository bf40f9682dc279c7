package app.livingroom;

/** A feed host that loads a unit when a photo of it comes into view. */
public interface HybridController {
    UnitLoader getUnitLoader();
}
