package com.facebook.timeline.stagingground;

import android.net.Uri;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.photos.creativeediting.model.StickerParams;

import java.util.HashSet;
import java.util.Set;

/**
 * What the profile picture staging screen is working on: the picture as picked and as it now
 * looks, its frame and overlay, the caption, and which parts of the screen the user changed.
 */
public final class StagingGroundModel {
    public final int mediaType;
    public String analyticsTag;
    public String caption;
    public final Set changedFields = new HashSet();
    public Uri currentUri;
    public Object editingState;
    public Uri extraUri;
    public String frameCreditText;
    public boolean frameEnabled;
    public int height;
    public int imageHeight;
    public Uri imageUri;
    public int imageWidth;
    public boolean initialToggleOff;
    public boolean isFrameStaging;
    public String mediaId;
    public int overlayHeight;
    public StickerParams overlayParams;
    public Uri overlayUri;
    public int overlayWidth;
    public String sessionId;
    public boolean shieldEnabled;
    public boolean showPrivacyControl;
    public StickerParams stickerParams;
    public GraphQLTextWithEntities textWithEntities;
    public Uri uriWithoutFrames;
    public int width;

    public StagingGroundModel(int mediaType) {
        this.mediaType = mediaType;
    }
}
