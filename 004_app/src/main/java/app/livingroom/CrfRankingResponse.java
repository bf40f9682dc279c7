package app.livingroom;

/**
 * What the client-side ranking of a groups tab fetch has answered; the tab's state holds the
 * empty one until a ranking comes.
 */
public final class CrfRankingResponse {
    private static final CrfRankingResponse EMPTY = new CrfRankingResponse();

    public static CrfRankingResponse empty() {
        return EMPTY;
    }
}
