/*
 * Serves as the Parcelable.Creator for ten privacy models and privacy request parameter types,
 * with the type picked by the index passed to the constructor. createFromParcel gives the parcel
 * to the indexed type's constructor, which reads its fields in the order they were written.
 * newArray allocates an array of that same type, so index n must name one type in both switches:
 * index 4 yields an EditObjectsPrivacyParams and EditObjectsPrivacyParams arrays. Indexes outside
 * 0 to 9 give null and an empty Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.privacy.model.AudiencePickerModel;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.facebook.privacy.protocol.BulkEditAlbumPhotoPrivacyParams;
import com.facebook.privacy.protocol.EditObjectsPrivacyParams;
import com.facebook.privacy.protocol.EditObjectsPrivacyParams$ObjectPrivacyEdit;
import com.facebook.privacy.protocol.EditReviewPrivacyParams;
import com.facebook.privacy.protocol.ReportAAAOnlyMeActionParams;
import com.facebook.privacy.protocol.ReportAAATuxActionParams;
import com.facebook.privacy.protocol.ReportInlinePrivacySurveyActionParams;

public class PCreatorEBaseShape98S0000000_98
  extends PCreatorEmptyBase
  implements Parcelable.Creator
{
  /**
   * Assigned once in the constructor and read by both switches.
   */
  public final int typeIndex;
  
  public PCreatorEBaseShape98S0000000_98(int index)
  {
    this.typeIndex = index;
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    switch (this.typeIndex)
    {
    default: 
      // No case matches, so nothing is read and the result is null.
      return null;
    case 0: 
      return new AudiencePickerModel(parcel);
    case 1: 
      return new PrivacyOptionsResult(parcel);
    case 2: 
      return new SelectablePrivacyData(parcel);
    case 3: 
      return new BulkEditAlbumPhotoPrivacyParams(parcel);
    case 4: 
      return new EditObjectsPrivacyParams(parcel);
    case 5: 
      // Index 5 rebuilds the nested ObjectPrivacyEdit type on its own, apart from the enclosing
      // params at index 4.
      return new EditObjectsPrivacyParams$ObjectPrivacyEdit(parcel);
    case 6: 
      return new EditReviewPrivacyParams(parcel);
    case 7: 
      return new ReportAAAOnlyMeActionParams(parcel);
    case 8: 
      return new ReportAAATuxActionParams(parcel);
    case 9: 
      return new ReportInlinePrivacySurveyActionParams(parcel);
    }
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    switch (this.typeIndex)
    {
    default: 
      // For an unmatched index the size is ignored and a zero-length Object array comes back.
      return new Object[0];
    case 0: 
      return new AudiencePickerModel[size];
    case 1: 
      return new PrivacyOptionsResult[size];
    case 2: 
      return new SelectablePrivacyData[size];
    case 3: 
      return new BulkEditAlbumPhotoPrivacyParams[size];
    case 4: 
      return new EditObjectsPrivacyParams[size];
    case 5: 
      return new EditObjectsPrivacyParams$ObjectPrivacyEdit[size];
    case 6: 
      return new EditReviewPrivacyParams[size];
    case 7: 
      return new ReportAAAOnlyMeActionParams[size];
    case 8: 
      return new ReportAAATuxActionParams[size];
    case 9: 
      return new ReportInlinePrivacySurveyActionParams[size];
    }
  }
}
