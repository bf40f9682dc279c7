/*
 * Turns a reaction unit node into a contact-info stack with title, subtitle, link, detail and
 * action rows. accepts keeps a node only if some row has text, createViewModel copies the texts
 * into a ContactInfoViewModel with three click listeners from the ContactInfoExtractor, and bind
 * fills a PageContactInfoStackView from that model. The injected utils objects are copied onto the
 * view in bind because the view reads them itself; unbind then clears the click listeners.
 * getRenderSpec returns one shared static renderer.
 */
package app.livingroom;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.base.Strings;

@ContextScoped
public final class PageContactInfoComponentPartDefinition extends ComponentPartDefinitionBase {
    public static final String __redex_internal_original_name = "com.facebook.pages.common.reaction.components.PageContactInfoStackUnitComponentPartDefinition";
    /**
     * One binder instance serves every instance of this part definition, returned by
     * getRenderSpec.
     */
    public static final LayoutViewFactory renderer = new PageContactInfoStackBinder();
    public static ContextScopedInjection scopeHolder;
    private final ContactInfoExtractor contactInfoExtractor;
    private final PagesExperimentUtils pagesExperimentUtils;
    private final FamilyBridgesUtils familyBridgesUtils;

    /**
     * Each of the four plain rows is filled or hidden by bindRow, then the link row is handled on
     * its own because it needs a formatted clickable span and a config flag.
     */
    @Override
    public final void bind(Object obj, Object obj2, ComponentContext3 componentContext, View view) {
        // obj2 must be the ContactInfoViewModel built by createViewModel.
        ContactInfoViewModel contactInfoViewModel = (ContactInfoViewModel) obj2;
        PageContactInfoStackView pageContactInfoStackView = (PageContactInfoStackView) view;
        // Must come first: the link check below reads the view's pagesExperimentUtils and the
        // logging call reads its familyBridgesUtils.
        pageContactInfoStackView.familyBridgesUtils = this.familyBridgesUtils;
        pageContactInfoStackView.pagesExperimentUtils = this.pagesExperimentUtils;
        String str = contactInfoViewModel.titleText;
        String str2 = contactInfoViewModel.subtitleText;
        View.OnClickListener onClickListener = contactInfoViewModel.subtitleClickListener;
        String str3 = contactInfoViewModel.actionText;
        View.OnClickListener onClickListener2 = contactInfoViewModel.actionClickListener;
        String str4 = contactInfoViewModel.linkText;
        String str5 = contactInfoViewModel.detailText;
        View.OnClickListener onClickListener3 = contactInfoViewModel.detailClickListener;
        String str6 = str4;
        Resources resources = pageContactInfoStackView.getResources();
        // The title gets a null listener and so is never clickable; null texts, including empty
        // ones that createViewModel turned into null, hide their row.
        PageContactInfoStackView.bindRow(pageContactInfoStackView, pageContactInfoStackView.titleView, str, null);
        PageContactInfoStackView.bindRow(pageContactInfoStackView, pageContactInfoStackView.subtitleView, str2, onClickListener);
        PageContactInfoStackView.bindRow(pageContactInfoStackView, pageContactInfoStackView.detailView, str5, onClickListener3);
        PageContactInfoStackView.bindRow(pageContactInfoStackView, pageContactInfoStackView.actionView, str3, onClickListener2);
        // The link row shows only when the link is non-empty and the MobileConfig flag is on;
        // otherwise it is hidden and the return also skips the seen-link logging.
        if (Strings.isNullOrEmpty(str6) || !((ConfigReader) pageContactInfoStackView.pagesExperimentUtils.mobileConfig).getBoolean(283403417094767L)) {
            pageContactInfoStackView.linkView.setVisibility(View.GONE);
            return;
        }
        // Formats the resource string with the link as its argument, then searches the result for
        // the link to place the span.
        String string = resources.getString(2131828682, new Object[]{str6});
        SpannableString spannableString = new SpannableString(string);
        InstagramLinkSpan instagramLinkSpan = new InstagramLinkSpan(pageContactInfoStackView, resources, str6);
        int indexOf = string.indexOf(str6);
        int length = str6.length() + indexOf;
        // The span runs from one character before the link to its end: a link of length 3 found at
        // index 5 gives the range 4 to 8.
        spannableString.setSpan(instagramLinkSpan, indexOf - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        pageContactInfoStackView.linkView.setText(spannableString);
        pageContactInfoStackView.linkView.setMovementMethod(LinkMovementMethod.getInstance());
        pageContactInfoStackView.linkView.setVisibility(View.VISIBLE);
        // Half the vertical padding above and below, matching the rows set by bindRow; after this
        // the link is logged as seen.
        pageContactInfoStackView.linkView.setPadding(0, pageContactInfoStackView.verticalPadding >> 1, 0, pageContactInfoStackView.verticalPadding >> 1);
        ((FamilyBridgesLogger) ServiceLocator.lookup(2, 10292, pageContactInfoStackView.familyBridgesUtils.injectionContext))
                .logSeenAppLink(ConstantStrings.get(768), "ig_profile");
    }

    @Override
    public final LayoutViewFactory getRenderSpec() {
        return renderer;
    }

    /**
     * The utils objects created or looked up here are later handed to every view this definition
     * binds.
     */
    public PageContactInfoComponentPartDefinition(InjectorLike injectorLike) {
        this.familyBridgesUtils = new FamilyBridgesUtils(injectorLike);
        this.contactInfoExtractor = ContactInfoExtractor.get(injectorLike);
        this.pagesExperimentUtils = PagesExperimentUtils.get(injectorLike);
    }

    /**
     * False for a null model or a null or empty text; it gates accepts and turns empty texts into
     * null in createViewModel.
     */
    private static boolean isStringNotEmpty(TextModel textModel) {
        boolean z = false;
        if (textModel == null || StringUtil.isNullOrEmpty(textModel.getText())) {
            return z;
        }
        return true;
    }

    /**
     * Rejects the node only when all five fields are empty; the link is a plain String checked
     * directly, so a node with only a link is accepted.
     */
    @Override
    public final boolean accepts(Object obj) {
        PrivacyOptionSource privacyOptionSource = (PrivacyOptionSource) ((ReactionUnitComponentNode) obj).model;
        if (!isStringNotEmpty(UnitComponentModels.getTitle(privacyOptionSource)) && !isStringNotEmpty(UnitComponentModels.getSubtitle(privacyOptionSource)) && !isStringNotEmpty(UnitComponentModels.getAction(privacyOptionSource)) && StringUtil.isNullOrEmpty(UnitComponentModels.getLink(privacyOptionSource)) && !isStringNotEmpty(UnitComponentModels.getDetail(privacyOptionSource))) {
            return false;
        }
        return true;
    }

    /**
     * Texts become null when empty, except the link, which passes through unchanged and is checked
     * again in bind.
     */
    @Override
    public final Object createViewModel(ComponentRegistrar componentRegistrar, Object obj, ComponentContext3 componentContext) {
        ReactionUnitComponentNode reactionUnitComponentNode = (ReactionUnitComponentNode) obj;
        AnalyticsProvider2 analyticsProvider2 = (AnalyticsProvider2) componentContext;
        PrivacyOptionSource privacyOptionSource = (PrivacyOptionSource) reactionUnitComponentNode.model;
        TextModel title = UnitComponentModels.getTitle(privacyOptionSource);
        String titleText = isStringNotEmpty(title) ? title.getText() : null;
        TextModel subtitle = UnitComponentModels.getSubtitle(privacyOptionSource);
        String subtitleText = isStringNotEmpty(subtitle) ? subtitle.getText() : null;
        String linkText = UnitComponentModels.getLink(privacyOptionSource);
        TextModel detail = UnitComponentModels.getDetail(privacyOptionSource);
        String detailText = isStringNotEmpty(detail) ? detail.getText() : null;
        TextModel action = UnitComponentModels.getAction(privacyOptionSource);
        String actionText = isStringNotEmpty(action) ? action.getText() : null;
        GSTModelShape1S0000000 rxModel;
        // Anything that is neither UnitComponentModels nor ReactionUnitComponentModel is cast to
        // ReactionUnitCommonModel, which throws ClassCastException for other types.
        if (privacyOptionSource instanceof UnitComponentModels) {
            rxModel = (GSTModelShape1S0000000) ((UnitComponentModels) privacyOptionSource).getModel(-1036515586, GSTModelShape1S0000000.class, -271380972);
        } else if (privacyOptionSource instanceof ReactionUnitComponentModel) {
            rxModel = (GSTModelShape1S0000000) ((ReactionUnitComponentModel) privacyOptionSource).getModel(-1036515586, GSTModelShape1S0000000.class, -271380972);
        } else {
            rxModel = (GSTModelShape1S0000000) ((ReactionUnitCommonModel) privacyOptionSource).getModel(-1036515586, GSTModelShape1S0000000.class, -271380972);
        }
        // Each listener comes from contactInfoExtractor with the same analytics context, unit type
        // and unit id; the one built from rxModel goes to the subtitle, the next to the detail and
        // the last to the action row.
        return new ContactInfoViewModel(titleText, subtitleText, linkText, detailText, actionText, this.contactInfoExtractor.createListener(rxModel, analyticsProvider2, reactionUnitComponentNode.unitType, reactionUnitComponentNode.unitId), this.contactInfoExtractor.createListener(privacyOptionSource instanceof UnitComponentModels ? (GSTModelShape1S0000000) ((UnitComponentModels) privacyOptionSource).getModel(-1776302502, GSTModelShape1S0000000.class, -271380972) : privacyOptionSource instanceof ReactionUnitComponentModel ? (GSTModelShape1S0000000) ((ReactionUnitComponentModel) privacyOptionSource).getModel(-1776302502, GSTModelShape1S0000000.class, -271380972) : (GSTModelShape1S0000000) ((ReactionUnitCommonModel) privacyOptionSource).getModel(-1776302502, GSTModelShape1S0000000.class, -271380972), analyticsProvider2, reactionUnitComponentNode.unitType, reactionUnitComponentNode.unitId), this.contactInfoExtractor.createListener(privacyOptionSource instanceof UnitComponentModels ? (GSTModelShape1S0000000) ((UnitComponentModels) privacyOptionSource).getModel(-119405861, GSTModelShape1S0000000.class, -271380972) : privacyOptionSource instanceof ReactionUnitComponentModel ? (GSTModelShape1S0000000) ((ReactionUnitComponentModel) privacyOptionSource).getModel(-119405861, GSTModelShape1S0000000.class, -271380972) : (GSTModelShape1S0000000) ((ReactionUnitCommonModel) privacyOptionSource).getModel(-119405861, GSTModelShape1S0000000.class, -271380972), analyticsProvider2, reactionUnitComponentNode.unitType, reactionUnitComponentNode.unitId));
    }

    /**
     * Clears the three listeners bind may set, so the view no longer refers to this model's
     * handlers; the link span set in bind stays in place.
     */
    @Override
    public final void unbind(Object obj, Object obj2, ComponentContext3 componentContext, View view) {
        PageContactInfoStackView pageContactInfoStackView = (PageContactInfoStackView) view;
        pageContactInfoStackView.subtitleView.setOnClickListener(null);
        pageContactInfoStackView.detailView.setOnClickListener(null);
        pageContactInfoStackView.actionView.setOnClickListener(null);
    }
}
