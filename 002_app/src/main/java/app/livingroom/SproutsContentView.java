package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** The sprouts drawer's content; a bottom offset keeps its last items above what covers them. */
public final class SproutsContentView extends LinearLayout {
    public SproutsContentView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public final void setBottomOffset(int offset) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof MarginLayoutParams) {
            ((MarginLayoutParams) params).bottomMargin = offset;
            setLayoutParams(params);
        } else {
            setTranslationY(-offset);
        }
    }
}
