package app.livingroom;

/** What the composer does when the camera hands back: open, publish, or return. */
public enum ComposerLaunchAction2 {
    DEFAULT,
    LAUNCH_COMPOSER,
    PUBLISH,
    PUBLISH_FROM_BOTTOM_SHARE_SHEET_AND_FINISH_CALL_SITE,
    RETURN_TO_COMPOSER
}
