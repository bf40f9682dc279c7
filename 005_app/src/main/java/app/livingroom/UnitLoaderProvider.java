package app.livingroom;

/**
 * A click target that loads feed units: its loader, or null while it has none.
 */
public interface UnitLoaderProvider {
    UnitLoader getUnitLoader();
}
