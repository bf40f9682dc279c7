package app.livingroom;

public final class AdOverlayStyles extends VideoFilter {
    /** The video, origin and surface triples whose player draws its ad breaks in an overlay style of its own. */
    private final java.util.Set<String> adBreakSupported = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public final void setAdBreakSupported(String videoId, PlayerOrigin origin, PlayerType surface, boolean supported) {
        String key = videoId + "|" + origin + "|" + surface;
        if (supported) {
            this.adBreakSupported.add(key);
        } else {
            this.adBreakSupported.remove(key);
        }
    }

    /** Whether the video's player there can show an ad break's card inline in its footer. */
    public final boolean isSupported(String videoId, PlayerType surface, PlayerOrigin origin) {
        return isAdBreakSupported(videoId, origin, surface);
    }

    /** Whether inline ad break cards are on for the video: when its player draws ad breaks anywhere. */
    public final boolean isEnabled(String videoId) {
        String prefix = videoId + "|";
        for (String key : this.adBreakSupported) {
            if (key.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** Whether an ad break there shows its card inline rather than as a context card. */
    public final boolean shouldUseInline(String videoId, PlayerType surface, PlayerOrigin origin) {
        return isAdBreakSupported(videoId, origin, surface);
    }

    /** Whether the player of the video draws its ad breaks itself there; false until it says so. */
    public final boolean isAdBreakSupported(String videoId, PlayerOrigin origin, PlayerType surface) {
        return this.adBreakSupported.contains(videoId + "|" + origin + "|" + surface);
    }

    /**
     * A null str gives false, and num must be non-null because the switch unboxes it. Example: (2,
     * "opt_in") and (9, "black") both match.
     */
    public static final boolean isStyleMatch(Integer num, String str) {
        if (str != null) {
            String str2;
            switch (num) {
                case 1:
                    str2 = "incentive_message";
                    break;
                case 2:
                    str2 = "opt_in";
                    break;
                default:
                    str2 = "black";
                    break;
            }
            if (str2.equals(str)) {
                return true;
            }
        }
        return false;
    }
}
