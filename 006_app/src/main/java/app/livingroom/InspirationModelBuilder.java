package app.livingroom;

import com.facebook.inspiration.model.InspirationModel;
import com.facebook.videocodec.effects.model.MsqrdGLConfig;
import com.facebook.videocodec.effects.model.ShaderFilterGLConfig;
import com.google.common.collect.ImmutableList;

/**
 * Mutable form of an InspirationModel. A fresh builder describes the empty model (no effect: empty
 * ids); the effect lists fill in ids, artwork, title and the value they are sorted by.
 */
public final class InspirationModelBuilder {
    public String id = "";
    public String inspirationId = "";
    public ImmutableList creators = ImmutableList.of();
    public MsqrdGLConfig msqrdGLConfig;
    public boolean shareEnabled;
    public boolean trackUsage;
    public String promptType;
    public String trackingString;
    public String thumbnailUri;
    public String fullUri;
    public String title;
    public String description;
    public double sortValue;
    public String frameAssetId;
    public int photoIndex;
    public ShaderFilterGLConfig shaderFilterConfig;
    public String owner;

    public InspirationModelBuilder() {
    }

    public InspirationModelBuilder(String id, String promptType, String trackingString) {
        this.id = id;
        this.inspirationId = id;
        this.promptType = promptType;
        this.trackingString = trackingString;
    }

    public InspirationModel build() {
        return new InspirationModel(this);
    }
}
