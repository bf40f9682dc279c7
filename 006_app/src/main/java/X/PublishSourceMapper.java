package X;

import com.facebook.composer.publish.api.model.PublishPostParams;

/** Where the composer of a post was opened from, as a publish session records it. */
public final class PublishSourceMapper {
    private PublishSourceMapper() {
    }

    public static String getSource(PublishPostParams params) {
        return params == null ? null : params.composerEntryPoint;
    }
}
