/*
 * Immutable value holding what bindContent needs for one tip, copied field by field from a
 * GodzillaNuxModelBuilder. equals and hashCode both cover all eleven fields in the same order, so
 * models built from equal values are equal and hash alike.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxActionType;
import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxType;

public final class GodzillaNuxModel {
    public final GraphQLLiveVideoGodzillaNuxActionType actionType;
    public final String body;
    public final String buttonText;
    public final int iconRes;
    public final String footer;
    public final int aspectHeight;
    public final String imageUri;
    public final int aspectWidth;
    public final GraphQLLiveVideoGodzillaNuxType nuxType;
    public final String subtitle;
    public final String title;

    /**
     * Values are copied as they stand. Null strings and zero sizes are kept, and bindContent
     * treats them as absent.
     */
    public GodzillaNuxModel(GodzillaNuxModelBuilder builder) {
        this.actionType = builder.actionType;
        this.title = builder.title;
        this.body = builder.body;
        this.subtitle = builder.subtitle;
        this.iconRes = builder.iconRes;
        this.aspectHeight = builder.aspectHeight;
        this.imageUri = builder.imageUri;
        this.aspectWidth = builder.aspectWidth;
        this.nuxType = builder.nuxType;
        this.buttonText = builder.buttonText;
        this.footer = builder.footer;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj instanceof GodzillaNuxModel) {
            GodzillaNuxModel other = (GodzillaNuxModel) obj;
            // Enums are compared by identity, strings through ArgumentChecks.equal, and ints
            // directly. Any single mismatch makes the result false.
            if (this.actionType != other.actionType || !ArgumentChecks.equal(this.title, other.title) || !ArgumentChecks.equal(this.body, other.body) || !ArgumentChecks.equal(this.subtitle, other.subtitle) || this.iconRes != other.iconRes || this.aspectHeight != other.aspectHeight || !ArgumentChecks.equal(this.imageUri, other.imageUri) || this.aspectWidth != other.aspectWidth || this.nuxType != other.nuxType || !ArgumentChecks.equal(this.buttonText, other.buttonText) || !ArgumentChecks.equal(this.footer, other.footer)) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 31 plus the action ordinal, or -1 for null, then folds in each field in equals
        // order. Int fields use the multiply-by-31 step directly: a running 100 with iconRes 5
        // gives 3105.
        int hash = ArgumentChecks.combineHash((ArgumentChecks.combineHash(ArgumentChecks.combineHash(ArgumentChecks.combineHash(31 + (this.actionType == null ? -1 : this.actionType.ordinal()), this.title), this.body), this.subtitle) * 31 + this.iconRes) * 31 + this.aspectHeight, this.imageUri) * 31 + this.aspectWidth;
        // nuxType also uses -1 for null before the last two strings are folded in.
        return ArgumentChecks.combineHash(ArgumentChecks.combineHash(hash * 31 + (this.nuxType != null ? this.nuxType.ordinal() : -1), this.buttonText), this.footer);
    }
}
