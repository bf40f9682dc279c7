package app.livingroom;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.payments.decorator.PaymentsDecoratorAnimation;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;

/**
 * Dresses a payments activity as its decorator params ask: the window gives up its own title for
 * the screen's payments title bar, and the screen slides in and out as its animation says.
 */
public final class PaymentsDecoratorHelper {
    private static volatile PaymentsDecoratorHelper sInstance;

    public static PaymentsDecoratorHelper get(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PaymentsDecoratorHelper.class) {
                if (sInstance == null) {
                    sInstance = new PaymentsDecoratorHelper();
                }
            }
        }
        return sInstance;
    }

    /** Must run before the activity's content is set. */
    public void setUpTitleBar(Activity activity, PaymentsTitleBarStyle titleBarStyle) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Lays the activity's window out to fill the screen when the screen is a full-screen one. */
    public static void initialize(Activity activity, boolean fullScreen, PaymentsTitleBarStyle titleBarStyle) {
        if (fullScreen) {
            activity.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public static void applyAnimation(Activity activity, PaymentsDecoratorAnimation animation) {
        if (animation == PaymentsDecoratorAnimation.PUSH) {
            activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
        } else {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public static void applyExitAnimation(Activity activity, PaymentsDecoratorAnimation animation) {
        if (animation == PaymentsDecoratorAnimation.PUSH) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
        } else {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
