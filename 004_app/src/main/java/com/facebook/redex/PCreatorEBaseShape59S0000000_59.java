/*
 * Serves as the Parcelable.Creator for ten types spanning megaphone logging, messaging thread
 * options and movie checkout models, with the type chosen by the constructor's index.
 * createFromParcel passes the parcel to the indexed type's constructor, which reads that type's
 * fields in their written order. newArray returns an array of the same type, so both switches must
 * keep index n on one type: index 8 yields a MovieShowtimeInfoModel and MovieShowtimeInfoModel
 * arrays. Any index outside 0 to 9 yields null and an empty Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.megaphone.api.LogMegaphoneParams;
import com.facebook.messaginginblue.common.models.params.messengermute.MessengerMuteMethodParams;
import com.facebook.messaginginblue.common.models.params.removemember.MessengerRemoveMemberParams;
import com.facebook.messaginginblue.threadview.data.model.marketplace.MarketplaceThreadUserData;
import com.facebook.messaginginblue.threadview.features.report.model.SendFeedbackConfiguration;
import com.facebook.messaginginblue.threadview.ui.core.banner.modal.MibBannerConfig;
import com.facebook.messaginginblue.threadview.ui.core.nullstate.config.MibNullStateConfig;
import com.facebook.miiab.model.MessagingInIabIntentExtras;
import com.facebook.movies.checkout.common.MovieShowtimeInfoModel;
import com.facebook.movies.checkout.common.MovieTheaterInfoModel;

public class PCreatorEBaseShape59S0000000_59
  extends PCreatorEmptyBase
  implements Parcelable.Creator
{
  /**
   * Fixed for the creator's lifetime; each instance handles exactly one of the ten types.
   */
  public final int typeIndex;
  
  public PCreatorEBaseShape59S0000000_59(int index)
  {
    this.typeIndex = index;
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    switch (this.typeIndex)
    {
    default: 
      // An unmatched index leaves the parcel unread and returns null.
      return null;
    case 0: 
      return new LogMegaphoneParams(parcel);
    case 1: 
      return new MessengerMuteMethodParams(parcel);
    case 2: 
      return new MessengerRemoveMemberParams(parcel);
    case 3: 
      return new MarketplaceThreadUserData(parcel);
    case 4: 
      return new SendFeedbackConfiguration(parcel);
    case 5: 
      return new MibBannerConfig(parcel);
    case 6: 
      return new MibNullStateConfig(parcel);
    case 7: 
      return new MessagingInIabIntentExtras(parcel);
    case 8: 
      return new MovieShowtimeInfoModel(parcel);
    case 9: 
      return new MovieTheaterInfoModel(parcel);
    }
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    switch (this.typeIndex)
    {
    default: 
      // Unmatched indexes ignore size, so newArray(2) with index 20 returns Object[0].
      return new Object[0];
    case 0: 
      // Each case allocates an array of the exact type createFromParcel builds for the same index,
      // with every slot null.
      return new LogMegaphoneParams[size];
    case 1: 
      return new MessengerMuteMethodParams[size];
    case 2: 
      return new MessengerRemoveMemberParams[size];
    case 3: 
      return new MarketplaceThreadUserData[size];
    case 4: 
      return new SendFeedbackConfiguration[size];
    case 5: 
      return new MibBannerConfig[size];
    case 6: 
      return new MibNullStateConfig[size];
    case 7: 
      return new MessagingInIabIntentExtras[size];
    case 8: 
      return new MovieShowtimeInfoModel[size];
    case 9: 
      return new MovieTheaterInfoModel[size];
    }
  }
}
