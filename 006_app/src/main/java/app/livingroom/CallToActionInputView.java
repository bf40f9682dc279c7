/*
 * Builds a form of call-to-action inputs from a list of field models and reads their values back.
 * setCallToActionInputFields clears the layout and the inputFields map, then for each field adds
 * an optional title and subheader label and the input view made by CtaInputFactory, storing the
 * input under the field's key. getFieldValues walks that same map to collect non-empty values,
 * flattening fields that hold child inputs. setLoading and showErrorDialog give callers one reused
 * progress dialog and an error alert, so the form must be populated before values are read.
 */
package app.livingroom;

import android.util.ArrayMap;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.enums.GraphQLPageCallToActionType;
import com.facebook.graphql.enums.GraphQLPageCtaConfigFieldType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CallToActionInputView extends BaseLinearLayout {
    public APAProviderShape0S0000000 apaProvider;
    public CtaViewHelper ctaHelper;
    public LayoutInflater inflater;
    /**
     * Created on the first setLoading(true) and then reused for every later show and dismiss.
     */
    private BaseDialog loadingDialog;
    /**
     * Maps each field's key string to its input and is rebuilt on every setCallToActionInputFields
     * call. A duplicate key replaces the earlier input in the map, though both views stay in the
     * layout.
     */
    public final Map inputFields = new ArrayMap(2);

    public void setCallToActionInputFields(GSTModelShape1S0000000 cta, GraphQLPageCallToActionType ctaType, String description, List inputs, String callSite) {
        // Views and map are cleared together so they stay in step; otherwise a second call would
        // append a second form and leave old inputs that getFieldValues would still read.
        removeAllViews();
        this.inputFields.clear();
        if (!StringUtil.isNullOrEmpty(description)) {
            CtaLabelView textView = this.ctaHelper.createTextView(description, this);
            addView(textView);
        }

        if (inputs != null) {
            // Makes sure only the first field that asks for autofocus takes focus and may raise
            // the keyboard, even if several fields ask.
            boolean autofocusPerformed = false;
            Iterator iterator = inputs.iterator();

            while (iterator.hasNext()) {
                GSTModelShape1S0000000 inputField = (GSTModelShape1S0000000) iterator.next();
                // Null entries in the list are skipped without adding any view.
                if (inputField != null) {
                    String displayName = inputField.A8i(519);
                    int horizontalMargin;
                    if (!StringUtil.isNullOrEmpty(displayName)) {
                        // Group-typed fields get a plain text label with top padding unless the
                        // CTA type is VISIT_GROUP. Every other field, including groups under
                        // VISIT_GROUP, gets a styled label.
                        if (inputField.A5c() == GraphQLPageCtaConfigFieldType.GROUP && ctaType != GraphQLPageCallToActionType.VISIT_GROUP) {
                            horizontalMargin = getResources().getDimensionPixelSize(2132082701);
                            CtaLabelView label = this.ctaHelper.createTextView(displayName, this);
                            label.setPadding(0, horizontalMargin, 0, 0);
                            addView(label);
                        } else {
                            CtaLabelView label = CtaViewHelper.createLabel(this.ctaHelper, displayName, this, 2132082710);
                            label.setTextAppearance((Context) ServiceLocator.getService(0, 41360, this.ctaHelper.injector), 2132411005);
                            addView(label);
                        }
                    }

                    String subHeader = inputField.A8i(494);
                    CtaLabelView subheaderLabel;
                    if (!StringUtil.isNullOrEmpty(subHeader)) {
                        subheaderLabel = CtaViewHelper.createLabel(this.ctaHelper, subHeader, this, 2132082719);
                        subheaderLabel.setTextAppearance((Context) ServiceLocator.getService(0, 41360, this.ctaHelper.injector), 2132411006);
                        addView(subheaderLabel);
                    }

                    // A new factory is built for each field, bound to the provider's context and
                    // the caller's callSite.
                    APAProviderShape0S0000000 provider = this.apaProvider;
                    CtaInputFactory factory;
                    try {
                        factory = new CtaInputFactory(provider, ContextProvider.get(provider), callSite);
                    } catch (Throwable ex) {
                        throw ex;
                    }

                    // The factory may return null. The field is then left without an input,
                    // although its labels were already added above.
                    CtaInputField field = factory.create(cta, inputField, this);
                    if (field != null) {
                        // The input is registered under the field's own key string so that
                        // getFieldValues can find it later.
                        this.inputFields.put(inputField.A8i(184), field);
                        View inputView = field.getView();
                        addView(inputView);
                        if (field.shouldAutoFocus() && !autofocusPerformed) {
                            autofocusPerformed = true;
                            inputView.requestFocus();
                            // The keyboard is only requested when the focused field is still
                            // empty, so a prefilled field gets focus without it.
                            // ShowKeyboardRunnable is posted on the injected Handler 250 ms later
                            // instead of running at once.
                            if (StringUtil.isNullOrEmpty(field.getValue())) {
                                CtaViewHelper helper = this.ctaHelper;
                                ((Handler) ServiceLocator.getService(1, 33956, helper.injector)).postDelayed(new ShowKeyboardRunnable(helper), 250L);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Resolves the provider, view helper and inflater once from the view's own context.
     * setCallToActionInputFields relies on apaProvider and ctaHelper being set here.
     */
    public CallToActionInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());

        this.apaProvider = new APAProviderShape0S0000000(serviceLocator, 1823);
        this.ctaHelper = CtaViewHelper.getInstance(serviceLocator);
        this.inflater = LayoutInflater.from(this.getContext());
    }

    /**
     * Hiding also calls ctaHelper.onLoadingDone even when no dialog was ever created, so a false
     * call works before any true call.
     */
    public void setLoading(boolean isLoading) {
        BaseDialog dialog = this.loadingDialog;
        if (!isLoading) {
            if (dialog != null) {
                dialog.dismiss();
            }

            this.ctaHelper.onLoadingDone(this);
        } else {
            if (dialog == null) {
                // Inflated with a null parent because it becomes the dialog's content, not a child
                // of this view.
                CustomDialogView dialogView = (CustomDialogView) LayoutInflater.from(this.getContext()).inflate(2132215377, (ViewGroup) null);
                AlertDialogBuilder2 builder = new AlertDialogBuilder2(this.getContext(), 2132410531);
                builder.setView(dialogView);
                this.loadingDialog = builder.create();
            }

            this.loadingDialog.show();
        }

    }

    /**
     * Shows a cancelable alert with a fixed title and the given message. The positive button has
     * no listener of its own.
     */
    public void showErrorDialog(String errorMessage) {
        AlertDialogBuilder2 builder = new AlertDialogBuilder2(this.getContext());
        builder.setTitle(2131825903);
        builder.setMessage(errorMessage);
        builder.params.cancelable = true;
        builder.setPositiveButton(2131823586, null);
        builder.show();
    }

    /**
     * Collects values into a new map. A ChildInputsField adds all of its child values under their
     * own keys, which can overwrite equal keys from other fields. Any other field is included only
     * when both its key and its value are non-empty, so {"name": "Ann", "phone": ""} yields
     * {"name": "Ann"}.
     */
    public Map getFieldValues() {
        Map values = new ArrayMap(2);

        for (Iterator iterator = this.inputFields.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry fieldEntry = (Map.Entry) iterator.next();
            CtaInputField value = (CtaInputField) fieldEntry.getValue();
            if (value instanceof ChildInputsField) {
                ChildInputsField valuesContainer = (ChildInputsField) value;
                values.putAll(valuesContainer.getChildInputValues());
            } else if (!StringUtil.isNullOrEmpty((CharSequence) fieldEntry.getKey()) && fieldEntry.getValue() != null && !StringUtil.isNullOrEmpty(((CtaInputField) fieldEntry.getValue()).getValue())) {
                values.put(fieldEntry.getKey(),
                        value.getValue());
            }
        }

        return values;
    }
}
