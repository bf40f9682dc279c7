/*
 * Renders one of five finish-screen layouts chosen by transitionKeyType under a shared gradient
 * background and a header row with a back button, and any other value gets a blank body. It also
 * defines keyed transitions that fade and slide the loading spinner and slide the cards in. A0n
 * builds seven click listeners around finishScreenHolder and stores them in the ClickListenerState
 * that A1O exposes and A13 copies between instances. A0a reads those listeners back to wire each
 * screen's buttons. The transition key strings set in A0a and buildStickerCard must match the ones
 * A0g animates.
 */
package app.livingroom;
import com.facebook.litho.CommonProps;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;

import java.util.ArrayList;

import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;
import X.BlankComponent;

/**
  * Component that renders the final NUX animation screens
  * It contains all the logic to render different screens based on the step of the NUX
  * It also has embedded logic to animation from one screen to the next
  */
public final class EditorFinishScreenComponent extends Component {
  /**
   * Shared image options for the sticker card image in buildStickerCard: default scale type, a
   * solid placeholder colour, and corner radii whose first two values are 16 and last two are 0.
   */
  public static final ImageAttachmentOptions DEFAULT_IMAGE_CONFIG;

  static {
    ImageAttachmentOptionsBuilder builder = ImageAttachmentOptions.newBuilder();
    builder.setScaleType(ImageScaleType.DEFAULT);
    builder.setPlaceholderDrawable(new ColorDrawable(0xFFD7DADE));
    builder.setCornerRadii(CornerRadii.of(16f, 16f, 0f, 0f));
    DEFAULT_IMAGE_CONFIG = builder.build();
  }

  @Comparable(type = 13)
  public String imageUrl;

  @Comparable(type = 13)
  public StickerNuxText stickerNuxText;

  @Comparable(type = 13)
  public String endingText;

  @Comparable(type = 13)
  public String profileTitle;

  @Comparable(type = 13)
  public String profileImageUrl;

  /**
   * Despite its name, this picks the screen: the switch in A0a builds steps 0 to 4 and a blank
   * body for any other value. Only step 0 builds the main image card.
   */
  @Comparable(type = 3)
  public int transitionKeyType;

  /**
   * Inverted into the enabled flag of step 0's next button, so that button is enabled only while
   * this is false.
   */
  @Comparable(type = 3)
  public boolean stickerProgressEnabled;

  /**
   * When true, A0g appends the card slide transition after the loading transitions. When false,
   * only the two loading transitions run.
   */
  @Comparable(type = 3)
  public boolean showStickerCard;

  /**
   * Passed to DelayedAnimation for both loading transitions in A0g. The card transition uses a
   * fixed 400 instead.
   */
  @Comparable(type = 3)
  public int animationDelay;

  /**
   * Parent of the ContextChain built in A0a for the caller context of images and captions. A14
   * replaces it from the state container when one is given.
   */
  @Comparable(type = 13)
  public ContextChain contextChain;

  /**
   * Passed to every listener that A0n creates, so it must be set before A0n runs.
   */
  @Comparable(type = 13)
  public FinishScreenHolder finishScreenHolder;

  /**
   * State container holding the seven button listeners. A0n fills it, A1O returns it, A13 copies
   * it, and A0a reads from it.
   */
  @Comparable(type = 14)
  private ClickListenerState clickListeners;

  /**
   * Source for the two service lookups: AvatarEditorState in A0a and RtlUtil in A0g.
   */
  public ScopeSnapshot injectorProvider;

  /**
   * Takes a scope snapshot from the context's ServiceLocator and starts with an empty listener
   * state. Every listener field stays unset until A0n runs.
   */
  public EditorFinishScreenComponent(Context context) {
    super("EditorFinishScreenComponent");
    ServiceLocator scope = ServiceLocator.get(context);
    this.injectorProvider = new ScopeSnapshot(2, scope);
    this.clickListeners = new ClickListenerState();
  }

