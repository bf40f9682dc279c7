package app.livingroom;

/** What hosts a reaction unit: the store its components are kept in. */
public interface UnitHost {
    ComponentStore getUnitHost();
}
