package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Every method returns a ListenableFuture whose result arrives asynchronously.
 */
public interface SuggestionFetcher {
    ListenableFuture fetchSuggestions(String str, String str2, String str3);

    ListenableFuture fetchMoreSuggestions(String str, String str2, String str3);

    ListenableFuture fetchSuggestion(String str, String str2);
}