  /**
   * Creates one listener per button, each wrapping the current finishScreenHolder, and moves each
   * one into clickListeners. The null checks keep the existing field whenever a holder yields no
   * value.
   */
  @Override
  public final void A0n(ComponentContext context) {
    StateHolder5 backClickListenerHolder = new StateHolderImpl();
    StateHolder5 nextLoggingListenerHolder = new StateHolderImpl();
    StateHolder5 finishNuxFinishClickListenerHolder = new StateHolderImpl();
    StateHolder5 nextButtonClickListenerHolder = new StateHolderImpl();
    StateHolder5 profileSetClickListenerHolder = new StateHolderImpl();
    StateHolder5 profileSkipListenerHolder = new StateHolderImpl();
    StateHolder5 profileOkListenerHolder = new StateHolderImpl();

    // The local copy makes all seven listeners share the same holder instance read at this moment.
    FinishScreenHolder fh = finishScreenHolder;
    backClickListenerHolder.set(new FinishBackListener(fh));
    nextLoggingListenerHolder.set(new NuxNextLoggingListener(fh));
    finishNuxFinishClickListenerHolder.set(new FinishNuxFinishClickListener(fh));
    nextButtonClickListenerHolder.set(new NuxNextButtonListener(fh));
    profileSetClickListenerHolder.set(new ProfilePictureClickListener(fh));
    profileSkipListenerHolder.set(new ProfileSkipClickListener(fh));
    profileOkListenerHolder.set(new ProfileOkClickListener(fh));

    Object backListener = backClickListenerHolder.value;
    // The cast means the back holder must contain a BackButtonClickListener3. Every other slot is
    // cast to AvatarClickListener.
    if (backListener != null) clickListeners.backButtonClickListener = (BackButtonClickListener3) backListener;

    Object nextLogging = nextLoggingListenerHolder.value;
    if (nextLogging != null) clickListeners.stickerProgressNextButtonClickListener = (AvatarClickListener) nextLogging;

    Object nuxFinish = finishNuxFinishClickListenerHolder.value;
    if (nuxFinish != null) clickListeners.stickerNuxFinishButtonClickListener = (AvatarClickListener) nuxFinish;

    Object nextBtn = nextButtonClickListenerHolder.value;
    if (nextBtn != null) clickListeners.stickerNuxNextButtonClickListener = (AvatarClickListener) nextBtn;

    Object profileSet = profileSetClickListenerHolder.value;
    if (profileSet != null) clickListeners.profileUpsellSetButtonClickListener = (AvatarClickListener) profileSet;

    Object profileSkip = profileSkipListenerHolder.value;
    // The profile skip listener is stored in the upsell finish slot. A0a wires that slot to the
    // first bordered button of step 3.
    if (profileSkip != null) clickListeners.profileUpsellFinishButtonClickListener = (AvatarClickListener) profileSkip;

    Object profileOk = profileOkListenerHolder.value;
    if (profileOk != null) clickListeners.profileEndingFinishButtonClickListener = (AvatarClickListener) profileOk;
  }

  /**
   * Builds a sequence of keyed transitions whose direction depends on layout direction. In
   * left-to-right layout the loading parent moves to 0, and the cards get X 100 and Y -100. In
   * right-to-left layout these become 100, -100 and 100. The values are given to
   * Dimensions.ofPixels as plain numbers.
   */
  public final Transition A0g(ComponentContext context) {
    boolean showStickerCard = this.showStickerCard;
    int animationDelay = this.animationDelay;

    RtlUtil rtlUtil = (RtlUtil) ServiceLocator.get(1, 17786, injectorProvider);
    final int PERCENT_100 = 100;
    // The loading parent sits at 0 in left-to-right layout and at 100 in right-to-left layout.
    final int parentVisibleTranslationX = rtlUtil.isRtl() ? PERCENT_100 : 0;
    // The card's X and Y offsets have opposite signs, and both flip sign in right-to-left layout.
    final int translationXPercent = rtlUtil.isRtl() ? -PERCENT_100 : PERCENT_100;
    final int translationYPercent = rtlUtil.isRtl() ? PERCENT_100 : -PERCENT_100;

    ArrayList<Transition> animations = new ArrayList<>();

    // Matches the inner spinner that step 0 keys as TRANSITION_KEY_LOADING, animating its alpha to
    // 0.
    TransitionBuilder loadingAnim = Transition.create("TRANSITION_KEY_LOADING");

    loadingAnim.scaleFunction(ScaleFunctions.ALPHA);
    loadingAnim.setAlpha(0f);
    animations.add(new DelayedAnimation(animationDelay, loadingAnim));

    // Matches the absolute spinner row in step 0, moving it along X to parentVisibleTranslationX.
    TransitionBuilder loadingParentAnim = Transition.create("TRANSITION_KEY_LOADING_PARENT");

    loadingParentAnim.scaleFunction(ScaleFunctions.TRANSLATION_X);
    loadingParentAnim.translationX(Dimensions.ofPixels(parentVisibleTranslationX));
    animations.add(new DelayedAnimation(animationDelay, loadingParentAnim));

    // Each of the four keys names a card from a different step, so at most the current step's card
    // is found in a given layout.
    if (showStickerCard) {
      final String[] animatingKeys = {
              "TRANSITION_KEY_IMAGE_CARD",
              "TRANSITION_KEY_STICKER_PROGRESS",
              "TRANSITION_KEY_STICKER_NUX",
              "TRANSITION_KEY_PROFILE_UPSELL"
      };

      // The cards in step 3 and in buildStickerCard fall back to Transition.defaultKeyType when
      // they have no key type. Using the same type here is what lets these keys find them.
      TransitionBuilder cardAnim = Transition.create(Transition.defaultKeyType, animatingKeys);
      cardAnim.scaleFunction(ScaleFunctions.TRANSLATION_X);
      cardAnim.translationX(Dimensions.ofPixels(translationXPercent));
      cardAnim.translationY(Dimensions.ofPixels(translationYPercent));
      // This delay is fixed at 400 and does not follow animationDelay.
      animations.add(new DelayedAnimation(400, cardAnim));
    }

    // Transition.sequence runs the collected transitions one after another in list order: fade,
    // then parent slide, then the optional card slide.
    return Transition.sequence(animations.toArray(new Transition[0]));
  }

