/*
 * Static helpers over integer fetch result types. One turns a type into its name for logs and
 * trace output; the other tells whether a type carries new stories as opposed to more, cached,
 * pushed or client-created stories.
 */
package app.livingroom;

public final class FetchResultType {

    /**
     * Only the ten listed codes are valid. Gaps such as 2, 4 or 5, and anything above 16 or below
     * -1, throw IllegalArgumentException with the value in its message instead of returning a
     * name.
     */
    public static String resultTypeName(int resultType) {
        String str;
        switch (resultType) {
            case -1:
                str = "UNKNOWN";
                break;
            case 0:
                str = "NETWORK_INITIAL_NEW_STORIES";
                break;
            case 1:
                str = "NETWORK_MORE_STORIES";
                break;
            case 3:
                str = "CACHED_STORIES";
                break;
            case 6:
                str = "NETWORK_REMAINING_NEW_STORIES";
                break;
            case 7:
                str = "NETWORK_NEW_STORIES_COMPLETED";
                break;
            case 8:
                str = "NETWORK_MORE_STORIES_COMPLETED";
                break;
            case 11:
                str = "NETWORK_PUSHED_NEW_STORIES";
                break;
            case 15:
                str = "CLIENT_CREATED_STORIES";
                break;
            case 16:
                str = "NETWORK_PUSHED_UPDATE_STORIES";
                break;
            default:
                throw new IllegalArgumentException(StringUtil2.format("resultType:", resultType, " is invalid!"));
        }
        return str;
    }

    /**
     * True only for 0, 6 and 7, the initial, remaining and completed new-stories types. Pushed new
     * stories (11) count as false, and unknown values return false rather than throwing.
     */
    public static boolean isNewStoriesResult(int resultType) {
        switch (resultType) {
            case 0:
                return true;
            case 6:
                return true;
            case 7:
                return true;
            default:
                return false;
        }
    }
}
