/*
 * A holder for 41 named constants, each a separate Integer object numbered from 3000 to 3040 in
 * the order of the names. It has no behaviour and cannot be instantiated.
 */
package app.livingroom;

/**
 * The composer's Integer-coded constants: the view types and tracking keys of its sprouts and
 * attachments and the capabilities a composer may support. Each name is its own value, compared
 * by identity.
 */
public final class ComposerConstants {
    /**
     * new Integer always makes a fresh object, so == against AR holds only for this very
     * reference. Integer.valueOf(3000), or a 3000 that was unboxed and boxed again, is equal by
     * equals but not by ==.
     */
    public static final Integer AR = new Integer(3000);
    public static final Integer CALL_TO_ACTION = new Integer(3001);
    public static final Integer CHATROOM = new Integer(3002);
    public static final Integer CHATROOM_POST = new Integer(3003);
    /**
     * This is a different name from CHATROOM at 3002, with a different number and a different
     * object, so a check for one never matches the other.
     */
    public static final Integer CHAT_ROOM = new Integer(3004);
    public static final Integer DEFAULT = new Integer(3005);
    public static final Integer EVENTS = new Integer(3006);
    public static final Integer FACECAST = new Integer(3007);
    public static final Integer FAN_SUBMISSION = new Integer(3008);
    public static final Integer FILE = new Integer(3009);
    public static final Integer FUNDRAISER = new Integer(3010);
    public static final Integer GET_BOOKINGS = new Integer(3011);
    public static final Integer GET_DIRECTIONS = new Integer(3012);
    public static final Integer GET_MESSAGES = new Integer(3013);
    public static final Integer GET_PHONE_CALLS = new Integer(3014);
    public static final Integer GIF = new Integer(3015);
    public static final Integer GROUP_MEET_UP = new Integer(3016);
    public static final Integer INSPIRATION_CAMERA = new Integer(3017);
    public static final Integer LINK_SHARE = new Integer(3018);
    public static final Integer LIST = new Integer(3019);
    public static final Integer LIVING_ROOM = new Integer(3020);
    public static final Integer LOCAL_ALERT = new Integer(3021);
    /**
     * This is separate from LOCAL_ALERT at 3021, just as CHAT_ROOM is separate from CHATROOM.
     */
    public static final Integer LOCAL_ALERTS = new Integer(3022);
    public static final Integer LOCAL_DEV_PLATFORM = new Integer(3023);
    public static final Integer LOCATION = new Integer(3024);
    public static final Integer MEDIA = new Integer(3025);
    public static final Integer MEDIA_TITLE = new Integer(3026);
    public static final Integer MINUTIAE = new Integer(3027);
    public static final Integer MULTIMEDIA = new Integer(3028);
    public static final Integer MUSIC = new Integer(3029);
    public static final Integer PAGE_OFFER = new Integer(3030);
    public static final Integer PUBLISH_JOB_POST = new Integer(3031);
    public static final Integer RECOMMENDATION = new Integer(3032);
    public static final Integer SELL = new Integer(3033);
    public static final Integer SHIFT_SWAP = new Integer(3034);
    public static final Integer SPONSOR_TAG = new Integer(3035);
    public static final Integer TAG_EVENT = new Integer(3036);
    public static final Integer TAG_PRODUCT = new Integer(3037);
    public static final Integer THREE_D_PHOTO = new Integer(3038);
    public static final Integer VISUAL_POLLS = new Integer(3039);
    /**
     * WITH_TAG ends the run at 3040. ComposerFlag's keys sit at 2000 to 2003, so numbers from the
     * two classes do not clash.
     */
    public static final Integer WITH_TAG = new Integer(3040);

    /**
     * The constructor is private and empty, so nothing can create an instance and the class only
     * carries its static fields.
     */
    private ComposerConstants() {}
}
