/*
 * Immutable bundle of a sheet controller, an in-memory pin data source and one point's id,
 * latitude, longitude, title and description. It only stores the values the constructor receives.
 */
package app.livingroom;

import com.facebook.maps.pins.MemoryDataSource;

public final class FeatureRequest {
   public final MapSheetController controller;
   public final MemoryDataSource dataSource;
   public final String id;
   public final double latitude;
   public final double longitude;
   public final String title;
   public final String description;

   public FeatureRequest(MapSheetController controller, MemoryDataSource dataSource, String id, double latitude, double longitude, String title, String description) {
      this.controller = controller;
      this.dataSource = dataSource;
      this.id = id;
      this.latitude = latitude;
      this.longitude = longitude;
      this.title = title;
      this.description = description;
   }
}
