package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The live shopping layer of the composer: the shop of the page the broadcast goes to, and its format selector. */
public class ShoppingView extends FacecastPlugin {
    public final ShoppingFormatSelector formatSelector;
    public String pageId;

    public ShoppingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.formatSelector = new ShoppingFormatSelector(context);
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
        this.formatSelector.pageId = pageId;
    }
}
