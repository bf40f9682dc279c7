/*
 * Restores show and episode details, group and thread typeahead tokens, face tag descriptors, and
 * avatar editor, category, logging and onboarding data from a Parcel, and builds typed arrays of
 * them. An index set at construction selects one of ten classes. Cases 2 and 7 read their fields
 * in this method rather than in a Parcel constructor, so their read order is fixed here.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.facecast.model.FacecastGroup;
import com.facebook.facecast.showpages.ShowListItemInfo;
import com.facebook.facecast.showpages.model.EpisodeData;
import com.facebook.facecast.typeahead.SimpleGroupToken;
import com.facebook.facecast.typeahead.SimpleMessengerThreadToken;
import com.facebook.facedetection.model.TagDescriptor;
import com.facebook.fbavatar.EditorParams;
import com.facebook.fbavatar.choices.CategoryChoicesFragmentProps;
import com.facebook.fbavatar.framework.categories.CategoryFilter;
import com.facebook.fbavatar.logging.AvatarScubaLoggerParams;
import com.facebook.fbavatar.nux.AvatarInterstitialNuxFetchResult;

public class PCreatorEBaseShape37S0000000_37 extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int type;

    public PCreatorEBaseShape37S0000000_37(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new ShowListItemInfo(parcel);
            case 1:
                return new EpisodeData(parcel);
            case 2:
                // Reads one nested Parcelable with the group class's loader and casts it to that
                // class. A null written in its place arrives as null, and a value of another class
                // throws ClassCastException.
                return new SimpleGroupToken((FacecastGroup) parcel.readParcelable(FacecastGroup.class.getClassLoader()));
            case 3:
                return new SimpleMessengerThreadToken(parcel);
            case 4:
                return new TagDescriptor(parcel);
            case 5:
                return new EditorParams(parcel);
            case 6:
                return new CategoryChoicesFragmentProps(parcel);
            case 7:
                // Java evaluates arguments left to right, so the first string in the parcel
                // becomes the first constructor argument and the second string the second.
                return new CategoryFilter(parcel.readString(), parcel.readString());
            case 8:
                return new AvatarScubaLoggerParams(parcel);
            case 9:
                return new AvatarInterstitialNuxFetchResult(parcel);
            default:
                return null;
        }
    }

    /**
     * Making an array needs no reading, so cases 2 and 7 allocate exactly like the others. An
     * unknown index returns a zero-length Object array.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ShowListItemInfo[i];
            case 1:
                return new EpisodeData[i];
            case 2:
                return new SimpleGroupToken[i];
            case 3:
                return new SimpleMessengerThreadToken[i];
            case 4:
                return new TagDescriptor[i];
            case 5:
                return new EditorParams[i];
            case 6:
                return new CategoryChoicesFragmentProps[i];
            case 7:
                return new CategoryFilter[i];
            case 8:
                return new AvatarScubaLoggerParams[i];
            case 9:
                return new AvatarInterstitialNuxFetchResult[i];
            default:
                return new Object[0];
        }
    }
}
