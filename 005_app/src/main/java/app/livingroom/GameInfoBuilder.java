package app.livingroom;

/** Gathers what a game query says of a game before it is played; PayoutInfo is made from it. */
public final class GameInfoBuilder {
    public int minPrize;
    public int maxPrize;
    public Long finishTimeMs;
    public String resultsUrl;
    public String userGameShareUrl;
}
