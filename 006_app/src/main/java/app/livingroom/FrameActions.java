package app.livingroom;

/**
 * Which frame controls the staging ground offers: none on an edit-only launch, and the privacy
 * control only when the launch asks for it.
 */
public final class FrameActions {
    public final StagingGroundContext context;
    public final BaseFragment fragment;
    public final boolean isEditOnly;
    public final boolean showPrivacyControl;

    public FrameActions(StagingGroundContext context, BaseFragment fragment, boolean isEditOnly, boolean showPrivacyControl) {
        this.context = context;
        this.fragment = fragment;
        this.isEditOnly = isEditOnly;
        this.showPrivacyControl = showPrivacyControl;
    }

    public final boolean showsFrameControls() {
        return !isEditOnly;
    }

    public final boolean showsPrivacyControl() {
        return !isEditOnly && showPrivacyControl;
    }
}
