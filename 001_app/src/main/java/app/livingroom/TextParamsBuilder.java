/*
 * Copies every field of an existing InspirationTextParams into public fields, so that a caller can
 * change some of them and build new params. Fields can be changed directly, or text blocking can
 * be set through its chaining setter. build hands the whole builder to the InspirationTextParams
 * constructor, which takes whatever the fields hold at that moment.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.facebook.inspiration.model.movableoverlay.TextBlockingInfo;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.google.common.collect.ImmutableList;

/** Copies a text overlay's params so that some of them can be changed, then builds the new params. */
public final class TextParamsBuilder {
    public GraphQLTextWithEntities textWithEntities;
    public String textContentId;
    public String textAlign;
    public int textColor;
    public float fontSize;
    public TextBlockingInfo textBlockingInfo;
    public InspirationFont font;
    public boolean isLyricsTempEditState;
    public int width;
    public int height;
    public PersistableRect rect;
    public float scale;
    public float xOffset;
    public float yOffset;
    public float widthScale;
    public float heightScale;
    public double rotation;
    public int layerId;
    public int sortIndex;
    public boolean editable;
    public boolean movable;
    public boolean rotatable;
    public boolean scalable;
    public boolean tappable;
    public ImmutableList assets;
    public ImmutableList overlayItems;

    /**
     * An empty builder starts with null references, zero numbers and false flags.
     */
    public TextParamsBuilder() {
    }

    public TextParamsBuilder(InspirationTextParams params) {
        // params is checked before any of its fields is read.
        ArgumentChecks.checkNotNull(params);
        this.textWithEntities = params.textWithEntities;
        this.textContentId = params.textContentId;
        this.textAlign = params.textAlign;
        this.textColor = params.textColor;
        this.fontSize = params.fontSize;
        this.textBlockingInfo = params.textBlockingInfo;
        this.font = params.font;
        this.isLyricsTempEditState = params.isLyricsTempEditState;
        this.width = params.width;
        this.height = params.height;
        this.rect = params.rect;
        this.scale = params.scale;
        this.xOffset = params.xOffset;
        this.yOffset = params.yOffset;
        this.widthScale = params.widthScale;
        this.heightScale = params.heightScale;
        this.rotation = params.rotation;
        this.layerId = params.layerId;
        this.sortIndex = params.sortIndex;
        this.editable = params.editable;
        this.movable = params.movable;
        this.rotatable = params.rotatable;
        this.scalable = params.scalable;
        this.tappable = params.tappable;
        // The two lists are shared by reference rather than copied; as Guava ImmutableLists they
        // can't be changed through either the old or the new params.
        this.assets = params.assets;
        this.overlayItems = params.overlayItems;
    }

    /**
     * Returns this so calls can chain, as in new
     * TextParamsBuilder(old).setTextBlockingInfo(info).build().
     */
    public final TextParamsBuilder setTextBlockingInfo(TextBlockingInfo textBlockingInfo) {
        this.textBlockingInfo = textBlockingInfo;
        return this;
    }

    /**
     * The builder stays usable after build, so it can be changed and built again.
     */
    public final InspirationTextParams build() {
        return new InspirationTextParams(this);
    }
}
