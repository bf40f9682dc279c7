/*
 * Serves as the Parcelable.Creator for ten group, contact-import and member-picker types, with the
 * type selected by the index passed to the constructor. createFromParcel rebuilds the indexed
 * type: some types are built by their constructors from the parcel, two enums are looked up by
 * ordinal, one state object is built from two values read here, and one type comes back as a
 * shared instance. newArray allocates arrays of the same type for each index. Indexes outside 0 to
 * 9 give null and an empty Object array.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.groups.grouppurposes.casual.create.suggestion.GroupSuggestionModel;
import com.facebook.groups.memberlist.intent.GroupsMemberListForAdminFilterType;
import com.facebook.groups.memberlist.intent.GroupsMemberListMemberSectionType;
import com.facebook.groups.memberpicker.MemberPickerFragment$State;
import com.facebook.groups.memberpicker.MemberPickerToken;
import com.facebook.groups.memberrequests.filters.bottomsheetdialog.MemberRequestFiltersModel;
import com.facebook.groups.targetedtab.groupstabtag.GroupsTargetedTab;
import com.facebook.groups.workgroup.shiftrequest.model.ShiftRequestCreationModel;
import com.facebook.growth.contactimporter.invitableadapter.InvitableContactAdapter;
import com.facebook.growth.contactimporter.invitableadapter.InvitableContactMap;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

public class PCreatorEBaseShape44S0000000_44
  extends PCreatorEmptyBase
  implements Parcelable.Creator
{
  /**
   * Chosen once at construction and used by both methods to pick the type.
   */
  public final int typeIndex;
  
  public PCreatorEBaseShape44S0000000_44(int index)
  {
    this.typeIndex = index;
  }
  
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    switch (this.typeIndex)
    {
    default: 
      // Out-of-range indexes read nothing and return null.
      return null;
    case 0: 
      return new GroupSuggestionModel(parcel);
    case 1: 
      // The parcel holds the enum's ordinal, so a stored 2 returns values()[2]. An int outside the
      // enum's range throws ArrayIndexOutOfBoundsException.
      return GroupsMemberListForAdminFilterType.values()[parcel.readInt()];
    case 2: 
      return GroupsMemberListMemberSectionType.values()[parcel.readInt()];
    case 3: 
      // Java evaluates arguments left to right, so the string is read before the list, matching
      // the order they were written. The list's elements are loaded with SimpleUserToken's class
      // loader.
      return new MemberPickerFragment$State(parcel.readString(), parcel.readArrayList(SimpleUserToken.class.getClassLoader()));
    case 4: 
      return new MemberPickerToken(parcel);
    case 5: 
      return new MemberRequestFiltersModel(parcel);
    case 6: 
      // Index 6 returns the shared GroupsTargetedTab instance and reads nothing from the parcel.
      return GroupsTargetedTab.INSTANCE;
    case 7: 
      return new ShiftRequestCreationModel(parcel);
    case 8: 
      return new InvitableContactAdapter(parcel);
    case 9: 
      return new InvitableContactMap(parcel);
    }
  }
  
  @Override
  public final Object[] newArray(int size)
  {
    switch (this.typeIndex)
    {
    default: 
      // The requested size is ignored for an unknown index.
      return new Object[0];
    case 0: 
      return new GroupSuggestionModel[size];
    case 1: 
      return new GroupsMemberListForAdminFilterType[size];
    case 2: 
      return new GroupsMemberListMemberSectionType[size];
    case 3: 
      return new MemberPickerFragment$State[size];
    case 4: 
      return new MemberPickerToken[size];
    case 5: 
      return new MemberRequestFiltersModel[size];
    case 6: 
      return new GroupsTargetedTab[size];
    case 7: 
      return new ShiftRequestCreationModel[size];
    case 8: 
      return new InvitableContactAdapter[size];
    case 9: 
      return new InvitableContactMap[size];
    }
  }
}
