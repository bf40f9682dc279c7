/*
 * Fills the start screen fragment's Litho views for an interactive poll header and wires touch
 * handling onto one view. run reads the fragment's poll data, component context and vote handler.
 * From these it builds a title, the poll card, a close button and a footer component, and sets
 * each into its own LithoView. Every component takes its owner key from the context's current
 * component when there is one. It ends by routing touches on touchTarget through a GestureDetector
 * whose listener is given this binder.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.View;

import com.facebook.feedplugins.games.interactivepoll.InstantGamesInteractivePollData;
import com.facebook.litho.LithoView;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class InteractiveHeaderBinder implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.startscreen.InstantGamesStartScreenInteractiveHeaderFragment$1";
    public final InstantGamesStartScreenFragment fragment;
    public final View touchTarget;

    public InteractiveHeaderBinder(InstantGamesStartScreenFragment instantGamesStartScreenFragment, View view) {
        this.fragment = instantGamesStartScreenFragment;
        this.touchTarget = view;
    }

    @Override
    public final void run() {
        InstantGamesInteractivePollData pollData = this.fragment.pollData;
        // The title view is filled only when the poll data and its headerText are both non-null;
        // otherwise headerView keeps whatever it already showed.
        if (pollData != null) {
            String headerText = pollData.headerText;
            if (headerText != null) {
                LithoView titleView = this.fragment.headerView;
                ComponentContext componentContext = this.fragment.componentContext;
                HeaderTitleComponent headerTitleComponent = new HeaderTitleComponent(componentContext.androidContext);
                Component scope = componentContext.mComponent;
                if (scope != null) {
                    ((Component) headerTitleComponent).ownerGlobalKey = scope.globalKey;
                }
                headerTitleComponent.text = headerText;
                titleView.setComponent(headerTitleComponent);
            }
        }
        LithoView subtitleView = this.fragment.bodyView;
        ComponentContext componentContext2 = this.fragment.componentContext;
        InstantGamesInteractivePollData instantGamesInteractivePollData = this.fragment.pollData;
        // StartScreenHolder wraps the fragment so the card's option clicks can reach the
        // fragment's scope, where the vote mutation's client and executor are resolved.
        StartScreenHolder startScreenHolder = new StartScreenHolder(this.fragment);
        InteractivePollCardComponent pollCard = new InteractivePollCardComponent(componentContext2.androidContext);
        Component scope2 = componentContext2.mComponent;
        if (scope2 != null) {
            ((Component) pollCard).ownerGlobalKey = scope2.globalKey;
        }
        pollCard.pollData = instantGamesInteractivePollData;
        pollCard.pollController = startScreenHolder;
        // The interactive_header surface makes the card log an interstitial impression when it
        // becomes visible and log votes as INTERSTITIAL_VOTE.
        pollCard.surface = "interactive_header";
        subtitleView.setComponent(pollCard);
        LithoView footerView = this.fragment.footerView;
        ComponentContext componentContext3 = this.fragment.componentContext;
        String str3 = this.fragment.pollData.pollId;
        PollVoteHandler pollVoteHandler = this.fragment.voteHandler;
        InteractiveHeaderCloseButtonComponent closeButton = new InteractiveHeaderCloseButtonComponent(componentContext3.androidContext);
        Component scope3 = componentContext3.mComponent;
        if (scope3 != null) {
            ((Component) closeButton).ownerGlobalKey = scope3.globalKey;
        }
        closeButton.voteHandler = pollVoteHandler;
        // The close button logs its click under this poll id and dismisses the poll through this
        // vote handler.
        closeButton.pollId = str3;
        footerView.setComponent(closeButton);
        LithoView pollView = this.fragment.sectionView;
        ComponentContext componentContext4 = this.fragment.componentContext;
        Component footerComponent = new FooterComponent(componentContext4.androidContext);
        Component scope4 = componentContext4.mComponent;
        if (scope4 != null) {
            footerComponent.ownerGlobalKey = scope4.globalKey;
        }
        pollView.setComponent(footerComponent);
        GestureDetector gestureDetector = new GestureDetector(this.touchTarget.getContext(), new InstantGamesStartScreenGestureListener(this));
        this.touchTarget.setOnTouchListener(new GestureTouchListener(gestureDetector));
    }
}
