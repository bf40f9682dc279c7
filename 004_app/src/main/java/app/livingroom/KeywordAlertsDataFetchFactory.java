package app.livingroom;

import android.content.Context;

import com.facebook.groups.editsettings.keyword.datafetch.GroupEditKeywordAlertsDataFetch;

/** Makes the fetch of a group's keyword alerts settings for their props. */
public final class KeywordAlertsDataFetchFactory {
    public final ScopeSnapshot injector;

    public KeywordAlertsDataFetchFactory(InjectorLike injector) {
        this.injector = new ScopeSnapshot(1, injector);
    }

    public final GroupEditKeywordAlertsDataFetch create(Context context, KeywordAlertsArgs args) {
        return GroupEditKeywordAlertsDataFetch.create(context, args);
    }
}
