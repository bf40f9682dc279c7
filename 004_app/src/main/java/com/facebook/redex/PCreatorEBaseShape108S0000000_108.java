/*
 * Lets one class act as the Parcelable.Creator for ten model types, with the type picked by the
 * index given to the constructor. createFromParcel and newArray switch on that same index, so
 * index n must name one type in both: index 4 yields a PanoBounds read from the parcel and
 * PanoBounds arrays. Index 0 first reads a subtype name to choose among three SocalLocation
 * subclasses. Every other index passes the parcel straight to the type's constructor, which reads
 * the fields in the order they were written.
 */
package com.facebook.redex;

import app.livingroom.MediaItemType;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.socal.external.location.SocalLocation;
import com.facebook.socal.lists.model.SocalListDataModel;
import com.facebook.socialgood.model.Fundraiser;
import com.facebook.socialgood.model.FundraiserCoverPhotoModel;
import com.facebook.spherical.model.PanoBounds;
import com.facebook.spherical.photo.metadata.SphericalPhotoData;
import com.facebook.spherical.photo.metadata.SphericalPhotoMetadata;
import com.facebook.spherical.photo.model.PhotoTile;
import com.facebook.spherical.photo.model.PhotoVRCastParams;
import com.facebook.spherical.photo.model.SphericalImageUris;

public class PCreatorEBaseShape108S0000000_108
  extends PCreatorEmptyBase
  implements Parcelable.Creator
{
  /**
   * Fixed at construction and read by both switches. Values 0 to 9 select a type; any other value
   * makes createFromParcel return null and newArray return an empty Object array.
   */
  public final int typeIndex;
  
  public PCreatorEBaseShape108S0000000_108(int index)
  {
    this.typeIndex = index;
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    switch (this.typeIndex)
    {
    default: 
      // An out-of-range index reads nothing from the parcel and returns null rather than throwing.
      return null;
    case 0: 
    {
      // The location subtype is written as its name ahead of the payload
      String typeName = parcel.readString();
      Integer locationType;
      // Names are compared exactly, including case, and a null name throws NullPointerException at
      // this equals call.
      if (typeName.equals("LAT_LNG"))
      {
        locationType = MediaItemType.LAT_LNG;
      }
      else if (typeName.equals("MAP_BOUNDS"))
      {
        locationType = MediaItemType.MAP_BOUNDS;
      }
      else
      {
        if (!typeName.equals("PAGE_LOCATION")) {
          // Any other name ends unparcelling, and the unrecognised name itself becomes the
          // exception message.
          throw new IllegalArgumentException(typeName);
        }
        locationType = MediaItemType.PAGE_LOCATION;
      }
      // The int value of the chosen constant, not the name, selects the constructor, so a name
      // reaches a subclass only through the value MediaItemType holds for it. A value outside 0 to
      // 2 throws.
      switch (locationType.intValue())
      {
      case 0: 
        return new SocalLocation.LatLngWithZoomLevel(parcel);
      case 1: 
        return new SocalLocation.MapBounds(parcel);
      case 2: 
        return new SocalLocation.ServerSideLocationPlace(parcel);
      default: 
        throw new IllegalArgumentException("Unexpected parcel");
      }
    }
    case 1: 
      return new SocalListDataModel(parcel);
    case 2: 
      return new Fundraiser(parcel);
    case 3: 
      return new FundraiserCoverPhotoModel(parcel);
    case 4: 
      return new PanoBounds(parcel);
    case 5: 
      return new SphericalPhotoData(parcel);
    case 6: 
      return new SphericalPhotoMetadata(parcel);
    case 7: 
      return new PhotoTile(parcel);
    case 8: 
      return new PhotoVRCastParams(parcel);
    case 9: 
      return new SphericalImageUris(parcel);
    }
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    switch (this.typeIndex)
    {
    default: 
      // The size is ignored here: newArray(3) on a creator built with index 12 returns Object[0].
      return new Object[0];
    case 0: 
      // Arrays use the common SocalLocation type, because index 0 can yield any of its three
      // subclasses.
      return new SocalLocation[size];
    case 1: 
      return new SocalListDataModel[size];
    case 2: 
      return new Fundraiser[size];
    case 3: 
      return new FundraiserCoverPhotoModel[size];
    case 4: 
      return new PanoBounds[size];
    case 5: 
      return new SphericalPhotoData[size];
    case 6: 
      return new SphericalPhotoMetadata[size];
    case 7: 
      return new PhotoTile[size];
    case 8: 
      return new PhotoVRCastParams[size];
    case 9: 
      return new SphericalImageUris[size];
    }
  }
}
