/*
 * Builds a terms-of-service overlay: a backdrop holding a rounded card with an optional logo,
 * title, language list, agree row, body row, heading, optional link image and optional footer, all
 * made in A0a from String props. The only state is currentSelectedLanguage. A0n picks it from
 * languages and the locale tag, state update 0 replaces it when the list reports a pick, and A13
 * copies it to the next container. Taps and picks reach Ak4 through handlers that Component.A0S
 * builds with numeric ids. The static handlers read the component and its RewardController from
 * the handler and post events on the EventBus found through the controller's scope.
 */
package app.livingroom;

import com.facebook.litho.Row;

import android.content.Context;
import android.text.Layout;
import android.util.TypedValue;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import X.GTS;
import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import X.GmA;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.ErrorEvent;

public final class TermsOfServiceComponent extends Component {

    /**
     * Made in the constructor from the Context's ServiceLocator; A0n uses it to fetch the locale
     * provider.
     */
    public ScopeSnapshot scopedContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String heading;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String agreeText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String bodyText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String footerText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String logoUrl;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String linkText;
    /**
     * When null, every tap and pick handler skips its bus posts, though a language pick still
     * updates state.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RewardController controller;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList<String> languages; // the languages we are listing in the language list
    @com.facebook.litho.annotations.Comparable(type = 14)
    public TermsOfServiceState state;

    public TermsOfServiceComponent(Context context) {
        super("TermsOfServiceComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.scopedContext = new ScopeSnapshot(1, serviceLocator);
        this.state = new TermsOfServiceState();
    }

    public final void A0n(ComponentContext c) {
        StateValue currentSelectedLanguage = new StateValue();
        ImmutableList<String> languages = this.languages;
        LocaleProvider localeProvider = (AppLocaleProvider) ServiceLocator.getInstance(0, 17613, scopedContext);
        // choose the default language if we have one which the user agent indicates
        if (languages != null && languages.size() > 1) {
            // Example: languages [en, es] with tag "es-MX" selects es, since the tag starts with
            // "es". Tag "fr-FR" or an empty tag keeps en. When several entries prefix the tag, the
            // earliest one in the list wins.
            String chosendDefaultLanguage = languages.get(0);
            String userAgentLanguage = localeProvider.getLocaleTag();
            if (!Strings.isNullOrEmpty(userAgentLanguage)) {
                for (String language : languages) {
                    if (userAgentLanguage.startsWith(language)) {
                        chosendDefaultLanguage = language;
                        break;
                    }
                }
            }
            currentSelectedLanguage.A00(chosendDefaultLanguage);
        } else {
            // A null or one-entry list leaves no selection, so showGeo later posts a null
            // language.
            currentSelectedLanguage.A00(null);
        }
        state.currentSelectedLanguage = (String) currentSelectedLanguage.A00;
    }

    /**
     * Reads every prop and the selection first, then builds top down. Children join the card in
     * the order added, the card joins the backdrop, and the backdrop's A00 is returned.
     */
    public final Component A0a(ComponentContext c) {
        String title = this.title;
        String heading = this.heading;
        String agreeText = this.agreeText;
        String bodyText = this.bodyText;
        ImmutableList<String> languages = this.languages;
        String logoUrl = this.logoUrl;
        String linkText = this.linkText;
        String footerText = this.footerText;
        String currentSelectedLanguage = state.currentSelectedLanguage;
        GTS behindComponent = GmA.A00(c);
        behindComponent.A1n(YogaJustify.A04);
        ((LayoutBuilder2) behindComponent).A0W(c.A00(R.color.standard_transparent_black_background));
        GTS card = GmA.A00(c);
        card.A1m(YogaAlign.A03);
        card.A1n(YogaJustify.A01);
        ((LayoutBuilder2) card).A1D(YogaEdge.ALL, 16.0F);
        ((LayoutBuilder2) card).A1F(YogaEdge.VERTICAL, 30.0F);
        ((LayoutBuilder2) card).A1F(YogaEdge.HORIZONTAL, 4.0F);
        GradientDrawableWrapper cardBackground = new GradientDrawableWrapper();
        cardBackground.setSolidColor(-1);
        // The 8 dp radius is converted to pixels with the display metrics, for example 16 px at
        // density 2.0.
        cardBackground.setCornerRadius2(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, c.A02().getDisplayMetrics()));
        ((LayoutBuilder2) card).A19(cardBackground);
        ComponentBuilderCBuilderShape0_0S0300000 logoImage;
        // StringUtil.isNullOrEmpty treats null and "" alike; either way logoImage stays null and
        // that null is still passed to card.A1j.
        if (StringUtil.isNullOrEmpty(logoUrl)) {
            logoImage = null;
        } else {
            logoImage = SeenHeadComponentBuilder.create(c);
            logoImage.A28(70.0F, 22);
            logoImage.A28(35.0F, 6);
            logoImage.A2N(CallerContext.A0A("TermsOfServiceComponentSpec"), 0);
            logoImage.A2m(logoUrl, 3);
        }
        card.A1j(logoImage);
        ComponentBuilderCBuilderShape0_0S0300000 titleText = TextComponent.create(c);
        titleText.A1D(YogaEdge.ALL, 20.0F);
        titleText.A2l(title, 6);
        titleText.A28(20.0F, 26);
        Context context = c.A09;
        // The same fontStyle is resolved for every text in the card.
        Integer fontStyle = 3;
        titleText.A2D(FontResolver.resolve(context, fontStyle));
        titleText.A29(2130969423, 50);
        titleText.A2I(Layout.Alignment.ALIGN_CENTER);
        titleText.A28(24.0F, 17);
        card.A1j(titleText);
        // The list gets the languages and current selection; picks come back as LanguageSelection
        // events.
        LanguageList languageList = new LanguageList();
        Component scope = c.A04;
        if (scope != null) {
            ((Component) languageList).A08 = scope.A06;
        }
        languageList.languages = languages;
        languageList.selectedLanguage = currentSelectedLanguage;
        // Each id given to Component.A0S must match a case in Ak4. 1379943012 routes a picked language
        // to updateCurrentSelectedLanguage.
        languageList.controllerEventHandler = Component.A0S(c, 1379943012, new Object[]{c});
        card.A1k(languageList);
        Row.Builder agreeRow = Row.create(c);
        agreeRow.widthPercent(100.0F);
        agreeRow.paddingDip(YogaEdge.HORIZONTAL, 16.0F);
        // A tap on the agree row runs showGeo through Ak4.
        agreeRow.clickHandler(Component.A0S(c, 139337312, new Object[]{c}));
        ComponentBuilderCBuilderShape0_0S0100000 agreeBadge = Badge.create(c);
        agreeBadge.A1F(YogaEdge.VERTICAL, 12.0F);
        agreeBadge.A0F(1.0F);
        ListItemBuilder icon = ListItemBuilder.create(c.A09, true);
        icon.iconSizeDip(20.0F);
        icon.colorRes(R.color.standard_light_blue_text);
        agreeBadge.A1i(icon.build());
        agreeBadge.A1m(agreeText, 2);
        agreeBadge.A1f(FontResolver.resolve(c.A09, fontStyle));
        agreeBadge.A1e(2130969558, 4);
        agreeBadge.A1d(14.0F, 10);
        agreeRow.A1j(agreeBadge);
        card.A1j(agreeRow);
        Row.Builder bodyRow = Row.create(c);
        bodyRow.widthPercent(100.0F);
        bodyRow.paddingDip(YogaEdge.VERTICAL, 6.0F);
        // A tap on the body row runs showFullTos through Ak4.
        bodyRow.clickHandler(Component.A0S(c, -953070576, new Object[]{c}));
        ComponentBuilderCBuilderShape0_0S0100000 bodyBadge = Badge.create(c);
        bodyBadge.A0F(1.0F);
        bodyBadge.A1F(YogaEdge.VERTICAL, 16.0F);
        bodyBadge.A1m(bodyText, 2);
        bodyBadge.A1f(FontResolver.resolve(c.A09, fontStyle));
        bodyBadge.A1e(2130969466, 4);
        bodyBadge.A1d(12.0F, 10);
        bodyRow.A1j(bodyBadge);
        card.A1j(bodyRow);
        ComponentBuilderCBuilderShape0_0S0300000 headingText = TextComponent.create(c);
        headingText.A0U(100.0F);
        headingText.A1F(YogaEdge.HORIZONTAL, 16.0F);
        headingText.A2l(heading, 6);
        headingText.A28(12.0F, 26);
        headingText.A29(2130969467, 50);
        headingText.A29(9, 30);
        headingText.A28(15.0F, 17);
        headingText.A2D(FontResolver.resolve(c.A09, fontStyle));
        headingText.A2I(Layout.Alignment.ALIGN_CENTER);
        card.A1j(headingText);
        ComponentBuilderCBuilderShape0_0S0300000 linkImage;
        // linkText follows the same null-or-empty rule as the logo.
        if (StringUtil.isNullOrEmpty(linkText)) {
            linkImage = null;
        } else {
            linkImage = SeenHeadComponentBuilder.create(c);
            linkImage.A1D(YogaEdge.TOP, 4.0F);
            linkImage.A2m(linkText, 3);
            linkImage.A28(62.0F, 22);
            linkImage.A0H(16.0F);
            linkImage.A2N(CallerContext.A0A("TermsOfServiceComponentSpec"), 0);
        }
        card.A1j(linkImage);
        ComponentBuilderCBuilderShape0_0S0300000 footer;
        // Without footerText neither the footer nor its tap handler is built, so
        // clearConfiguration cannot be reached.
        if (StringUtil.isNullOrEmpty(footerText)) {
            footer = null;
        } else {
            footer = TextComponent.create(c);
            footer.A1F(YogaEdge.TOP, 5.0F);
            footer.A1F(YogaEdge.HORIZONTAL, 16.0F);
            footer.A29(2131825725, 58);
            footer.A29(2130969466, 50);
            footer.A28(12.0F, 26);
            footer.A2I(Layout.Alignment.ALIGN_CENTER);
            footer.A28(15.0F, 17);
            footer.A2D(FontResolver.resolve(c.A09, fontStyle));
            // A footer tap runs clearConfiguration through Ak4.
            footer.A04(Component.A0S(c, -790788349, new Object[]{c}));
        }
        card.A1j(footer);
        behindComponent.A1j(card);
        return behindComponent.A00;
    }

    /**
     * Carries the selection into the next container so a pick made through update 0 persists.
     */
    public final void A13(StateContainer previous, StateContainer next) {
        TermsOfServiceState previousState = (TermsOfServiceState) previous;
        ((TermsOfServiceState) next).currentSelectedLanguage = previousState.currentSelectedLanguage;
    }

    public final boolean A1C() {
        return true;
    }

    @Override
    public final Component A1L() {
        TermsOfServiceComponent copy = (TermsOfServiceComponent) super.A1L();
        // A fresh container per copy, so two instances never share one selection.
        copy.state = new TermsOfServiceState();
        return copy;
    }

    public final StateContainer A1O() {
        return state;
    }

    /**
     * Dispatches on the ids registered in A0a, and any other id does nothing. -1048037474 is
     * forwarded to Component.A0U with the context stored in A02[0]. Every path returns null.
     */
    public final Object Ak4(EventHandler handler, Object event) {
        switch (handler.A01) {
            case -1048037474:
                Component.A0U((ComponentContext) handler.A02[0], (ErrorEvent) event);
                return null;
            case -953070576:
                showFullTos(handler);
                return null;
            case -790788349:
                clearConfiguration(handler);
                return null;
            case 139337312:
                showGeo(handler);
                return null;
            case 1379943012:
                updateCurrentSelectedLanguage(handler, event);
                return null;
            default:
                break;
        }
        return null;
    }

    /**
     * Does nothing without a controller or without a view. The view is the game show view the
     * controller is attached to.
     */
    private static void clearConfiguration(EventHandler handler) {
        // Unlike showGeo and showFullTos, this handler queues no ResultsRefreshTask.
        RewardController controller = ((TermsOfServiceComponent) (Object) handler.A00).controller;
        if (controller != null) {
            GameshowContainerView view = controller.view;
            if (view != null) {
                ((EventBus) ServiceLocator.getInstance(0, 25708, controller.scopedContext)).post(new ContextEvent(view.getContext()));
            }
        }
    }

    /**
     * Posts the show's config URL with the language held at tap time. That language is null when
     * the list had fewer than two entries. A ResultsRefreshTask is then queued on the controller's
     * executor.
     */
    private static void showGeo(EventHandler handler) {
        TermsOfServiceComponent component = (TermsOfServiceComponent) (Object) handler.A00;
        RewardController controller = component.controller;
        String currentSelectedLanguage = component.state.currentSelectedLanguage;
        if (controller != null) {
            // Both the bus and GameshowEventBus come from the controller's scope, not the
            // component's scopedContext.
            ScopeSnapshot scopedObjects = controller.scopedContext;
            ((EventBus) ServiceLocator.getInstance(0, 25708, scopedObjects))
                    .post(new UrlAndLanguageEvent(((GameshowEventBus) ServiceLocator.getInstance(1, 33215, scopedObjects)).state.getOwner().getTermsOfServiceData().url,
                            currentSelectedLanguage));
            // Queued on the controller's executor only after the event has been posted.
            controller.getExecutor().execute(new ResultsRefreshTask(controller));
        }
    }

    /**
     * Works like showGeo but posts a UrlEvent holding only the terms URL. Without a controller
     * nothing is posted or queued.
     */
    private static void showFullTos(EventHandler handler) {
        TermsOfServiceComponent component = (TermsOfServiceComponent) (Object) handler.A00;
        RewardController controller = component.controller;
        if (controller != null) {
            ScopeSnapshot scopedObjects = controller.scopedContext;
            ((EventBus) ServiceLocator.getInstance(0, 25708, scopedObjects))
                    .post(new UrlEvent(((GameshowEventBus) ServiceLocator.getInstance(1, 33215, scopedObjects)).state.getOwner().getTermsOfServiceData().url));
            controller.getExecutor().execute(new ResultsRefreshTask(controller));
        }
    }

    private static void updateCurrentSelectedLanguage(EventHandler handler, Object event) {
        LanguageSelection selection = (LanguageSelection) event;
        // A02[0] is the ComponentContext passed to Component.A0S in A0a.
        ComponentContext c = (ComponentContext) handler.A02[0];
        String language = selection.language;
        RewardController controller = ((TermsOfServiceComponent) (Object) handler.A00).controller;
        // Update 0 makes TermsOfServiceState replace currentSelectedLanguage; it is enqueued only
        // when c.A04 is non-null.
        if (c.A04 != null) {
            c.A0E(new StateUpdate(0, language), "updateState:TermsOfServiceComponent.updateCurrentSelectedLanguage");
        }
        // The LanguageChangedEvent is posted whenever a controller exists, even if the state
        // update was not enqueued.
        if (controller != null) {
            ((EventBus) ServiceLocator.getInstance(0, 25708, controller.scopedContext)).post(new LanguageChangedEvent(language));
        }
    }

}
