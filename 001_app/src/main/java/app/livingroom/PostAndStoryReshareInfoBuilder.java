package app.livingroom;

import java.util.HashSet;
import java.util.Set;

public final class PostAndStoryReshareInfoBuilder {
    public String profileImageUri;
    public ReshareSourceType reshareType;
    public String shareUrl;
    public String subtitle;
    public String title;
    public String target;
    public final Set explicitlySetFields = new HashSet();
}
