package app.livingroom;

import com.facebook.account.common.model.ContactPointSuggestions;
import com.facebook.fbservice.service.OperationResult;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The contact points the server suggests for the confirmation flow: kept in prefs as JSON, where
 * the flow's screens read them. A failed fetch keeps the suggestions stored before.
 */
public final class SuggestionsCallback implements FutureCallback {
    private final ContactPointConfirmFragment fragment;

    public SuggestionsCallback(ContactPointConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        Object suggestions = ((OperationResult) result).getResultData();
        if (!(suggestions instanceof ContactPointSuggestions)) {
            return;
        }
        String json;
        try {
            json = this.fragment.jsonMapper.toJson(suggestions);
        } catch (Exception e) {
            return;
        }
        PrefsEditor editor = this.fragment.prefsProvider.edit();
        editor.putString(ContactPointPrefKeys.KEY, json);
        editor.commit();
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
