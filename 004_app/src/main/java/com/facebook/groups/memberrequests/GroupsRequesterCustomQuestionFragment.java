/*
 * Screen where a person asking to join a group answers its membership questions. onFragmentCreate
 * gets services from the ServiceLocator and reads the group id from the arguments. onCreateView
 * then starts a GraphQL query for the questions, whose result goes to requestListener, and shows a
 * progress bar while the Litho question list stays hidden. On resume the title bar gets its title
 * and, when a gatekeeper allows it, a text-only submit button. Pressing back hides the keyboard
 * and asks for confirmation, so leaving happens only through the dialog. onFragmentCreate must run
 * before onCreateView, because the query uses dataFetcher and groupFeedId.
 */
package com.facebook.groups.memberrequests;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import app.livingroom.AlertDialogBuilder;
import app.livingroom.BackPressHandler2;
import app.livingroom.BaseCustomQuestionFragment;
import app.livingroom.BaseFragment;
import app.livingroom.CancelListener2;
import app.livingroom.ConfirmListener;
import app.livingroom.ExperimentConfig3;
import app.livingroom.FutureCallbacks;
import app.livingroom.GatekeeperStore;
import app.livingroom.GraphQLQuery2;
import app.livingroom.GraphQLRequest;
import app.livingroom.MainThreadExecutor2;
import app.livingroom.MobileConfigProvider;
import app.livingroom.QeHelper;
import app.livingroom.QuestionsComponent;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import app.livingroom.QuestionAnswerSaver;
import app.livingroom.QuestionsDataFetcher;
import app.livingroom.QuestionsListener;
import app.livingroom.RequestFutureCallback;
import app.livingroom.RequestListener;
import app.livingroom.ResourcesProvider;
import app.livingroom.ServiceLocator;
import app.livingroom.SubmitClickListener3;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.TitleBarController;
import app.livingroom.ViewFinder2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.query.QueryStringShape;
import com.facebook.graphservice.modelutil.TreeModelShape;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Strings;

import java.util.List;

public final class GroupsRequesterCustomQuestionFragment extends BaseCustomQuestionFragment implements BackPressHandler2 {
    public QuestionsDataFetcher dataFetcher;
    public String groupFeedId;
    public final QuestionsListener questionsListener = new QuestionsListener(this);
    public LithoView lithoView;
    public QeHelper qeHelper;
    public GatekeeperStore gatekeepers;
    public TreeModelShape groupModel;
    public ProgressBar progressBar;
    public MainThreadExecutor2 dataStore;
    /**
     * Receives the result of the questions query that onCreateView starts.
     */
    private final RequestListener requestListener = new RequestListener(this);
    public InputMethodManager inputMethodManager;
    // The question being answered and where its answers are sent.
    public QuestionAnswerSaver questionSaver;
    public String questionId;
    public GSTModelShape1S0000000 questionModel;

    /**
     * Does nothing when the fragment has no TitleBarController service or the gatekeeper check
     * fails.
     */
    public static void setupTitleBarButton(GroupsRequesterCustomQuestionFragment groupsRequesterCustomQuestionFragment) {
        TitleBarController titleBarController = (TitleBarController) groupsRequesterCustomQuestionFragment.getService(TitleBarController.class);
        if (titleBarController != null) {
            if (((ExperimentConfig3) groupsRequesterCustomQuestionFragment.gatekeepers).isEnabled(282574488405589L)) {
                TitleBarButtonSpecBuilder buttonSpecBuilder = TitleBarButtonSpec.newBuilder();
                buttonSpecBuilder.showTextOnly = true;
                buttonSpecBuilder.title = ((Fragment) groupsRequesterCustomQuestionFragment).A0x(2131825907);
                // The button is enabled only when at least one entry in dataFetcher.questions is a
                // non-empty string. For example, ["", null] leaves it disabled and ["", "yes"]
                // enables it.
                buttonSpecBuilder.enabled = anyNonEmpty(groupsRequesterCustomQuestionFragment.dataFetcher.questions);
                titleBarController.setButtonSpec(buttonSpecBuilder.build());
                // Taps on the button go to SubmitClickListener3, which is bound to this fragment.
                titleBarController.setOnToolbarButtonListener(new SubmitClickListener3(groupsRequesterCustomQuestionFragment));
            }
        }
    }

