/*
 * Holds profileId and filterString for the recent-friends data fetch, and converts them to and
 * from a Bundle so they can be stored and rebuilt. createDataFetch hands these props to
 * RecentFriendListContentDataFetch. equals and hashCode compare both fields null-safely, so props
 * with the same values compare equal and hash alike.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.friendlist.data.RecentFriendListContentDataFetch;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.facebook.litho.ComponentContext;

public final class RecentFriendListContentProps extends DataFetchProps {
    /**
     * These two annotated fields are the only ones equals, hashCode and toString look at.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String filterString;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profileId;

    public RecentFriendListContentProps(Context context) {
        super("RecentFriendListContentProps");
        new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    /**
     * Fields that are null are omitted. fromBundle gets null for an absent key, so a
     * save-and-restore round trip gives props equal to the original.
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
        return RecentFriendListContentDataFetch.create(context, this);
    }

    /**
     * Rebuilds the props through ProfileHeaderBuilder. Bit 0 is set whatever the bundle contained,
     * so a bundle without profileId still passes checkRequiredProps and yields a null id.
     */
    public final DataFetchProps fromBundle(ComponentContext2 componentContext, Bundle bundle) {
        ProfileHeaderBuilder componentBuilder = new ProfileHeaderBuilder();
        RecentFriendListContentProps props = new RecentFriendListContentProps(((ComponentContext) componentContext).A09);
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
        if (!(obj instanceof RecentFriendListContentProps)) {
            return false;
        }
        RecentFriendListContentProps recentFriendListContentProps = (RecentFriendListContentProps) obj;
        // A field matches when both sides are the same reference, including both null, or equal
        // strings. A filterString mismatch ends the comparison before profileId is checked.
        if (filterString != recentFriendListContentProps.filterString && (filterString == null || !filterString.equals(recentFriendListContentProps.filterString))) {
            z = false;
        } else if (!(profileId == recentFriendListContentProps.profileId || (profileId != null && profileId.equals(recentFriendListContentProps.profileId)))) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashing exactly the fields equals compares keeps the two consistent. A null field
        // contributes 0.
        Object[] objArr = new Object[]{filterString, profileId};
        return Arrays.hashCode(objArr);
    }

    @Override
    public final String toString() {
        // Example: with both fields set, "ann" and "42", the result is the key followed by "
        // filterString=ann profileId=42".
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
     * Gives back a new empty map on each call.
     */
    public final Map buildBindings(Context context) {
        new FetchContext2(context, this);
        Map hashMap = new HashMap();
        return hashMap;
    }
}
