package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarTitleStyle;

/**
 * The title bar of a payments screen. It holds the screen's toolbar, whose navigation icon is a
 * back arrow or a cross, and knows the content container it heads.
 */
public class PaymentsTitleBarView extends LinearLayout {
    public final ActionBarContainer toolbar;
    public ViewGroup contentContainer;

    public PaymentsTitleBarView(Context context) {
        this(context, null);
    }

    public PaymentsTitleBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        TitleBarView titleBarView = new TitleBarView(context);
        addView(titleBarView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.toolbar = titleBarView;
    }

    public void init(ViewGroup contentContainer, View.OnClickListener navListener, PaymentsTitleBarStyle titleBarStyle, ToolbarStyle navIconStyle) {
        this.contentContainer = contentContainer;
        if (navIconStyle == ToolbarStyle.CROSS || navIconStyle == ToolbarStyle.CLOSE) {
            this.toolbar.setTitlebarAsModal(navListener);
        } else {
            this.toolbar.setBackButtonListener(navListener);
        }
    }

    public void setTitle(String title, PaymentsTitleBarStyle titleBarStyle) {
        this.toolbar.setTitle(title);
    }

    /** Heads the content with a back (or close) button that hands the press to the listener. */
    public void setup(ViewGroup contentContainer, final BackPressListener2 backListener, PaymentsTitleBarStyle titleBarStyle, ToolbarStyle navIconStyle) {
        init(contentContainer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener.onBackPressed();
            }
        }, titleBarStyle, navIconStyle);
    }

    /** Shows the title; with a countdown, the time left follows the title at each tick. */
    public void setTitle(PaymentsTitleBarTitleStyle titleStyle, final String title, int iconResId, CountdownController2 countdown) {
        this.toolbar.setTitle(title);
        if (countdown == null) {
            return;
        }
        countdown.listeners.add(new ReservationDialogCallbacks() {
            @Override
            public void onDismissRequested() {
                toolbar.setTitle(title);
            }

            @Override
            public void onMessage(CharSequence sequence) {
                toolbar.setTitle(title + "  " + sequence);
            }

            @Override
            public void onShowRequested() {
            }
        });
    }
}
