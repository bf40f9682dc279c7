package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;

/**
 * Builds the text overlay placed on a new story: its box in pixels, its place as fractions of the
 * screen from the left and top, and its text, color and size.
 */
public final class InspirationTextParamsBuilder {
    public float scale;
    public float alpha;
    public int width;
    public int height;
    public int lineCount;
    public float leftPercentage;
    public float topPercentage;
    public int textColor;
    public float textSize;
    public String textAlign;
    public GraphQLTextWithEntities textWithEntities;

    public final InspirationTextParamsBuilder setTextWithEntities(GraphQLTextWithEntities textWithEntities) {
        this.textWithEntities = textWithEntities;
        return this;
    }

    public final InspirationTextParams build() {
        TextParamsBuilder builder = new TextParamsBuilder();
        builder.scale = this.scale;
        builder.width = this.width;
        builder.height = this.height;
        builder.xOffset = this.leftPercentage;
        builder.yOffset = this.topPercentage;
        builder.textColor = this.textColor;
        builder.fontSize = this.textSize;
        builder.textAlign = this.textAlign;
        builder.textWithEntities = this.textWithEntities;
        return builder.build();
    }
}
