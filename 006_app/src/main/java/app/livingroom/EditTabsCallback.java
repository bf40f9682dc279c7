/*
 * Applies the result of the tab fetch started by EditTabsFragment.fetchTabs to the fragment. It
 * stores the new page model and counts the addable tabs that PageActionSupport accepts, and how
 * many of those are promoted. It then shows or hides the add area, the promote count and the reset
 * button. Next it refills the TabsAdapter with one row per current tab and hides the loading
 * footer. A failure only shows a toast.
 */
package app.livingroom;

import android.view.View;
import com.google.common.collect.ImmutableList;
import com.facebook.graphql.enums.GraphQLPageActionPromotionTypeEnum;
import com.facebook.graphql.enums.GraphQLPagesSurfaceTemplateType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;

public final class EditTabsCallback extends BaseProcessCallback
{
    public final EditTabsFragment fragment;
    
    public EditTabsCallback(final EditTabsFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    public final void onSuccess(final Object o) {
        final GSTModelShape1S0000000 result = (GSTModelShape1S0000000)o;
        // A null result skips every update, so the loading footer stays visible.
        if (result != null) {
            final EditTabsFragment fragment = this.fragment;
            // The model is stored first, so the add and reorder listeners read the fresh data.
            fragment.pageModel = result;
            // Zero is View.VISIBLE; it is used below for the reset button.
            final int visible = 0;
            if (result != null) {
                final GSTModelShape1S0000000 addableTabs = result.A8R(868).A8R(60);
                int promotedCount;
                int supportedCount;
                if (addableTabs != null) {
                    // Each entry of the A8g(7) list is wrapped as a PageDataSource and gets its
                    // own PageActionHandler, so support is judged per tab.
                    final Iterator iterator = ((ImmutableList)addableTabs.A8g(7)).iterator();
                    promotedCount = 0;
                    supportedCount = 0;
                    while (iterator.hasNext()) {
                        final PageDataSource tab = ((GSTModelShape1S0000000)iterator.next()).reinterpret(PageDataSource.class, 1944246338);
                        final PageActionHandler handler = fragment.adapterProvider.A2H(tab);
                        if (PageActionSupport.isSupported(handler.pageModel)) {
                            // Only PROMOTE counts; an unset or unknown value reads as
                            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE and does not. Promoted tabs are
                            // counted only when supported, so promotedCount never exceeds
                            // supportedCount. Example: three supported tabs with one promoted give
                            // 3 and 1.
                            if (GraphQLPageActionPromotionTypeEnum.PROMOTE.equals((GraphQLPageActionPromotionTypeEnum)((GraphQLModel)handler.pageModel).A4P(704100694, GraphQLPageActionPromotionTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE))) {
                                promotedCount++;
                            }
                            supportedCount++;
                        }
                    }
                }
                else {
                    promotedCount = 0;
                    supportedCount = 0;
                }
                // The add area is hidden when no addable tab is
                // supported.
                fragment.tabsContainer.setVisibility((supportedCount > 0) ? View.VISIBLE : View.GONE);
                final FadingView promoteCountView = fragment.promoteCountView;
                // The count is the argument of a formatted string resource; with 2 promoted tabs,
                // 2 is passed in.
                if (promotedCount > 0) {
                    promoteCountView.setVisibility(View.VISIBLE);
                    fragment.promoteCountView.setText(fragment.context.getString(2131823779, Integer.valueOf(promotedCount)));
                }
                else {
                    promoteCountView.setVisibility(View.GONE);
                }
                final GSTModelShape1S0000000 tabsData = fragment.pageModel.A8R(868).A8R(1306);
                // The reset button shows only when A8j(91) on the A8R(1306) model is true; 8 is
                // View.GONE.
                fragment.resetTabsButton.setVisibility(!tabsData.A8j(91) ? 8 : visible);
                final TabsAdapter tabsAdapter = fragment.tabsAdapter;
                final long pageId = fragment.pageId;
                final String title = fragment.pageModel.A8R(868).A8i(310);
                final GraphQLPagesSurfaceTemplateType templateType = GraphQLPagesSurfaceTemplateType.A01;
                // Page id, template and title are set before the rows are rebuilt. Clearing items
                // makes a refetch replace the rows rather than append to them.
                tabsAdapter.pageId = pageId;
                tabsAdapter.templateType = templateType;
                tabsAdapter.items.clear();
                tabsAdapter.title = title;
                final Iterator tabIterator = ((ImmutableList)tabsData.A8g(6)).iterator();
                while (tabIterator.hasNext()) {
                    final PageDataSource tab = ((GSTModelShape1S0000000)tabIterator.next()).A8Z();
                    // Entries whose A8Z() is null get no row, so the row count can be below the
                    // list size.
                    if (tab != null) {
                        final PageActionHandler handler = tabsAdapter.handlerProvider.A2H(tab);
                        tabsAdapter.items.add(new TabsAdapter.TabRow(handler, tab));
                    }
                }
                // One full refresh of the list, because every row may have changed.
                tabsAdapter.notifyDataSetChanged();
            }
            // The footer leaves its loading state and hides only after all views are filled.
            this.fragment.loadingView.showLoadedState();
            this.fragment.loadingView.setVisibility(View.GONE);
        }
    }
    
    /**
     * The previous model and rows stay on screen; only a toast appears.
     */
    public final void handleFailure(final Throwable t) {
        ((Toaster)ServiceLocator.getService(3, 17659, this.fragment.injector)).show(new ToastMessage(2131825888));
    }
}
