package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;


/** Builds the check mark that leads a row the viewer agrees with: checked, or an empty box. */
public final class ListItemBuilder {
    private final Context context;
    private final boolean checked;
    private float iconSizeDip = 24.0F;
    private int colorRes;

    private ListItemBuilder(Context context, boolean checked) {
        this.context = context;
        this.checked = checked;
    }

    public static ListItemBuilder create(Context context, boolean checked) {
        return new ListItemBuilder(context, checked);
    }

    public final ListItemBuilder iconSizeDip(float iconSizeDip) {
        this.iconSizeDip = iconSizeDip;
        return this;
    }

    /** The colour resource the mark is tinted with; 0 keeps its own colour. */
    public final ListItemBuilder colorRes(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    /** The mark, sized to iconSizeDip and tinted; an empty box (a clear drawable of that size) when unchecked. */
    public final Drawable build() {
        Drawable mark = this.checked
                ? this.context.getDrawable(R.drawable.fbui_blue_solid_checkmark).mutate()
                : new ColorDrawable(Color.TRANSPARENT);
        if (this.checked && this.colorRes != 0) {
            mark.setColorFilter(this.context.getColor(this.colorRes), PorterDuff.Mode.SRC_IN);
        }
        int size = DensityUtil.dpToPx(this.context, this.iconSizeDip);
        mark.setBounds(0, 0, size, size);
        return mark;
    }
}
