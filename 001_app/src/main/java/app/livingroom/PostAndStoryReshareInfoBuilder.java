/*
 * Mutable holder for the parts of a post or story reshare, all in public fields; setMediaInfo
 * stores the media info and passes it to ArgumentChecks.checkNotNull under the name "mediaInfo".
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationReshareHeaderInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareMediaInfo;

import java.util.HashSet;
import java.util.Set;

public final class PostAndStoryReshareInfoBuilder {
    public String profileImageUri;
    public ReshareSourceType reshareType;
    public String shareUrl;
    public String subtitle;
    public String title;
    public String target;
    public InspirationReshareHeaderInfo headerInfo;
    public InspirationReshareMediaInfo mediaInfo;
    public ReshareStickerTemplate stickerTemplate;
    public final Set explicitlySetFields = new HashSet();

    public final void setMediaInfo(InspirationReshareMediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
        ArgumentChecks.checkNotNull(mediaInfo, "mediaInfo");
    }
}
