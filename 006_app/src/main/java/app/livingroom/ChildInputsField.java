package app.livingroom;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Map;

/**
 * A group of a call-to-action form: the inputs of its child configs, laid out one under another
 * and read back together, each under its own key.
 */
public final class ChildInputsField implements CtaInputField {
    private final LinearLayout container;
    /** Each child's key string to its field, in the order of the configs. */
    private final Map<String, CtaInputField> childInputs = new ArrayMap<>();

    public ChildInputsField(Context context) {
        this.container = new LinearLayout(context);
        this.container.setOrientation(LinearLayout.VERTICAL);
        this.container.setId(View.generateViewId());
    }

    public final void addChildInput(String key, CtaInputField field) {
        this.childInputs.put(key, field);
        this.container.addView(field.getView());
    }

    /** The non-empty values of the children with a key. */
    public final Map<String, String> getChildInputValues() {
        Map<String, String> values = new ArrayMap<>();
        for (Map.Entry<String, CtaInputField> entry : this.childInputs.entrySet()) {
            String value = entry.getValue().getValue();
            if (!StringUtil.isNullOrEmpty(entry.getKey()) && !StringUtil.isNullOrEmpty(value)) {
                values.put(entry.getKey(), value);
            }
        }
        return values;
    }

    @Override
    public final void clearValue() {
        for (CtaInputField field : this.childInputs.values()) {
            field.clearValue();
        }
    }

    @Override
    public final Integer getInputId() {
        return Integer.valueOf(this.container.getId());
    }

    /** The first value a child holds, or null when all are empty. */
    @Override
    public final String getValue() {
        for (CtaInputField field : this.childInputs.values()) {
            if (!StringUtil.isNullOrEmpty(field.getValue())) {
                return field.getValue();
            }
        }
        return null;
    }

    @Override
    public final View getView() {
        return this.container;
    }

    @Override
    public final void hideError() {
        for (CtaInputField field : this.childInputs.values()) {
            field.hideError();
        }
    }

    @Override
    public final boolean shouldAutoFocus() {
        for (CtaInputField field : this.childInputs.values()) {
            if (field.shouldAutoFocus()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void showError() {
        for (CtaInputField field : this.childInputs.values()) {
            field.showError();
        }
    }
}
