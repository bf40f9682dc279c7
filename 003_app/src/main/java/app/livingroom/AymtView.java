package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tips view BoostPostDetailsView finds in its layout and hands out through getAYMTView.
 * No file here shows its members.
 */
public class AymtView extends View {
    public AymtView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
