/*
 * Deserializes authentication, identity-upload, fragment back-stack, bitmap dimension and bookmark
 * tab values from a Parcel, choosing the type by an integer fixed when the creator is built.
 * createFromParcel and newArray switch on the same variant, so an element and its array share one
 * type. Nested types such as AuthenticityUploadsMethod.Params and
 * NavigableFragmentControllerBackStackHandler.ShadowBackstackEntry are handled like top-level
 * ones.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.auth.protocol.InstagramUserInfo;
import com.facebook.auth.protocol.SuggestedFacebookAccountInfo;
import com.facebook.auth.protocol.UserTypeResult;
import com.facebook.auth.protocol.WorkCommunityPeekResult;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.authenticity.idv.upload.AuthenticityUploadsMethod;
import com.facebook.authenticity.idv.upload.AuthenticityUploadsMethodResult;
import com.facebook.base.fragment.NavigableFragmentControllerBackStackHandler;
import com.facebook.bitmaps.Dimension;
import com.facebook.bookmark.tab.BookmarkTab;

public class AuthParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int variant;

    /**
     * Variants 0 to 9 map to the cases below, and the same number drives both methods so that they
     * agree on the type.
     */
    public AuthParcelableCreator(int i) {
        this.variant = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.variant) {
            case 0:
                return new InstagramUserInfo(parcel);
            case 1:
                return new SuggestedFacebookAccountInfo(parcel);
            case 2:
                return new UserTypeResult(parcel);
            case 3:
                return new WorkCommunityPeekResult(parcel);
            case 4:
                return new ViewerContext(parcel);
            case 5:
                return new AuthenticityUploadsMethod.Params(parcel);
            case 6:
                return new AuthenticityUploadsMethodResult(parcel);
            case 7:
                return new NavigableFragmentControllerBackStackHandler.ShadowBackstackEntry(parcel);
            case 8:
                return new Dimension(parcel);
            // Unlike the other cases, variant 9 reads nothing from the parcel and returns the
            // shared BookmarkTab.INSTANCE, so every value deserialized through this variant is
            // that same object.
            case 9:
                return BookmarkTab.INSTANCE;
            // Null for any variant outside 0 to 9.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.variant) {
            case 0:
                return new InstagramUserInfo[i];
            case 1:
                return new SuggestedFacebookAccountInfo[i];
            case 2:
                return new UserTypeResult[i];
            case 3:
                return new WorkCommunityPeekResult[i];
            case 4:
                return new ViewerContext[i];
            case 5:
                return new AuthenticityUploadsMethod.Params[i];
            case 6:
                return new AuthenticityUploadsMethodResult[i];
            case 7:
                return new NavigableFragmentControllerBackStackHandler.ShadowBackstackEntry[i];
            case 8:
                return new Dimension[i];
            // This gives a BookmarkTab array of length i whose slots start null until the caller
            // stores values in them.
            case 9:
                return new BookmarkTab[i];
            // Unknown variants get an empty Object array regardless of i.
            default:
                return new Object[0];
        }
    }
}
