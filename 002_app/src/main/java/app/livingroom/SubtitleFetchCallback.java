/*
 * Receives the outcome of a subtitle fetch for a toggle view. It keeps the toggle state and
 * language from before the request, so an error can undo the change. Results, including an empty
 * one, are posted on the view's event bus as SubtitleResultEvent.
 */
package app.livingroom;

public final class SubtitleFetchCallback implements SubtitleFetchListener {
    public final SubtitleToggleView owner;
    public final boolean previousState;
    public final String previousLanguage;

    public SubtitleFetchCallback(SubtitleToggleView owner, boolean previousState, String previousLanguage) {
        this.owner = owner;
        this.previousState = previousState;
        this.previousLanguage = previousLanguage;
    }

    @Override // app.livingroom.SubtitleFetchListener
    public final void onError(Throwable error) {
        if (((RichVideoPlayerPlugin) this.owner).eventBus != null) {
            this.owner.enabled = this.previousState;
            SubtitleToggleView.setButtonState(this.owner, this.owner.enabled);
            ((SubtitleLanguageStore) ServiceLocator.get(1, 25010, this.owner.injector)).saveLocale(this.previousLanguage);
        }
    }

    @Override // app.livingroom.SubtitleFetchListener
    public final void onNoResult() {
        if (((RichVideoPlayerPlugin) this.owner).eventBus != null) {
            ((RichVideoPlayerPlugin) this.owner).eventBus.dispatchEvent(new SubtitleResultEvent((SubtitleResult) null));
        } else {
            SubtitleToggleView.handleMissingEventBus(this.owner);
        }
    }

    @Override // app.livingroom.SubtitleFetchListener
    public final void onResult(SubtitleResult result) {
        if (((RichVideoPlayerPlugin) this.owner).eventBus != null) {
            ((RichVideoPlayerPlugin) this.owner).eventBus.dispatchEvent(new SubtitleResultEvent(result));
        } else {
            SubtitleToggleView.handleMissingEventBus(this.owner);
        }
    }
}
