package app.livingroom;

/**
 * The same identity-compared Integer constants as VisibilityState2, with the names that only the
 * friend selector, feedback, game show and video plugin code use; counts and positions are their
 * plain values.
 */
public final class IntegerConstants extends VisibilityState2 {
    public static final Integer SIX = 6;
    public static final Integer SEVEN = 7;
    public static final Integer EIGHT = 8;
    public static final Integer NINE = 9;
    public static final Integer TEN = 10;
    public static final Integer ELEVEN = 11;
    public static final Integer TWELVE = 12;
    public static final Integer THIRTEEN = 13;
    public static final Integer FOURTEEN = 14;
    public static final Integer FIFTEEN = 15;
    public static final Integer SIXTEEN = 16;
    public static final Integer SEVENTEEN = 17;
    public static final Integer EIGHTEEN = 18;
    public static final Integer NINETEEN = 19;
    /** The adapter position the selector's sections are counted from. */
    public static final Integer SECTION_INDEX_BASE = 0;
    public static final Integer TAG_SOURCE = new Integer(4001);
    public static final Integer TAG_SCREEN = new Integer(4002);
    public static final Integer SUGGESTIONS_URI_TYPE = new Integer(4003);
    public static final Integer BUTTON_ROLE = new Integer(4004);
    public static final Integer DEFAULT_DESIGN_VARIANT = new Integer(4005);
    public static final Integer LIKE_BUTTON_SOURCE = new Integer(4006);
    public static final Integer STORY_SHARE_SOURCE = new Integer(4007);
    public static final Integer PAGES_TAB = new Integer(4008);
    public static final Integer withChrome = new Integer(4009);
    public static final Integer nonPlayingStateOrder = new Integer(4010);
    public static final Integer playingStateOrder = new Integer(4011);
    public static final Integer videoPreviewOrder = new Integer(4012);
    public static final Integer inlineSubtitleOrder = new Integer(4013);
    public static final Integer soundWaveOrder = new Integer(4014);

    private IntegerConstants() {
    }
}
