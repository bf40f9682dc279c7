/*
 * Maps each media query mode to the tile types allowed in it. bindView disables any tile whose
 * type is not listed for the current mode, and a mode missing from the map disables every tile.
 * ALL lists every PickerItemType in enum order.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class PickerModeRegistry {
   public static final Map MODES;
   static {
      ImmutableMap.Builder modesBuilder = new ImmutableMap.Builder();
      modesBuilder.put(MediaQueryType.PHOTO_ONLY, ImmutableList.of(PickerItemType.PHOTO, PickerItemType.GIF, PickerItemType.LIVE_CAMERA));
      modesBuilder.put(MediaQueryType.VIDEO_ONLY, ImmutableList.of(PickerItemType.VIDEO, PickerItemType.LIVE_CAMERA));
      modesBuilder.put(MediaQueryType.ALL, ImmutableList.copyOf(PickerItemType.values()));
      modesBuilder.put(MediaQueryType.PHOTO_ONLY_EXCLUDING_GIFS, ImmutableList.of(PickerItemType.PHOTO, PickerItemType.LIVE_CAMERA));
      MODES = modesBuilder.build();
   }
}
