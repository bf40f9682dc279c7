/*
 * Mutable form of an InspirationPollInfo. The no-argument constructor leaves every field at its
 * Java default of 0, false or null. The other constructor passes the source to ArgumentChecks and
 * then copies its fields, several of them under new names.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationPollInfo;
import com.facebook.inspiration.model.movableoverlay.common.InspirationOverlayPosition;

import java.util.HashSet;
import java.util.Set;

public final class PollInfoBuilder {
    public int backgroundColor;
    public boolean hasText;
    public float height;
    public int noCount;
    public String option1;
    public String option2;
    public InspirationOverlayPosition overlayPosition;
    public String pollStyle;
    public String questionText;
    public int textColor;
    public float rotation;
    public boolean showResults;
    public String stickerType;
    public float width;
    public float left;
    public float top;
    public int yesCount;
    public final Set requiredFields = new HashSet();

    public PollInfoBuilder() {
    }

    public PollInfoBuilder(InspirationPollInfo source) {
        ArgumentChecks.checkNotNull(source);
        this.backgroundColor = source.backgroundColor;
        this.hasText = source.hasText;
        this.height = source.height;
        this.noCount = source.noCount;
        this.option1 = source.option1;
        this.option2 = source.option2;
        this.overlayPosition = source.overlayPosition;
        // These fields are renamed on the way in: pollType becomes pollStyle, question becomes
        // questionText, questionTextColor becomes textColor and type becomes stickerType.
        this.pollStyle = source.pollType;
        this.questionText = source.question;
        this.textColor = source.questionTextColor;
        this.rotation = source.rotation;
        this.showResults = source.showResults;
        this.stickerType = source.type;
        this.width = source.width;
        // The source's x and y become left and top.
        this.left = source.x;
        this.top = source.y;
        this.yesCount = source.yesCount;
    }
}
