/*
 * Singleton receiver handled by the chat-context branch of BaseBroadcastReceiver.handleReceive,
 * which clears the store and starts a sync; this class adds only an injector scope.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ChatContextSyncReceiver extends BaseBroadcastReceiver {
    public static volatile ChatContextSyncReceiver instance;
    public ScopeSnapshot injector;


    public ChatContextSyncReceiver(
            InjectorContext context,
            IncomingIntentRouter router,
            ManagedProvider provider) {
        super(router, provider);
        injector = new ScopeSnapshot(0, context);
    }
}
