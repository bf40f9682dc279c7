package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * The scroll view the composer's text and its attachments' caption fields sit in; its listeners
 * are told of each scroll.
 */
public class CaptionEditText extends ScrollView {
    public final List<ScrollListener4> listeners = new ArrayList<>();

    public CaptionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        for (ScrollListener4 listener : listeners) {
            listener.onScrolled(left, top, oldLeft, oldTop);
        }
    }
}
