package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

/**
 * Shows inline notices over a screen (service 26162): each type of notice has its message and the
 * listener its taps go to, and shows as a row of text in the view it is anchored to.
 */
public class InlineNoticeManager {
    private final Map<NoticeType, String> messages = new EnumMap<>(NoticeType.class);
    private final Map<NoticeType, View.OnClickListener> listeners = new EnumMap<>(NoticeType.class);
    private final Map<NoticeType, TextView> shown = new EnumMap<>(NoticeType.class);

    public void setMessage(NoticeType type, String message, View.OnClickListener listener) {
        this.messages.put(type, message);
        this.listeners.put(type, listener);
    }

    public void show(NoticeType type, View anchor) {
        if (!(anchor instanceof ViewGroup) || this.shown.containsKey(type)) {
            return;
        }
        TextView notice = new TextView(anchor.getContext());
        notice.setText(this.messages.get(type));
        notice.setOnClickListener(this.listeners.get(type));
        ((ViewGroup) anchor).addView(notice);
        this.shown.put(type, notice);
    }

    public void hide(NoticeType type) {
        TextView notice = this.shown.remove(type);
        if (notice != null && notice.getParent() instanceof ViewGroup) {
            ((ViewGroup) notice.getParent()).removeView(notice);
        }
    }
}
