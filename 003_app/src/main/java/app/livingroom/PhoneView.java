package app.livingroom;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The call-now phone field: the calling code in front of the number's edit field. */
public class PhoneView extends LinearLayout {
    public final TextView countryCodeView;
    public final ClearableEditText phoneEditText;

    public PhoneView(Context context) {
        this(context, null);
    }

    public PhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        this.countryCodeView = new TextView(context);
        this.phoneEditText = new ClearableEditText(context);
        this.phoneEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        addView(this.countryCodeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(this.phoneEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Shows "+code"; a code below 1 (none parsed yet) leaves the prefix empty. */
    public void setCountryCode(String countryCode) {
        int code;
        try {
            code = Integer.parseInt(countryCode);
        } catch (NumberFormatException e) {
            code = -1;
        }
        this.countryCodeView.setText(code > 0 ? "+" + code : "");
    }
}
