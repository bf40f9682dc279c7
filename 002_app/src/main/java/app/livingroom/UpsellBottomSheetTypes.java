/*
 * Singleton holding the graph service client that SaveMenuActionRunnable uses for its bottom sheet
 * report, plus the fixed list of bottom sheet types that is sent with it.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLSaveCollectionUpsellBottomSheetType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class UpsellBottomSheetTypes {
    private static volatile UpsellBottomSheetTypes instance;
    public ScopeSnapshot injectionContext;
    public final GraphServiceClient store;

    private UpsellBottomSheetTypes(InjectorContext injector) {
        this.injectionContext = new ScopeSnapshot(1, injector);
        this.store = GraphServiceClient.getInstance(injector);
    }

    public static final UpsellBottomSheetTypes getInstance(InjectorContext injector) {
        // The unlocked null check relies on the field being volatile. Inside the lock, creation
        // depends on ScopeGuard.enter returning a scope; when it returns null, the current value,
        // which may still be null, is returned.
        if (instance == null) {
            synchronized (UpsellBottomSheetTypes.class) {
                ScopeGuard injectorScope = ScopeGuard.enter(instance, injector);
                if (injectorScope != null) {
                    try {
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        // Built with the application injector rather than the caller's.
                        instance = new UpsellBottomSheetTypes(applicationInjector);
                    } finally {
                        injectorScope.close();
                    }
                }
            }
        }
        return instance;
    }

    public static List getSupportedBottomSheetTypes() {
        // Builds a new list on each call, holding the string names of the three types, which is
        // sent as a query variable.
        ArrayList arrayList = new ArrayList();
        arrayList.add(GraphQLSaveCollectionUpsellBottomSheetType.DEFAULT_POST_SAVE.toString());
        arrayList.add(GraphQLSaveCollectionUpsellBottomSheetType.HARDCODED_SUGGESTIONS_POST_SAVE.toString());
        arrayList.add(GraphQLSaveCollectionUpsellBottomSheetType.TOPIC_BASED_SUGGESTIONS_POST_SAVE.toString());
        return arrayList;
    }
}
