package app.livingroom;

/**
 * Refreshes the record of the composer held by a {@link PagesHeaderState}.
 */
public final class HeaderRefreshTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.composer.destinations.pages.controller.ComposerDestinationsPagesHeaderController$1";
    public final PagesHeaderState state;

    public HeaderRefreshTask(PagesHeaderState pagesHeaderState) {
        this.state = pagesHeaderState;
    }
    
    @Override
    public final void run() {
        // The composer is held only weakly; once it has been collected, the refresh is skipped.
        ComposerModelHolder impl = (ComposerModelHolder) state.controllerRef.get();
        if (impl == null) {
            return;
        }
        ((ComposerRecord) ((RecordProvider) impl).getRecord()).refresh(false);
    }
}
