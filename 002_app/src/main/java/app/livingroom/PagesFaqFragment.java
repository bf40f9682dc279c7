/*
 * Shows a page's FAQ list in a RecyclerView and keeps it current. onCreate resolves services and
 * reads the page id and admin flag from the arguments; onViewCreated subscribes the five
 * listeners, wires the RecyclerView, adapter and state controller and starts the first load;
 * onDestroyView unsubscribes them. PageFaqLoader reports back through onLoaded or onError, and
 * reload or a FaqRefreshAction event loads again. onLoaded turns the response into a FaqListState
 * on the adapter whose top and bottom item types depend on whether questions exist and on the
 * page's permission list.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class PagesFaqFragment extends BaseFragment
    implements AnalyticsNamed, PageFaqListener, Refreshable3
{

    public APAProviderShape apaProvider;
    private PagesFaqLoadListener loadListener;
    private PagesFaqStateListener stateListener;
    private PagesFaqRefreshListener refreshListener;
    private PagesFaqErrorListener errorListener;
    private PagesFaqFetchListener fetchListener;
    private BaseRecyclerView recyclerView;
    private PagesFaqAdapter faqAdapter;
    private boolean isAdmin;
    public PageFaqLoader faqLoader;
    public String pageId;
    public PagesFaqStateController stateController;
    public SubscriptionManager2 subscriptionManager;
    public ManagedProvider titleBarProvider;

    public PagesFaqFragment()
    {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        super.onCreateView(layoutinflater, viewgroup, bundle);
        return layoutinflater.inflate(2132215407, viewgroup, false);
    }

    @Override
    public final void onStop()
    {
        super.onStop();
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // The listener objects live from onCreate until the fragment is destroyed, so a recreated
        // view subscribes the same instances again.
        subscriptionManager.unsubscribe(stateListener);
        subscriptionManager.unsubscribe(loadListener);
        subscriptionManager.unsubscribe(refreshListener);
        subscriptionManager.unsubscribe(errorListener);
        subscriptionManager.unsubscribe(fetchListener);
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // The title is set only for non-admin viewers; admins keep whatever title the bar already
        // shows.
        if (!isAdmin)
        {
            ((ActionBarContainer) ((TitleBarHolder3) titleBarProvider.get()).get()).setTitle(2131824967);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        // These subscriptions are released again in onDestroyView.
        subscriptionManager.subscribe(stateListener);
        subscriptionManager.subscribe(loadListener);
        subscriptionManager.subscribe(refreshListener);
        subscriptionManager.subscribe(errorListener);
        subscriptionManager.subscribe(fetchListener);
        recyclerView = (BaseRecyclerView) findViewById(2131301806);
        recyclerView.setVerticalScrollBarEnabled(!isAdmin);
        getContext();
        FaqLayoutManager layoutManager = new FaqLayoutManager(1, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.A10(new PagesFaqSpacingDecoration());
        PagesFaqStateController pagesfaqstatecontroller = stateController;
        BaseRecyclerView recyclerview = recyclerView;
        View view1 = findViewById(2131298978);
        View view2 = findViewById(2131302718);
        // The controller needs all three views before applyState; the screen starts on the loading
        // view until onLoaded or onError moves it.
        pagesfaqstatecontroller.contentView = recyclerview;
        pagesfaqstatecontroller.loadingView = view1;
        pagesfaqstatecontroller.emptyView = view2;
        pagesfaqstatecontroller.state = VisibilityState2.LOADING;
        PagesFaqStateController.applyState(pagesfaqstatecontroller);
        APAProviderShape apaprovidershape = apaProvider;
        String s = pageId;
        Context context = getContext();
        faqAdapter = new PagesFaqAdapter(apaprovidershape, s, context);
        // Stable ids must be enabled before setAdapter, because RecyclerView.Adapter rejects this
        // change once it has observers.
        faqAdapter.setHasStableIds(true);
        recyclerView.setAdapter(faqAdapter);
        // With no item animator, notifyDataSetChanged redraws rows without change animations.
        recyclerView.setItemAnimator(null);
        // This fragment is the PageFaqListener, so the result arrives in onLoaded or onError.
        faqLoader.loadFaq(pageId, this);
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        ServiceLocator servicelocator = ServiceLocator.get(getContext());
        subscriptionManager = SubscriptionManager2.get(servicelocator);
        faqLoader = new PageFaqLoader(servicelocator);
        // titleBarProvider is resolved here but only read in onResume.
        titleBarProvider = ProviderFactory.get(8591, servicelocator);
        stateController = new PagesFaqStateController(servicelocator);
        apaProvider = new APAProviderShape(servicelocator, 1796);
        Bundle arguments = A0H;
        // The page id arrives as a long; the -1 default marks it absent, and an absent id fails at
        // once with IllegalArgumentException.
        long l = arguments.getLong(StringConstants2.$const$string(6), -1L);
        if (l == -1L)
        {
            throw new IllegalArgumentException((new StringBuilder("Invalide page id")).append(pageId).toString());
        }
        // Stored as a decimal string, for example 12345 becomes "12345", for the loader and
        // adapter.
        pageId = Long.toString(l);
        isAdmin = arguments.getBoolean(StringTable.$const$string(26), false);
        // Each listener keeps this fragment, which PagesFaqRefreshListener uses to reach faqLoader
        // and pageId.
        stateListener = new PagesFaqStateListener(this);
        loadListener = new PagesFaqLoadListener(this);
        refreshListener = new PagesFaqRefreshListener(this);
        errorListener = new PagesFaqErrorListener(this);
        fetchListener = new PagesFaqFetchListener(this);
    }

    @Override
    public final String getAnalyticsName()
    {
        return "page_faq";
    }

    @Override
    public final void onError(Throwable throwable)
    {
        // Load failures go to the state controller, whose ERROR handling shows a toast.
        stateController.setState(VisibilityState2.ERROR);
    }

    @Override
    public final void onLoaded(GSTModelShape1S0000000 gstmodelshape)
    {
        // Each nested model is checked in turn: a missing page model, a missing faq model or an
        // empty string field 231 all fall through to the ERROR call at the end.
        GSTModelShape1S0000000 pageModel = gstmodelshape.getModelField(1045);
        if (pageModel != null)
        {
            GSTModelShape1S0000000 faqModel = pageModel.getModelField(404);
            if (faqModel != null)
            {
                String s = faqModel.getStringField(231);
                if (!Strings.isNullOrEmpty(s))
                {
                    // Content is shown before the adapter is filled; notifyDataSetChanged at the
                    // end then displays the rows.
                    stateController.setState(VisibilityState2.CONTENT);
                    // The adapter is normally built in onViewCreated; this creates one if it is
                    // still null when results arrive.
                    if (faqAdapter == null)
                    {
                        APAProviderShape apaprovidershape = apaProvider;
                        String s1 = pageId;
                        Context context = getContext();
                        faqAdapter = new PagesFaqAdapter(apaprovidershape, s1, context);
                        faqAdapter.setHasStableIds(true);
                        recyclerView.setAdapter(faqAdapter);
                    }
                    PagesFaqAdapter pagesfaqadapter = faqAdapter;
                    // The same path was null-checked above, so these checks hold here.
                    Preconditions.checkNotNull(gstmodelshape);
                    GSTModelShape1S0000000 gstmodelshape_1 = gstmodelshape.getModelField(1045).getModelField(404);
                    Preconditions.checkNotNull(gstmodelshape_1);
                    Preconditions.checkNotNull(gstmodelshape_1.getStringField(231));
                    // The adapter receives the whole response plus the title string and permission
                    // list; listState is rebuilt from scratch on every load, so items from a
                    // previous load never linger.
                    pagesfaqadapter.faqModel = gstmodelshape;
                    pagesfaqadapter.title = s;
                    pagesfaqadapter.permissionSet = gstmodelshape.getModelField(1045).getListField(510);
                    pagesfaqadapter.listState = new FaqListState();
                    // Three layouts follow. No questions and AlbumPermissionSet.check passing:
                    // ADMIN_NULL_STATE_VIEW on top and an empty question list. Questions present
                    // and the check passing: ADMIN_COMPOSER_BLOCK_VIEW above the questions and
                    // ADMIN_UPSELL_VIEW below. Check failing: the questions with
                    // VISITOR_UPSELL_VIEW below, even when the list is empty.
                    if (pagesfaqadapter.faqModel.getModelField(1045).getModelField(404).getListField(194).isEmpty() && AlbumPermissionSet.check(pagesfaqadapter.permissionSet))
                    {
                        ArrayList topItems = new ArrayList();
                        topItems.add(FaqItemType.ADMIN_NULL_STATE_VIEW);
                        FaqListState liststate = pagesfaqadapter.listState;
                        Preconditions.checkNotNull(topItems);
                        liststate.topItemTypes = topItems;
                        FaqListState liststate1 = pagesfaqadapter.listState;
                        ImmutableList questions = pagesfaqadapter.faqModel.getModelField(1045).getModelField(404).getListField(194);
                        Preconditions.checkNotNull(questions);
                        liststate1.questions = ImmutableList.copyOf(questions);
                    } else
                    if (AlbumPermissionSet.check(pagesfaqadapter.permissionSet))
                    {
                        ArrayList topItems = new ArrayList();
                        topItems.add(FaqItemType.ADMIN_COMPOSER_BLOCK_VIEW);
                        FaqListState liststate = pagesfaqadapter.listState;
                        Preconditions.checkNotNull(topItems);
                        liststate.topItemTypes = topItems;
                        liststate = pagesfaqadapter.listState;
                        ImmutableList questions = pagesfaqadapter.faqModel.getModelField(1045).getModelField(404).getListField(194);
                        Preconditions.checkNotNull(questions);
                        liststate.questions = ImmutableList.copyOf(questions);
                        ArrayList bottomItems = new ArrayList();
                        bottomItems.add(FaqItemType.ADMIN_UPSELL_VIEW);
                        liststate = pagesfaqadapter.listState;
                        Preconditions.checkNotNull(bottomItems);
                        liststate.bottomItemTypes = bottomItems;
                    } else
                    {
                        FaqListState liststate = pagesfaqadapter.listState;
                        ImmutableList questions = pagesfaqadapter.faqModel.getModelField(1045).getModelField(404).getListField(194);
                        Preconditions.checkNotNull(questions);
                        liststate.questions = ImmutableList.copyOf(questions);
                        ArrayList bottomItems = new ArrayList();
                        bottomItems.add(FaqItemType.VISITOR_UPSELL_VIEW);
                        liststate = pagesfaqadapter.listState;
                        Preconditions.checkNotNull(bottomItems);
                        liststate.bottomItemTypes = bottomItems;
                    }
                    // One full notify covers the rebuilt list, since every row may have changed.
                    faqAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
        stateController.setState(VisibilityState2.ERROR);
    }

    public final void reload()
    {
        // Unlike a FaqRefreshAction, reload shows the loading view first; a successful response
        // then moves it to content.
        stateController.setState(VisibilityState2.LOADING);
        faqLoader.loadFaq(pageId, this);
    }
}
