package app.livingroom;

/**
 * Which of the phone code screen's help texts applies: 0 for a number the user typed, 1 for one
 * prefilled from the request header, 2 for one suggested from elsewhere.
 */
public final class ContactPointStateResolver {
    private ContactPointStateResolver() {
    }

    public static int resolve(Integer contactpointState) {
        if (contactpointState == null) {
            return 0;
        }
        return contactpointState == VisibilityState2.HEADER ? 1 : 2;
    }
}
