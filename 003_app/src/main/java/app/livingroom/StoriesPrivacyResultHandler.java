/*
 * Validates the result of the stories privacy query and reports it to a StoriesPrivacyCallback. A
 * usable result must contain a settings node holding both a privacy model and an options model. If
 * any piece is missing, it logs a warning, sets the fetcher's settingEnabled to false, and calls
 * onFetchFailed. Otherwise it copies the settings' boolean flag into settingEnabled and passes the
 * three models to onPrivacyFetched.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class StoriesPrivacyResultHandler implements ResultCallback6 {
    public final StoriesPrivacyFetcher fetcher;
    public final StoriesPrivacyCallback callback;

    public StoriesPrivacyResultHandler(StoriesPrivacyFetcher storiesPrivacyFetcher, StoriesPrivacyCallback storiesPrivacyCallback) {
        this.fetcher = storiesPrivacyFetcher;
        this.callback = storiesPrivacyCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        ReactionDataResult reactionDataResult = (ReactionDataResult) obj;
        // A null result or a null value falls through to the warning-and-fail path at the end of
        // the method.
        if (reactionDataResult != null) {
            Object value = reactionDataResult.value;
            if (value != null) {
                GraphQLModel root = (GSTModelShape1S0000000) value;
                Class<GSTModelShape1S0000000> cls = GSTModelShape1S0000000.class;
                GSTModelShape1S0000000 settings = root.getModelValue(-816631278, cls, 1827849133);
                // Each missing node below takes the same path: warn, clear settingEnabled, report
                // failure, and return.
                if (settings == null) {
                    Logger2.warn("StoriesPrivacySettingsFetcher", "Fetched invalid Stories privacy settings");
                    this.fetcher.settingEnabled = false;
                    this.callback.onFetchFailed();
                    return;
                }
                GSTModelShape1S0000000 privacyModel = ((GraphQLModel) settings).getModelValue(-374028873, cls, -542016583);
                if (privacyModel == null) {
                    Logger2.warn("StoriesPrivacySettingsFetcher", "Fetched invalid Stories privacy settings");
                    StoriesPrivacyFetcher storiesPrivacyFetcher = this.fetcher;
                    storiesPrivacyFetcher.settingEnabled = false;
                    this.callback.onFetchFailed();
                    return;
                }
                GSTModelShape1S0000000 optionsModel = ((GraphQLModel) settings).getModelValue(580355094, cls, 1708330245);
                if (optionsModel == null) {
                    Logger2.warn("StoriesPrivacySettingsFetcher", "Fetched invalid Stories privacy settings");
                    this.fetcher.settingEnabled = false;
                    this.callback.onFetchFailed();
                    return;
                }
                StoriesPrivacyFetcher storiesPrivacyFetcher2 = this.fetcher;
                // settingEnabled is set before the callback runs, so code reached from
                // onPrivacyFetched reads the fetched flag.
                storiesPrivacyFetcher2.settingEnabled = ((TreeJNI) settings).getBooleanValue(309636644);
                // The first model is read without a null check, so it may reach the callback as
                // null. The other two are never null here.
                this.callback.onPrivacyFetched(((GraphQLModel) settings).getModelValue(463373706, GSTModelShape1S0000000.class, -198686901), privacyModel, optionsModel);
                return;
            }
        }
        Logger2.warn("StoriesPrivacySettingsFetcher", "Fetched invalid Stories privacy settings");
        this.fetcher.settingEnabled = false;
        this.callback.onFetchFailed();
    }

    @Override
    public final void onFailure(Throwable th) {
        // Unlike the invalid-result paths, a request failure leaves settingEnabled unchanged.
        Logger2.error("StoriesPrivacySettingsFetcher", "Failed to fetch Stories privacy settings", th);
        this.callback.onFetchFailed();
    }
}
