/*
 * Serves as the Parcelable.Creator for ten event types, covering creation-flow configs, invite
 * tokens, user rows and the artist and user models. The type is chosen by the index passed to the
 * constructor. createFromParcel passes the parcel to that type's constructor, which reads the
 * fields in the order they were written. newArray allocates an array of the same type, so index n
 * must match across both switches: index 9 yields an EventUser and EventUser arrays. Indexes
 * outside 0 to 9 give null and an empty Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.events.create.v2.nav.model.EventCreationFlowGroupConfig;
import com.facebook.events.create.v2.nav.model.EventCreationFlowPageConfig;
import com.facebook.events.create.v2.nav.model.EventCreationFlowPrivateEventConfig;
import com.facebook.events.create.v2.nav.model.EventCreationFlowUserPublicConfig;
import com.facebook.events.inappmessaging.InAppMessagingEventParams;
import com.facebook.events.invite.EventInviteeToken;
import com.facebook.events.invite.EventsExtendedInviteUserToken;
import com.facebook.events.messaging.UserRowModel;
import com.facebook.events.model.EventArtist;
import com.facebook.events.model.EventUser;

public class PCreatorEBaseShape32S0000000_32
  extends PCreatorEmptyBase
  implements Parcelable.Creator
{
  /**
   * Set once by the constructor; both switches depend on it, so it fixes the type this creator
   * handles.
   */
  public final int typeIndex;
  
  public PCreatorEBaseShape32S0000000_32(int index)
  {
    this.typeIndex = index;
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    switch (this.typeIndex)
    {
    default: 
      // An index with no case reads nothing and yields null.
      return null;
    case 0: 
      return new EventCreationFlowGroupConfig(parcel);
    case 1: 
      return new EventCreationFlowPageConfig(parcel);
    case 2: 
      return new EventCreationFlowPrivateEventConfig(parcel);
    case 3: 
      return new EventCreationFlowUserPublicConfig(parcel);
    case 4: 
      return new InAppMessagingEventParams(parcel);
    case 5: 
      return new EventInviteeToken(parcel);
    case 6: 
      return new EventsExtendedInviteUserToken(parcel);
    case 7: 
      return new UserRowModel(parcel);
    case 8: 
      return new EventArtist(parcel);
    case 9: 
      return new EventUser(parcel);
    }
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    switch (this.typeIndex)
    {
    default: 
      // Returns a zero-length Object array whatever size was asked for, as newArray(6) with index
      // 15 shows.
      return new Object[0];
    case 0: 
      return new EventCreationFlowGroupConfig[size];
    case 1: 
      return new EventCreationFlowPageConfig[size];
    case 2: 
      return new EventCreationFlowPrivateEventConfig[size];
    case 3: 
      return new EventCreationFlowUserPublicConfig[size];
    case 4: 
      return new InAppMessagingEventParams[size];
    case 5: 
      return new EventInviteeToken[size];
    case 6: 
      return new EventsExtendedInviteUserToken[size];
    case 7: 
      return new UserRowModel[size];
    case 8: 
      return new EventArtist[size];
    case 9: 
      return new EventUser[size];
    }
  }
}
