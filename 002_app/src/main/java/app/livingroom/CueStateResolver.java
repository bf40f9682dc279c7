package app.livingroom;

/** Decides what alert a cue shows for a player origin. */
public final class CueStateResolver {
    private CueStateResolver() {
    }

    /** The cue itself as the alert's model, or null when there is nothing to show: no origin, or a dismissed cue. */
    public static Object createAlertModel(PlayerOrigin playerOrigin, CueModel cueModel) {
        if (playerOrigin == null || cueModel == null || cueModel.dismissed) {
            return null;
        }
        return cueModel;
    }
}
