/*
 * Sends story events by wrapping each call's three strings, together with this sender, in a
 * StoryEventRunnable that is submitted to an EventBus5 obtained from ServiceLocator.
 */
package app.livingroom;

public final class StoryEventSender implements StoryEventSink, EventSource {
    public final SourceType sourceType = SourceType.STORY;
    public ScopeSnapshot scopeSnapshot;

    private StoryEventSender(InjectorLike injectorLike) {
        this.scopeSnapshot = new ScopeSnapshot(4, injectorLike);
    }

    @Override
    public final void sendStoryEvent(String str, String str2, String str3) {
        ((EventBus5) ServiceLocator.getInstance(2, 33289, this.scopeSnapshot)).submit(new StoryEventRunnable(this, str, str2, str3));
    }

    /**
     * Each call makes a new sender with its own ScopeSnapshot.
     */
    public static final StoryEventSender newInstance(InjectorLike injectorLike) {
        return new StoryEventSender(injectorLike);
    }
}
