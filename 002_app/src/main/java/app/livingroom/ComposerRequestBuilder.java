package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/** Collects what the request that creates a live broadcast carries; requiredFields names the ones checked. */
public class ComposerRequestBuilder {
    public final Set<String> requiredFields = new HashSet<>();
    public String videoId;
    public boolean isAudioOnly;
    public boolean isStartPending;
    public Integer creationCameraType;
    public boolean isEnded;
    public boolean isStarted;
    public Object text;
    public Object audience;
    public String taggedPlaceId;
    public Object privacy;
    public Object geoGatingData;
    public String userId;
    public String pageId;
}
