package app.livingroom;

public final class VisibilityState {
    // The states, kinds and positions callers pass around, compared by identity: those that
    // VisibilityState2 also names are its very instances.
    public static final Integer DEFAULT = VisibilityState2.DEFAULT;
    public static final Integer DVR = VisibilityState2.DVR;
    public static final Integer DEFAULT_STATE = VisibilityState2.DEFAULT_STATE;
    public static final Integer DISABLED = VisibilityState2.DISABLED;
    public static final Integer ELIGIBLE = VisibilityState2.ELIGIBLE;
    public static final Integer ENABLED = VisibilityState2.ENABLED;
    public static final Integer GONE = VisibilityState2.GONE;
    public static final Integer HEADER = VisibilityState2.HEADER;
    public static final Integer HIDDEN = VisibilityState2.HIDDEN;
    public static final Integer INELIGIBLE = VisibilityState2.INELIGIBLE;
    public static final Integer NONE = VisibilityState2.NONE;
    public static final Integer PHOTO = VisibilityState2.PHOTO;
    public static final Integer SHOWN = VisibilityState2.SHOWN;
    public static final Integer UNKNOWN = VisibilityState2.UNKNOWN;
    public static final Integer VISIBLE = VisibilityState2.VISIBLE;
    public static final Integer APPEND = new Integer(5000);
    /** Every part of a page is to be seen. */
    public static final Integer ALL = new Integer(5100);
    /** When a NUX may show: only with its runtime permission trigger, or on any of its triggers. */
    public static final Integer PERMISSION_GATED = new Integer(5101);
    public static final Integer ALWAYS_ELIGIBLE = new Integer(5102);
    /** A carousel card's call to action was tapped; the carousel funnel logs it as cta_button_clicked. */
    public static final Integer CTA_CLICKED = new Integer(5103);
    /** A carousel was scrolled to another card; the carousel funnel logs type 1 as card_scroll. */
    public static final Integer CARD_SCROLL = VisibilityState2.ONE;
    public static final Integer PREPEND = new Integer(5001);
    public static final Integer SUB_REPLY = new Integer(5002);
    public static final Integer TOP_LEVEL = new Integer(5003);
    public static final Integer IDLE = VisibilityState2.IDLE;
    public static final Integer ACTIVE = VisibilityState2.ACTIVE;
    public static final Integer SEARCH = VisibilityState2.SEARCH;
    public static final Integer NETWORK_DISABLED = new Integer(5004);
    public static final Integer AIRPLANE_MODE = new Integer(5005);
    public static final Integer LOCATION_DISABLED = new Integer(5006);
    public static final Integer NON_OPTIMAL = new Integer(5007);
    public static final Integer CHANGED = new Integer(5008);
    public static final Integer DEFAULT_ACTION = new Integer(5009);
    public static final Integer PROMO_ENTRY = new Integer(5010);
    public static final Integer PROMOTIONS_TYPE_A = new Integer(5011);
    public static final Integer PROMOTIONS_TYPE_B = new Integer(5012);
    public static final Integer PROMOTIONS_TYPE_DEFAULT = new Integer(5013);
    /** The states of a trivia question as the game controller reports them. */
    public static final Integer QUESTION = new Integer(5014);
    public static final Integer UNANSWERED = VisibilityState2.UNANSWERED;
    public static final Integer ANSWERED = new Integer(5015);
    public static final Integer CORRECT = new Integer(5016);
    public static final Integer WRONG = new Integer(5017);
    public static final Integer SUBMITTED = new Integer(5018);
    /** How the swipeable effects are loaded: fetched ahead of their use, and the query that lists them. */
    public static final Integer EFFECT_FETCH_MODE = new Integer(5019);
    public static final Integer QUERY_MODE = new Integer(5020);
    /** Where in a story a message to its page was sent from, numbered as MessengerSourceNames reads them. */
    public static final Integer CALL_TO_ACTION = new Integer(0);
    public static final Integer ATTACHMENT = new Integer(1);
    public static final Integer STORY_CALL_TO_ACTION = new Integer(3);

    public boolean ready;
    public boolean isPaused;
    public boolean isDisplayed;

    /**
     * Reads ready under the monitor the notifier uses for its writes.
     */
    public final synchronized boolean isReady() {
        return this.ready;
    }

    /** The candidates 0 to count - 1, in order. */
    public static java.util.List<Integer> range(int count) {
        java.util.List<Integer> values = new java.util.ArrayList<>();
        for (int i = 0; i < count; i++) {
            values.add(i);
        }
        return values;
    }
}
