/*
 * Holds profileId and filterString for the all-friends data fetch, and converts them to and from a
 * Bundle so they can be stored and rebuilt. createDataFetch hands these props to
 * AllFriendListContentDataFetch. equals and hashCode compare both fields null-safely, so props
 * with the same values compare equal and hash alike.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.friendlist.data.AllFriendListContentDataFetch;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.facebook.litho.ComponentContext;

public final class AllFriendListContentProps extends DataFetchProps {
    /**
     * Both fields carry the Comparable annotation, and equals, hashCode and toString all use
     * exactly these two.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String filterString;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profileId;

    public AllFriendListContentProps(Context context) {
        super("AllFriendListContentProps");
        new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    /**
     * A null field is left out of the bundle. fromBundle reads a missing key back as null, so a
     * round trip keeps equals true.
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
        return AllFriendListContentDataFetch.create(context, this);
    }

    /**
     * Rebuilds the props through ProfileAvatarBuilder, the same way the fragment's A22 does. Bit 0
     * is set whatever the bundle held, so a bundle with no profileId still passes the
     * required-prop check and gives a null id.
     */
    public final DataFetchProps fromBundle(ComponentContext2 componentContext, Bundle bundle) {
        ProfileAvatarBuilder componentBuilder = new ProfileAvatarBuilder();
        AllFriendListContentProps props = new AllFriendListContentProps(((ComponentContext) componentContext).A09);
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
        if (!(obj instanceof AllFriendListContentProps)) {
            return false;
        }
        AllFriendListContentProps allFriendListContentProps = (AllFriendListContentProps) obj;
        // A field matches when both sides are the same reference, including both null, or are
        // equal strings. A filterString mismatch skips the profileId test.
        if (filterString != allFriendListContentProps.filterString && (filterString == null || !filterString.equals(allFriendListContentProps.filterString))) {
            z = false;
        } else if (!(profileId == allFriendListContentProps.profileId || (profileId != null && profileId.equals(allFriendListContentProps.profileId)))) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashing the same two fields keeps hashCode consistent with equals. A null field
        // contributes 0.
        Object[] objArr = new Object[]{filterString, profileId};
        return Arrays.hashCode(objArr);
    }

    @Override
    public final String toString() {
        // Example: with filterString null and profileId "42", the result is the key followed by "
        // profileId=42".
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
     * Each call returns a new, empty map.
     */
    public final Map buildBindings(Context context) {
        new FetchContext2(context, this);
        Map hashMap = new HashMap();
        return hashMap;
    }
}
