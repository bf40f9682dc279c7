/*
 * Mounts a SendButtonView. On each mount it applies the drawable, a color filter from value and
 * the content description, plus an accessibility delegate that reports widgetClass as the view's
 * class name.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The composer's send button: its icon tinted with value, text read out as its description and
 * widgetClass the class accessibility services are told it is.
 */
public final class SendButton extends Component {
    public Drawable icon;
    public String text;
    public String widgetClass;
    public int value;
    public String transitionKey;

    public SendButton() {
        super("SendButton");
    }

    @Override
    public Object createMountContent(Context context) {
        return new SendButtonView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ImageView button = (ImageView) content;
        button.setImageDrawable(this.icon);
        button.setColorFilter(this.value);
        button.setContentDescription(this.text);
        // Copied to a local so the delegate keeps this mount's class name even if the field
        // changes later.
        final String className = this.widgetClass;
        button.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                // The base call fills in the usual node info first; only the class name is then
                // replaced.
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(className);
            }
        });
    }
}
