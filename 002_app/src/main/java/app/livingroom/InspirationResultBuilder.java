package app.livingroom;

import com.facebook.composer.camera.logging.InspirationLoggingInfo;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.InspirationPostAction;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/**
 * Builds what the camera hands back when it returns to the screen that opened it: set the
 * values, name the ones that must be read in extraKeys, then pass the builder to
 * InspirationResultModel.
 */
public final class InspirationResultBuilder {
    public boolean returnResult;
    public InspirationModelWithSource modelWithSource;
    public final Set<String> extraKeys = new HashSet<>();
    public InspirationLoggingInfo loggingInfo;
    public PersistableRect mediaCropBox;
    public InspirationPostAction configuration;
    public ImmutableList attachments = ImmutableList.of();
}
