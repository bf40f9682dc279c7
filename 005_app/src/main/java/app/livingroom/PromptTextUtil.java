package app.livingroom;

/** The poll prompt's text that the polls config gives in place of the poll's own question. */
public final class PromptTextUtil {
    // The polls config param carrying the replacement prompt; unset, the question stays.
    private static final long PROMPT_TEXT = 567721660400001L;

    private PromptTextUtil() {
    }

    public static boolean shouldReplace(String label, PollsConfig config) {
        if (config == null) {
            return false;
        }
        String text = config.gatekeeperStore.getString(PROMPT_TEXT);
        return text != null && !text.isEmpty();
    }

    public static String replace(String label, PollsConfig config) {
        return config.gatekeeperStore.getString(PROMPT_TEXT);
    }
}
