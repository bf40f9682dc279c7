/*
 * Shows the full list of attachments for one reaction unit in a recycler view. onCreate checks the
 * required arguments read from A0H, picks a recyclable attachment handler for the given attachment
 * style, and builds the session and the adapter. onCreateView then inflates the layout, attaches
 * the shared FaqLayoutManager, the decoration, the adapter and the scroll listener, and starts the
 * adapter's first load. onCreate must therefore run before onCreateView, since the view code uses
 * adapter and attachmentState without null checks. onStart sets the title bar text when a title
 * was supplied.
 */
package com.facebook.reaction.ui.fragment;

import app.livingroom.ActionHandler4;
import app.livingroom.BaseFragment;
import app.livingroom.BaseRecyclerView;
import app.livingroom.ColorResolver;
import app.livingroom.ComponentStore;
import app.livingroom.FaqLayoutManager;
import app.livingroom.ReactionAdapterCallback;
import app.livingroom.ReactionAdapterCallbackImpl;
import app.livingroom.ReactionAdapterLoader;
import app.livingroom.ReactionAttachmentAdapter;
import app.livingroom.ReactionAttachmentHandler;
import app.livingroom.ReactionAttachmentRegistry;
import app.livingroom.ReactionEventSink;
import app.livingroom.ReactionHandlerProvider;
import app.livingroom.ReactionItemDecoration;
import app.livingroom.ReactionRecyclableAttachmentHandler;
import app.livingroom.ReactionScrollTracker;
import app.livingroom.ReactionSessionManager;
import app.livingroom.ReactionSurfaceResolver;
import app.livingroom.RecyclerScrollListener;
import app.livingroom.ServiceLocator;
import app.livingroom.TitleBarController;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.enums.GraphQLReactionStoryAttachmentsStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

public final class ReactionShowMoreAttachmentsFragment extends BaseFragment implements ComponentStore {
    private final RecyclerScrollListener scrollListener = new ReactionScrollTracker(this);
    public BaseRecyclerView recyclerView;
    public APAProviderShape0S0000000 handlerProvider;
    public ReactionSessionManager sessionManager;
    public ReactionAttachmentRegistry registry;
    public ImageView loadingView;
    public APAProviderShape0S0000000 adapterProvider;
    public ReactionAttachmentAdapter adapter;
    /**
     * One FaqLayoutManager is both the recycler's layout manager and an input to the action
     * handler built in onCreate, so the session and the view share the same layout state.
     */
    public FaqLayoutManager attachmentState;
    private ReactionEventSink sessionData;
    private ReactionRecyclableAttachmentHandler recyclableHandler;
    private ActionHandler4 session;
    private final ReactionAdapterCallback adapterCallback = new ReactionAdapterCallbackImpl(this);
    private String sessionId;
    private String surface;

    @Override
    public final boolean removeStory(String str) {
        return false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The title changes only when a TitleBarController is found and a "show_more_title" string
        // is present; otherwise the existing title stays.
        TitleBarController titleBarController = (TitleBarController) findInterface(TitleBarController.class);
        if (titleBarController != null) {
            String string = this.A0H.getString("show_more_title");
            if (string != null) {
                titleBarController.setTitle(string);
            }
        }
    }

    @Override
    public final ViewGroup getContainerView() {
        // Null until onCreateView has run.
        return this.recyclerView;
    }

    @Override
    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final ActionHandler4 getSession() {
        // Null until onCreate has built it.
        return this.session;
    }

    @Override
    public final String getSurface() {
        return this.surface;
    }

