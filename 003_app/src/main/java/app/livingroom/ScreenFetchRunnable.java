/*
 * Applies a finished screen fetch to its fragment. With items present and no error, it records the
 * logging id and stops the refresh spinner. It then parses the screen data into a root node with
 * perf marks around the parse, builds a ScreenTemplate from that node and renders the screen.
 * Otherwise it logs the error with the screen path and shows a centered error button. UI work
 * happens only while the fragment is active, and every perf-marker call is skipped when the marker
 * is null.
 */
package app.livingroom;

import android.view.Gravity;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ScreenFetchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.nativetemplates.fb.screens.FbScreenFragment$8";
    public final ScreenFragment screen;
    public final BadgeSelectorResponse result;

    public ScreenFetchRunnable(ScreenFragment fragment, BadgeSelectorResponse builder) {
        this.screen = fragment;
        this.result = builder;
    }

    @Override
    public final void run() {
        Object items = ((BasePagedState) this.result).items;
        // A result counts as success only if it has items and no error; items together with an
        // error take the failure branch.
        if (items != null && ((BasePagedState) this.result).error == null) {
            ScreenFragment fragment = this.screen;
            
            GraphQLResult graphQLResult = result.graphQLResult;
            GSTModelShape1S0000000 model = ((GSTModelShape1S0000000) items).A8R(834);
            String loggingId = ((BaseTreeModel) model).getStringField(-473244186);
            // The logging id is stored and annotated before the active check, so it is kept even
            // when the fragment is no longer active.
            fragment.loggingId = loggingId;
            if (loggingId != null && fragment.perfMarker != null) {
                fragment.perfMarker.annotate("logging_id", loggingId);
            }

            // An inactive fragment stops here: no spinner change, parse or render.
            if (!fragment.isActive()) {
                return;
            }

            SwipeRefreshLayout refreshLayout = fragment.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }

            if (fragment.perfMarker != null) {
                fragment.perfMarker.markPoint("SCREEN_PARSE_START");
            }

            Object screenData = model.A8h(111);
            TemplateContext templateContext = fragment.templateContext;
            
            // The parse is tagged with a fixed surface and with the fragment id as entity id.
            SuggestionContext clientContext = new SuggestionContext();
            clientContext.surface = "NT_SCREEN";
            clientContext.entityId = String.valueOf(fragment.fragmentId);
            
            ComponentProps2 rootNode = FetchedSuggestionCache.parse(screenData, templateContext, new ModelIdMap(), null, null, null, clientContext);

            if (fragment.perfMarker != null) {
                fragment.perfMarker.markPoint("SCREEN_PARSE_END");
            }

            if (rootNode != null) {
                String nodeStr = StringTable.getString(416);
                if (fragment.perfMarker != null) {
                    fragment.perfMarker.markPoint(nodeStr);
                }
                
                // isLoading is cleared and the template replaced before renderScreen runs with
                // this result.
                fragment.isLoading = false;
                fragment.template = ScreenTemplate.fromNode(rootNode);
                ScreenFragment.renderScreen(fragment, this.result);
            } else if (fragment.perfMarker != null) {
                fragment.perfMarker.fail("fetched screen template is null");
            }
        } else {
            Class<ScreenFragment> clazz = ScreenFragment.class;
            ScreenFragment fragment = this.screen;
            Logger2.logError(clazz, ((BasePagedState) this.result).error, "NT screen fetch of path %s failed", new Object[] { fragment.screenPath });

            // On failure an inactive fragment gets only the log entry.
            if (fragment.isActive()) {
                SwipeRefreshLayout refreshLayout = fragment.refreshLayout;
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }

                ColorableButton errorView = new ColorableButton(((Fragment) fragment).getContext());
                errorView.setGravity(Gravity.CENTER);
                errorView.setText(2131825888);
                ScreenFragment.showErrorView(fragment, errorView);

                if (fragment.perfMarker != null) {
                    fragment.perfMarker.fail("GQL failed to fetch NT screen");
                }
            }
        }
    }
}
