package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The places picked lately, the latest first; a place picked again moves to the front. */
public final class RecentPlacesStore {
    public static final int MAX_PLACES = 20;
    private final List<String> placeIds = new ArrayList<>();

    public final synchronized void addPlace(String placeId) {
        if (placeId == null) {
            return;
        }
        this.placeIds.remove(placeId);
        this.placeIds.add(0, placeId);
        if (this.placeIds.size() > MAX_PLACES) {
            this.placeIds.remove(this.placeIds.size() - 1);
        }
    }

    public final synchronized List<String> getPlaceIds() {
        return new ArrayList<>(this.placeIds);
    }
}
