/*
 * Wraps a child component so that clickable spans inside `text` can be reached through
 * accessibility services. buildComponent collects the spans up front. Only when there is at least
 * one does it attach node-info, accessibility-action and touch handlers; each handler's id is the
 * case that handleEvent switches on. The spans and the accessibility manager reach the handlers
 * through each handler's params array, while the text is read back from the owning component when
 * the event arrives. Both click paths end in handleSpanClick, which clicks a single span directly
 * or builds a chooser menu.
 */
package app.livingroom;

import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import com.facebook.litho.CommonProps;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.OnInitializeAccessibilityNodeInfoEvent;
import com.facebook.litho.PerformAccessibilityActionEvent;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class ClickableSpanComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component child;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence text;

    public ClickableSpanComponent() {
        super("ClickableSpanWrapper");
    }

    /** Clicks the only span, or lets the user pick one from a menu when there are several. */
    private static void handleSpanClick(View view, Spanned spanned, ClickableSpan[] spans) {
        // An empty span array does nothing: no click and no menu.
        int length = spans.length;
        if (length == 0) {
            return;
        }
        if (length == 1) {
            spans[0].onClick(view);
            return;
        }
        // With two or more spans, the user picks one from a popover menu anchored to the view.
        PopoverMenuWindow menuWindow = new PopoverMenuWindow(view.getContext());
        PopoverMenu menu = menuWindow.getMenu();
        for (int i = 0; i < length; i++) {
            ClickableSpan span = spans[i];
            // A LabeledClickableSpan supplies its own label. Any other span is titled by the text
            // it covers; a span over "Terms" in "Read Terms" gets the title "Terms".
            CharSequence title = span instanceof LabeledClickableSpan ? ((LabeledClickableSpan) span).label
                    : spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span));
            menu.add(title).clickListener = new SpanClickListener(span, view);
        }
        // A final item titled from a resource is added after the span items; its listener
        // dismisses the menu window.
        menu.addFromResource(2131822210).clickListener = new DismissMenuListener(menuWindow);
        // The dismiss listener is handed the host view, so closing the menu reports back to that
        // view.
        menuWindow.setDismissListener(new SpanMenuDismissListener(view));
        menuWindow.showFromView(view);
    }

    public final Component buildComponent(ComponentContext c) {
        Component component = this.child;
        CharSequence charSequence = this.text;
        ClickableSpan[] clickableSpans;
        // Non-Spanned text, including null, yields an empty array, and an empty array disables all
        // three handlers built below.
        if (charSequence instanceof Spanned) {
            clickableSpans = ((Spanned) charSequence).getSpans(0, charSequence.length(), ClickableSpan.class);
        } else {
            clickableSpans = new ClickableSpan[0];
        }
        // The accessibility manager is looked up once here and travels to the touch handler as
        // params[2]. Touch events therefore query this instance rather than fetching a new one.
        AccessibilityManager accessibilityManager = (AccessibilityManager) c.androidContext.getSystemService(StringTable.get(34));
        ComponentWrapperBuilder builder = ComponentWrapperBuilder.create(c);
        builder.delegate(component);
        ((LayoutBuilder2) builder).flexGrow(0.0f);
        int length = clickableSpans.length;
        ((LayoutBuilder2) builder).onInitializeAccessibilityNodeInfoHandler(length == 0 ? null : Component.newEventHandler(c, 466811311, new Object[]{c}));
        // Both this handler and the touch handler carry the context at index 0 and the spans at
        // index 1; handleEvent reads them by those positions.
        EventHandler actionHandler = length == 0 ? null : Component.newEventHandler(c, -843172861, new Object[]{c, clickableSpans});
        // The accessibility-action handler is set through the component's common props rather than
        // through the builder calls used for the other two handlers.
        CommonProps nodeInfo = Component.getCommonProps(((LayoutBuilder2) builder).component);
        nodeInfo.performAccessibilityActionHandler(actionHandler);
        ((LayoutBuilder2) builder).touchHandler(length != 0 ? Component.newEventHandler(c, -1336101728, new Object[]{c, clickableSpans, accessibilityManager}) : null);
        return builder.build();
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy's child is replaced with childComponent.makeCopy() instead of keeping the
        // original's reference; a null child stays null.
        ClickableSpanComponent copy = (ClickableSpanComponent) super.makeCopy();
        Component childComponent = copy.child;
        copy.child = childComponent != null ? childComponent.makeCopy() : null;
        return copy;
    }

    public final Object handleEvent(EventHandler handle, Object event) {
        switch (handle.id) {
            case -1336101728: {
                // Touch: while touch exploration is on, the spans are reached through the chooser.
                TouchEvent touch = (TouchEvent) event;
                // The owner is cast back to this class so the current text is used for the menu
                // titles.
                Object target = handle.owner;
                Object[] params = handle.params;
                View view = touch.view;
                MotionEvent motionEvent = touch.motionEvent;
                // These indexes follow the order of the params array built in buildComponent:
                // context, spans, accessibility manager.
                ClickableSpan[] spans = (ClickableSpan[]) params[1];
                AccessibilityManager manager = (AccessibilityManager) params[2];
                CharSequence sequence = ((ClickableSpanComponent) target).text;
                boolean handled = true;
                if (manager.isEnabled() && manager.isTouchExplorationEnabled()) {
                    // The chooser opens on every action but ACTION_UP.
                    if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                        // The cast to Spanned relies on this handler existing only when
                        // buildComponent found spans in Spanned text.
                        handleSpanClick(view, (Spanned) sequence, spans);
                    }
                } else {
                    // Without touch exploration, the touch is reported as not handled by this
                    // handler.
                    handled = false;
                }
                return handled;
            }
            case -1048037474:
                // Errors are forwarded with the ComponentContext stored at params[0].
                ComponentUtils.dispatchError((ComponentContext) handle.params[0], (ErrorEvent) event);
                return null;
            case -843172861: {
                PerformAccessibilityActionEvent actionEvent = (PerformAccessibilityActionEvent) event;
                Object target = handle.owner;
                Object[] params = handle.params;
                AccessibilityDelegateCompat delegate = actionEvent.superDelegate;
                View view = actionEvent.host;
                int action = actionEvent.action;
                Bundle arguments = actionEvent.arguments;
                ClickableSpan[] spans = (ClickableSpan[]) params[1];
                CharSequence sequence = ((ClickableSpanComponent) target).text;
                boolean handled;
                // 16 is the accessibility click action.
                if (action == 16) {
                    handleSpanClick(view, (Spanned) sequence, spans);
                    handled = true;
                } else {
                    // Every other action goes to the default delegate, so standard accessibility
                    // behaviour is kept.
                    handled = delegate.performAccessibilityAction(view, action, arguments);
                }
                return handled;
            }
            case 466811311: {
                OnInitializeAccessibilityNodeInfoEvent nodeInfoEvent = (OnInitializeAccessibilityNodeInfoEvent) event;
                Object target = handle.owner;
                AccessibilityDelegateCompat delegate = nodeInfoEvent.superDelegate;
                View view = nodeInfoEvent.host;
                AccessibilityNodeInfoCompat info = nodeInfoEvent.info;
                CharSequence sequence = ((ClickableSpanComponent) target).text;
                delegate.onInitializeAccessibilityNodeInfo(view, info);
                // The default node info is filled first. The text is passed to A0N only when that
                // default content description is empty, so an existing description is left alone.
                if (TextUtils.isEmpty(info.A01.getContentDescription())) {
                    info.A0N(sequence);
                }
                info.A0M(ClickableSpanComponent.class.getName());
                info.A0X(true);
                return null;
            }
            default:
                return null;
        }
    }
}
