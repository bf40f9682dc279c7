package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The attachments a composer goes back to when its media are restored (service 18093): those
 * given, without the entries that are gone.
 */
public final class MediaTargetResolver extends EditingDataHelper {
    public MediaTargetResolver(InjectorLike injector) {
    }

    public final ImmutableList resolve(ImmutableList attachments) {
        ImmutableList.Builder builder = ImmutableList.builder();
        for (Object each : attachments) {
            if (each != null) {
                builder.add(each);
            }
        }
        return builder.build();
    }
}
