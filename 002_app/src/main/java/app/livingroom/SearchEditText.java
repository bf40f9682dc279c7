/*
 * A search text field that can show a decorated scope message while reporting the plain scope text
 * as its content. It also submits, hides and re-requests the soft keyboard. The setScoped* methods
 * build a styled message, with highlighted parts and sometimes an inline icon, and pass it to
 * setScopedSearchText. That method displays the message and switches getText to an editable copy
 * of the scope. A touch, a plain setText or clear leaves this mode, while clearFocus shows the
 * message again if one is still pending. Submit keys and editor actions call the submit listener
 * and hide the keyboard; the back key posts a delayed focus clear that notifies the keyboard
 * listener.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Vector;

public class SearchEditText extends ClearableEditText implements TextView.OnEditorActionListener {
    /**
     * Delay before the back key's clear runnable runs.
     */
    private static final long UI_JANK_TIMEOUT_MS = 100;

    private InputMethodManager inputMethodManager;

    /**
     * True when a showSoftInput call failed and onLayout should try again.
     */
    public boolean keyboardRequested;

    public SoftwareKeyboardListener keyboardListener;

    public SearchSubmitListener submitListener;

    /**
     * Touch listeners are added rather than replaced, and onTouchEvent asks them in insertion
     * order.
     */
    public final Vector touchListeners = new Vector();

    public ScopeSnapshot injector;

    /**
     * True while the field shows a scope message; getText then returns scopedEditable instead of
     * the displayed text.
     */
    public boolean scoped;

    /**
     * The plain scope text. setText also stores any text set on the field here, so it is set
     * outside scoped mode too.
     */
    public CharSequence scopedText;

    /**
     * The decorated message that clearFocus shows again; it becomes null once the field leaves
     * scoped mode.
     */
    private CharSequence pendingText;

    private Editable scopedEditable = null;

    private static Drawable getIconDrawable(Context searchType, SearchVerticalType placeholder, int color) {
        int iconDrawableRes = 0;
        // Only the enum constant with ordinal 6 has an icon; any other value returns null.
        if (placeholder.ordinal() == 6) {
            iconDrawableRes = 2131234300;
        }
        if (iconDrawableRes == 0) {
            return null;
        }
        return DrawableResolver.tint(searchType.getResources(), ColorResolver.getDrawable(searchType, iconDrawableRes), color);
    }

    private static CharSequence insertIconSpan(CharSequence originalText, int charIndex, Drawable drawable) {
        if (drawable == null) {
            return originalText;
        }
        // The span needs bounds to know its size; intrinsic bounds draw the icon unscaled.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(originalText);
        // The span covers exactly one character. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
        // typed at either edge does not join the span.
        builder.setSpan(new CenteredImageSpan(drawable, 2), charIndex, charIndex + 1, 33);
        return builder;
    }

    private static CharSequence highlightMatch(CharSequence query, CharSequence text, int color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        if (query != null) {
            // Colors everything before and after the first match and leaves the match in the
            // default text color. For example, query "cat" in "Find cat now" colors ranges [0, 5)
            // and [8, 12).
            ssb.setSpan(new ForegroundColorSpan(color), 0, TextUtils.indexOf(text, query.toString()), 33);
            ssb.setSpan(new ForegroundColorSpan(color), TextUtils.indexOf(text, query.toString()) + query.length(), ssb.length(), 33);
        }
        return ssb;
    }

    public void initialize() {
        // Runs from every constructor, so each instance registers itself as its own editor action
        // listener, plus a text-change listener fetched from the injector.
        this.injector = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
        setOnEditorActionListener(this);
        addTextChangedListener((app.livingroom.AccessibilityDelegate) ServiceLocator.getScopedInstance(0, 26115, this.injector));
    }

    public static void showKeyboard(SearchEditText editText, boolean skipReopen) {
        boolean keyboardShown = false;
        // If the field cannot take focus, no show is attempted and keyboardShown stays false.
        if (editText.requestFocus()) {
            keyboardShown = editText.getInputMethodManager().showSoftInput(editText, 0);
            // A refused show sets keyboardRequested, so the next onLayout tries again.
            editText.keyboardRequested = !keyboardShown;
        }
        AccessibilityAnnouncer.announceDelayed(editText, 1000);
        if (!keyboardShown && !skipReopen) {
            // The retry runnable calls back with skipReopen true, so each chain posts at most one
            // delayed retry.
            editText.postDelayed(new SearchEditTextReopenRunnable(editText), 100);
        } else if (keyboardShown && editText.scoped) {
            // Once the keyboard is up, the message is replaced with the plain scope text so the
            // user edits the query; this setText also ends scoped mode.
            editText.setText(editText.scopedText);
        }
    }

    public SearchEditText(Context context) {
        super(context);
        initialize();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private synchronized InputMethodManager getInputMethodManager() {
        if (this.inputMethodManager == null) {
            // Fetched once and cached; "input_method" is Context.INPUT_METHOD_SERVICE.
            this.inputMethodManager = (InputMethodManager) getContext().getSystemService("input_method");
        }
        return this.inputMethodManager;
    }

    private void setScopedSearchText(CharSequence scope, CharSequence hint) {
        // setText must come first because it resets every scope field; values set before it would
        // be wiped out.
        setText(hint);
        this.scopedText = scope;
        this.pendingText = hint;
        this.scoped = true;
        // Editable copy of the scope that getText returns while scoped.
        this.scopedEditable = Editable.Factory.getInstance().newEditable(this.scopedText);
        if (this.scopedText != null) {
            // setSelection works on getText, so this puts the cursor at the end of the scope text.
            setSelection(this.scopedText.length());
        }
    }

    @Override
    public final void clear() {
        super.clear();
        // Resets all scope state after the base class clears the text.
        this.scoped = false;
        this.scopedEditable = null;
        this.pendingText = null;
        this.scopedText = null;
    }

    public final void hideKeyboard() {
        getInputMethodManager().hideSoftInputFromWindow(getWindowToken(), 0);
        // Cancels any pending onLayout retry so the keyboard does not come back.
        this.keyboardRequested = false;
        clearFocus();
    }

    @Override
    public final void clearFocus() {
        // Turning off touch-mode focusability during super.clearFocus keeps focus from being
        // handed straight back to this field; it is turned back on right after.
        setFocusableInTouchMode(false);
        super.clearFocus();
        setFocusableInTouchMode(true);
        CharSequence pendingText2 = this.pendingText;
        // While a message is pending, clearing focus shows the scope message again and re-enters
        // scoped mode.
        if (pendingText2 != null) {
            setScopedSearchText(this.scopedText, pendingText2);
        }
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // The mask is ~0x40000000, which clears EditorInfo.IME_FLAG_NO_ENTER_ACTION so the
        // keyboard shows its action key and onEditorAction receives it.
        outAttrs.imeOptions &= -1073741825;
        return connection;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // 6 is IME_ACTION_DONE and 3 is IME_ACTION_SEARCH; other actions return false and get
        // default handling.
        if (actionId == 6 || actionId == 3) {
            handled = true;
        }
        if (handled) {
            // The listener is optional; the keyboard is hidden either way.
            if (this.submitListener != null) {
                this.submitListener.onSearchSubmit();
            }
            hideKeyboard();
        }
        return handled;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isDpadCenter = false;
        if (event.getAction() == 0) {
            // On key-down, codes 23 (DPAD_CENTER), 66 (ENTER) and 160 (NUMPAD_ENTER) submit in the
            // same way as the editor action and are consumed.
            if (keyCode == 23 || keyCode == 66) {
                isDpadCenter = true;
            }
            if (keyCode == 160) {
                isDpadCenter = true;
            }
        }
        if (isDpadCenter) {
            if (this.submitListener != null) {
                this.submitListener.onSearchSubmit();
            }
            hideKeyboard();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        boolean isBackKey = false;
        // 4 is KEYCODE_BACK. The event is not consumed here; it still goes to super, and the
        // posted runnable clears focus later.
        if (event.getKeyCode() == 4) {
            isBackKey = true;
        }
        if (isBackKey) {
            postDelayed(new SearchEditTextClearRunnable(this), UI_JANK_TIMEOUT_MS);
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (this.keyboardRequested) {
            this.keyboardRequested = false;
            // Stays true while the show keeps failing, so every layout pass tries again.
            this.keyboardRequested = !getInputMethodManager().showSoftInput(this, 0);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // On ACTION_DOWN in scoped mode, the message is replaced by the plain scope text, which
        // also leaves scoped mode.
        if (event.getAction() == 0 && this.scoped && this.scopedText != null) {
            setText(this.scopedText);
        }
        boolean handled = false;
        // Loops over a copy, so a listener added during dispatch does not disturb the loop. The
        // first listener that returns true stops dispatch, and super.onTouchEvent is then skipped.
        Iterator it = ImmutableList.copyOf(this.touchListeners).iterator();
        while (it.hasNext()) {
            if (((View.OnTouchListener) it.next()).onTouch(this, event)) {
                handled = true;
                break;
            }
        }
        if (handled || super.onTouchEvent(event)) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean performAccessibilityAction(int action, Bundle arguments) {
        // 16 is AccessibilityNodeInfo.ACTION_CLICK; other actions go to super.
        if (action != 16) {
            return super.performAccessibilityAction(action, arguments);
        }
        // A synthetic down-then-up pair runs the same scope restore and touch listeners as a real
        // tap; only the result for the up event is returned.
        onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0, getX(), getY(), 0));
        boolean handled = onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1, getX(), getY(), 0));
        // Moves the cursor to the end of whatever getText now returns.
        setSelection(getText().length());
        return handled;
    }

    @Override
    public Editable getText() {
        // For example, when scoped with scope "cats" and a longer message on screen, callers get
        // "cats", not the message.
        return (!this.scoped || this.scopedEditable == null) ? super.getText() : this.scopedEditable;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Any direct setText leaves scoped mode and stores the text as scopedText.
        this.scoped = false;
        this.scopedEditable = null;
        this.pendingText = null;
        this.scopedText = text;
    }

    @Override
    public void setBackground(Drawable background) {
        if (background != null) {
            // mutate gives this view its own drawable state, so tinting or state changes do not
            // reach other drawables that share the same constant state.
            background.mutate();
        }
        super.setBackground(background);
    }

    public void setOnSubmitListener(SearchSubmitListener onSubmitListener) {
        this.submitListener = onSubmitListener;
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener touchListener) {
        // Null is ignored and listeners accumulate; there is no single listener that a new call
        // replaces.
        if (touchListener != null) {
            this.touchListeners.add(touchListener);
        }
    }

    public void setScopedGroupsTabTextFromQuery(CharSequence query) {
        // The groups-tab scope shows the query itself as the message.
        setScopedSearchText(query, query);
    }

    public void setScopedVideoTextFromQuery(CharSequence query) {
        Context context = getContext();
        String videoTitle = context.getString(2131830583, new Object[]{query, '*', context.getString(2131832692)});
        CharSequence highlightedText = highlightMatch(query, videoTitle, getHintTextColors().getDefaultColor());
        // The '*' marks where the icon goes. It is swapped for a single space, which keeps the
        // length, so charIndex still points at that space when the icon span is added.
        int charIndex = videoTitle.indexOf('*');
        if (charIndex != -1) {
            setScopedSearchText(query, insertIconSpan(TextUtils.concat(new CharSequence[]{highlightedText.subSequence(0, charIndex), " ", highlightedText.subSequence(charIndex + 1, highlightedText.length())}), charIndex, getIconDrawable(getContext(), SearchVerticalType.VIDEOS, getHintTextColors().getDefaultColor())));
            return;
        }
        // Without a '*', the highlighted title is shown with no icon.
        setScopedSearchText(query, highlightedText);
    }

    public void setScopedSearchTextFromEntityName(CharSequence entityName, String displayNamePlaceholder) {
        CharSequence scopingMessage;
        Context context = getContext();
        int textColor = getHintTextColors().getDefaultColor();
        // With no placeholder, the bare entity name is shown. An empty entity name gives an empty
        // message. Otherwise a formatted message is shown with the name highlighted.
        if (Strings.isNullOrEmpty(displayNamePlaceholder)) {
            scopingMessage = entityName;
        } else if (entityName == null || entityName.length() == 0) {
            scopingMessage = "";
        } else {
            scopingMessage = highlightMatch(entityName, context.getString(2131830584, new Object[]{entityName, displayNamePlaceholder}), textColor);
        }
        setScopedSearchText(entityName, scopingMessage);
    }

    public void setScopedSearchTextFromPlaceholder(CharSequence scope, String placeholder) {
        setScopedSearchText(scope, highlightMatch(scope, placeholder, getHintTextColors().getDefaultColor()));
    }

    public void setScopedTextFromSearchConfig(Integer configId, String placeholder) {
        Context context = getContext();
        int textColor = getHintTextColors().getDefaultColor();
        CharSequence suffix = placeholder;
        // Only config id 0 builds the video title with an icon; any other id uses the placeholder
        // alone as the message text.
        if (configId.intValue() == 0) {
            String videoTitle = context.getString(2131830583, new Object[]{placeholder, FilterStateDefaults.WILDCARD, context.getString(2131832692)});
            int iconIndex = videoTitle.indexOf(FilterStateDefaults.WILDCARD);
            if (iconIndex != -1) {
                // replace swaps every wildcard for a space of the same length, so iconIndex still
                // points at the first wildcard.
                CharSequence iconTitle = videoTitle.replace(FilterStateDefaults.WILDCARD, ' ');
                suffix = insertIconSpan(iconTitle, iconIndex, getIconDrawable(context, SearchVerticalType.VIDEOS, textColor));
            }
            if (iconIndex == -1) {
                suffix = videoTitle;
            }
        }
        // Highlighting runs on text that may already carry the icon span; SpannableStringBuilder
        // copies the text together with its spans.
        setScopedSearchText(placeholder, highlightMatch(placeholder, suffix, getHintTextColors().getDefaultColor()));
    }

    public void setSoftwareKeyboardListener(SoftwareKeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }
}
