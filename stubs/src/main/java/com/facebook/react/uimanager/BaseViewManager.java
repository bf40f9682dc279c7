// Stand-in for React Native's BaseViewManager: applies the props every React view takes (transform, opacity, accessibility, ...).
package com.facebook.react.uimanager;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class BaseViewManager extends ViewManager {
    /** What a view tells accessibility services beyond its content description. */
    private static final class AccessibilityProps extends View.AccessibilityDelegate {
        String hint;
        String role;
        String valueText;
        ReadableMap value;
        boolean disabled;
        Boolean checked;
        final List<String> actions = new ArrayList<>();

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            if (hint != null) {
                info.setHintText(hint);
            }
            if (role != null) {
                info.setClassName(roleClassName(role));
                info.setHeading("header".equals(role));
            }
            if (disabled) {
                info.setEnabled(false);
            }
            if (checked != null) {
                info.setCheckable(true);
                info.setChecked(checked);
            }
            if (valueText != null) {
                info.setStateDescription(valueText);
            } else if (value != null && value.getType("now") == ReadableType.Number) {
                info.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_INT,
                        (float) value.getDouble("min"), (float) value.getDouble("max"), (float) value.getDouble("now")));
            }
            // Each action gets a custom id counting up from CUSTOM_ACTION_BASE, and choosing one
            // does nothing in this stub; React Native maps activate, longpress, increment and
            // decrement to system actions and sends the chosen action to JavaScript.
            for (int i = 0; i < actions.size(); i++) {
                info.addAction(new AccessibilityNodeInfo.AccessibilityAction(CUSTOM_ACTION_BASE + i, actions.get(i)));
            }
        }
    }

    private static final int CUSTOM_ACTION_BASE = 0x3f000000;
    private static final Map<View, AccessibilityProps> ACCESSIBILITY = new WeakHashMap<>();
    private static final Map<View, String> NATIVE_IDS = new WeakHashMap<>();

    private static AccessibilityProps accessibility(View view) {
        AccessibilityProps props = ACCESSIBILITY.get(view);
        if (props == null) {
            props = new AccessibilityProps();
            ACCESSIBILITY.put(view, props);
            view.setAccessibilityDelegate(props);
        }
        return props;
    }

    private static String roleClassName(String role) {
        switch (role) {
            case "button":
                return "android.widget.Button";
            case "image":
            case "imagebutton":
                return "android.widget.ImageView";
            case "checkbox":
                return "android.widget.CheckBox";
            case "switch":
                return "android.widget.Switch";
            case "link":
            case "text":
            case "header":
                return "android.widget.TextView";
            case "adjustable":
                return "android.widget.SeekBar";
            // Roles not listed fall back to a plain View here, though React Native maps more
            // roles, such as tab, menu and search.
            default:
                return "android.view.View";
        }
    }

    private static float toPixels(View view, float dp) {
        return dp * view.getResources().getDisplayMetrics().density;
    }

    /** The native id JavaScript gave the view, or null. */
    public static String getNativeId(View view) {
        return NATIVE_IDS.get(view);
    }

    /** Offers each action to accessibility services under its label (its name when it has none). */
    public void setAccessibilityActions(View view, ReadableArray actions) {
        List<String> list = accessibility(view).actions;
        list.clear();
        for (int i = 0; actions != null && i < actions.size(); i++) {
            ReadableMap action = actions.getMap(i);
            String name = action.getString("name");
            String label = action.getType("label") == ReadableType.String ? action.getString("label") : name;
            list.add(label);
        }
    }

    public void setAccessibilityHint(View view, String hint) {
        accessibility(view).hint = hint;
    }

    public void setAccessibilityLabel(View view, String label) {
        view.setContentDescription(label);
    }

    public void setAccessibilityLiveRegion(View view, String liveRegion) {
        int mode = View.ACCESSIBILITY_LIVE_REGION_NONE;
        if ("polite".equals(liveRegion)) {
            mode = View.ACCESSIBILITY_LIVE_REGION_POLITE;
        } else if ("assertive".equals(liveRegion)) {
            mode = View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE;
        }
        view.setAccessibilityLiveRegion(mode);
    }

    public void setAccessibilityRole(View view, String role) {
        accessibility(view).role = role;
    }

    /** The accessibilityState prop: selected, disabled and checked. */
    public void setViewState(View view, ReadableMap state) {
        AccessibilityProps props = accessibility(view);
        view.setSelected(state != null && state.getType("selected") == ReadableType.Boolean && state.getBoolean("selected"));
        props.disabled = state != null && state.getType("disabled") == ReadableType.Boolean && state.getBoolean("disabled");
        // Only Boolean values count here: React Native also takes a checked of "mixed", which
        // leaves checked null in this stub, and keys such as expanded and busy are ignored.
        props.checked = state != null && state.getType("checked") == ReadableType.Boolean ? state.getBoolean("checked") : null;
    }

    public void setAccessibilityValue(View view, ReadableMap value) {
        AccessibilityProps props = accessibility(view);
        props.value = value;
        props.valueText = value != null && value.getType("text") == ReadableType.String ? value.getString("text") : null;
    }

    public void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    public void setElevation(View view, float elevation) {
        view.setElevation(toPixels(view, elevation));
    }

    public void setImportantForAccessibility(View view, String important) {
        int mode = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO;
        if ("yes".equals(important)) {
            mode = View.IMPORTANT_FOR_ACCESSIBILITY_YES;
        } else if ("no".equals(important)) {
            mode = View.IMPORTANT_FOR_ACCESSIBILITY_NO;
        } else if ("no-hide-descendants".equals(important)) {
            mode = View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
        }
        view.setImportantForAccessibility(mode);
    }

    public void setNativeId(View view, String nativeId) {
        NATIVE_IDS.put(view, nativeId);
    }

    public void setOpacity(View view, float opacity) {
        view.setAlpha(opacity);
    }

    public void setRenderToHardwareTexture(View view, boolean useHardwareTexture) {
        view.setLayerType(useHardwareTexture ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE, null);
    }

    public void setRotation(View view, float rotation) {
        view.setRotation(rotation);
    }

    public void setScaleX(View view, float scaleX) {
        view.setScaleX(scaleX);
    }

    public void setScaleY(View view, float scaleY) {
        view.setScaleY(scaleY);
    }

    /** Tests find the view by its tag. */
    public void setTestId(View view, String testId) {
        view.setTag(testId);
    }

    /**
     * Resets the view's transform, then applies each entry of the list in order, e.g.
     * [{translateX: 10}, {rotate: "45deg"}, {scale: 2}].
     */
    public void setTransform(View view, ReadableArray transforms) {
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        view.setRotation(0.0f);
        view.setRotationX(0.0f);
        view.setRotationY(0.0f);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        for (int i = 0; transforms != null && i < transforms.size(); i++) {
            ReadableMap transform = transforms.getMap(i);
            String key = transform.keySetIterator().nextKey();
            // Only each map's first key is read, and each step overwrites a view property instead
            // of composing matrices as React Native does: [{scale: 2}, {scale: 3}] ends at 3, not
            // 6, and skew, perspective and matrix entries are dropped.
            switch (key) {
                case "translateX":
                    view.setTranslationX(toPixels(view, (float) transform.getDouble(key)));
                    break;
                case "translateY":
                    view.setTranslationY(toPixels(view, (float) transform.getDouble(key)));
                    break;
                case "scale":
                    view.setScaleX((float) transform.getDouble(key));
                    view.setScaleY((float) transform.getDouble(key));
                    break;
                case "scaleX":
                    view.setScaleX((float) transform.getDouble(key));
                    break;
                case "scaleY":
                    view.setScaleY((float) transform.getDouble(key));
                    break;
                case "rotate":
                case "rotateZ":
                    view.setRotation(toDegrees(transform, key));
                    break;
                case "rotateX":
                    view.setRotationX(toDegrees(transform, key));
                    break;
                case "rotateY":
                    view.setRotationY(toDegrees(transform, key));
                    break;
                default:
                    break;
            }
        }
    }

    /** An angle given as "45deg", "0.5rad" or a number of degrees. */
    private static float toDegrees(ReadableMap transform, String key) {
        if (transform.getType(key) != ReadableType.String) {
            return (float) transform.getDouble(key);
        }
        String angle = transform.getString(key).trim();
        if (angle.endsWith("rad")) {
            return (float) Math.toDegrees(Double.parseDouble(angle.substring(0, angle.length() - 3)));
        }
        return Float.parseFloat(angle.endsWith("deg") ? angle.substring(0, angle.length() - 3) : angle);
    }

    public void setTranslateX(View view, float translateX) {
        view.setTranslationX(toPixels(view, translateX));
    }

    public void setTranslateY(View view, float translateY) {
        view.setTranslationY(toPixels(view, translateY));
    }

    /** Views with a higher zIndex draw above their siblings. */
    public void setZIndex(View view, float zIndex) {
        // This stub lifts the view by translationZ; React Native rounds the z-index, records it
        // and has the parent reorder its drawing.
        view.setTranslationZ(zIndex);
    }
}
