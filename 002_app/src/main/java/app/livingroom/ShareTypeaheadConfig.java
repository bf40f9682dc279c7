package app.livingroom;

import com.facebook.inject.MergedAssistedProvider;

import java.util.HashSet;
import java.util.Set;

/**
 * How the share sheet's typeahead is set up: the factory of its config providers, the parser of
 * Messenger tokens, and the user ids left out of its suggestions.
 */
public final class ShareTypeaheadConfig {
    public final MergedAssistedProvider configProviderFactory;
    public final MessengerTokenParser tokenParser;
    public final Set excludedUserIds = new HashSet();

    public ShareTypeaheadConfig(MergedAssistedProvider configProviderFactory, MessengerTokenParser tokenParser) {
        this.configProviderFactory = configProviderFactory;
        this.tokenParser = tokenParser;
    }
}
