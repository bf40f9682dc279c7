/*
 * Serves as the Parcelable.Creator for ten drawing and event-creation types, with the type picked
 * by the index given to the constructor. createFromParcel builds an object of the indexed type,
 * usually by passing the parcel to its constructor. newArray allocates an array of that same type,
 * so index n must mean one type in both methods: index 6 yields a TimeZoneModel and TimeZoneModel
 * arrays. Indexes outside 0 to 9 give null and an empty Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.drawingview.model.DrawQuad;
import com.facebook.drawingview.model.Stroke;
import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.create.cohostv2.model.CohostSelectedItem;
import com.facebook.events.create.ui.coverphoto.EventCoverPhotoModel;
import com.facebook.events.create.v2.model.EventCreationCohostItem;
import com.facebook.events.create.v2.model.base.TimeZoneModel;
import com.facebook.events.create.v2.nav.model.EventCreationDuplicateEventConfig;
import com.facebook.events.create.v2.nav.model.EventCreationFlowCommunityConfig;
import com.facebook.events.create.v2.nav.model.EventCreationFlowConfig;

public class PCreatorEBaseShape31S0000000_31
  extends PCreatorEmptyBase
  implements Parcelable.Creator
{
  /**
   * Fixed for the life of the creator and read by both methods.
   */
  public final int typeIndex;
  
  public PCreatorEBaseShape31S0000000_31(int index)
  {
    this.typeIndex = index;
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    switch (this.typeIndex)
    {
    default: 
      // An out-of-range index returns null without touching the parcel.
      return null;
    case 0: 
      return new DrawQuad(parcel);
    case 1: 
      return new Stroke(parcel);
    case 2: 
      return new EventAnalyticsParams(parcel);
    case 3: 
      return new CohostSelectedItem(parcel);
    case 4: 
      return new EventCoverPhotoModel(parcel);
    case 5: 
      return new EventCreationCohostItem(parcel);
    case 6: 
      return new TimeZoneModel(parcel);
    case 7: 
      return new EventCreationDuplicateEventConfig(parcel);
    case 8: 
      // Index 8 builds a new EventCreationFlowCommunityConfig with no arguments and reads nothing
      // from the parcel.
      return new EventCreationFlowCommunityConfig();
    case 9: 
      return new EventCreationFlowConfig(parcel);
    }
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    switch (this.typeIndex)
    {
    default: 
      // For an unknown index the size is ignored, so newArray(4) with index 11 gives Object[0].
      return new Object[0];
    case 0: 
      return new DrawQuad[size];
    case 1: 
      return new Stroke[size];
    case 2: 
      return new EventAnalyticsParams[size];
    case 3: 
      return new CohostSelectedItem[size];
    case 4: 
      return new EventCoverPhotoModel[size];
    case 5: 
      return new EventCreationCohostItem[size];
    case 6: 
      return new TimeZoneModel[size];
    case 7: 
      return new EventCreationDuplicateEventConfig[size];
    case 8: 
      return new EventCreationFlowCommunityConfig[size];
    case 9: 
      return new EventCreationFlowConfig[size];
    }
  }
}
