package app.livingroom;

/** Whether a video's story props are there to show a hint for: props that hold a story. */
public final class PropsChecks {
    private PropsChecks() {
    }

    public static boolean isEligible(FeedProps props) {
        return props != null && props.value != null;
    }
}
