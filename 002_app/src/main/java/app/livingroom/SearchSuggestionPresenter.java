/*
 * Holds the seven dependencies a search suggestion presenter is built with. The constructor stores
 * each one once in a final field, and no code here works with them.
 */
package app.livingroom;

import android.content.Context;
import com.facebook.inject.APAProviderShape0S0000000;

public class SearchSuggestionPresenter {
    public final InjectorLike injector;
    public final Context context;
    public final SuggestionSource suggestionSource;
    public final SearchConfig searchConfig;
    public final APAProviderShape0S0000000 providerShapeFactory;
    public final MediaSource mediaSource;
    public final SearchSuggestionListener listener;

    /**
     * No argument is checked for null, so a null reaches whoever later reads that field.
     */
    public SearchSuggestionPresenter(InjectorLike injector, Context context, SuggestionSource suggestionSource, SearchConfig searchConfig, APAProviderShape0S0000000 providerShapeFactory, MediaSource mediaSource, SearchSuggestionListener listener) {
        this.injector = injector;
        this.context = context;
        this.suggestionSource = suggestionSource;
        this.searchConfig = searchConfig;
        this.providerShapeFactory = providerShapeFactory;
        this.mediaSource = mediaSource;
        this.listener = listener;
    }
}
