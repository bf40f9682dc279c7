package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The share popover's box to write the post in; its hint says where the post goes. */
public class ShareHintView extends EditText {
    public ShareHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
