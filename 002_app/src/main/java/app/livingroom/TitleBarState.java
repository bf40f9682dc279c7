package app.livingroom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

/**
 * The search box a title bar shows in place of its title: the search field, and the color of the
 * glyph buttons bound next to it. Box type 1 draws the field as a filled rounded box.
 */
public class TitleBarState extends LinearLayout {
    public final SearchEditText editText;
    public final InjectorContext injectorContext;
    public int glyphColor;
    public int searchBoxType;
    public LithoViewController lithoController;

    public TitleBarState(Context context) {
        this(context, null);
    }

    public TitleBarState(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        this.injectorContext = ServiceLocator.get(context);
        this.editText = new SearchEditText(context);
        this.editText.setSingleLine(true);
        this.editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(this.editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setSearchBoxType(int type) {
        this.searchBoxType = type;
        if (type == 1) {
            GradientDrawable box = new GradientDrawable();
            box.setColor(0x14000000);
            box.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics()));
            this.editText.setBackground(box);
        } else {
            this.editText.setBackground(null);
        }
    }
}
