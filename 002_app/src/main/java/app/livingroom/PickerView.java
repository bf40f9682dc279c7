package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The comment composer's picker (stickers, GIFs) shown over the keyboard's place. */
public class PickerView extends FrameLayout {
    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
