/*
 * Serves as the Parcelable.Creator for ten sharesheet and audience model types, with the type
 * chosen by the index passed to the constructor. createFromParcel hands the parcel to the matching
 * type's constructor, and newArray makes an array of that same type. Both switches must therefore
 * keep index n on one type: index 3 yields a SharesheetBirthdayData and SharesheetBirthdayData
 * arrays. An index outside 0 to 9 gives null from createFromParcel and an empty Object array from
 * newArray.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.appupdate.SocialContextMetadata;
import com.facebook.audience.cta.model.CtaSharesheetIntentLaunchData;
import com.facebook.audience.model.DirectShareAudience;
import com.facebook.audience.model.SharesheetBirthdayData;
import com.facebook.audience.model.SharesheetChannelData;
import com.facebook.audience.model.SharesheetGroupData;
import com.facebook.audience.model.SharesheetPageStoryData;
import com.facebook.audience.model.SharesheetSelectedAudience;
import com.facebook.audience.model.StoryDestinationConfiguration;
import com.facebook.audience.sharesheet.config.common.SharesheetConfig;

public class PCreatorEBaseShape10S0000000_10
  extends PCreatorEmptyBase
  implements Parcelable.Creator
{
  /**
   * Set once, so one creator instance always produces the same type for the life of the object.
   */
  public final int typeIndex;
  
  public PCreatorEBaseShape10S0000000_10(int index)
  {
    this.typeIndex = index;
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    switch (this.typeIndex)
    {
    default: 
      // An unknown index reads nothing from the parcel and returns null.
      return null;
    case 0: 
      // Each constructor receives the parcel at its current position and must read fields in the
      // order they were written.
      return new SocialContextMetadata(parcel);
    case 1: 
      return new CtaSharesheetIntentLaunchData(parcel);
    case 2: 
      return new DirectShareAudience(parcel);
    case 3: 
      return new SharesheetBirthdayData(parcel);
    case 4: 
      return new SharesheetChannelData(parcel);
    case 5: 
      return new SharesheetGroupData(parcel);
    case 6: 
      return new SharesheetPageStoryData(parcel);
    case 7: 
      return new SharesheetSelectedAudience(parcel);
    case 8: 
      return new StoryDestinationConfiguration(parcel);
    case 9: 
      return new SharesheetConfig(parcel);
    }
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    switch (this.typeIndex)
    {
    default: 
      // The requested size is ignored: newArray(8) with index 10 returns Object[0], not an array
      // of length 8.
      return new Object[0];
    case 0: 
      return new SocialContextMetadata[size];
    case 1: 
      return new CtaSharesheetIntentLaunchData[size];
    case 2: 
      return new DirectShareAudience[size];
    case 3: 
      return new SharesheetBirthdayData[size];
    case 4: 
      return new SharesheetChannelData[size];
    case 5: 
      return new SharesheetGroupData[size];
    case 6: 
      return new SharesheetPageStoryData[size];
    case 7: 
      return new SharesheetSelectedAudience[size];
    case 8: 
      return new StoryDestinationConfiguration[size];
    case 9: 
      return new SharesheetConfig[size];
    }
  }
}
