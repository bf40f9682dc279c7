/*
 * Reads a subscription target, source and type from its component props and, by type, sends a call
 * through the subscription client with the viewer id from the page context holder and the article
 * id from the style data source. Types 1 and 2 also pass the rich document session id, type 3 logs
 * a subscribe with a fixed option label, type 4 subscribes plainly, and any other type does
 * nothing.
 */
package app.livingroom;

import com.facebook.richdocument.logging.RichDocumentSessionTracker;

public final class SubscriptionDispatcher extends ScopedComponent {
    private ScopeSnapshot injector;
    private final ComponentProps2 params;
    
    public SubscriptionDispatcher(InjectorContext injectorContext, ComponentProps2 componentProps2,
                           TemplateContext templateContext) {
        super(componentProps2, templateContext);
        // Slots: 0 page context holder, 1 subscription client, 2 style data source, 3 session
        // tracker.
        this.injector = new ScopeSnapshot(4, injectorContext);
        this.params = componentProps2;
    }
    
    public final void dispatch(TemplateContext templateContext) {
        // These four reads discard their results; only props 38, 40 and 41 feed the calls below.
        this.params.getString(33);
        this.params.getInt(36);
        this.params.getInt(127);
        this.params.getString(35);
        String subscriptionTarget = this.params.getString(38);
        String subscriptionSource = this.params.getString(40);

        String subscriptionType = this.params.getString(41);
        // A switch on a String calls equals on it, so a null type throws NullPointerException
        // instead of reaching default.
        switch (subscriptionType) {
            // Each case looks its services up anew from the snapshot.
            case "1":
                SubscriptionClient subscriptionClient = (SubscriptionClient)
                        ServiceLocator.get(1, 24725, this.injector);
                String targetId =
                        ((PageContextHolder) ServiceLocator.get(0,
                                33479,
                                this.injector)).getViewerId();
                String articleId = ((StyleDataSource) ServiceLocator.get(2, 33554,
                        this.injector)).articleId;
                subscriptionClient.subscribeWithSession(targetId, articleId, subscriptionTarget, ((
                                RichDocumentSessionTracker) ServiceLocator.get(3,
                                33486,
                                this.injector)).sessionId,
                        subscriptionSource);
                return;
            case "2":
                SubscriptionClient subscriptionClient2 = (SubscriptionClient)
                        ServiceLocator.get(1, 24725, this.injector);
                String optionTargetId =
                        ((PageContextHolder) ServiceLocator.get(0,
                                33479,
                                this.injector)).getViewerId();
                String optionArticleId = ((StyleDataSource) ServiceLocator.get(2, 33554,
                        this.injector)).articleId;
                // Like type 1 but through the option variant, with null as its last argument.
                subscriptionClient2.subscribeWithSessionOption(optionTargetId, optionArticleId, subscriptionTarget, ((
                        RichDocumentSessionTracker) ServiceLocator.get(3, 33486,
                        this.injector)).sessionId, subscriptionSource, null);
                return;
            case "3":
                ((SubscriptionClient) ServiceLocator.get(1, 24725,
                        this.injector)).logSubscribe(((
                                        PageContextHolder) ServiceLocator.get(0,
                                        33479,
                                        this.injector)).getViewerId(),
                        ((StyleDataSource) ServiceLocator.get(2, 33554,
                                this.injector)).articleId, subscriptionTarget, subscriptionSource,
                        "InstantArticleSubscriptionOption");
                return;
            case "4":
                ((SubscriptionClient) ServiceLocator.get(1, 24725,
                        this.injector)).subscribe(((PageContextHolder)
                                ServiceLocator.get(0, 33479,
                                        this.injector)).getViewerId(), ((
                        StyleDataSource) ServiceLocator.get(2, 33554,
                        this.injector)).articleId, subscriptionTarget, subscriptionSource);
                return;
            default:
                return;
        }
    }
}
