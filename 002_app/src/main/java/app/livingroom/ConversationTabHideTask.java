/*
 * Runnable that calls fadeView with false on the given controller;
 * ConversationTabContextViewController builds one as its mHideRunnable.
 */
package app.livingroom;

public final class ConversationTabHideTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.livingroom.conversation.LivingRoomConversationTabContextViewController$1";
    public final ConversationTabContextViewController controller;

    public ConversationTabHideTask(ConversationTabContextViewController conversationTabContextViewController) {
        this.controller = conversationTabContextViewController;
    }

    /**
     * Does nothing if the controller has no view bound when this runs.
     */
    @Override
    public final void run() {
        ConversationTabContextViewController.fadeView(this.controller, false);
    }
}
