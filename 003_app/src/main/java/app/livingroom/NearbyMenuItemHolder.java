package app.livingroom;

/**
 * The search-mode menu of the nearby places picker. Each of its items reloads the owner's search in
 * its own mode, and the menu keeps the mode chosen last.
 */
public class NearbyMenuItemHolder {
    public final Owner owner;
    public Integer searchMode;

    public NearbyMenuItemHolder(Owner owner) {
        this.owner = owner;
    }

    /**
     * The picker screen whose controller the menu's items reload.
     */
    public static class Owner {
        public NearbyPlacesController controller;

        public Owner(NearbyPlacesController controller) {
            this.controller = controller;
        }
    }
}
