package app.livingroom;

public final class BoostInstanceHelper {
    public final BoostPlacementHelper placementHelper;

    public BoostInstanceHelper(BoostPlacementHelper placementHelper) {
        this.placementHelper = placementHelper;
    }
}
