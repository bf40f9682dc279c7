/*
 * Shows a page's tabs for editing: a list of the current tabs plus controls to add tabs, reorder
 * them and reset to the default order. A22 builds the injector, providers and adapter and reads
 * the page id from the arguments. onViewCreated then finds the views, wires the three click
 * listeners and starts the first fetch. fetchTabs runs the tab query in the background, and
 * EditTabsCallback fills the views. The reset flow and onActivityResult both come back to
 * fetchTabs to refresh.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

public final class EditTabsFragment extends BaseFragment
{
    public static final String __redex_internal_original_name = "com.facebook.pages.common.editpage.EditTabsFragment";
    public Context context;
    public ScopedProvider injector;
    private BaseRecyclerView tabsRecyclerView;
    public LinearLayout tabsContainer;
    private FadingView reorderButton;
    public FadingView promoteCountView;
    public TextMaskTransformation allCapsTransform;
    public FadingView resetTabsButton;
    /**
     * Null until the first fetch succeeds; the add and reorder listeners check it before use.
     */
    public GSTModelShape1S0000000 pageModel;
    public LoadingFooter loadingView;
    public APAProviderShape0S0000000 adapterProvider;
    /**
     * Created in A22 and attached to the list in onViewCreated, so A22 must run first.
     */
    public TabsAdapter tabsAdapter;
    /**
     * Read from the arguments in A22 and checked to be positive there.
     */
    public long pageId;
    
    /**
     * Shows the loading footer, then submits the query built for pageId under the task key
     * deep_edit_page_home. EditTabsCallback hides the footer on success. Every refresh path calls
     * this, so it can run many times per fragment.
     */
    public static void fetchTabs(final EditTabsFragment fragment) {
        fragment.loadingView.startLoading();
        fragment.loadingView.setVisibility(View.VISIBLE);
        final ScopedProvider injector = fragment.injector;
        ((BackgroundTaskManager)ServiceLocator.getService(1, 41280, injector)).submit("deep_edit_page_home", ((TabQueryBuilder)ServiceLocator.getService(2, 16442, injector)).buildQuery(fragment.pageId), new EditTabsCallback(fragment));
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(2132214249, viewGroup, false);
    }
    
    @Override
    public final void A18() {
        super.A18();
        // Search and the title are set only when the host provides SearchCapable; otherwise
        // nothing happens.
        final SearchCapable searchCapable = (SearchCapable)((BaseFragment)this).getCapability(SearchCapable.class);
        if (searchCapable != null) {
            searchCapable.setSearchable(true);
            searchCapable.setTitle(2131823783);
        }
    }
    
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // RESULT_OK from any request code refetches, which covers both the add-tabs and the
        // reorder launches.
        if (resultCode == Activity.RESULT_OK) {
            fetchTabs(this);
        }
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.context = ((Fragment)this).getContext();
        this.loadingView = (LoadingFooter)ViewFinder.find(view, 2131302077);
        this.tabsContainer = (LinearLayout)((BaseFragment)this).findViewById(2131304394);
        ((FadingView)((BaseFragment)this).findViewById(2131304392)).setTransformationMethod(this.allCapsTransform);
        this.promoteCountView = (FadingView)((BaseFragment)this).findViewById(2131304393);
        (this.resetTabsButton = (FadingView)((BaseFragment)this).findViewById(2131304399)).setTransformationMethod(this.allCapsTransform);
        (this.reorderButton = (FadingView)((BaseFragment)this).findViewById(2131304398)).setTransformationMethod(this.allCapsTransform);
        this.tabsRecyclerView = (BaseRecyclerView)((BaseFragment)this).findViewById(2131304395);
        ((RecyclerView)this.tabsRecyclerView).setAdapter(this.tabsAdapter);
        final FaqLayoutManager layoutManager = new FaqLayoutManager();
        layoutManager.setAccessibilityEnabled(true);
        ((RecyclerView)this.tabsRecyclerView).setLayoutManager(layoutManager);
        this.tabsContainer.setOnClickListener(new AddTabsClickListener(this));
        this.resetTabsButton.setOnClickListener(new ResetTabsClickListener(this));
        this.reorderButton.setOnClickListener(new ReorderTabsClickListener(this));
        // The first fetch starts only after every view and listener is in place, because
        // EditTabsCallback writes to these views.
        fetchTabs(this);
    }
    
    @Override
    public final void A22(final Bundle bundle) {
        super.A22(bundle);
        final ServiceLocator service = ServiceLocator.get(((Fragment)this).getContext());
        this.injector = new ScopedProvider(7, service);
        this.allCapsTransform = TextMaskTransformation.get(service);
        this.adapterProvider = new APAProviderShape0S0000000(service, 1795);
        this.tabsAdapter = new TabsAdapter(service);
        // A missing id reads as 0 from the Bundle, which fails the check below.
        final long pageId = ((Fragment)this).A0H.getLong("com.facebook.katana.profile.id");
        this.pageId = pageId;
        Checks.check(pageId > 0L, StringFormatter.format("Invalid page id:", pageId));
    }
}
