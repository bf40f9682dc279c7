/*
 * Holds a pixel value for one density unit and maps a picker launcher configuration to the kind of
 * media the picker should query.
 */
package app.livingroom;

import com.facebook.ipc.simplepicker.SimplePickerConfiguration;
import com.facebook.ipc.simplepicker.SimplePickerLauncherConfiguration;

public final class SimplePickerModes {
   public static final int ONE_DP;

   static {
      // Computed once, when the class is first loaded.
      ONE_DP = DensityUtil.toPixels(1.0F);
   }

   public static MediaQueryType resolveLayoutMode(SimplePickerLauncherConfiguration configuration) {
      // Precedence: a PHOTO3D picker gets PHOTO_ONLY; otherwise the picker configuration's own
      // query type is used. A null launcher configuration, or a null picker configuration inside
      // it, falls back to ALL.
      byte isPhoto3d;
      if(configuration != null && configuration.pickerType == PickerType.PHOTO3D) {
         isPhoto3d = 1;
      } else {
         isPhoto3d = 0;
      }

      MediaQueryType queryType;
      if(isPhoto3d != 0) {
         queryType = MediaQueryType.PHOTO_ONLY;
      } else {
         SimplePickerConfiguration pickerConfiguration = configuration != null ? configuration.pickerConfiguration : null;
         if(pickerConfiguration != null) {
            queryType = pickerConfiguration.getMediaQueryType();
         } else {
            queryType = MediaQueryType.ALL;
         }
      }

      return queryType;
   }
}
