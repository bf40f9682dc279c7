/*
 * Drives the lead form editor. Binding sets up the help link text, takes a snapshot of the
 * selected fields and the form name, and attaches the add-question, save and preview listeners to
 * the form view. The view, form name, field list, data model and an inputs builder live in static
 * fields, so every instance and its listeners share one form at a time, and bind must run before
 * any code reads formView. collectSelectedFields turns checked boxes and filled-in, visible custom
 * questions into call inputs, while two other helpers build stored field models and append them to
 * the shared inputs builder.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public final class LeadFormEditorPresenter extends BasePresenter {
    private ColorableButton learnMoreView;
    public ScopeSnapshot componentHelper;
    public final GraphQlServiceHolder mutationService;
    private final NavigationHelper navigator;
    public final BaseEventBus toastController;

    /**
     * The toast controller is taken from the shared mutation service, so errors posted here go
     * through the same bus that the save callback uses.
     */
    public LeadFormEditorPresenter(InjectorContext lp) {
        componentHelper = new ScopeSnapshot(1, lp);
        // The mutation helper is shared and created once.
        mutationService = GraphQlServiceHolder.getInstance(lp);
        this.navigator = NavigationHelper.create(lp);
        this.toastController = mutationService.toastController;
    }

    /**
     * Set in bind and read by the listeners; because it is static, a later bind replaces the view
     * for every holder.
     */
    public static LeadFormView formView;

    /**
     * Not assigned in this class; it must hold a builder before addInputField or
     * addCustomQuestionField runs, since both append to it.
     */
    public static ImmutableList.Builder inputsBuilder;

    /**
     * Latest snapshot of the selected fields, refreshed in bind and again on each save click.
     */
    public static List formFields;

    public View.OnClickListener saveClickListener;

    public View.OnClickListener previewClickListener;

    /**
     * Read by the save callback when it builds the result intent, so it must hold the name that
     * was used for the save.
     */
    public static String formName;

    public int state;

    /**
     * Set through setDataModel; the save listener writes the fields and name into it, so it must
     * be set before a save.
     */
    public static AdInterfacesBoostedComponentDataModel dataModel;

    /**
     * Builds inputs in a fixed order: full name, phone, email, street address, then custom
     * questions 1 to 3. A predefined field uses its type name as id, label and type, so checking
     * only phone and email gives two inputs, PHONE then EMAIL. Requires formView to be bound.
     */
    public static List collectSelectedFields() {
        ArrayList arrayList = new ArrayList();
        if (formView.fullNameCheckbox.isChecked()) {
            addPredefinedField(arrayList, "FULL_NAME", "FULL_NAME", "FULL_NAME");
        }
        if (formView.phoneCheckbox.isChecked()) {
            addPredefinedField(arrayList, "PHONE", "PHONE", "PHONE");
        }
        if (formView.emailCheckbox.isChecked()) {
            addPredefinedField(arrayList, "EMAIL", "EMAIL", "EMAIL");
        }
        if (formView.streetAddressCheckbox.isChecked()) {
            addPredefinedField(arrayList, "STREET_ADDRESS", "STREET_ADDRESS", "STREET_ADDRESS");
        }
        // A hidden question is left out even if its text box still holds
        // text. A visible question with empty text is also left out.
        if (formView.customQuestion1View.getVisibility() == View.VISIBLE) {
            String questionText = formView.getQuestion1Text();
            if (!StringUtil.isNullOrEmpty(questionText)) {
                addPredefinedField(arrayList, "CUSTOM_QUESTION_1", questionText, "CUSTOM");
            }
        }
        if (formView.customQuestion2View.getVisibility() == View.VISIBLE) {
            String questionText2 = formView.getQuestion2Text();
            if (!StringUtil.isNullOrEmpty(questionText2)) {
                addPredefinedField(arrayList, "CUSTOM_QUESTION_2", questionText2, "CUSTOM");
            }
        }
        if (formView.customQuestion3View.getVisibility() == View.VISIBLE) {
            String questionText3 = formView.getQuestion3Text();
            if (!StringUtil.isNullOrEmpty(questionText3)) {
                addPredefinedField(arrayList, "CUSTOM_QUESTION_3", questionText3, "CUSTOM");
            }
        }
        return arrayList;
    }

    /**
     * Builds a stored field model whose values list holds only its question id. The question id is
     * written to two string fields, three boolean fields are forced false, and the multi-selection
     * flag comes from the argument. The result is appended to the shared inputs builder.
     */
    public static void addInputField(
            String questionId, String label, GraphQLLeadGenInfoFieldInputType inputType,
            GraphQLLeadGenInfoFieldInputDomain inputDomain, boolean isMultiSelection) {
        GSMBuilderShape0S0000000 fieldBuilder = GSTModelShape1S0000000
                .builder(GraphQLServiceHolder.getFactory(), 42);
        fieldBuilder.setStringField(questionId, 28);
        fieldBuilder.setStringField(label, 15);
        ((EnumFieldSetter) fieldBuilder).setEnumField("input_type", inputType);
        ((EnumFieldSetter) fieldBuilder).setEnumField("input_domain", inputDomain);
        fieldBuilder.setBooleanField(isMultiSelection, 19);
        fieldBuilder.setBooleanField(false, 17);
        fieldBuilder.setBooleanField(false, 16);
        fieldBuilder.setBooleanField(false, 15);
        fieldBuilder.setStringField(questionId, 30);
        ((TreeBuilderJNI) fieldBuilder).setStringList("values", ImmutableList.of(questionId));
        GSTModelShape1S0000000 fieldData = fieldBuilder.build(62);
        inputsBuilder.add(fieldData);
    }

    /**
     * Same shape as addInputField, but fixed to the CUSTOM input type with an unset domain. The
     * same three boolean fields are set true, multi-selection is false, and there is no values
     * list; customLabel fills the string field that addInputField fills with the question id.
     */
    public static void addCustomQuestionField(String questionId, String label, String customLabel) {
        GSMBuilderShape0S0000000 fieldBuilder = GSTModelShape1S0000000
                .builder(GraphQLServiceHolder.getFactory(), 42);
        fieldBuilder.setStringField(questionId, 28);
        fieldBuilder.setStringField(label, 15);
        ((EnumFieldSetter) fieldBuilder).setEnumField("input_type", GraphQLLeadGenInfoFieldInputType.CUSTOM);
        ((EnumFieldSetter) fieldBuilder).setEnumField("input_domain",
                GraphQLLeadGenInfoFieldInputDomain.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        fieldBuilder.setBooleanField(false, 19);
        fieldBuilder.setBooleanField(true, 17);
        fieldBuilder.setBooleanField(true, 16);
        fieldBuilder.setBooleanField(true, 15);
        fieldBuilder.setStringField(customLabel, 30);
        GSTModelShape1S0000000 fieldData = fieldBuilder.build(62);
        inputsBuilder.add(fieldData);
    }

    /**
     * Each input carries a question id, a label and a field type. A custom question passes its
     * typed text as the label and CUSTOM as the type, so question 2 reading Budget? gives
     * CUSTOM_QUESTION_2, Budget?, CUSTOM.
     */
    private static void addPredefinedField(List fields, String questionId, String labelText, String field) {
        GQLCallInputCInputShape0S0000000 fieldInput = new GQLCallInputCInputShape0S0000000(158);
        fieldInput.setStringField(questionId, 68);
        ((GraphQlCallInput) fieldInput).putString("label", labelText);
        fieldInput.setStringField(field, 155);
        fields.add(fieldInput);
    }

    @Override
    public void bind(View view, RowState rowState) {
        LeadFormView leadFormView = (LeadFormView) view;
        super.bind(leadFormView, rowState);
        // formView is stored before the snapshot calls below, because they read from it.
        LeadFormEditorPresenter.formView = leadFormView;
        ColorableButton colorableButton = (ColorableButton) leadFormView.findViewById(2131296414);
        this.learnMoreView = colorableButton;
        // Link movement lets a tap on the span in the help text open the link.
        colorableButton.setMovementMethod(LinkMovementMethod.getInstance());
        Resources resources = LeadFormEditorPresenter.formView.getResources();
        NavigationHelper navigationHelper = this.navigator;
        String learnMoreText = resources.getString(2131821005);
        Context context = this.learnMoreView.getContext();
        Resources viewResources = context.getResources();
        Spanned resolvedText = TextResolver.resolve(new ConstantStringSupplier(learnMoreText), new String[0]);
        // The help link is put in place of the placeholder in the resolved text.
        SpannableBuilder spanBuilder = new SpannableBuilder(viewResources);
        spanBuilder.append(resolvedText);
        int linkColor = ColorResolver.resolveColor(context, 2131100076);
        UrlClickableSpan linkSpan = new UrlClickableSpan(navigationHelper,
                "https://www.facebook.com/business/help/528479170832814",
                context,
                linkColor);
        // The placeholder text must appear in the resolved string for the link to be placed.
        spanBuilder.replaceWithSpan("[[ad_interfaces_learn_more_link]]", viewResources.getString(2131821162),
                linkSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString helpLinkText = spanBuilder.build();
        this.learnMoreView.setText(helpLinkText);
        // Snapshot at bind time; the save listener takes a fresh one on each click.
        formFields = collectSelectedFields();
        formName = formView.getFormNameText();
        state = 0;

        // Each listener is given this presenter so it can reach the shared service and the static
        // form state.
        AddQuestionClickListener addQuestionClickListener = new AddQuestionClickListener(this);

        this.saveClickListener = new SaveFormClickListener(this);

        this.previewClickListener = new PreviewClickListener(this);

        formView.setAddQuestionButtonClickListener(addQuestionClickListener);
        formView.setSaveFormButtonClickListener(saveClickListener);
        formView.setPreviewFormButtonClickListener(previewClickListener);
    }

    @Override
    public void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        dataModel = model;
    }
}
