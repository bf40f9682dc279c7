/*
 * Turns a load-state number into its name for logging.
 */
package app.livingroom;

public final class FeedLoadStateNames extends FlagUtils {

    /**
     * Names exist for 0 through 5, for example 4 gives FILLING_UI and 5 gives IDLE. Any other
     * value throws NullPointerException, as does a null argument when the switch unboxes it.
     */
    public static String stateName(Integer state) {
        switch (state) {
            case 0:
                return "INITIAL";
            case 1:
                return ConstantStrings.getString(4);
            case 2:
                return ConstantStrings.getString(76);
            case 3:
                return ConstantStrings.getString(96);
            case 4:
                return "FILLING_UI";
            case 5:
                return "IDLE";
            default:
                throw new NullPointerException();
        }
    }

}