    /**
     * Returns false for a null or empty list and stops at the first string that is neither null
     * nor empty. Each element is cast to String.
     */
    public static boolean anyNonEmpty(List list) {
        if (list != null) {
            for (String answer : (List<String>) list) {
                if (!Strings.isNullOrEmpty(answer)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        QuestionsDataFetcher questionsDataFetcher = this.dataFetcher;
        String str = this.groupFeedId;
        RequestListener requestListener = this.requestListener;
        // The query's group_id argument is groupFeedId, which stays null when the fragment had no
        // arguments.
        GraphQLQuery2 query = new QueryStringShape(510);
        query.setStringArgument("group_id", str);
        // The request runs asynchronously and its callback runs on the fetcher's executor, so the
        // view below is built before any questions arrive.
        FutureCallbacks.addCallback(questionsDataFetcher.graphService.execute(GraphQLRequest.create(query)), new RequestFutureCallback(requestListener), questionsDataFetcher.executor);
        // The view is inflated without being attached, because the fragment framework attaches the
        // view returned here.
        ViewGroup viewGroup2 = (ViewGroup) layoutInflater.inflate(2132214701, viewGroup, false);
        this.lithoView = (LithoView) ViewFinder2.findView(viewGroup2, 2131299319);
        this.progressBar = (ProgressBar) ViewFinder2.findView(viewGroup2, 2131300995);
        // The question list starts gone and the progress bar visible.
        this.lithoView.setVisibility(View.GONE);
        ComponentContext componentContext = new ComponentContext(getContext());
        QuestionsComponent questionsComponent = new QuestionsComponent(componentContext.A09);
        Component component = componentContext.A04;
        if (component != null) {
            ((Component) questionsComponent).A08 = component.A06;
        }
        // Empty state is on with no listener, so an empty question list shows the empty state with
        // no action attached.
        questionsComponent.showEmptyState = true;
        questionsComponent.emptyStateListener = null;
        ComponentTree.Builder treeBuilder = ComponentTree.create(componentContext, questionsComponent);
        treeBuilder.layoutDiffing = false;
        treeBuilder.incrementalMount = false;
        this.lithoView.setComponentTree(treeBuilder.build());
        if (this.progressBar != null) {
            this.progressBar.setVisibility(View.VISIBLE);
        }
        return viewGroup2;
    }

    @Override
    public final void A15() {
        // Drops the view references after the superclass call, so the fragment keeps no views once
        // they are torn down.
        super.A15();
        this.lithoView = null;
        this.progressBar = null;
    }

    @Override
    public final void A18() {
        super.A18();
        // setupTitleBarButton looks up the same controller again on its own, so the button is
        // rebuilt each time this runs.
        TitleBarController titleBarController = (TitleBarController) ((BaseFragment) this).getService(TitleBarController.class);
        if (titleBarController != null) {
            setupTitleBarButton(this);
            titleBarController.setTitle(A0x(2131823456));
            titleBarController.setShowTitleBar(true);
        }
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        // Every service is resolved here, before onCreateView uses dataFetcher, and before back
        // presses use inputMethodManager.
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.dataFetcher = QuestionsDataFetcher.create(serviceLocator);
        // The saver uses the same graph service as the fetcher.
        this.questionSaver = new QuestionAnswerSaver(this.dataFetcher.graphService);
        this.inputMethodManager = ResourcesProvider.getInputMethodManager(serviceLocator);
        this.gatekeepers = MobileConfigProvider.create(serviceLocator);
        this.dataStore = MainThreadExecutor2.create(serviceLocator);
        this.qeHelper = new QeHelper(serviceLocator);
        Bundle bundle2 = this.A0H;
        // Without arguments, groupFeedId stays null and qeHelper is given no group id.
        if (bundle2 != null) {
            this.groupFeedId = bundle2.getString("group_feed_id", null);
            this.qeHelper.forFragment(this).setGroupId(this.groupFeedId);
        }
    }

    public final String getSurfaceName() {
        return "membership_questions";
    }

    /**
     * Always returns true, so the back press is consumed here. Leaving happens only through
     * ConfirmListener.
     */
    public final boolean onBackPressed() {
        // The keyboard is closed before the dialog is shown.
        this.inputMethodManager.hideSoftInputFromWindow(A0q().getWindowToken(), 0);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(A0t());
        alertDialogBuilder.setTitle(2131827797);
        alertDialogBuilder.setMessage(2131827796);
        alertDialogBuilder.setPositiveButton(2131827798, new ConfirmListener(this));
        alertDialogBuilder.setNegativeButton(2131827795, new CancelListener2());
        // The dialog is cancelable, so dismissing it without choosing a button keeps the user on
        // this screen.
        alertDialogBuilder.params.cancelable = true;
        alertDialogBuilder.create().show();
        return true;
    }
}