  /**
   * Builds the layout: a gradient column, a 76-high header row with a back button, an optional
   * image card for step 0, and then the card for the current step. Each branch attaches its card
   * and returns the root component directly.
   */
  @Override
  public final Component A0a(ComponentContext context) {

    String imageUrl = this.imageUrl;
    StickerNuxText stickerNuxText = this.stickerNuxText;
    String endingText = this.endingText;

    String profileTitle = this.profileTitle;
    String profileImageUrl = this.profileImageUrl;
    int transitionKeyType = this.transitionKeyType;
    boolean stickerProgressEnabled = this.stickerProgressEnabled;

    // Editor state is read only in step 0, where its imageConfig supplies the crop rectangle for
    // the main picture.
    AvatarEditorState state = (AvatarEditorState) ServiceLocator.get(0, 33203, injectorProvider);
    ClickListenerState listeners = this.clickListeners;

    BackButtonClickListener3 backClick = listeners.backButtonClickListener;
    AvatarClickListener nextProgressClick = listeners.stickerProgressNextButtonClickListener;
    AvatarClickListener finishNuxClick = listeners.stickerNuxFinishButtonClickListener;
    AvatarClickListener nextNuxClick = listeners.stickerNuxNextButtonClickListener;
    AvatarClickListener profileSetClick = listeners.profileUpsellSetButtonClickListener;
    AvatarClickListener profileFinishClick = listeners.profileUpsellFinishButtonClickListener;
    AvatarClickListener profileOkClick = listeners.profileEndingFinishButtonClickListener;

    ContextChain contextChain = this.contextChain;

    // Nests a "finish_screen" entry under the incoming contextChain. The resulting caller context
    // is shared by the step 0 image, the sticker card image and both captions.
    CallerContext callerContext = CallerContext.A04(new ContextChain("p", "finish_screen", contextChain));

    FlexBoxBuilder rootContainer = ContainerFactory.create(context);
    LayoutBuilder2 containerBuilder = rootContainer;

    ((LayoutBuilder2) containerBuilder).setBackground(ColorFactory.createGradient(0xFF52F5D6, 0xFF37A2F3));

    rootContainer.applyJustify(YogaJustify.A03);
    rootContainer.applyAlignContent(YogaAlign.A03);

    FlexLayoutBuilder headerRow = RowFactory.create(context);
    LayoutBuilder2 headerBuilder = headerRow;

    ((LayoutBuilder2) headerBuilder).setWidthPercent(100f);
    ((LayoutBuilder2) headerBuilder).setHeight(76f);
    ((LayoutBuilder2) headerBuilder).setMargin(YogaEdge.A02, 16f);
    ((LayoutBuilder2) headerBuilder).setFlexBasis(0f);

    headerRow.applyAlignContent(YogaAlign.A05);

    // Mode 0 with the back listener from state. The header is built the same way for every step.
    BackButtonFactory btn = new BackButtonFactory(context.androidContext);
    btn.mode = 0;
    btn.listener = backClick;

    headerRow.attachChild(btn);
    rootContainer.attachChild(headerRow);

    FlexBoxBuilder imgContainer;
    // The image card is built only for step 0. Every other step passes null to attachChild here.
    if (transitionKeyType == 0) {
      imgContainer = ContainerFactory.create(context);
      LayoutBuilder2 imgBuilder = imgContainer;

      ((LayoutBuilder2) imgBuilder).setTransitionKey("TRANSITION_KEY_IMAGE_CARD");
      ((LayoutBuilder2) imgBuilder).setFlexGrow(1f);
      ((LayoutBuilder2) imgBuilder).setWidthPercent(100f);

      imgContainer.applyJustify(YogaJustify.A01);

      FlexLayoutBuilder rowInner = RowFactory.create(context);
      LayoutBuilder2 rowBuilder = rowInner;

      ((LayoutBuilder2) rowBuilder).setPositionType(YogaPositionType.ABSOLUTE);
      ((LayoutBuilder2) rowBuilder).setAlignSelf(YogaAlign.A03);
      ((LayoutBuilder2) rowBuilder).setHeightPercent(100f);
      ((LayoutBuilder2) rowBuilder).setWidth(280f);
      ((LayoutBuilder2) rowBuilder).setMinHeight(280f);
      ((LayoutBuilder2) rowBuilder).setFlexShrink(1f);

      FlexBoxBuilder innerContainer = ContainerFactory.create(context);
      LayoutBuilder2 innerBuilder = innerContainer;

      ((LayoutBuilder2) innerBuilder).setWidthPercent(100f);
      ((LayoutBuilder2) innerBuilder).setHeightPercent(100f);
      ((LayoutBuilder2) innerBuilder).setPadding(YogaEdge.A01, 6f);
      ((LayoutBuilder2) innerBuilder).setBackgroundRes(R.drawable.avatar_main_picture_container);

      ComponentBuilderCBuilderShape4_0S0100000 innerImg = FrescoVitoImageComponent.create(context);
      innerImg.A1e(callerContext);
      // Uri.parse runs on imageUrl directly, so step 0 needs a non-null URL.
      innerImg.A1d(Uri.parse(imageUrl));
      ImageAttachmentOptionsBuilder cropOptions = ImageAttachmentOptions.newBuilder();
      ImageConfigSource imageConfig = state.imageConfig;
      // Crops the main picture to the left, top, right and bottom edges stored in the editor
      // state's imageConfig.
      cropOptions.requestPostprocessor = new CropTransformation(
              imageConfig.left,
              imageConfig.top,
              imageConfig.right,
              imageConfig.bottom);
      innerImg.A1f(cropOptions.build());

      innerContainer.attachChildBuilder(innerImg);

      rowInner.attachChild(innerContainer);

      imgContainer.attachChild(rowInner);
    } else {
      imgContainer = null;
    }

    rootContainer.attachChild(imgContainer);

    // The NUX step decides which card is shown below the header
    switch (transitionKeyType) {
      // Step 0: a progress card with a title, a subtitle, a two-layer spinner strip and a next
      // button. The strip's keys are the ones A0g fades and slides.
      case 0: {
        ComponentBuilderCBuilderShape0_0S0300000 progressCard = StickerProgressCard.create(context);
        ((LayoutBuilder2) progressCard).setMargin(YogaEdge.A04, 8f);
        ((LayoutBuilder2) progressCard).setMargin(YogaEdge.A08, 12f);
        ((LayoutBuilder2) progressCard).setMargin(YogaEdge.A02, 4f);

        progressCard.A28(8f, 13);
        ((LayoutBuilder2) progressCard).setTransitionKey("TRANSITION_KEY_STICKER_PROGRESS");
        progressCard.A28(16f, 10);

        FlexBoxBuilder nuxContainer = ContainerFactory.create(context);

        LayoutBuilder2 nuxLayoutBuilder = nuxContainer;
        ((LayoutBuilder2) nuxLayoutBuilder).setPadding(YogaEdge.A09, 16f);
        ((LayoutBuilder2) nuxLayoutBuilder).setPadding(YogaEdge.A04, 16f);

        ComponentBuilderCBuilderShape0_0S0300000 titleCard = TextComponent.create(context);
        LayoutBuilder2 titleBuilder = titleCard;

        ((LayoutBuilder2) titleBuilder).setTag("view_tag_main_card_title");
        titleCard.A2D(FontResolver.resolve(context.A09, 3));
        titleCard.A29(2131825019, 58);
        titleCard.A28(20f, 26);
        titleCard.A29(2130969423, 50);

        nuxContainer.attachChild(titleCard);

        ComponentBuilderCBuilderShape0_0S0300000 subtitleCard = TextComponent.create(context);
        LayoutBuilder2 subtitleBuilder = subtitleCard;

        subtitleCard.A2D(FontResolver.resolve(context.A09, 1));
        subtitleCard.A29(2131825010, 58);
        subtitleCard.A28(16f, 26);
        subtitleCard.A29(2130969537, 50);
        ((LayoutBuilder2) subtitleBuilder).setMargin(YogaEdge.A08, 8f);

        nuxContainer.attachChild(subtitleCard);

        // A 4-high strip holding two full-size spinners stacked on top of each other: a background
        // spinner and a keyed row containing the animated spinner.
        FlexBoxBuilder spinnerContainer = ContainerFactory.create(context);
        LayoutBuilder2 spinnerBuilder = spinnerContainer;

        ((LayoutBuilder2) spinnerBuilder).setMargin(YogaEdge.A09, 16f);
        ((LayoutBuilder2) spinnerBuilder).setHeight(4f);

        LoadingSpinnerComponent spinner = new LoadingSpinnerComponent();
        ResourceResolver spinnerResolver = context.A0B;
        Component spinnerOwner = context.A04;
        // When the context has an owning component, its value is copied into the new component
        // before props are set. This is the value transitionKey receives later. The same pattern
        // repeats for every component created with new in this file.
        if (spinnerOwner != null) {
          ((Component) spinner).A08 = spinnerOwner.A06;
        }
        CommonProps spinnerProps = Component.A0G(spinner);
        spinnerProps.positionType(YogaPositionType.ABSOLUTE);
        spinnerProps.widthPercent(100f);
        spinnerProps.heightPercent(100f);
        spinner.strokeWidthPx = spinnerResolver.dipToPixels(3f);
        spinner.color = spinnerResolver.resolveColorAttr(2130969405, 0);

        spinnerContainer.attachChildNode(spinner);

        FlexBoxBuilder spinnerRow = ContainerFactory.create(context);
        LayoutBuilder2 spinnerRowBuilder = spinnerRow;

        ((LayoutBuilder2) spinnerRowBuilder).setTransitionKey("TRANSITION_KEY_LOADING_PARENT");
        ((LayoutBuilder2) spinnerRowBuilder).setPositionType(YogaPositionType.ABSOLUTE);
        ((LayoutBuilder2) spinnerRowBuilder).setPosition(YogaEdge.A07, 0f);
        ((LayoutBuilder2) spinnerRowBuilder).setWidthPercent(100f);
        ((LayoutBuilder2) spinnerRowBuilder).setHeightPercent(100f);

        LoadingSpinnerComponent loadingSpinner = new LoadingSpinnerComponent();
        ResourceResolver loadingResolver = context.A0B;
        Component loadingOwner = context.A04;
        if (loadingOwner != null) {
          ((Component) loadingSpinner).A08 = loadingOwner.A06;
        }
        CommonProps loadingProps = Component.A0G(loadingSpinner);
        loadingProps.transitionKey("TRANSITION_KEY_LOADING", ((Component) loadingSpinner).A08);
        // Falls back to the global default key type so the key matches A0g's transitions. It
        // throws if no default is set, so Transition.defaultKeyType must be initialised before
        // step 0 renders.
        if (loadingProps.getTransitionKeyType() == null) {
          Integer keyType = Transition.defaultKeyType;
          if (keyType == null) {
            throw new IllegalArgumentException("TransitionKeyType must not be null");
          }
          loadingProps.setTransitionKeyType(keyType);
        }
        loadingProps.widthPercent(100f);
        loadingProps.heightPercent(100f);
        loadingSpinner.strokeWidthPx = loadingResolver.dipToPixels(3f);
        loadingSpinner.color = loadingResolver.resolveColorAttr(2130969506, 0);

        spinnerRow.attachChildNode(loadingSpinner);

        spinnerContainer.attachChild(spinnerRow);

        nuxContainer.attachChild(spinnerContainer);

        AvatarButtonComponent nextBtn = new AvatarButtonComponent();
        ResourceResolver nextResolver = context.A0B;
        Component nextOwner = context.A04;
        if (nextOwner != null) {
          ((Component) nextBtn).A08 = nextOwner.A06;
        }
        nextBtn.avatarUrl = nextResolver.resolveString(2131825894);
        nextBtn.clickListener = nextProgressClick;
        // The button is enabled only while stickerProgressEnabled is false. For example, true
        // gives enabled(false).
        Component.A0G(nextBtn).enabled(!stickerProgressEnabled);

        nuxContainer.attachChildNode(nextBtn);

        progressCard.A2d(nuxContainer, 4);

        rootContainer.attachChild(progressCard);
        return rootContainer.component;
      }

      // Step 1: a sticker card whose button label comes from stickerNuxText.buttonTitle and which
      // calls the finish listener. The stickerNuxText fields are read directly, so it must be
      // non-null here.
      case 1: {
        LayoutBuilder2 stickerCard = buildStickerCard(context, stickerNuxText.imageTitle, stickerNuxText.imageSubtitle, stickerNuxText.buttonTitle, stickerNuxText.imageUrl, finishNuxClick, callerContext);

        rootContainer.attachChild(stickerCard);

        return rootContainer.component;
      }

      // Step 2: the same card as step 1, but the button label comes from a string resource and it
      // calls the next listener. stickerNuxText must be non-null.
      case 2: {
        LayoutBuilder2 stickerCard = buildStickerCard(context, stickerNuxText.imageTitle, stickerNuxText.imageSubtitle, context.A02().getString(2131825894), stickerNuxText.imageUrl, nextNuxClick, callerContext);

        rootContainer.attachChild(stickerCard);

        return rootContainer.component;
      }

      // Step 3: a profile upsell card with a title, a subtitle, a caption of the profile title and
      // image, and two stacked buttons, each with a 16-dip top margin.
      case 3: {
        FlexBoxBuilder upsellContainer = ContainerFactory.create(context);
        LayoutBuilder2 upsellBuilder = upsellContainer;

        ((LayoutBuilder2) upsellBuilder).setFlexGrow(1f);
        ((LayoutBuilder2) upsellBuilder).setWidthPercent(100f);
        upsellContainer.applyJustify(YogaJustify.A02);

        StickerProgressCard profileCard = new StickerProgressCard();
        ResourceResolver cardResolver = context.A0B;
        Component cardOwner = context.A04;
        if (cardOwner != null) {
          ((Component) profileCard).A08 = cardOwner.A06;
        }
        // Margins, elevation and corner radius are converted from dips to pixels through the
        // resource resolver, because these props take pixel values.
        int startMargin = cardResolver.dipToPixels(8f);
        CommonProps cardProps = Component.A0G(profileCard);
        cardProps.marginPx(YogaEdge.A04, startMargin);
        cardProps.marginPx(YogaEdge.A08, cardResolver.dipToPixels(12f));
        cardProps.marginPx(YogaEdge.A02, cardResolver.dipToPixels(4f));
        profileCard.elevationPx = cardResolver.dipToPixels(8f);
        // TRANSITION_KEY_PROFILE_UPSELL is one of A0g's card keys. The key type fallback works the
        // same way, and throws the same way, as in step 0.
        cardProps.transitionKey("TRANSITION_KEY_PROFILE_UPSELL", ((Component) profileCard).A08);
        if (cardProps.getTransitionKeyType() == null) {
          Integer keyType = Transition.defaultKeyType;
          if (keyType == null) {
            throw new IllegalArgumentException("TransitionKeyType must not be null");
          }
          cardProps.setTransitionKeyType(keyType);
        }
        profileCard.cornerRadiusPx = cardResolver.dipToPixels(16f);

        FlexBoxBuilder profileContainer = ContainerFactory.create(context);
        LayoutBuilder2 profileLayoutBuilder = profileContainer;

        ((LayoutBuilder2) profileLayoutBuilder).setPadding(YogaEdge.A09, 16f);
        ((LayoutBuilder2) profileLayoutBuilder).setPadding(YogaEdge.A04, 16f);

        ComponentBuilderCBuilderShape0_0S0300000 profileTitleCard = TextComponent.create(context);
        LayoutBuilder2 profileTitleBuilder = profileTitleCard;

        ((LayoutBuilder2) profileTitleBuilder).setFlexBasis(0f);
        profileTitleCard.A2D(FontResolver.resolve(context.A09, 3));
        profileTitleCard.A29(2131825014, 58);
        profileTitleCard.A28(20f, 26);
        profileTitleCard.A29(2130969423, 50);

        profileContainer.attachChild(profileTitleCard);

        ComponentBuilderCBuilderShape0_0S0300000 profileSubtitleCard = TextComponent.create(context);
        LayoutBuilder2 profileSubtitleBuilder = profileSubtitleCard;

        ((LayoutBuilder2) profileSubtitleBuilder).setFlexBasis(0f);
        profileSubtitleCard.A2D(FontResolver.resolve(context.A09, 1));
        profileSubtitleCard.A29(2131825012, 58);
        profileSubtitleCard.A28(16f, 26);
        profileSubtitleCard.A29(2130969537, 50);
        ((LayoutBuilder2) profileSubtitleBuilder).setMargin(YogaEdge.A08, 8f);
        ((LayoutBuilder2) profileSubtitleBuilder).setMargin(YogaEdge.A02, 16f);

        profileContainer.attachChild(profileSubtitleCard);

        CaptionComponent caption = new CaptionComponent();
        Component captionOwner = context.A04;
        if (captionOwner != null) {
          ((Component) caption).A08 = captionOwner.A06;
        }
        CommonProps captionProps = Component.A0G(caption);
        captionProps.flexGrow(1f);
        captionProps.alignSelf(YogaAlign.A03);
        caption.title = profileTitle;
        caption.imageUrl = profileImageUrl;
        caption.callerContext = callerContext;

        profileContainer.attachChildNode(caption);

        // The bordered button calls the listener from the upsell finish slot, which A0n fills with
        // the profile skip listener.
        AvatarButtonComponent okBtn = new AvatarButtonComponent();
        ResourceResolver okResolver = context.A0B;
        Component okOwner = context.A04;
        if (okOwner != null) {
          ((Component) okBtn).A08 = okOwner.A06;
        }
        okBtn.showBorder = true;
        okBtn.avatarUrl = okResolver.resolveString(2131825902);
        int okTopMargin = okResolver.dipToPixels(16f);
        Component.A0G(okBtn).marginPx(YogaEdge.A08, okTopMargin);
        okBtn.clickListener = profileFinishClick;

        profileContainer.attachChildNode(okBtn);

        // The borderless button calls the profile picture set listener.
        AvatarButtonComponent setBtn = new AvatarButtonComponent();
        ResourceResolver setResolver = context.A0B;
        Component setOwner = context.A04;
        if (setOwner != null) {
          ((Component) setBtn).A08 = setOwner.A06;
        }
        setBtn.isSelected = false;
        CommonProps setBtnProps = Component.A0G(setBtn);
        setBtn.showBorder = false;
        setBtn.avatarUrl = setResolver.resolveString(2131825013);
        setBtnProps.marginPx(YogaEdge.A08, setResolver.dipToPixels(16f));
        setBtn.clickListener = profileSetClick;

        profileContainer.attachChildNode(setBtn);

        // The card takes the built inner container as its content, and the outer container hosts
        // the card.
        profileCard.content = profileContainer == null ? null : ((LayoutBuilder2) profileContainer).build();
        upsellContainer.attachChildNode(profileCard);

        rootContainer.attachChild(upsellContainer);
        return rootContainer.component;
      }

      // Step 4: an ending card with a formatted title, the profile caption and one button wired to
      // the profile OK listener. This card gets no transition key, so none of the keys A0g
      // animates names it.
      case 4: {
        FlexBoxBuilder endingWrapper = ContainerFactory.create(context);
        LayoutBuilder2 endingWrapperBuilder = endingWrapper;

        ((LayoutBuilder2) endingWrapperBuilder).setFlexGrow(1f);
        ((LayoutBuilder2) endingWrapperBuilder).setWidthPercent(100f);
        endingWrapper.applyJustify(YogaJustify.A02);

        StickerProgressCard endingCard = new StickerProgressCard();
        ResourceResolver cardResolver = context.A0B;
        Component cardOwner = context.A04;
        if (cardOwner != null) {
          ((Component) endingCard).A08 = cardOwner.A06;
        }
        int startMargin = cardResolver.dipToPixels(8f);
        CommonProps cardProps = Component.A0G(endingCard);
        cardProps.marginPx(YogaEdge.A04, startMargin);
        cardProps.marginPx(YogaEdge.A08, cardResolver.dipToPixels(12f));
        cardProps.marginPx(YogaEdge.A02, cardResolver.dipToPixels(4f));
        endingCard.elevationPx = cardResolver.dipToPixels(8f);
        endingCard.cornerRadiusPx = cardResolver.dipToPixels(16f);

        FlexBoxBuilder endingContainer = ContainerFactory.create(context);

        LayoutBuilder2 inner = endingContainer;
        ((LayoutBuilder2) inner).setPadding(YogaEdge.A09, 16f);
        ((LayoutBuilder2) inner).setPadding(YogaEdge.A04, 16f);

        ComponentBuilderCBuilderShape0_0S0300000 endingTitle = TextComponent.create(context);
        LayoutBuilder2 titleEndingBuilder = endingTitle;

        ((LayoutBuilder2) titleEndingBuilder).setMargin(YogaEdge.A02, 16f);
        ((LayoutBuilder2) titleEndingBuilder).setFlexBasis(0f);
        endingTitle.A2D(FontResolver.resolve(context.A09, 3));
        // endingText is passed as the format argument of a string resource for the title.
        endingTitle.A2A(2131825011, new Object[]{endingText}, 2);
        endingTitle.A28(20f, 26);
        endingTitle.A29(2130969423, 50);

        endingContainer.attachChild(endingTitle);

        CaptionComponent endingCaption = new CaptionComponent();
        Component captionOwner = context.A04;
        if (captionOwner != null) {
          ((Component) endingCaption).A08 = captionOwner.A06;
        }
        CommonProps captionProps = Component.A0G(endingCaption);
        captionProps.flexGrow(1f);
        captionProps.alignSelf(YogaAlign.A03);
        endingCaption.title = profileTitle;
        endingCaption.imageUrl = profileImageUrl;
        endingCaption.callerContext = callerContext;

        endingContainer.attachChildNode(endingCaption);

        AvatarButtonComponent endingButton = new AvatarButtonComponent();
        ResourceResolver buttonResolver = context.A0B;
        Component buttonOwner = context.A04;
        if (buttonOwner != null) {
          ((Component) endingButton).A08 = buttonOwner.A06;
        }
        int buttonTopMargin = buttonResolver.dipToPixels(16f);
        Component.A0G(endingButton).marginPx(YogaEdge.A08, buttonTopMargin);
        endingButton.avatarUrl = buttonResolver.resolveString(2131828485);
        endingButton.clickListener = profileOkClick;

        endingContainer.attachChildNode(endingButton);

        endingCard.content = endingContainer == null ? null : ((LayoutBuilder2) endingContainer).build();
        endingWrapper.attachChildNode(endingCard);

        rootContainer.attachChild(endingWrapper);
        return rootContainer.component;
      }

      // Any step outside 0 to 4 shows the header and a blank component only.
      default:
        rootContainer.attachChildNode(BlankComponent.A00(context).build());
        return rootContainer.component;
    }
  }

