package app.livingroom;

/** An environment whose feed units can open a menu. */
public interface HasMenuHandler {
    /** What opens the units' menus, or null when none opens. */
    MenuHandler getMenuHandler();
}
