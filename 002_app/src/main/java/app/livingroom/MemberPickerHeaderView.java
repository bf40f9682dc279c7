package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.litho.LithoView;

/**
 * The bar above a member picker's list that ends picking when tapped. It is set up once, then
 * slides up into place.
 */
public final class MemberPickerHeaderView extends LithoView {
    public boolean initialized;
    public boolean finishOnSend;
    public View.OnClickListener clickListener;

    public MemberPickerHeaderView(Context context) {
        super(context);
    }

    public MemberPickerHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void prepare(MemberPickerHeaderView header) {
        header.setOnClickListener(header.clickListener);
        header.setVisibility(View.VISIBLE);
    }

    public static void animateIn(MemberPickerHeaderView header) {
        header.animate().translationY(0.0F).start();
    }
}
