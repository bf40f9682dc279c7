/*
 * Holds profileId and filterString for the friend-list data fetch used for profiles other than the
 * viewer's. It converts them to and from a Bundle so they can be stored and rebuilt.
 * createDataFetch passes these props to FriendListContentDataFetch. equals and hashCode compare
 * both fields null-safely.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.friendlist.data.FriendListContentDataFetch;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.facebook.litho.ComponentContext;

public final class FriendListContentProps extends DataFetchProps {
    /**
     * equals, hashCode and toString all use just these two annotated fields.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String filterString;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profileId;

    public FriendListContentProps(Context context) {
        super("FriendListContentProps");
        new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    /**
     * Only non-null fields are written. A missing key reads back as null in fromBundle, so saving
     * and restoring keeps equal props equal.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (filterString != null) {
            bundle.putString("filterString", filterString);
        }
        if (profileId != null) {
            bundle.putString("profileId", profileId);
        }
        return bundle;
    }

    public final FetchQueryBase createDataFetch(Context context) {
        return FriendListContentDataFetch.create(context, this);
    }

    /**
     * Mirrors the fragment's non-viewer branch through ProfileBadgeBuilder. Bit 0 is marked
     * regardless of the bundle, so a missing profileId comes back as null without failing
     * checkRequiredProps.
     */
    public final DataFetchProps fromBundle(ComponentContext2 componentContext, Bundle bundle) {
        ProfileBadgeBuilder componentBuilder = new ProfileBadgeBuilder();
        FriendListContentProps props = new FriendListContentProps(((ComponentContext) componentContext).A09);
        componentBuilder.setProps(componentContext, props);
        componentBuilder.props = props;
        componentBuilder.requiredProps.clear();
        componentBuilder.props.filterString = bundle.getString("filterString");
        componentBuilder.props.profileId = bundle.getString("profileId");
        componentBuilder.requiredProps.set(0);
        PropsBase.checkRequiredProps(1, componentBuilder.requiredProps, componentBuilder.requiredPropNames);
        return componentBuilder.props;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendListContentProps)) {
            return false;
        }
        FriendListContentProps friendListContentProps = (FriendListContentProps) obj;
        // Two fields match when they are the same reference (both null counts) or equal strings.
        // profileId is compared only if filterString matched.
        if (filterString != friendListContentProps.filterString && (filterString == null || !filterString.equals(friendListContentProps.filterString))) {
            z = false;
        } else if (!(profileId == friendListContentProps.profileId || (profileId != null && profileId.equals(friendListContentProps.profileId)))) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Built from the same two fields as equals, so equal props hash alike. Null fields count
        // as 0.
        Object[] objArr = new Object[]{filterString, profileId};
        return Arrays.hashCode(objArr);
    }

    @Override
    public final String toString() {
        // Example: with filterString "ann" and profileId null, the result is the key followed by "
        // filterString=ann".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.key);
        if (filterString != null) {
            stringBuilder.append(" ");
            stringBuilder.append("filterString");
            stringBuilder.append("=");
            stringBuilder.append(filterString);
        }
        if (profileId != null) {
            stringBuilder.append(" ");
            stringBuilder.append("profileId");
            stringBuilder.append("=");
            stringBuilder.append(profileId);
        }
        return stringBuilder.toString();
    }

    /**
     * Returns a fresh empty map on every call.
     */
    public final Map buildBindings(Context context) {
        new FetchContext2(context, this);
        Map hashMap = new HashMap();
        return hashMap;
    }
}
