package app.livingroom;

import com.facebook.maps.pins.MemoryDataSource;

/** A pin to show on the map: its title, place, category icon and preview kind, and the source it goes to. */
public final class PinInfo {
    public final MapSheetController controller;
    public final MemoryDataSource dataSource;
    public final String id;
    public final double latitude;
    public final double longitude;
    public final String title;
    public final String description;

    public PinInfo(MapSheetController controller, MemoryDataSource dataSource, String id, double latitude, double longitude, String title, String description) {
        this.controller = controller;
        this.dataSource = dataSource;
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
        this.description = description;
    }
}
