package app.livingroom;

import com.facebook.inject.APAProviderShapeGeneric;
import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the profile highlights the story viewer pages through; one source is shared by every
 * highlight launch that is not a single bucket.
 */
public final class HighlightBucketSource extends FetchingBucketSource {
    /** The context scope the injector keeps the shared source in. */
    public static ContextScope sScope;

    public HighlightBucketSource(InjectorContext injectorContext) {
        super(new APAProviderShapeGeneric(injectorContext, 0));
    }

    @Override
    public final Map<String, Object> getQueryParams() {
        return new HashMap<>();
    }
}
