/*
 * Video player plugin that shows a live video's viewers as a facepile, opens a dialog listing them
 * when tapped, and may show a badge. It shares a context-scoped ViewerStore: bindData registers
 * this plugin there through a weak reference and, when the store is already subscribed, receives
 * its current viewers at once; onUnbind removes that reference. setViewers keeps only visible
 * viewers, pinned ones first, and feeds them to the facepile adapter and later to the dialog
 * adapter. The alpha and close subscribers are registered in bindData and unregistered in
 * onUnbind.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class LiveViewersPlugin extends VideoPlugin2 implements ViewersListener, FacepileListener {
    public EventBus7 eventBus;
    /**
     * Set by bindData; the subscribers check it so that alpha and visibility changes never reveal
     * a badge that bindData decided to hide.
     */
    public boolean badgeVisible;
    public ViewerStore viewerStore;

    /**
     * Visible viewers in display order, pinned first; setViewers rebuilds it on each call and
     * showViewersDialog reads it.
     */
    private final List viewers = new ArrayList();

    /**
     * dialog and dialogContent are created together on first use, and onUnbind clears both.
     */
    public BaseDialog2 dialog;
    private ViewersDialogContent dialogContent;

    public FacepileView facepile;
    public CommentBadgeView badgeView;
    /**
     * The last media model found in bindData; it is kept when a later bind finds no model.
     */
    public GQLTypeModelWTreeShape1S0000000 media;

    public ScopeSnapshot injector;
    /**
     * Created once here but registered only in bindData and unregistered in onUnbind, so every
     * bind reuses the same instances.
     */
    private final PluginAlphaSubscriber alphaSubscriber;
    private final PluginCloseSubscriber closeSubscriber;

    public LiveViewersPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        ServiceLocator locator = ServiceLocator.get(getContext());
        injector = new ScopeSnapshot(3, locator);

        // Obtain the context-scoped ViewerStore instance
        ViewerStore store;
        // Locking on ViewerStore.class guards the shared scopedProvider field while it is
        // obtained, entered and released. When enter returns true, a new ViewerStore is built and
        // stored as the provider's instance; otherwise the existing instance is reused.
        synchronized (ViewerStore.class) {
            ContextScopedInjection provider = ViewerStore.scopedProvider = ContextScopedInjection.obtain(ViewerStore.scopedProvider);
            ContextScopedInjection current;
            try {
                if (provider.enter(locator)) {
                    InjectorContext scopeInjector = (InjectorContext) ViewerStore.scopedProvider.getInjector();
                    ViewerStore.scopedProvider.instance = new ViewerStore(scopeInjector);
                }
                current = ViewerStore.scopedProvider;
                store = (ViewerStore) current.instance;
            } catch (Throwable e) {
                ViewerStore.scopedProvider.release();
                throw e;
            }
            current.release();
        }
        this.viewerStore = store;


        this.eventBus = EventBus7.getInstance(locator);

        // The visibility and dismiss subscribers go to subscribeEvents here, while the alpha and
        // close subscribers reach the EventBus7 only during bind.
        subscribeEvents(new VideoPlayerEventSubscriber[] {
                (VideoPlayerEventSubscriber) new PluginVisibilitySubscriber(this),
                (VideoPlayerEventSubscriber) new PluginDismissSubscriber(this)
        });

        this.alphaSubscriber = new PluginAlphaSubscriber(this);
        this.closeSubscriber = new PluginCloseSubscriber(this);
    }

    private void showViewersDialog() {
        // No dialog opens when there are no visible viewers.
        if (this.viewers.isEmpty())
            return;

        // The dialog is built and inflated only on first use or after onUnbind has cleared both
        // fields; later calls reuse it.
        if (this.dialog == null || this.dialogContent == null) {
            this.dialog = new ActionSheetDialog(getContext());
            this.dialog.setContentView(2132214476);
            this.dialogContent = (ViewersDialogContent) this.dialog.findViewById(2131298925);
        }

        ViewersDialogContent dialogContent = this.dialogContent;
        List viewers = this.viewers;

        ViewersAdapter adapter = dialogContent.adapter;
        // The adapter's list is replaced with the current viewers' contents, so each opening shows
        // the latest snapshot.
        adapter.viewers.clear();
        adapter.viewers.addAll(viewers);
        adapter.notifyDataSetChanged();

        this.dialog.show();
    }

    @Override
    public String getLogContextTag() {
        return "LiveConcurrentViewersPlugin";
    }

    public int getLayoutToInflate() {
        return 2132215013;
    }

    public int getStubLayout() {
        return 2132279782;
    }

    public void setupPlugin(RichVideoPlayerParams params) {
    }

    /**
     * Finds the facepile and makes this plugin its tap listener. The badge is inflated from its
     * ViewStub only when the gatekeeper check passes; otherwise badgeView stays null and every
     * badge step here and in the subscribers is skipped.
     */
    public void setupViews(View root) {

        this.facepile = (FacepileView) root.findViewById(2131305178);
        this.facepile.setFacepileTappedListener(this);
        this.facepile.setIsBroadcaster(false);

        this.badgeView = null;

        if (((GatekeeperStore) ServiceLocator.getService(1, 41425, this.injector)).isEnabled(285134289507098L)) {
            ((ViewStub) root.findViewById(2131300268)).inflate();
            this.badgeView = (CommentBadgeView) root.findViewById(2131300267);
        }

        if (this.badgeView == null)
            return;

        GradientDrawable background = new GradientDrawable();
        // The corner radius is half the dimension: for example, 24 px gives a radius of 12.0.
        background.setCornerRadius((float) getContext().getResources().getDimensionPixelSize(2132082694) / 2.0F);
        background.setColor(ColorResolver.getColor(getContext(), ColorToken.BADGE_BACKGROUND));
        this.badgeView.setBackground(background);
        this.badgeView.setOnClickListener(new InviteFriendsClickListener(this));
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();

        ViewerStore viewerStore = this.viewerStore;

        // Pending dispatcher work is flushed before viewerRefs is touched, as bindData also does
        // before adding to it.
        viewerStore.dispatcher.flush();

        // Only a subscribed store holds references to clean. Entries pointing at this plugin and
        // entries whose referent has been collected are both removed through the iterator, which
        // avoids a ConcurrentModificationException while walking the list; then the store is
        // synced.
        if (viewerStore.subscribed) {
            Iterator i$ = viewerStore.viewerRefs.iterator();

            Object attachedWeakRef;
            while (i$.hasNext()) {
                attachedWeakRef = i$.next();
                WeakReference viewerWeakRef = (WeakReference) attachedWeakRef;
                Object viewerObj = viewerWeakRef.get();
                if (viewerObj == this || viewerObj == null) {
                    i$.remove();
                }
            }

            ViewerStore.sync(viewerStore);
        }

        // With both references dropped, the next showViewersDialog builds a fresh dialog.
        this.dialog = null;
        this.dialogContent = null;

        EventBus7 eventBus = this.eventBus;

        ((BaseEventBus) eventBus).unregister(this.alphaSubscriber);
        ((BaseEventBus) eventBus).unregister(this.closeSubscriber);
    }

    @Override
    public final void bindData(RichVideoPlayerParams params, boolean paramsChanged) {
        super.bindData(params, paramsChanged);

        // Nothing below runs when the params did not change, so data requests and subscriber
        // registration happen only for new params.
        if (!paramsChanged)
            return;

        // Capture media and store media ID from model if available
        GraphQLMedia graphQLMedia = FeedUnitExtractor.getMedia(params);
        if (graphQLMedia != null) {
            GQLTypeModelWTreeShape1S0000000 mediaModel = graphQLMedia.AIN();
            if (mediaModel != null) {
                ViewerStore viewerStore = this.viewerStore;
                // The shared store's mediaId is overwritten on each changed bind that finds a
                // media model.
                viewerStore.mediaId = mediaModel.AJK(387);
                // When the store is already subscribed, the pending viewer is sent as a
                // one-element set and cleared, and data is requested again for the new media id.
                if (viewerStore.subscribed) {
                    viewerStore.sender.send(Collections.singleton(viewerStore.pendingViewer));
                    viewerStore.pendingViewer = null;
                    ViewerStore.requestData(viewerStore);
                }
                this.media = mediaModel;
            }
        }

        // Check gatekeeper for concurrent viewers feature
        if (((GatekeeperStore) ServiceLocator.getService(1, 41425, this.injector))
                .isEnabled(2306128143503463198L)) {
            // A subscribed store adds this plugin and at once pushes a copy of its current
            // viewers. An unsubscribed store first takes the story id, registers the plugin and
            // refreshes, and it marks itself subscribed only when storyId is non-null and at least
            // one reference exists.
            ViewerStore viewerStore = this.viewerStore;
            String storyId = params.getStoryId();
            viewerStore.dispatcher.flush();
            if (viewerStore.subscribed) {
                WeakReference ref = new WeakReference(this);
                viewerStore.viewerRefs.add(ref);
                ((ViewersListener) this).setViewers(new ArrayList(viewerStore.viewersById.values()));
            } else {
                viewerStore.storyId = storyId;
                WeakReference ref = new WeakReference(this);
                viewerStore.viewerRefs.add(ref);
                viewerStore.refreshViewers();
                // A null story id leaves the store unsubscribed, so the next bind takes this path
                // again and overwrites storyId.
                if (viewerStore.storyId != null && !viewerStore.viewerRefs.isEmpty()) {
                    viewerStore.subscribed = true;
                }
                ViewerStore.requestData(viewerStore);
            }
        }

        this.refresh();

        // Register event subscribers
        EventBus7 eventBus = this.eventBus;
        ((BaseEventBus) eventBus).register(this.alphaSubscriber);
        ((BaseEventBus) eventBus).register(this.closeSubscriber);

        // The prefetch runs on each changed bind before the badge checks, so it happens even when
        // there is no badge.
        ResultCardBinder prefetcher = (ResultCardBinder) ServiceLocator.getService(0, 10531,
                this.injector);

        prefetcher.prefetch(getContext(), FeedUnitExtractor.getUri(params));

        // Badge visibility
        if (this.badgeView == null)
            return;

        // The badge shows only when the media model has an action link, that link's AJL(242) is
        // true, and the model has an actor whose AHL value is non-null; if any step fails, the
        // badge stays hidden.
        boolean badgeShouldShow = false;

        GraphQLMedia semanticGraphQLMedia = FeedUnitExtractor.getMedia(params);

        if (semanticGraphQLMedia != null) {
            GQLTypeModelWTreeShape1S0000000 mediaModel = semanticGraphQLMedia.AIN();
            if (mediaModel != null) {
                GQLTypeModelWTreeShape1S0000000 actionLink = mediaModel.AJI(562);
                if (actionLink != null) {
                    if (actionLink.AJL(242)) {
                        GraphQLActor actor = mediaModel.AIr(14);
                        if (actor != null) {
                            String name = ((BaseModelWithTree) (Object) actor).AHL(-825574177, 221);
                            badgeShouldShow = (name != null);
                        }
                    }
                }
            }
        }

        this.badgeVisible = badgeShouldShow;
        // GONE rather than INVISIBLE, so a hidden badge takes no layout space.
        this.badgeView.setVisibility(badgeShouldShow ? View.VISIBLE : View.GONE);
    }

    /**
     * A null media or a null model returns false without asking the gatekeeper; otherwise the
     * result is the same gatekeeper check that bindData uses.
     */
    public final boolean hasViewers(RichVideoPlayerParams params) {
        GraphQLMedia graphQLMedia = FeedUnitExtractor.getMedia(params);

        if (graphQLMedia == null) return false;

        if (graphQLMedia.AIN() == null) return false;

        if (((GatekeeperStore) ServiceLocator.getService(1, 41425, this.injector))
                .isEnabled(2306128143503463198L)) {
            return true;
        }

        return false;
    }

    @Override
    public final void onFacepileTapped(ViewerItem viewer) {
        showViewersDialog();
    }

    @Override
    public final void setViewers(ArrayList viewerList) {
        // For example, the input [A visible, B pinned and visible, C hidden, D visible] gives [B,
        // A, D]: hidden items are dropped, and pinned ones move to the front in their original
        // relative order.
        viewers.clear();

        ArrayList notPinned = new ArrayList();

        Iterator i$ = viewerList.iterator();
        while (i$.hasNext()) {
            Object obj = i$.next();
            ViewerItem item = (ViewerItem) obj;

            if (!item.visible)
                continue;

            if (item.pinned) {
                viewers.add(item);
            } else {
                notPinned.add(item);
            }
        }

        viewers.addAll(notPinned);

        // Without a facepile, as before setupViews, the list is still kept, so a later dialog
        // shows it.
        if (facepile == null)
            return;

        FacepileView view = facepile;
        List items = viewers;

        FacepileAdapter adapter = view.adapter;
        // The adapter's contents are replaced in full each time, and then the whole list is
        // redrawn.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onViewersTapped(List viewerList) {
        showViewersDialog();
    }
}
