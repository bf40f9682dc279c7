/*
 * Shows suggested rules for a group and passes a chosen rule back to the activity that started
 * this screen. onFragmentCreate reads the required group id and registers it with FeedFetcher. It
 * then builds a SuggestedRulesInput carrying that id and asks FriendListDataController to load
 * sections. onCreateView asks the same controller for the view, so onFragmentCreate must run
 * first. When a screen started with request code 1 returns RESULT_OK, onActivityResult copies the
 * rule's id, title, body and position into a new Intent, sets it as the activity's result and
 * finishes.
 */
package com.facebook.groups.mall.grouprulesvoltron;

import app.livingroom.ComponentFragment;
import app.livingroom.FeedFetcher;
import app.livingroom.FriendListDataController;
import app.livingroom.PropsBase;
import app.livingroom.ServiceLocator;
import app.livingroom.SuggestedRulesCallbacks;
import app.livingroom.SuggestedRulesCallbacksImpl;
import app.livingroom.SuggestedRulesInput;
import app.livingroom.SuggestedRulesPropsBuilder;
import app.livingroom.SuggestedRulesViewListener;
import app.livingroom.SuggestionsProvider;
import app.livingroom.SurfaceContext;
import app.livingroom.TitleBarController;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.google.common.base.Preconditions;

public final class GroupsRulesSuggestedRulesFragment extends ComponentFragment {
    public String groupId;
    public FeedFetcher feedFetcher;
    public FriendListDataController dataController;
    public SuggestionsProvider suggestionsProvider;
    public final SuggestedRulesCallbacks callbacks = new SuggestedRulesCallbacksImpl(this);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Depends on dataController, which is assigned in onFragmentCreate.
        return this.dataController.createView(new SuggestedRulesViewListener(this));
    }

    @Override
    public final void A18() {
        super.A18();
        TitleBarController titleBarController = (TitleBarController) findInterface(TitleBarController.class);
        if (titleBarController != null) {
            titleBarController.setShowTitleBar(true);
            // Uses the same title resource the edit screen shows for a new rule.
            titleBarController.setTitle(2131826301);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Android's RESULT_OK; any other result or request code is ignored, so a cancelled
        // edit leaves this screen open.
        if (resultCode == -1 && requestCode == 1) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("GROUPS_RULES_ADD_RULE_RULE_ID_KEY", data.getStringExtra("GROUPS_RULES_ADD_RULE_RULE_ID_KEY"));
            resultIntent.putExtra("GROUPS_RULES_ADD_RULE_RULE_TITLE_KEY", data.getStringExtra("GROUPS_RULES_ADD_RULE_RULE_TITLE_KEY"));
            resultIntent.putExtra("GROUPS_RULES_ADD_RULE_RULE_BODY_KEY", data.getStringExtra("GROUPS_RULES_ADD_RULE_RULE_BODY_KEY"));
            // The position travels as an int extra, with 0 when the returned intent lacks it.
            resultIntent.putExtra("GROUPS_RULES_ADD_RULE_RULE_POSITION_KEY", data.getIntExtra("GROUPS_RULES_ADD_RULE_RULE_POSITION_KEY", 0));
            A0t().setResult(-1, resultIntent);
            A0t().finish();
        }
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.dataController = FriendListDataController.get(serviceLocator);
        this.suggestionsProvider = new SuggestionsProvider(serviceLocator);
        this.feedFetcher = new FeedFetcher(serviceLocator);
        // group_feed_id is required: Guava's checkNotNull throws NullPointerException when it is
        // absent.
        String string = this.A0H.getString("group_feed_id");
        Preconditions.checkNotNull(string);
        this.groupId = string;
        this.feedFetcher.forFragment(this).setGroup(this.groupId);
        FriendListDataController friendListDataController = this.dataController;
        Context context = getContext();
        SurfaceContext surfaceContext = new SurfaceContext(context);
        SuggestedRulesPropsBuilder propsBuilder = new SuggestedRulesPropsBuilder();
        SuggestedRulesInput suggestedRulesInput = new SuggestedRulesInput();
        propsBuilder.init(surfaceContext, suggestedRulesInput);
        // The builder's props are set to the same input given to init and its required bits are
        // cleared, so bit 0 afterwards records only that groupId was supplied.
        propsBuilder.props = suggestedRulesInput;
        propsBuilder.required.clear();
        propsBuilder.props.groupId = this.groupId;
        propsBuilder.required.set(0);
        // Verifies that the one required prop (the group id) has been set
        PropsBase.checkRequiredProps(1, propsBuilder.required, propsBuilder.requiredNames);
        // Loading starts during creation, before any view exists; the logging configuration is
        // tagged with this fragment's class name.
        friendListDataController.loadSections(this, propsBuilder.props, LoggingConfiguration.A00("GroupsRulesSuggestedRulesFragment").A00());
    }

    @Override
    public final String getAnalyticsName() {
        return "groups_rules";
    }
}
