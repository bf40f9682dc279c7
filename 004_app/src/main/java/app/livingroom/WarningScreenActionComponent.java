/*
 * Builds a Litho panel of actions for a content warning. The panel stacks a title row, a footer
 * toggle button, an optional learn-more button and an optional primary link button, and adds a
 * separator after each section that is present. buildLayout reads the warning prop and services
 * looked up through componentScope. Texts, icons and colors depend on whether the store has
 * recorded the warning's feedbackId. Each button click comes back through dispatchEvent, keyed by
 * the handler id passed to ComponentUtils.createHandler. The toggle click adds or removes that id
 * in the store, logs the tap, requests a state update and forwards an ActionPayload2 to the
 * parent's eventHandler.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLObjectionableContentCategory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.LithoView;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class WarningScreenActionComponent extends Component {
  /**
   * Prop that drives every section and every click branch; buildLayout reads warning.feedbackId
   * without a null check, so it must be set before layout.
   */
  @Comparable(type = 13)
  public WarningInfo warning;

  /**
   * Counter state container; getStateContainer returns it and makeShallowCopy replaces it with a
   * fresh one.
   */
  @Comparable(type = 14)
  public CounterState state;

  /**
   * Handler supplied by the parent; the toggle click dispatches an ActionPayload2 to it when it is
   * non-null.
   */
  @Comparable(type = 12)
  public EventHandler eventHandler;

  /**
   * Every ServiceLocator.getScoped call in buildLayout and dispatchEvent resolves its service
   * through this snapshot, so it must exist before either runs.
   */
  public ScopeSnapshot componentScope;

  public WarningScreenActionComponent(Context context) {
    super("WarningScreenActionComponent");
    ServiceLocator sl = ServiceLocator.get(context);

    componentScope = new ScopeSnapshot(7, sl);
    state = new CounterState();
  }

  /**
   * Returns a button only when showingAppealForm is false, the store reports the appeal as no
   * longer valid, the category is GRAPHIC and the model has non-blank text at field 726; in every
   * other case it returns null. Tapping the button opens the feedback dialog in dispatchEvent.
   */
  private static Component buildFeedbackButton(
      ComponentContext c,
      WarningInfo warning,
      ObjectionableContentStore store,
      boolean showingAppealForm) {
    Component feedbackButton = null;
    if (!showingAppealForm) {
      String contentId = warning.feedbackId;
      GQLTypeModelWTreeShape1S0000000 media = warning.warningModel;
      // When the warning has no model, 0L is passed as the second argument instead of reading the
      // long field.
      if (!store.isAppealStillValid(contentId, media == null ? 0L : media.getLong(62))
          && GraphQLObjectionableContentCategory.GRAPHIC.equals(warning.getCategory())) {
        GQLTypeModelWTreeShape1S0000000 details = warning.getWarningModel();
        String closeText = details == null ? null : FeedbackStrings.trimToNull(details.AJK(726));

        if (closeText != null) {
          ComponentBuilderCBuilderShape0_0S0300000 b = ComponentBuilderFactory.create(c);
          b.A1B(YogaAlign.A03);
          b.A29(8194, 68);
          b.A2l(closeText, 4);
          b.A2n(false, 0);
          b.A1D(YogaEdge.RIGHT, 12.0F);
          // This id must match the case in dispatchEvent that opens the feedback dialog.
          b.A04(ComponentUtils.createHandler(c, -913868661, new Object[]{c}));

          feedbackButton = b.A1q();
        }
      }
    }

    return feedbackButton;
  }

  /**
   * Returns null when the warning, its model or field 304 is null or empty; otherwise returns the
   * trimToNull result. buildLayout uses it to decide whether to show the primary button, and the
   * click handler calls it again.
   */
  private static String getPrimaryUrl(WarningInfo warning) {
    if (warning != null && warning.getWarningModel() != null
        && !StringUtil.isNullOrEmpty(warning.getWarningModel().AJK(304))) {
      return FeedbackStrings.trimToNull(warning.getWarningModel().AJK(304));
    }
    return null;
  }

  /**
   * Same checks as getPrimaryUrl but on field 461; a null result hides the learn-more button.
   */
  private static String getLearnMoreUrl(WarningInfo warning) {
    if (warning != null && warning.getWarningModel() != null
        && !StringUtil.isNullOrEmpty(warning.getWarningModel().AJK(461))) {
      return FeedbackStrings.trimToNull(warning.getWarningModel().AJK(461));
    }
    return null;
  }

  /**
   * Builds each section as a component or null, then attaches all of them in a fixed order to one
   * vertical container.
   */
  public final Component buildLayout(ComponentContext c, int widthSpec, int heightSpec) {
    WarningInfo warning = this.warning;
    ObjectionableContentStore store = (ObjectionableContentStore) ServiceLocator.getScoped(4, 9921, componentScope);
    FeedbackFormViews feedbackFormManager = (FeedbackFormViews) ServiceLocator.getScoped(5, 9920, componentScope);
    DrawableResolver drawableResolver = (DrawableResolver) ServiceLocator.getScoped(2, 33698, componentScope);
    FeedbackExperiments feedbackExperiments = (FeedbackExperiments) ServiceLocator.getScoped(3, 9923, componentScope);

    // True while the store has not recorded this feedbackId; this flag selects the title source,
    // the background color, the footer text and the footer icon.
    boolean showingCoverForm = !store.hasAppealed(warning.feedbackId);
    SpannableString title = null;
    if (showingCoverForm) {
      title = FeedbackFormViews.createTitleText(c.androidContext, warning);
    } else {
      Context context = c.androidContext;
      // The uncovered branch reads the store held by feedbackFormManager, not the store looked up
      // above.
      ObjectionableContentStore formStore = (ObjectionableContentStore) feedbackFormManager.appealStoreLazy.get();
      String contentId = warning.feedbackId;
      GQLTypeModelWTreeShape1S0000000 media = warning.warningModel;
      String mediaTitle = null;
      // Uses field 319 only while the appeal is still valid, otherwise falls back to field 795; if
      // both are null, title stays null and the whole title row is left out.
      if (formStore.isAppealStillValid(contentId, media == null ? 0L : media.getLong(62))) {
        GQLTypeModelWTreeShape1S0000000 details = warning.getWarningModel();
        mediaTitle = details == null ? null : FeedbackStrings.trimToNull(details.AJK(319));
      }

      if (mediaTitle != null) {
        title = new SpannableString(mediaTitle);
      } else {
        GQLTypeModelWTreeShape1S0000000 details = warning.getWarningModel();
        String titleText = details == null ? null : FeedbackStrings.trimToNull(details.AJK(795));
        if (titleText != null) {
          title = new SpannableString(titleText);
        }
      }
    }

    Component titleLayout;
    if (title == null) {
      titleLayout = null;
    } else {
      // This instance is built only to be measured, so the title can be given the width that
      // remains beside it.
      Component feedbackButton = buildFeedbackButton(c, warning, store, showingCoverForm);

      MeasureOutput feedbackButtonSize = new MeasureOutput();
      if (feedbackButton != null) {
        // The button reports its natural size. It stays 0 by 0 when the
        // button is null.
        feedbackButton.measure(c, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), feedbackButtonSize);
      }

      ComponentBuilderCBuilderShape0_0S0300000 titleBuilder = TextComponent.create(c, 0, StringResources.getString(0xac));
      titleBuilder.A2n(false, 3);
      titleBuilder.A2l(title, 6);
      titleBuilder.A1F(YogaEdge.ALL, 12.0F);
      titleBuilder.A2I(Layout.Alignment.ALIGN_NORMAL);
      Component titleText = titleBuilder.A21();

      MeasureOutput titleTextSize = new MeasureOutput();
      // With an exact or at-most width of 360 and an 80-wide button, the title is measured with
      // EXACTLY 280; Math.max clamps the width to 0 when the button is wider than the spec. An
      // UNSPECIFIED width is passed on as unspecified.
      titleText.measure(c, View.MeasureSpec.getMode(widthSpec) == View.MeasureSpec.UNSPECIFIED
          ? View.MeasureSpec.makeMeasureSpec(0, 0)
          : View.MeasureSpec.makeMeasureSpec(Math.max(0, View.MeasureSpec.getSize(widthSpec) - feedbackButtonSize.width), View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(0, 0), titleTextSize);

      ButtonComponentBuilder2 closeButtonRow = null;
      // The close button appears only when the id has been recorded and the appeal is still valid;
      // otherwise closeButtonRow stays null.
      if (((ObjectionableContentStore) feedbackFormManager.appealStoreLazy.get()).hasAppealed(warning.feedbackId)) {
        ObjectionableContentStore formStore = (ObjectionableContentStore) feedbackFormManager.appealStoreLazy.get();
        String contentId = warning.feedbackId;
        GQLTypeModelWTreeShape1S0000000 media = warning.warningModel;
        if (formStore.isAppealStillValid(contentId, media == null ? 0L : media.getLong(62))) {
          ComponentBuilderCBuilderShape0_0S0100000 closeButtonBuilder = ButtonComponentBuilder2.create(c);
          closeButtonBuilder.A1e(2131232141, 8);
          closeButtonBuilder.A1e(2131100050, 7);
          closeButtonBuilder.A1D(YogaEdge.LEFT, 12.0F);
          closeButtonBuilder.A0G(0.0F);
          closeButtonRow = (ButtonComponentBuilder2) closeButtonBuilder.A00;
        }
      }

      LayoutBuilder2 titleBarBuilder = RowFactory.create(c);
      titleBarBuilder.setFlexGrow(0.0f);
      titleBarBuilder.applyAlignItems(YogaAlign.A05);
      titleBarBuilder.applyJustify(YogaJustify.A03);
      // The resource ids differ between the covered and uncovered states.
      titleBarBuilder.setBackgroundColor(showingCoverForm ? 2131100193 : 2131099846);
      // Children are added from left to right: close button, title, feedback button.
      titleBarBuilder.attachChildNode(closeButtonRow);
      titleBarBuilder.attachChildNode(titleText);
      // The row is at least as tall as its taller measured part; for example, a 48-high title with
      // no button gives a minimum height of 48.
      titleBarBuilder.setMinHeight(Math.max(titleTextSize.height, feedbackButtonSize.height));
      // A second call builds a new button to attach; the first instance above only supplied its
      // size.
      titleBarBuilder.attachChildNode(buildFeedbackButton(c, warning, store, showingCoverForm));

      titleLayout = titleBarBuilder.node;
    }

    Component footerButton;
    // When FeedbackPolicy hides the warning, the footer and its separator are left out.
    if (FeedbackPolicy.isHidden(warning)) {
      footerButton = null;
    } else {
      String linkText;

      // The covered state shows the footer text, and the uncovered state shows the title from
      // FeedbackStrings; a null text also leaves out the footer.
      if (showingCoverForm) {
        linkText = FeedbackStrings.getFooterText(warning);
      } else {
        linkText = FeedbackStrings.getTitle(c.androidContext, warning);
      }

      if (linkText != null) {
        Drawable linkIcon = drawableResolver.getTintedDrawable((showingCoverForm ? 2131232504 : 2131232497),
            ColorResolver2.resolve(c.androidContext, ColorToken.SECONDARY_TEXT_FIX_ME));
        ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder = ComponentBuilderFactory.create(c);
        buttonBuilder.A29(8196, 68);
        buttonBuilder.A2l(linkText, 4);
        ((ButtonComponent) buttonBuilder.A02).icon = linkIcon;
        buttonBuilder.A2n(false, 0);
        // This id routes taps to the toggle case in dispatchEvent.
        buttonBuilder.A04(ComponentUtils.createHandler(c, 127109677, new Object[]{c}));
        buttonBuilder.A0c(2132082733);
        buttonBuilder.A0X(2132150099);
        buttonBuilder.A1F(YogaEdge.HORIZONTAL, 12.0F);

        footerButton = buttonBuilder.A1q();
      } else {
        footerButton = null;
      }
    }

    String linkTextx = FeedbackStrings.getNotice(warning);
    Component learnMoreButton;
    // All three conditions must hold: the experiment is enabled, the notice text is present and
    // the learn-more URL is present.
    if (feedbackExperiments.isEnabled() && linkTextx != null && getLearnMoreUrl(warning) != null) {
      Drawable linkIcon = drawableResolver.getTintedDrawable(2131233081,
          ColorResolver2.resolve(c.androidContext, ColorToken.SECONDARY_TEXT_FIX_ME));
      Drawable linkIconSrc = linkIcon;
      ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder = ComponentBuilderFactory.create(c);
      buttonBuilder.A29(8196, 68);
      buttonBuilder.A2l(linkTextx, 4);
      ((ButtonComponent) buttonBuilder.A02).icon = linkIconSrc;
      buttonBuilder.A2n(false, 0);
      // This id routes taps to the learn-more case, which opens the encoded URL.
      buttonBuilder.A04(ComponentUtils.createHandler(c, 1822334246, new Object[]{c}));
      buttonBuilder.A0c(2132082733);
      buttonBuilder.A0X(2132150098);
      buttonBuilder.A1F(YogaEdge.HORIZONTAL, 12.0F);

      learnMoreButton = buttonBuilder.A1q();
    } else {
      learnMoreButton = null;
    }

    String primaryButtonText;
    // The primary button's label comes from field 303 and uses the same null and empty checks as
    // getPrimaryUrl.
    if (warning != null && warning.getWarningModel() != null
        && !StringUtil.isNullOrEmpty(warning.getWarningModel().AJK(303))) {
      primaryButtonText = FeedbackStrings.trimToNull(warning.getWarningModel().AJK(303));
    } else {
      primaryButtonText = null;
    }

    Component primaryButton;
    // Both the label and the URL are required; if either is missing, the primary button and its
    // separator are left out.
    if (primaryButtonText != null && getPrimaryUrl(warning) != null) {
      ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder = ComponentBuilderFactory.create(c);
      buttonBuilder.A29(8196, 68);
      buttonBuilder.A2l(primaryButtonText, 4);
      buttonBuilder.A2n(false, 0);
      // This id routes taps to the case that launches a VIEW intent for the primary URL.
      buttonBuilder.A04(ComponentUtils.createHandler(c, -1488180216, new Object[]{c}));
      buttonBuilder.A0c(2132082733);
      buttonBuilder.A0X(2132150098);
      buttonBuilder.A1F(YogaEdge.HORIZONTAL, 12.0F);

      Drawable linkIcon = drawableResolver.getTintedDrawable(
          2132149744, ColorResolver2.resolve(c.androidContext, ColorToken.SECONDARY_TEXT_FIX_ME));
      Drawable linkIconSrc = linkIcon;
      // Only this button checks the resolved icon for null before setting it.
      if (linkIconSrc != null) {
        ((ButtonComponent) buttonBuilder.A02).icon = linkIconSrc;
      }

      primaryButton = buttonBuilder.A1q();
    } else {
      primaryButton = null;
    }

    // Sections are stacked vertically; a separator follows each section that is present.
    FlexBoxBuilder container = ContainerFactory.create(c);
    container.applyAlignItems(YogaAlign.A05);
    container.applyJustify(YogaJustify.A03);
    // The attach order here is the vertical order: title row, footer, learn-more, primary.
    container.attachChildNode(titleLayout);
    ComponentBuilderCBuilderShape0_0S0300000 titleSeparator = null;
    if (titleLayout != null) {
      titleSeparator = SeparatorFactory.create(c);
      titleSeparator.A29(0, 34);
    }
    container.attachChild(titleSeparator);
    container.attachChildNode(footerButton);
    ComponentBuilderCBuilderShape0_0S0300000 footerSeparator = null;
    if (footerButton != null) {
      footerSeparator = SeparatorFactory.create(c);
      footerSeparator.A29(0, 34);
    }
    container.attachChild(footerSeparator);
    container.attachChildNode(learnMoreButton);
    ComponentBuilderCBuilderShape0_0S0300000 learnMoreSeparator = null;
    if (learnMoreButton != null) {
      learnMoreSeparator = SeparatorFactory.create(c);
      learnMoreSeparator.A29(0, 34);
    }
    container.attachChild(learnMoreSeparator);
    container.attachChildNode(primaryButton);
    ComponentBuilderCBuilderShape0_0S0300000 primarySeparator = null;
    if (primaryButton != null) {
      primarySeparator = SeparatorFactory.create(c);
      primarySeparator.A29(0, 34);
    }
    container.attachChild(primarySeparator);

    return container.build();
  }

  /**
   * Starts the counter at 0 through a state holder, and assigns it only if the holder returns a
   * non-null value.
   */
  public final void onCreateInitialState(ComponentContext c) {
    StateHolder5 mutable = new StateHolderImpl();
    mutable.set(0);
    Object r = mutable.value;
    if (r != null) {
      state.stateNumber = (Integer) r;
    }
  }

  /**
   * Carries the counter over to the new container so the value survives a state update.
   */
  public final void onCopyState(StateContainer curState, StateContainer newState) {
    ((CounterState) newState).stateNumber = ((CounterState) curState).stateNumber;
  }

  public final boolean currentStateHasInitialValues() {
    return true;
  }

  public final boolean isStateful() {
    return true;
  }

  /**
   * The copy gets its own CounterState, so a state change on the copy does not write into the
   * original's container.
   */
  @Override
  public final Component makeShallowCopy() {
    WarningScreenActionComponent instance = (WarningScreenActionComponent) super.makeShallowCopy();
    instance.state = new CounterState();
    return instance;
  }

  public final StateContainer getStateContainer() {
    return state;
  }

  /**
   * Selects the branch by the id given to createHandler in buildLayout or buildFeedbackButton; any
   * other id, or a branch that falls through with break, returns null.
   */
  public final Object dispatchEvent(
      EventHandler eventHandler, Object eventData) {
    switch (eventHandler.id) {
      case -1488180216: {
        WarningScreenActionComponent mparent = (WarningScreenActionComponent) eventHandler.component;
        ComponentContext c = (ComponentContext) eventHandler.args[0];

        WarningInfo warning = mparent.warning;
        IntentHandler intentHandler = (IntentHandler) ServiceLocator.getScoped(0, 33566, componentScope);
        // Reads the URL again at click time, so the intent uses whatever the model holds when the
        // user taps.
        Uri uri = Uri.parse(getPrimaryUrl(warning));

        if (uri != null) {
          Intent i = new Intent("android.intent.action.VIEW", uri);

          intentHandler.getLauncher()
              .launch(i, c.androidContext);
          return null;
        }
        break;
      }
      case -1048037474: {
        // Hands the error event and the context stored in args[0] to ComponentUtils.handleClick.
        ComponentUtils.handleClick((ComponentContext) eventHandler.args[0], (ErrorEvent) eventData);
        return null;
      }
      case -913868661: {
        WarningScreenActionComponent mparent = (WarningScreenActionComponent) eventHandler.component;
        ComponentContext c = (ComponentContext) eventHandler.args[0];

        WarningInfo warning = mparent.warning;

        AnalyticsLogger7 analyticsLogger = (AnalyticsLogger7) ServiceLocator.getScoped(6, 9892, componentScope);
        // Opens a dialog whose content is a FeedbackFormComponent built for this warning;
        // FeedbackCallback is given the dialog together with the context.
        BaseDialog2 dialog = new BaseDialog2(c.androidContext);

        FeedbackFormComponent container = new FeedbackFormComponent(c.androidContext);

        Component owner = c.owner;
        // The owner's global key is copied only when the context has an owner.
        if (owner != null) {
          container.ownerGlobalKey = owner.globalKey;
        }

        container.mProps = warning;
        container.mDialogRef = new FeedbackCallback(c, dialog);

        dialog.setContentView(LithoView.A04(c, container));
        dialog.show();

        // The tap is logged after the dialog is shown, with the feedback and tracking ids.
        AnalyticsLogger7.logEvent(analyticsLogger,
            "warning_screen_give_feedback_tapped", warning.feedbackId, warning.trackingId, false, null);
        return null;
      }
      case 127109677: {
        // Toggles whether this content is covered and notifies the owner's handler.
        ComponentContext c = (ComponentContext) eventHandler.args[0];
        WarningScreenActionComponent mparent = (WarningScreenActionComponent) eventHandler.component;

        WarningInfo warning = mparent.warning;

        EventHandler eventHandler1 = mparent.eventHandler;
        ObjectionableContentStore store = (ObjectionableContentStore) ServiceLocator.getScoped(4, 9921, componentScope);
        AnalyticsLogger7 analyticsLogger = (AnalyticsLogger7) ServiceLocator.getScoped(6, 9892, componentScope);

        String contentId;
        String tracking;
        String eventName;
        // An unrecorded id is added to the store (uncover); a recorded id is removed (cover). An
        // empty id is never stored, yet the event is still logged with it.
        if (!store.hasAppealed(warning.feedbackId)) {
          String markedId = warning.feedbackId;
          if (!TextUtils.isEmpty(markedId)) {
            store.appealedIds.add(markedId);
          }
          contentId = warning.feedbackId;
          tracking = warning.trackingId;
          eventName = "warning_screen_uncover_tapped";
        } else {
          String markedId = warning.feedbackId;
          if (!TextUtils.isEmpty(markedId)) {
            store.appealedIds.remove(markedId);
          }
          eventName = "warning_screen_cover_tapped";
          contentId = warning.feedbackId;
          tracking = warning.trackingId;
        }

        AnalyticsLogger7.logEvent(analyticsLogger, eventName, contentId, tracking, false, null);

        // Without an owner, no state update is requested; with one, the update causes a new
        // layout, which reads the changed store.
        if (c.owner != null) {
          c.updateState(new StateUpdate(0),
              "updateState:WarningScreenActionComponent.onMarkDirty");
        }

        // The parent's handler receives an empty ActionPayload2; when there is no handler, the
        // case breaks and returns null.
        if (eventHandler1 != null) {
          ActionPayload2 actionPayload = new ActionPayload2();
          eventHandler1.component.getEventDispatcher().dispatchEvent(eventHandler1, actionPayload);
          return null;
        }
        break;
      }
      case 1822334246: {
        ClickEvent clickEvent = (ClickEvent) eventData;
        WarningScreenActionComponent mparent = (WarningScreenActionComponent) eventHandler.component;
        View view = clickEvent.view;

        WarningInfo warning = mparent.warning;

        DonationLinkHandler followManager = (DonationLinkHandler) ServiceLocator.getScoped(1, 9766, componentScope);
        AnalyticsLogger7 analyticsLogger = (AnalyticsLogger7) ServiceLocator.getScoped(6, 9892, componentScope);
        // The learn-more URL is Uri-encoded and inserted into LEARN_MORE_FORMAT before it is
        // opened with the clicked view's context.
        String learnMoreUrl = StringFormatUtil.formatStrLocaleSafe(
            StringResources2.LEARN_MORE_FORMAT,
            Uri.encode(getLearnMoreUrl(warning)));
        followManager.openUri(view.getContext(), learnMoreUrl);
        // The learn-more tap is logged after the URL is opened.
        AnalyticsLogger7.logEvent(analyticsLogger, "warning_screen_learn_more_tapped",
            warning.feedbackId, warning.trackingId, false, null);
        return null;
      }
      default:
        break;
    }
    return null;
  }
}
