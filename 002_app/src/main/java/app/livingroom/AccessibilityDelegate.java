package app.livingroom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * Text watcher shared by the app's input fields (binding 26115). While a screen reader runs it
 * speaks the characters that an edit removes, which the fields do not report themselves.
 */
public class AccessibilityDelegate implements TextWatcher {
    private final Context context;

    private CharSequence removed;

    public AccessibilityDelegate(Context context) {
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        removed = count > after ? s.subSequence(start + after, start + count).toString() : null;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        CharSequence text = removed;
        removed = null;
        if (text == null || text.length() == 0) {
            return;
        }
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.setPackageName(context.getPackageName());
        event.getText().add(text);
        manager.sendAccessibilityEvent(event);
    }
}
