package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Shares a clip of a live video to the audience targets; its "input" argument carries the clip,
 * the targets and the privacy. No file gives the persisted id, so the operation name's hash
 * stands in for it.
 */
public final class ShareMutation extends EventLogExtras {
    public static final String QUERY_NAME = "VideoClipShareMutation";

    public ShareMutation() {
        super(GSTModelShape1S0000000.class, QUERY_NAME.hashCode(), QUERY_NAME.hashCode(), false, false, 0, QUERY_NAME, "video_clip_share", QUERY_NAME.hashCode());
    }
}
