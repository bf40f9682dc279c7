/*
 * Maps a funnel step code to its event name: 1 to 4 give login start, login finish, NUX start and
 * NUX finish; any other value gives "account_nux_step_view".
 */
package app.livingroom;

public final class NuxFunnelEventNames {
    public static final String getEventName(Integer num) {
        switch (num) {
            case 1:
                return "login_start";
            case 2:
                return "login_finish";
            case 3:
                return "nux_start";
            case 4:
                return "nux_finish";
            default:
                return "account_nux_step_view";
        }
    }
}