  /**
   * Builds the card used by steps 1 and 2: a growing container holding a keyed, rounded card.
   * Inside the card are a title, a subtitle, a padded image and one button. It returns the outer
   * container builder unbuilt, and the caller attaches it.
   */
  private static LayoutBuilder2 buildStickerCard(
          ComponentContext context,
          String title,
          String subtitle,
          String avatarUrl,
          String imageUrl,
          AvatarClickListener nextClick,
          CallerContext callerContext
  ) {
    FlexBoxBuilder rootContainer = ContainerFactory.create(context);
    LayoutBuilder2 rootBuilder = rootContainer;

    ((LayoutBuilder2) rootBuilder).setFlexGrow(1f);
    rootContainer.applyJustify(YogaJustify.A02);

    StickerProgressCard card = new StickerProgressCard();
    ResourceResolver cardResolver = context.A0B;
    Component cardOwner = context.A04;
    if (cardOwner != null) {
      ((Component) card).A08 = cardOwner.A06;
    }
    int startMargin = cardResolver.dipToPixels(8f);
    CommonProps cardProps = Component.A0G(card);
    cardProps.marginPx(YogaEdge.A04, startMargin);
    cardProps.marginPx(YogaEdge.A08, cardResolver.dipToPixels(12f));
    cardProps.marginPx(YogaEdge.A02, cardResolver.dipToPixels(4f));
    card.elevationPx = cardResolver.dipToPixels(8f);
    // TRANSITION_KEY_STICKER_NUX is one of A0g's card keys. A missing key type falls back to
    // Transition.defaultKeyType, and the method throws if that is null too.
    cardProps.transitionKey("TRANSITION_KEY_STICKER_NUX", ((Component) card).A08);
    if (cardProps.getTransitionKeyType() == null) {
      Integer keyType = Transition.defaultKeyType;
      if (keyType == null) {
        throw new IllegalArgumentException("TransitionKeyType must not be null");
      }
      cardProps.setTransitionKeyType(keyType);
    }
    card.cornerRadiusPx = cardResolver.dipToPixels(16f);

    FlexBoxBuilder inner = ContainerFactory.create(context);
    LayoutBuilder2 innerBuilder = inner;
    ((LayoutBuilder2) innerBuilder).setPadding(YogaEdge.A09, 16f);
    ((LayoutBuilder2) innerBuilder).setPadding(YogaEdge.A04, 16f);

    inner.applyJustify(YogaJustify.A02);

    ComponentBuilderCBuilderShape0_0S0300000 titleComponent = TextComponent.create(context);
    LayoutBuilder2 titleBuilder = titleComponent;

    ((LayoutBuilder2) titleBuilder).setTag("view_tag_main_card_title");
    ((LayoutBuilder2) titleBuilder).setFlexBasis(0f);
    titleComponent.A2D(FontResolver.resolve(context.A09, 3));
    titleComponent.A2l(title, 6);

    titleComponent.A28(20f, 26);
    titleComponent.A29(2130969423, 50);

    inner.attachChild(titleComponent);

    ComponentBuilderCBuilderShape0_0S0300000 subtitleComponent = TextComponent.create(context);
    LayoutBuilder2 subtitleBuilder = subtitleComponent;

    ((LayoutBuilder2) subtitleBuilder).setFlexBasis(0f);
    subtitleComponent.A2D(FontResolver.resolve(context.A09, 1));
    subtitleComponent.A2l(subtitle, 6);

    subtitleComponent.A28(16f, 26);
    subtitleComponent.A29(2130969537, 50);
    ((LayoutBuilder2) subtitleBuilder).setMargin(YogaEdge.A08, 8f);

    inner.attachChild(subtitleComponent);

    ImageWrapperComponent imageWrapper = new ImageWrapperComponent();
    ResourceResolver wrapperResolver = context.A0B;
    Component wrapperOwner = context.A04;
    if (wrapperOwner != null) {
      ((Component) imageWrapper).A08 = wrapperOwner.A06;
    }
    int topPadding = wrapperResolver.dipToPixels(16f);
    Component.A0G(imageWrapper).paddingPx(YogaEdge.A09, topPadding);

    ComponentBuilderCBuilderShape4_0S0100000 image = FrescoVitoImageComponent.create(context);
    // The shared DEFAULT_IMAGE_CONFIG is used here instead of a crop, unlike step 0's main
    // picture.
    image.A1f(DEFAULT_IMAGE_CONFIG);
    ((LayoutBuilder2) image).setHeightPercent(100f);
    image.A1e(callerContext);

    Uri uri;
    // An empty imageUrl falls back to a res-scheme URI whose path is the ending cameo drawable's
    // resource id. A null imageUrl throws NullPointerException at equals.
    if (imageUrl.equals("")) {
      uri = new Uri.Builder()
              .scheme("res")
              .path(String.valueOf(R.drawable.avatars_sticker_ending_cameo))
              .build();
    } else {
      uri = Uri.parse(imageUrl);
    }
    image.A1d(uri);

    imageWrapper.content = image == null ? null : ((LayoutBuilder2) image).build();
    inner.attachChildNode(imageWrapper);

    AvatarButtonComponent avatarButton = new AvatarButtonComponent();
    Component buttonOwner = context.A04;
    if (buttonOwner != null) {
      ((Component) avatarButton).A08 = buttonOwner.A06;
    }
    // The button label arrives as avatarUrl, taken from the caller: stickerNuxText.buttonTitle in
    // step 1 and a resource string in step 2.
    avatarButton.avatarUrl = avatarUrl;
    avatarButton.clickListener = nextClick;
    inner.attachChildNode(avatarButton);

    card.content = inner == null ? null : ((LayoutBuilder2) inner).build();
    rootContainer.attachChildNode(card);

    return rootContainer;
  }

