package app.livingroom;

/** How often and in what way the composer may stop a post to prompt the user before it goes out. */
public interface ComposerInterceptRule {
    int getMaxAttempts();

    int getMinAttempts();

    boolean shouldShowBanner();

    boolean shouldSkipPrompt();

    boolean isGatekeepingEnabled();

    boolean isDismissable();

    boolean isRequired();
}
