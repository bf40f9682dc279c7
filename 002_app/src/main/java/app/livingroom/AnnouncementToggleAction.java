package app.livingroom;

/**
 * The announcement's translation toggle: each tap flips live comment translation, for the live
 * video when useLiveVideoId is set and for the viewer otherwise, and refreshes the announcement.
 */
public final class AnnouncementToggleAction extends LiveCtaAction {
    public final FacecastPrefs facecastPrefs;
    public final TranslationSettingMutator toggler;
    public boolean useLiveVideoId;
    public String liveVideoId;
    public String userId;
    /** Null until set from outside; while null no announcement is refreshed. */
    public AnnouncementInviteObserver delegate;

    private AnnouncementToggleAction(InjectorContext injector) {
        this.facecastPrefs = FacecastPrefs.create(injector);
        this.toggler = new TranslationSettingMutator(injector);
    }

    public static final AnnouncementToggleAction create(InjectorContext injector) {
        return new AnnouncementToggleAction(injector);
    }
}
