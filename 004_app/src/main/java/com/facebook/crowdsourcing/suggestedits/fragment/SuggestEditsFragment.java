/*
 * Shows a suggest-edits screen for a page, loaded from a GraphQL query whose result arrives
 * asynchronously. onFragmentCreate gets the service client, executor and error reporter from the
 * ServiceLocator and reads the page id and entry point from A0H. A0r inflates the layout and keeps
 * its progress bar. A1R builds the query from the page id and entry point, swaps the visible views
 * and hands the pending result to SuggestEditsFutureCallback. A1R reads fields set by both earlier
 * methods, so it must run after them.
 */
package com.facebook.crowdsourcing.suggestedits.fragment;

import android.view.WindowManager;
import app.livingroom.BaseFragment;
import app.livingroom.ErrorReporter7;
import app.livingroom.ExecutorProvider;
import app.livingroom.FutureCallbacks;
import com.facebook.litho.ComponentContext;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.LoggerProvider2;
import app.livingroom.ServiceLocator;
import X.SuggestEditsFutureCallback;
import app.livingroom.TitleBarController;
import app.livingroom.ViewFinder2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.facebook.graphql.query.GraphQLQueryString;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

import java.util.concurrent.ExecutorService;

public final class SuggestEditsFragment extends BaseFragment {
    public ProgressBar progressBar;
    public String pageId;
    public String entryPoint;
    public ErrorReporter7 errorReporter;
    public GraphServiceClient graphServiceClient;
    public ExecutorService executorService;
    public LithoView lithoView;
    public ComponentContext componentContext;
    public ComponentTree componentTree;

    @Override
    public final View A0r(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        getHostActivity().getIntent().getStringExtra("entry_point");
        View inflate = layoutInflater.inflate(2132215211, viewGroup, false);
        // The progress bar is stored here because A1R later toggles it, so this lookup must happen
        // before A1R runs.
        this.progressBar = (ProgressBar) ViewFinder2.find(inflate, 2131304330);
        return inflate;
    }

    @Override
    public final void A1R(View view, Bundle bundle) {
        super.A1R(view, bundle);
        this.lithoView = (LithoView) findViewById(2131301337);
        this.componentContext = new ComponentContext(getContext());
        // Both the page id and the entry point are copied into the query as they were read in
        // onFragmentCreate, so a missing value travels into the request unchanged.
        GraphQLQueryString query = new GraphQLQueryString(159);
        query.setString(this.pageId, 79);
        query.setString(this.entryPoint, 41);
        ((GraphQLQuery2) query).setParam("endpoint", "NT_SUGGEST_EDITS");
        GraphQLRequest request = GraphQLRequest.create(query);
        // The spinner shows and the Litho view stays hidden until the
        // callback runs.
        this.progressBar.setVisibility(View.VISIBLE);
        ((ComponentHost) this.lithoView).setVisibility(View.GONE);
        // The result or failure goes to SuggestEditsFutureCallback, which holds this fragment, and
        // runs on executorService rather than on the calling thread.
        FutureCallbacks.addCallback(this.graphServiceClient.query(request), new SuggestEditsFutureCallback(this), this.executorService);
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.errorReporter = LoggerProvider2.get(serviceLocator);
        this.graphServiceClient = GraphServiceClient.get(serviceLocator);
        this.executorService = ExecutorProvider.getExecutorService(serviceLocator);
        // With ADJUST_RESIZE the window shrinks when the soft keyboard opens, so editable content
        // stays visible above it.
        A0t().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.pageId = this.A0H.getString("arg_page_id");
        this.entryPoint = this.A0H.getString("entry_point");
    }

    @Override
    public final void onResume() {
        super.onResume();
        TitleBarController titleBarController = (TitleBarController) findInterface(TitleBarController.class);
        // When no TitleBarController is found, the title and back button are left as they were.
        if (titleBarController != null) {
            titleBarController.setTitle(2131831637);
            titleBarController.setHasBackButton(true);
        }
    }
}
