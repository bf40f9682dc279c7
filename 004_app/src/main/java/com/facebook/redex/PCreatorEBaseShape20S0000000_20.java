/*
 * Serves as the Parcelable.Creator for ten compass and composer types, with the type picked by the
 * index given to the constructor. createFromParcel rebuilds an object of the type at that index,
 * and newArray allocates an array of the same type. Index n must therefore stay on the same type
 * in both switches: index 7 yields a ComposerMedia and ComposerMedia arrays. Indexes outside 0 to
 * 9 produce null and a zero-length Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.compass.tab.CompassSurfaceTab;
import com.facebook.composer.album.model.AlbumSelectorInput;
import com.facebook.composer.audienceeducator.ComposerAudienceEducatorData;
import com.facebook.composer.camera.logging.InspirationLoggingInfo;
import com.facebook.composer.inlinesprouts.model.InlineSproutBadgeConfig;
import com.facebook.composer.inlinesprouts.model.InlineSproutsCurrentUpsellInfo;
import com.facebook.composer.inlinesprouts.model.InlineSproutsState;
import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.media.ComposerMediaOverlayData;
import com.facebook.composer.media.ComposerSerializedMediaItem;

public class PCreatorEBaseShape20S0000000_20
  extends PCreatorEmptyBase
  implements Parcelable.Creator
{
  /**
   * Chosen once in the constructor; both methods branch on it, so it decides the one type this
   * creator handles.
   */
  public final int typeIndex;
  
  public PCreatorEBaseShape20S0000000_20(int index)
  {
    this.typeIndex = index;
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    switch (this.typeIndex)
    {
    default: 
      // With an index outside 0 to 9, nothing is read and the result is null.
      return null;
    case 0: 
      // Index 0 returns the shared CompassSurfaceTab instance and reads nothing from the parcel,
      // so every tab produced here is that same object.
      return CompassSurfaceTab.instance;
    case 1: 
      // From here on, each constructor reads its own fields from the parcel in the order they were
      // written.
      return new AlbumSelectorInput(parcel);
    case 2: 
      return new ComposerAudienceEducatorData(parcel);
    case 3: 
      return new InspirationLoggingInfo(parcel);
    case 4: 
      return new InlineSproutBadgeConfig(parcel);
    case 5: 
      return new InlineSproutsCurrentUpsellInfo(parcel);
    case 6: 
      return new InlineSproutsState(parcel);
    case 7: 
      return new ComposerMedia(parcel);
    case 8: 
      return new ComposerMediaOverlayData(parcel);
    case 9: 
      return new ComposerSerializedMediaItem(parcel);
    }
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    switch (this.typeIndex)
    {
    default: 
      // The size argument is not used for an unknown index; the result is always a zero-length
      // Object array.
      return new Object[0];
    case 0: 
      return new CompassSurfaceTab[size];
    case 1: 
      return new AlbumSelectorInput[size];
    case 2: 
      return new ComposerAudienceEducatorData[size];
    case 3: 
      return new InspirationLoggingInfo[size];
    case 4: 
      return new InlineSproutBadgeConfig[size];
    case 5: 
      return new InlineSproutsCurrentUpsellInfo[size];
    case 6: 
      return new InlineSproutsState[size];
    case 7: 
      return new ComposerMedia[size];
    case 8: 
      return new ComposerMediaOverlayData[size];
    case 9: 
      return new ComposerSerializedMediaItem[size];
    }
  }
}