  /**
   * Always returns true.
   */
  @Override
  public final boolean A1C() {
    return true;
  }

  /**
   * When a container is given, replaces contextChain with the ContextChain it holds, which A0a
   * then uses as the parent of the caller context. A null container leaves the current value
   * unchanged.
   */
  @Override
  public final void A14(StateContainer2 stateContainer) {
    if (stateContainer != null) {
      contextChain = (ContextChain) stateContainer.get(ContextChain.class);
    }
  }

  /**
   * Exposes the same ClickListenerState instance that A0n fills and A0a reads.
   */
  @Override
  public final StateContainer A1O() {
    return clickListeners;
  }

  /**
   * Copies all seven listener fields from src to dst. Both must be ClickListenerState, or the
   * casts throw ClassCastException. Missing a field here would leave that button without its
   * listener in the receiving instance.
   */
  @Override
  public final void A13(StateContainer src, StateContainer dst) {
    ClickListenerState srcState = (ClickListenerState) src;
    ClickListenerState dstState = (ClickListenerState) dst;

    dstState.backButtonClickListener = srcState.backButtonClickListener;
    dstState.profileEndingFinishButtonClickListener = srcState.profileEndingFinishButtonClickListener;
    dstState.profileUpsellFinishButtonClickListener = srcState.profileUpsellFinishButtonClickListener;
    dstState.profileUpsellSetButtonClickListener = srcState.profileUpsellSetButtonClickListener;
    dstState.stickerNuxFinishButtonClickListener = srcState.stickerNuxFinishButtonClickListener;
    dstState.stickerNuxNextButtonClickListener = srcState.stickerNuxNextButtonClickListener;
    dstState.stickerProgressNextButtonClickListener = srcState.stickerProgressNextButtonClickListener;
  }
}
