/*
 * Holds profileId and filterString for the suggestions data fetch, and converts them to and from a
 * Bundle so they can be stored and rebuilt. createDataFetch passes these props to
 * SuggestionsFriendListContentDataFetch. equals and hashCode compare both fields null-safely, so
 * props with the same values compare equal and hash alike.
 */
package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.friendlist.data.SuggestionsFriendListContentDataFetch;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.facebook.litho.ComponentContext;

public final class SuggestionsFriendListContentProps extends DataFetchProps {
    /**
     * equals, hashCode and toString depend on these two annotated fields and nothing else.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String filterString;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profileId;

    public SuggestionsFriendListContentProps(Context context) {
        super("SuggestionsFriendListContentProps");
        new ScopeSnapshot(1, ServiceLocator.get(context));
    }

    /**
     * Null fields are skipped. fromBundle reads a skipped key back as null, so a props object
     * survives a round trip and still compares equal.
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
        return SuggestionsFriendListContentDataFetch.create(context, this);
    }

    /**
     * Rebuilds the props through ProfileButtonBuilder. Bit 0 is marked no matter what the bundle
     * held, so a bundle lacking profileId passes the one-prop check and leaves the id null.
     */
    public final DataFetchProps fromBundle(ComponentContext2 componentContext, Bundle bundle) {
        ProfileButtonBuilder componentBuilder = new ProfileButtonBuilder();
        SuggestionsFriendListContentProps props = new SuggestionsFriendListContentProps(((ComponentContext) componentContext).A09);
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
        if (!(obj instanceof SuggestionsFriendListContentProps)) {
            return false;
        }
        SuggestionsFriendListContentProps suggestionsFriendListContentProps = (SuggestionsFriendListContentProps) obj;
        // Each field matches on the same reference, covering both null, or on string equality.
        // profileId is compared only after filterString has matched.
        if (filterString != suggestionsFriendListContentProps.filterString && (filterString == null || !filterString.equals(suggestionsFriendListContentProps.filterString))) {
            z = false;
        } else if (!(profileId == suggestionsFriendListContentProps.profileId || (profileId != null && profileId.equals(suggestionsFriendListContentProps.profileId)))) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The same two fields as equals feed the hash, so equal props hash alike. Nulls count as
        // 0.
        Object[] objArr = new Object[]{filterString, profileId};
        return Arrays.hashCode(objArr);
    }

    @Override
    public final String toString() {
        // Example: when both fields are null, the result is the key alone.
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
     * Each call creates and returns a new, empty map.
     */
    public final Map buildBindings(Context context) {
        new FetchContext2(context, this);
        Map hashMap = new HashMap();
        return hashMap;
    }
}