    @Override
    public final boolean updateStory(GSTModelShape1S0000000 gSTModelShape1S0000000, String str) {
        return false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean z;
        Context context = getContext();
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        // Both providers are made from the same service locator. The first becomes handlerProvider
        // and is later wrapped into the provider handed to the adapter; the second becomes
        // adapterProvider and creates the session.
        APAProviderShape0S0000000 aPAProviderShape0S0000000 = new APAProviderShape0S0000000(serviceLocator, 2008);
        ReactionAttachmentRegistry instance = ReactionAttachmentRegistry.getInstance(serviceLocator);
        ReactionSessionManager instance2 = ReactionSessionManager.getInstance(serviceLocator);
        APAProviderShape0S0000000 aPAProviderShape0S00000002 = new APAProviderShape0S0000000(serviceLocator, 1998);
        this.handlerProvider = aPAProviderShape0S0000000;
        this.registry = instance;
        this.sessionManager = instance2;
        this.adapterProvider = aPAProviderShape0S00000002;
        // A missing key makes Preconditions.checkState throw IllegalStateException, and a null
        // surface makes checkNotNull throw NullPointerException. A fragment opened without all
        // four arguments therefore fails here, before the session or the adapter is built. The
        // flag z is reused for every check.
        if (this.A0H.containsKey("attachment_style")) {
            z = true;
        } else {
            z = false;
        }
        Preconditions.checkState(z, "ATTACHMENT_STYLE_TAG must be present");
        if (this.A0H.containsKey("reaction_session_id")) {
            z = true;
        } else {
            z = false;
        }
        Preconditions.checkState(z, "REACTION_SESSION_ID_TAG must be present");
        if (this.A0H.containsKey("reaction_unit_id")) {
            z = true;
        } else {
            z = false;
        }
        Preconditions.checkState(z, "UNIT_ID_TAG must be present");
        Preconditions.checkNotNull(this.A0H.get("reaction_surface"), "REACTION_SURFACE_TAG must be a (non-null) Surface string");
        GraphQLReactionStoryAttachmentsStyle graphQLReactionStoryAttachmentsStyle = (GraphQLReactionStoryAttachmentsStyle) this.A0H.getSerializable("attachment_style");
        ReactionHandlerProvider reactionHandlerProvider = this.registry.providers.forStyle(graphQLReactionStoryAttachmentsStyle);
        ReactionAttachmentHandler reactionAttachmentHandler = null;
        // When no provider is registered for the style, the handler stays null and fails the
        // instanceof check below. An unknown style and a handler that is not recyclable therefore
        // both end in IllegalStateException.
        if (reactionHandlerProvider != null) {
            reactionAttachmentHandler = reactionHandlerProvider.createHandler();
        }
        if (reactionAttachmentHandler instanceof ReactionRecyclableAttachmentHandler) {
            z = true;
        } else {
            z = false;
        }
        Preconditions.checkState(z, "You must inherit from ReactionRecyclableAttachmentHandler to use this fragment");
        this.recyclableHandler = (ReactionRecyclableAttachmentHandler) reactionAttachmentHandler;
        this.sessionId = this.A0H.getString("reaction_session_id");
        // The event sink is looked up by the session id read just above, so the id must be stored
        // first.
        this.sessionData = this.sessionManager.getEventSink(this.sessionId);
        getContext();
        this.attachmentState = new FaqLayoutManager();
        FaqLayoutManager faqLayoutManager = this.attachmentState;
        // attachmentState must exist before this call, because the same instance is later set on
        // the recycler view.
        this.session = this.adapterProvider.createActionHandler(this.sessionData, faqLayoutManager);
        this.surface = (String) this.A0H.get("reaction_surface");
        APAProviderShape0S0000000 aPAProviderShape0S00000003 = this.handlerProvider;
        ReactionRecyclableAttachmentHandler reactionRecyclableAttachmentHandler = this.recyclableHandler;
        String str = this.sessionId;
        // A further provider is derived from handlerProvider and passed to the adapter, together
        // with the handler, this fragment as the store, the session id, the surface and the unit
        // id.
        APAProviderShape0S0000000 aPAProviderShape0S00000005 = new APAProviderShape0S0000000(aPAProviderShape0S00000003, 2012);
        this.adapter = new ReactionAttachmentAdapter(reactionRecyclableAttachmentHandler, this, str, this.surface, this.A0H.getString("reaction_unit_id"), aPAProviderShape0S00000005);
        // The superclass onCreate runs only after every field that the view code needs has been
        // set.
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context context = getContext();
        String str = (String) this.A0H.get("reaction_surface");
        // Inflation uses a context resolved from the surface argument rather than the fragment's
        // own context.
        LayoutInflater from = LayoutInflater.from(ReactionSurfaceResolver.resolve(context, str));
        View inflate = from.inflate(2132215717, viewGroup, false);
        this.recyclerView = (BaseRecyclerView) inflate.findViewById(2131301097);
        this.loadingView = (ImageView) inflate.findViewById(2131301098);
        // The loading image starts animating as soon as the view is built.
        this.loadingView.startAnimation(AnimationUtils.loadAnimation(getContext(), 2130772006));
        this.recyclerView.setLayoutManager(this.attachmentState);
        RecyclerView recyclerView = this.recyclerView;
        int resolveColor = ColorResolver.resolveColor(getContext(), 2131100043);
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(2132082806);
        recyclerView.addItemDecoration(new ReactionItemDecoration(resolveColor, dimensionPixelSize));
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.setOnScrollListener(this.scrollListener);
        // The callback is set before the first load below, so results from that load can reach it.
        this.adapter.setCallback(this.adapterCallback);
        // Start the initial load once, if the loader is ready and has not started yet
        ReactionAdapterLoader reactionAdapterLoader = this.adapter.loader;
        if (reactionAdapterLoader.ready && !reactionAdapterLoader.started) {
            reactionAdapterLoader.load(reactionAdapterLoader.unit, reactionAdapterLoader.callback);
            // Marking the loader as started keeps a later onCreateView, for example after the view
            // is recreated, from loading again. If the loader is not ready, nothing loads here.
            reactionAdapterLoader.started = true;
        }
        return inflate;
    }

    @Override
    public final GSTModelShape1S0000000 getStoryById(String str) {
        return null;
    }
}
