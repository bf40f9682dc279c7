/*
 * Dialog fragment that shows a header row above a ranking view for one feed story. A1J reads the
 * story stored under "feed_unit" and fails at once if it is absent. onCreateView hands that story
 * to a FeedRankingToolComponent and stacks it under a FeedRankingToolHeaderComponent that holds a
 * reference back to this fragment. It relies on A1J having run first; otherwise the ranking
 * component receives a null story. onCreateDialog supplies the BaseDialog2 window the views are
 * shown in.
 */
package com.facebook.feed.feedrankingtool;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import app.livingroom.BaseDialog2;
import app.livingroom.FeedRankingToolComponent;
import app.livingroom.FeedRankingToolHeaderComponent;
import app.livingroom.IntentExtras;
import app.livingroom.ListenerDialogFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

public class FeedRankingToolFragment extends ListenerDialogFragment {
    private GraphQLStory story;

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final ComponentContext componentContext = new ComponentContext(this.getContext());
        final FeedRankingToolHeaderComponent feedRankingToolHeaderComponent = new FeedRankingToolHeaderComponent();
        // When the context has A04, its A06 value is copied onto the component's A08 field; the
        // ranking component below gets the same step.
        if (componentContext.A04 != null) {
            ((Component) feedRankingToolHeaderComponent).A08 = componentContext.A04.A06;
        }
        feedRankingToolHeaderComponent.fragment = this;
        final LithoView headerView = LithoView.A04(componentContext, feedRankingToolHeaderComponent);
        final FeedRankingToolComponent feedRankingToolComponent = new FeedRankingToolComponent(componentContext.A09);
        if (componentContext.A04 != null) {
            ((Component) feedRankingToolComponent).A08 = componentContext.A04.A06;
        }
        feedRankingToolComponent.story = this.story;
        final LithoView rankingView = LithoView.A04(componentContext, feedRankingToolComponent);
        final LinearLayout linearLayout = new LinearLayout(this.getContext());
        // Orientation 1 is LinearLayout.VERTICAL, so the header view sits above the ranking view.
        linearLayout.setOrientation(1);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and 80 is Gravity.BOTTOM, so the column
        // spans the full width, is as tall as its content and sits at the bottom of its parent.
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -2, 80));
        linearLayout.addView((View)headerView);
        linearLayout.addView((View)rankingView);
        // The FrameLayout parent is what lets the bottom gravity in the column's
        // FrameLayout.LayoutParams take effect.
        final FrameLayout frameLayout = new FrameLayout(this.getContext());
        frameLayout.addView((View)linearLayout);
        return (View)frameLayout;
    }

    @Override
    public final void A1J(final Bundle bundle) {
        super.A1J(bundle);
        // A value that is not a GraphQLStory fails the cast with ClassCastException. A missing one
        // makes checkNotNull throw NullPointerException, so the error surfaces here and not later
        // in onCreateView.
        Preconditions.checkNotNull(this.story = (GraphQLStory) IntentExtras.get(this.A0H, "feed_unit"));
    }

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        return new BaseDialog2(this.getContext(), 2132411596);
    }

}
