/*
 * Mounts an EditText for the composer from an EditTextRef and a ComposerTextController that keeps
 * typed text between mounts. onMount fills the view, stores a weak reference to it in the
 * EditTextRef and makes this component the handler of its change and focus keys. onUnmount removes
 * the watchers, saves the text and drops the reference. handle works only through that weak
 * reference, so it acts only while a view is mounted.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

import java.lang.ref.WeakReference;

/**
 * The composer's text field: an EditText showing the text setting's hint, text, size and
 * watchers. While mounted it answers, under its change and focus keys, whether it takes the text
 * input of a setting and requests to take the focus.
 */
public final class TextPluginComponent extends Component implements CallbackHandler {
    public InvocationKey changeKey;
    public InvocationKey focusKey;
    public EventHandler eventHandler;
    /**
     * Shared with handle: onMount writes the mounted view into this ref's weak reference, and
     * handle reads it back.
     */
    @Comparable(type = 13)
    public EditTextRef textKey;
    /**
     * Outlives the view: onUnmount stores the typed text here, and the next onMount shows it.
     */
    @Comparable(type = 13)
    public ComposerTextController pluginConfig;

    public TextPluginComponent() {
        super("TextPluginComponent");
    }

    @Override
    public final Object createMountContent(Context context) {
        return new EditText(context);
    }

    @Override
    public final void onMount(ComponentContext c, Object content) {
        EditText editText = (EditText) content;
        EditTextRef textRef = this.textKey;
        editText.setHint(textRef.title);
        // Saved text wins when it is non-empty. For example, a saved "hi" over the ref's "x" shows
        // "hi", while a saved "" falls back to "x".
        CharSequence text = this.pluginConfig != null && !TextUtils.isEmpty(this.pluginConfig.text) ? this.pluginConfig.text : textRef.text;
        editText.setText(text);
        // A size of zero or less keeps the EditText's own default size.
        if (textRef.textSize > 0) {
            editText.setTextSize(textRef.textSize);
        }
        if (textRef.textWatchers != null) {
            for (Object watcher : textRef.textWatchers) {
                editText.addTextChangedListener((TextWatcher) watcher);
            }
        }
        textRef.view = new WeakReference(editText);
        bind(c, this.changeKey);
        bind(c, this.focusKey);
        if (textRef.autoFocus) {
            editText.requestFocus();
        }
    }

    @Override
    public final void onUnmount(ComponentContext c, Object content) {
        EditText editText = (EditText) content;
        EditTextRef textRef = this.textKey;
        // Removing the same watchers that onMount added keeps them from running twice if this
        // EditText is mounted again.
        if (textRef.textWatchers != null) {
            for (Object watcher : textRef.textWatchers) {
                editText.removeTextChangedListener((TextWatcher) watcher);
            }
        }
        if (this.pluginConfig != null) {
            this.pluginConfig.text = editText.getText().toString();
        }
        // Cleared only if the reference still points at this view, so the reference of a newer
        // mount is not dropped.
        if (textRef.view.get() == editText) {
            textRef.view = new WeakReference(null);
        }
    }

    /** Binds the key's kind under this component's name for the screen, so the composer finds it. */
    private void bind(ComponentContext c, InvocationKey key) {
        // A missing key is skipped, so either key may be left null.
        if (key == null) {
            return;
        }
        // The caller's key and the bound copy both route to this component's handle.
        key.handler = this;
        InvocationKey bound = new InvocationKey("", key.kind, "TextPluginComponent");
        bound.handler = this;
        X.QueryHelper.bindInvocation(c.androidContext, bound);
    }

    @Override
    public final Object handle(InvocationKey invocationKey, Object target, Object[] args) {
        // Null when no view is mounted or the EditText has been collected; every kind then answers
        // null.
        Object view = this.textKey == null ? null : this.textKey.view.get();
        if (!(view instanceof EditText)) {
            return null;
        }
        EditText editText = (EditText) view;
        if (invocationKey.kind == 1624582878) {
            // Identity, not equality: true only for the very ref this component holds.
            return ((TextPluginQuery) target).viewRef == this.textKey;
        }
        if (invocationKey.kind == 1183664338) {
            // Focuses the field, then asks the input method to show the keyboard for it. With no
            // input method service, only the focus changes.
            editText.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(editText, 0);
            }
        }
        return null;
    }
}
