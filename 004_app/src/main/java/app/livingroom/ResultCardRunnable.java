/*
 * Carries a snapshot of the query's values so the card's component can be built later, when the
 * runnable is run. run maps the fields onto a GameshowContextCardComponent and installs it in the
 * card view's LithoView. Only after that does it hide the loading view and show the LithoView, so
 * the spinner is replaced by content that is already set.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Shows a game show's results in its result card, on the UI thread: the card's context component
 * built from what the query returned replaces the loading view.
 */
public final class ResultCardRunnable implements Runnable {
    /**
     * The view the new component is installed into; it also becomes the component's listener.
     */
    public final GameShowResultCardView cardView;
    public final GSTModelShape1S0000000 pageModel;
    public final String headerText;
    public final String prizeText;
    public final boolean plural;
    public final GSTModelShape1S0000000 gameModel;
    public final int playerCount;
    public final String secondHeaderText;
    public final boolean viewerStillPlaying;
    public final boolean prizeInDollars;
    public final boolean showRank;
    public final int score;
    public final int secondScore;
    public final int primaryColor;
    public final int secondaryColor;
    public final ImmutableList players;
    public final int followersCount;
    public final GSTModelShape1S0000000 rankModel;

    public ResultCardRunnable(GameShowResultCardView cardView, GSTModelShape1S0000000 pageModel, String headerText, String prizeText, boolean plural, GSTModelShape1S0000000 gameModel, int playerCount, String secondHeaderText, boolean viewerStillPlaying, boolean prizeInDollars, boolean showRank, int score, int secondScore, int primaryColor, int secondaryColor, ImmutableList players, int followersCount, GSTModelShape1S0000000 rankModel) {
        this.cardView = cardView;
        this.pageModel = pageModel;
        this.headerText = headerText;
        this.prizeText = prizeText;
        this.plural = plural;
        this.gameModel = gameModel;
        this.playerCount = playerCount;
        this.secondHeaderText = secondHeaderText;
        this.viewerStillPlaying = viewerStillPlaying;
        this.prizeInDollars = prizeInDollars;
        this.showRank = showRank;
        this.score = score;
        this.secondScore = secondScore;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.players = players;
        this.followersCount = followersCount;
        this.rankModel = rankModel;
    }

    @Override
    public final void run() {
        GameshowContextCardComponent card = new GameshowContextCardComponent(this.cardView.getContext());
        card.listener = this.cardView;
        card.pageId = this.pageModel.getId();
        // The follow control shows only when the page model has an id; a null id hides it.
        card.showFollow = card.pageId != null;
        // headerText wins, and secondHeaderText is used only when it is null. For example, null
        // and "Round 2" give the subtitle "Round 2".
        card.subtitle = this.headerText != null ? this.headerText : this.secondHeaderText;
        card.footerText = this.prizeText;
        card.plural = this.plural;
        card.showCount = true;
        card.playerCount = this.playerCount;
        // Both flags follow viewerStillPlaying, so the live state and the highlight always agree.
        card.isLive = this.viewerStillPlaying;
        card.highlighted = this.viewerStillPlaying;
        // The badge depends on a rank model being present, while the banner follows showRank
        // alone.
        card.showBadge = this.rankModel != null;
        card.showBanner = this.showRank;
        card.score = this.score;
        // secondScore is also kept as the fallback score. For example, score 12 with secondScore 0
        // sets useFirstScore to true.
        card.fallbackScore = this.secondScore;
        // The rank shows the viewer's own score when there is no second one to show.
        card.useFirstScore = this.secondScore == 0;
        card.followersCount = this.followersCount;
        card.gradientStart = this.primaryColor;
        card.gradientEnd = this.secondaryColor;
        // A null player list becomes an empty one, so the component is never handed null players.
        card.players = this.players != null ? this.players : ImmutableList.of();
        // The component is set before the visibility swap, so the LithoView never appears empty.
        this.cardView.mLithoView.setComponent(card);
        this.cardView.mLoadingView.setVisibility(View.GONE);
        this.cardView.mLithoView.setVisibility(View.VISIBLE);
    }
}
