package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * One tab of the avatar editor's category row as the row is built: its index, its category, and
 * whether it is the selected tab, the first category, the anchor the row is built around and at
 * an odd position.
 */
public final class AvatarPayloadHolder {
    public final int index;
    public final GSTModelShape1S0000000 model;
    public final boolean isSelected;
    public final boolean isFirst;
    public final boolean isAnchor;
    public final boolean isOdd;

    public AvatarPayloadHolder(final int index, final GSTModelShape1S0000000 model, final boolean isSelected, final boolean isFirst, final boolean isAnchor, final boolean isOdd) {
        this.index = index;
        this.model = model;
        this.isSelected = isSelected;
        this.isFirst = isFirst;
        this.isAnchor = isAnchor;
        this.isOdd = isOdd;
    }
}
