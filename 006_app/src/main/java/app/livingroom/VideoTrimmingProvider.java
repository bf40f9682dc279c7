/*
 * Composer section whose validator is a VideoTrimDurationValidator created on the first
 * getValidator call and reused afterwards; that validator reaches the trimming controller through
 * dataSource.controller.
 */
package app.livingroom;

public final class VideoTrimmingProvider extends ComposerSection {
    private ClickAction2 validator;
    public ScopeSnapshot serviceHolder;
    public final TrimmingControllerHolder dataSource;

    public VideoTrimmingProvider(InjectorContext injectorContext, TrimmingControllerHolder composerSession) {
        this.serviceHolder = new ScopeSnapshot(1, injectorContext);
        this.dataSource = composerSession;
    }

    @Override // app.livingroom.ComposerSection
    public final ClickAction2 getValidator() {
        if (this.validator == null) {
            this.validator = new VideoTrimDurationValidator(this);
        }
        return this.validator;
    }
}
