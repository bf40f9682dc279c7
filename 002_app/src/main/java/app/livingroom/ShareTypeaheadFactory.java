package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.MergedAssistedProvider;

import java.util.Set;

public final class ShareTypeaheadFactory {

    public ScopeSnapshot scope;

    /** Same scope as {@link #scope}; share-dialog code reads the providers through this name. */
    public ScopeSnapshot serviceProvider;

    /**
     * The excluded ids are copied once, when the provider is built. Users messaged after that stay
     * in its suggestions until a new provider is created.
     */
    public final TypeaheadProvider createTypeaheadProvider(ProviderArgs providerArgs) {
        MergedAssistedProvider typeaheadProviderFactory = (MergedAssistedProvider) ServiceLocator.getInstance(26332, this.scope);
        MergedAssistedProvider configProviderFactory = (MergedAssistedProvider) ServiceLocator.getInstance(26845, this.scope);
        MessengerTokenParser messengerTokenParser = (MessengerTokenParser) ServiceLocator.getInstance(16575, this.scope);
        ShareTypeaheadConfig shareTypeaheadConfig = new ShareTypeaheadConfig(configProviderFactory, messengerTokenParser);
        // Users already messaged from the share sheet are left out of the suggestions.
        Set messagedUserIds = ((ShareBlocklistStore) ServiceLocator.get(8, 16582, ((FacecastShareHelper) ServiceLocator.get(0, 27233, this.scope)).scope)).messagedUserIds;
        shareTypeaheadConfig.excludedUserIds.addAll(messagedUserIds);
        return typeaheadProviderFactory.createProvider(providerArgs, shareTypeaheadConfig);
    }

    /**
     * The typeahead of a playable video's share sheet: the friends to message it to, bound to the
     * action sheet the builder makes.
     */
    public final Object createProvider(ActionSheetDialogBuilder builder) {
        APAProviderShape0S0000000 controllerProvider = (APAProviderShape0S0000000) ServiceLocator.getProvider(26332, this.serviceProvider);
        return controllerProvider.createController(builder, createTypeaheadProvider(new ProviderArgs()));
    }

    public static final ShareTypeaheadFactory create(InjectorContext injectorContext) {
        return new ShareTypeaheadFactory(injectorContext);
    }

    private ShareTypeaheadFactory(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(1, injectorContext);
        this.serviceProvider = this.scope;
    }
}
