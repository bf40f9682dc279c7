/*
 * Provides the screen for adding or editing one group rule and guards against losing unsaved text.
 * onFragmentCreate reads the rule's id, title, body, position and new-rule flag from the A0H
 * bundle. It then copies the title and body into currentRuleTitle and currentRuleBody, which hold
 * the text as edited. onViewCreated hands the saved text and the changeListener holder to a
 * RulesEditRuleComponent inside the layout's LithoView. updateTitleBar derives the bar's title and
 * primary button state from these fields. onBackPressed compares the saved and current text to
 * choose between leaving at once and asking for confirmation.
 */
package com.facebook.groups.mall.grouprulesvoltron;

import app.livingroom.Toaster;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import app.livingroom.AlertDialogBuilder;
import app.livingroom.BackPressHandler;
import app.livingroom.ContextProvider;
import app.livingroom.FragmentHolder2;
import app.livingroom.ExecutorProvider;
import app.livingroom.ComponentFragment;
import app.livingroom.FeedFetcher;
import app.livingroom.GroupRulesDiscardDialogListener;
import app.livingroom.GroupRulesEditRuleCallbacks;
import app.livingroom.RulesEditRuleComponent;
import app.livingroom.ServiceLocator;
import app.livingroom.StringUtil;
import app.livingroom.TemporaryFollowService;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.TitleBarController;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.facebook.litho.LithoView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class GroupsRulesEditRuleFragment extends ComponentFragment implements BackPressHandler {
    public Context injectedContext;
    public FeedFetcher feedFetcher;
    /**
     * Selects which of the two title strings updateTitleBar shows; false when no arguments are
     * given or the key is missing.
     */
    public boolean isNewRule;
    public String groupId;
    public int rulePosition;
    /**
     * Text the rule had when the screen opened, defaulting to an empty string so onBackPressed
     * always has a value to compare against.
     */
    public String ruleTitle;
    public String ruleBody;
    /**
     * Text as currently edited; it starts equal to ruleTitle and ruleBody, so an untouched form
     * counts as unchanged on back press.
     */
    public String currentRuleTitle;
    public String currentRuleBody;
    public String ruleId;
    /**
     * Built once per fragment instance around this fragment; onViewCreated gives it to the editor
     * component.
     */
    private final FragmentHolder2 changeListener = new FragmentHolder2(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2132214718, container, false);
    }

    /**
     * Static and given the fragment explicitly, so it can be called from outside an instance; it
     * does nothing when findInterface finds no TitleBarController.
     */
    public static void updateTitleBar(GroupsRulesEditRuleFragment fragment) {
        TitleBarController titleBarController = (TitleBarController) fragment.findInterface(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.setShowTitleBar(true);
            // New rules and existing rules get different title strings.
            titleBarController.setTitle(fragment.isNewRule ? 2131826301 : 2131826302);
            TitleBarButtonSpecBuilder titleBarButtonSpecBuilder = TitleBarButtonSpec.newBuilder();
            titleBarButtonSpecBuilder.title = fragment.getString(2131825894).toUpperCase();
            // The primary button is only enabled while the edited title is not empty
            titleBarButtonSpecBuilder.enabled = !StringUtil.isEmpty(fragment.currentRuleTitle);
            titleBarController.setButtonSpec(titleBarButtonSpecBuilder.build());
            titleBarController.setOnToolbarButtonListener(new GroupRulesEditRuleCallbacks(fragment));
        }
    }

    @Override
    public final void A18() {
        super.A18();
        // Reapplies the title bar on every A18 call, after the superclass has run.
        GroupsRulesEditRuleFragment.updateTitleBar(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The LithoView comes from the layout inflated in onCreateView.
        LithoView lithoView = (LithoView) getViewById(2131299681);
        ComponentContext componentContext = new ComponentContext(getContext());
        RulesEditRuleComponent rulesEditRuleComponent = new RulesEditRuleComponent();
        Component component = componentContext.A04;
        // A06 of the context's component is copied into the new component's A08 only when the
        // context carries a component.
        if (component != null) {
            ((Component) rulesEditRuleComponent).A08 = component.A06;
        }
        // The editor is seeded with the text read in onFragmentCreate, not with currentRuleTitle
        // and currentRuleBody.
        rulesEditRuleComponent.defaultRuleTitle = this.ruleTitle;
        rulesEditRuleComponent.defaultRuleBody = this.ruleBody;
        rulesEditRuleComponent.fragmentHolder = this.changeListener;
        lithoView.setComponent(rulesEditRuleComponent);
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        new TemporaryFollowService(serviceLocator);
        this.injectedContext = ContextProvider.get(serviceLocator);
        ExecutorProvider.get(serviceLocator);
        Toaster.get(serviceLocator);
        this.feedFetcher = new FeedFetcher(serviceLocator);
        // Without arguments, title, body and id fall back to empty strings, groupId stays null,
        // rulePosition stays 0 and isNewRule stays false.
        if (this.A0H != null) {
            this.groupId = this.A0H.getString("group_feed_id");
            this.ruleTitle = this.A0H.getString("GROUPS_RULES_ADD_RULE_RULE_TITLE_KEY", "");
            this.ruleBody = this.A0H.getString("GROUPS_RULES_ADD_RULE_RULE_BODY_KEY", "");
            this.ruleId = this.A0H.getString("GROUPS_RULES_ADD_RULE_RULE_ID_KEY", "");
            // The position is stored as a long and narrowed to int; a missing key gives 0.
            this.rulePosition = (int) this.A0H.getLong("GROUPS_RULES_ADD_RULE_RULE_POSITION_KEY");
            this.isNewRule = this.A0H.getBoolean("GROUPS_RULES_ADD_RULE_IS_NEW_RULE_KEY", false);
        } else {
            this.ruleTitle = "";
            this.ruleBody = "";
            this.ruleId = "";
        }
        // Making current equal to saved here means onBackPressed sees no change until the text is
        // edited.
        this.currentRuleTitle = this.ruleTitle;
        this.currentRuleBody = this.ruleBody;
        // The group is registered with the fetcher only when an id was supplied.
        if (this.groupId != null) {
            this.feedFetcher.forFragment(this).setGroup(this.groupId);
        }
    }

    @Override
    public final String getAnalyticsName() {
        return "groups_rules";
    }

    @Override
    public final boolean onBackPressed() {
        ((InputMethodManager) getContext().getSystemService("input_method")).hideSoftInputFromWindow(A0q().getWindowToken(), 0);
        // With both texts unchanged, the host activity, if any, gets result code 0, and returning
        // false lets normal back handling close the screen.
        if (StringUtil.areEqual(this.ruleBody, this.currentRuleBody) && StringUtil.areEqual(this.ruleTitle, this.currentRuleTitle)) {
            if (A0t() != null) {
                A0t().setResult(0);
            }
            return false;
        }
        // The rule was edited: show a confirmation dialog instead of leaving
        AlertDialogBuilder builder = new AlertDialogBuilder(this.injectedContext);
        builder.setTitle(2131826296);
        builder.setMessage(2131826294);
        builder.setNegativeButton(2131823564, null);
        // Only the positive button gets a listener, built around this fragment; the negative
        // button has none.
        builder.setPositiveButton(2131826295, new GroupRulesDiscardDialogListener(this));
        builder.params.cancelable = true;
        builder.create().show();
        // Returning true consumes the back press, so the screen stays open while the dialog is
        // shown.
        return true;
    }
}
