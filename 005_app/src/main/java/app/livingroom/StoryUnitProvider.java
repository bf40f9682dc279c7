package app.livingroom;

/** A plugin environment that loads a story's units and menus. */
public interface StoryUnitProvider {
    UnitLoader getUnitLoader();
}
