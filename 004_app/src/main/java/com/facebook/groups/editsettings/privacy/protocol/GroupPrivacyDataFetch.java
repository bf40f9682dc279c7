/*
 * Builds a privacy data fetch. create wraps the context and PrivacyState in a FetchContext2 and
 * copies the state's groupFeedId into its own field. The constructor is private, so create is the
 * only way to get an instance.
 */
package com.facebook.groups.editsettings.privacy.protocol;

import app.livingroom.FetchContext2;
import app.livingroom.FetchQueryBase;
import app.livingroom.PrivacyState;
import android.content.Context;

public final class GroupPrivacyDataFetch extends FetchQueryBase {
    public FetchContext2 protocolFetch;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String groupFeedId;

    private GroupPrivacyDataFetch() {
    }

    public static GroupPrivacyDataFetch create(Context context, PrivacyState privacyState) {
        FetchContext2 fetchContext2 = new FetchContext2(context, privacyState);
        GroupPrivacyDataFetch groupPrivacyDataFetch = new GroupPrivacyDataFetch();
        groupPrivacyDataFetch.protocolFetch = fetchContext2;
        groupPrivacyDataFetch.groupFeedId = privacyState.groupFeedId;
        return groupPrivacyDataFetch;
    }
}
