/*
 * Builds the follow-show action button for story attachments. buildFollowShowButtonState reads the
 * page on the FollowShowActionLink and turns its subscribe status into a label, an icon and the
 * shared view tags. buildComponent and buildBaseConfig reuse that result. getInstance creates a
 * context-scoped instance that holds an injector snapshot, an error reporter other code uses for
 * soft reports, and an event bus. showWatchTabInterstitial fires the watch-tab interstitial
 * through the NUX manager only when the follow-show config reports disabled.
 */
package app.livingroom;

import android.content.Context;
import android.util.SparseArray;

import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.MergedProvider;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class FollowShowPageController extends StoryActionButtonSpec {
    /**
     * Reassigned on every getInstance call to the result of ContextScopedInjection.obtain, and
     * only touched while the class lock is held.
     */
    private static ContextScopedInjection sInstanceManager;
    /**
     * One-entry array that every button state built here receives as viewTags.
     * ShowPageVideoShareComponent.findDecorView reads its first key, so changing the key here
     * changes what that lookup passes on.
     */
    public static final SparseArray dismissedStates;
    public ScopeSnapshot injector;
    public final ErrorReporter interstitialController;
    public final ActionEventBus visibilityChecker;

    static {
        dismissedStates = new SparseArray(1);
        dismissedStates.append(2131299292, Boolean.valueOf(true));
    }

    private FollowShowPageController(InjectorContext lp) {
        this.injector = new ScopeSnapshot(3, lp);
        this.interstitialController = LoggerProvider2.get(lp);
        ActionConfig.initialize(lp);
        this.visibilityChecker = ActionEventBus.get(lp);
    }

    /**
     * Ignores the environment and delegates to buildFollowShowButtonState, so it returns null in
     * exactly the same cases.
     */
    @Override
    public ActionConfig buildComponent(ComponentContext c, ActionHandler3 environment, FeedProps props) {
        return buildFollowShowButtonState(c, props);
    }

    /**
     * Returns null when the attachment has no action link named FollowShowActionLink or that link
     * has no page. A page whose status is SUBSCRIBED gets the first string and an icon; any other
     * status, including null, gets the other string and iconRes 0, so no icon.
     */
    public static ActionConfig buildFollowShowButtonState(ComponentContext c, FeedProps o) {
        GraphQLStoryActionLink graphQLStoryActionLink = ActionLinkFinder.findNamedActionLink((GraphQLStoryAttachment) o.payload, "FollowShowActionLink");
        if (graphQLStoryActionLink == null) {
            return null;
        }
        GraphQLPage page = graphQLStoryActionLink.getPage();
        if (page == null) {
            return null;
        }
        int i;
        if (page.getSubscribeStatus() == GraphQLSubscribeStatus.SUBSCRIBED) {
            i = 1;
        } else {
            i = 0;
        }
        ActionConfig buttonState = MergedProvider.create(2);
        buttonState.text = i != 0 ? c.getString(2131825236) : c.getString(2131825235);
        buttonState.iconRes = i != 0 ? 2132149028 : 0;
        buttonState.viewTags = dismissedStates;
        return buttonState;
    }

    /** The follow-show button state as an action button state; null when there is no button. */
    public static ServiceInitializer buildBaseConfig(ComponentContext c, StoryAttachmentHolder holder) {
        ActionConfig state = buildFollowShowButtonState(c, holder);
        if (state == null) {
            return null;
        }
        // The base config carries only the title and icon; style, click listener and view tags of
        // the button state are not copied.
        ServiceInitializer config = APAProviderShape0S0000000.A00(2);
        config.title = state.text;
        config.iconRes = state.iconRes;
        return config;
    }

    /**
     * Returns the instance tied to the injector context, building it only when enter reports that
     * the scope has no value yet; later calls in the same scope get the stored instance.
     */
    public static final FollowShowPageController getInstance(InjectorContext lp) {
        synchronized (FollowShowPageController.class) {
            ContextScopedInjection instanceManager = sInstanceManager = ContextScopedInjection.obtain(sInstanceManager);
            ContextScopedInjection contextScopedInjection;
            FollowShowPageController followShowPageController;
            try {
                if (instanceManager.enter(lp)) {
                    InjectorContext scopeAwareInjector = (InjectorContext) sInstanceManager.getScopeAwareInjector();
                    // The constructor gets the scope-aware injector rather than the caller's lp,
                    // so its own dependencies resolve in the same scope.
                    sInstanceManager.value = new FollowShowPageController(scopeAwareInjector);
                }
                contextScopedInjection = sInstanceManager;
                followShowPageController = (FollowShowPageController) contextScopedInjection.value;
            } catch (Throwable th) {
                // Releases the scope before rethrowing so a failed construction does not leave it
                // entered; the normal path releases only after reading the value.
                sInstanceManager.release();
                throw th;
            }
            contextScopedInjection.release();
            return followShowPageController;
        }
    }

    public static void showWatchTabInterstitial(FollowShowPageController followShowPageController, Context context) {
        // The interstitial is triggered only when FollowShowConfig.isEnabled() is false; with it
        // enabled this method does nothing.
        if (!((FollowShowConfig) ServiceLocator.resolve(1, 9316, followShowPageController.injector)).isEnabled()) {
            NuxManager.triggerInterstitial((NuxManager) ServiceLocator.resolve(0, 10485, followShowPageController.injector), context,
                    new InterstitialTrigger(InterstitialTrigger.Action.FOLLOW_SHOW_PAGE_WATCH_TAB), WatchShowPageNuxController.class, null,
                    null);
        }
    }
}
