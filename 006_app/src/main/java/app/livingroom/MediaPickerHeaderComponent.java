/*
 * Renders the header bar of a media picker and drives its folder selector. render reads the props
 * and a two-field state (folder name and chevron direction) to lay out an optional leading cancel
 * or back button, the folder title row with its chevron, and an optional trailing next, camera or
 * secondary button. Each click carries an id that dispatchEvent switches on to call the matching
 * listener method. A click on the title loads the folders, and showFolderSelector opens either a
 * popup menu or the folder list. Later picks and confirms come back through onFolderSelected and
 * onChevronStateChanged, which queue state updates on the scoped header.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.HasEventDispatcher;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class MediaPickerHeaderComponent extends Component {

  /**
   * Tag set on the title text, so that showFolderSelector can find that view under the anchor and
   * pin the popup menu to it.
   */
  static final String FOLDER_TAG = "folder_tag";

  /**
   * Picks the leading button in render: 2 gives a cancel button, 1 a back button, and any other
   * value none. The value 0 also gives the title text its extra margins and removes the chevron's
   * start margin.
   */
  @Comparable(type = 3)
  public int actionType = 2;

  @Comparable(type = 13)
  public MediaQueryType edges = DEFAULT_EDGES;

  /**
   * Picks the trailing button in render: 1 gives next, 2 camera, and 3 a secondary button, but
   * only when cameraEnabled is set. Any other value leaves the trailing slot empty.
   */
  @Comparable(type = 3)
  public int layoutVariant = 0;

  /**
   * Seeds the chevron flag in createInitialState, so by default the state starts with
   * isChevronDown true.
   */
  @Comparable(type = 3)
  public boolean chevronExpandedDefault = true;

  /**
   * Receives a FolderChangeEvent from onFolderSelected, carrying the new folder name and that
   * folder's items.
   */
  public EventHandler folderNameHandler;

  @Comparable(type = 13)
  public FolderPickerListener listener;

  @Comparable(type = 3)
  public boolean showTitleRow = true;

  @Comparable(type = 3)
  public boolean showChevron = true;

  /**
   * Receives a FolderConfirmEvent with confirmed false from a cancel and true from a confirm.
   */
  public EventHandler chevronHandler;

  @Comparable(type = 3)
  public boolean showCancelButton;

  @Comparable(type = 13)
  public ImmutableMap folderItems;

  @Comparable(type = 3)
  public boolean collapsible;

  @Comparable(type = 3)
  public boolean cameraEnabled;

  @Comparable(type = 13)
  public String logSource;

  /**
   * While the chevron is up, true removes the trailing button. The value is also handed to the
   * folder load callbacks.
   */
  @Comparable(type = 3)
  public boolean hideFolderSelector;

  @Comparable(type = 3)
  public boolean folderPickerShown;

  @Comparable(type = 3)
  public boolean showDivider;

  @Comparable(type = 3)
  public boolean filterEnabled;

  /**
   * Seeds the state's folder name, and render shows it instead of the state's name whenever
   * useFallbackName is true.
   */
  @Comparable(type = 13)
  public String fallbackFolderName;

  @Comparable(type = 3)
  public boolean useFallbackName;

  // What the camera roll shows in its header: the media and session, the title and which of the
  // folder selector, buttons and divider show, and the handlers of the header's actions.
  @Comparable(type = 13)
  public MediaQueryType mediaType;
  @Comparable(type = 13)
  public String sessionId;
  @Comparable(type = 3)
  public boolean isContentVisible;
  @Comparable(type = 3)
  public int folderSelectorMode;
  @Comparable(type = 3)
  public int headerVariant;
  @Comparable(type = 3)
  public boolean hasMedia;
  @Comparable(type = 13)
  public String title;
  @Comparable(type = 3)
  public boolean showBackButton;
  @Comparable(type = 13)
  public HeaderActionListener headerActionListener;
  @Comparable(type = 3)
  public boolean showFolderDropdown;
  @Comparable(type = 13)
  public ImmutableMap loggingExtras;
  public EventHandler folderSelectedHandler;
  public EventHandler folderSelectionVisibilityHandler;
  @Comparable(type = 3)
  public boolean showHeaderDivider;
  @Comparable(type = 3)
  public boolean showActions;
  @Comparable(type = 3)
  public boolean isLoading;
  @Comparable(type = 3)
  public boolean showHeaderTitle;
  @Comparable(type = 3)
  public boolean showHeaderCloseButton;
  @Comparable(type = 3)
  public boolean showHeaderDoneButton;
  @Comparable(type = 3)
  public boolean showFolderCarousel;

  /**
   * Services are resolved from this snapshot by index in render and dispatchEvent.
   */
  public ScopeSnapshot dependencies;

  /**
   * Holds the current folder name and chevron direction. makeShallowCopy gives each copy its own
   * container, and transferState moves both fields across.
   */
  @Comparable(type = 14)
  public FolderChevronState mState;

  public static final MediaQueryType DEFAULT_EDGES = MediaQueryType.ALL;

  public MediaPickerHeaderComponent(Context context) {
    super("MediaPickerHeaderComponent");
    init(context);
    // Each instance gets its own state container right after its service snapshot is taken.
    this.mState = new FolderChevronState();
  }

  private void init(Context context) {
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    this.dependencies = new ScopeSnapshot(8, serviceLocator);
  }

  /** The name of the folder that holds all of the device's media. */
  public static String allMediaFolderName(ComponentContext c) {
    return c.getString(R.string.new_picker_camera_roll);
  }

  /**
   * Returns str unchanged unless TruncationChecker reports that it needs truncation for the range
   * built here; in that case it returns the truncated text. Used for the title and for every
   * folder name in the popup.
   */
  public static CharSequence toDisplayText(String str) {
    TextRange range = TextRange.create(20, 1);
    return TruncationChecker.needsTruncation(str, null, range)
        ? TruncationChecker.truncate(str, false, null, null, range, null)
        : str;
  }

  /**
   * onFolderSelected compares picks against this label, and both selector modes use it as the
   * all-photos entry.
   */
  public static String getAllPhotosLabel(ComponentContext componentContext) {
    return componentContext.getAndroidContext().getString(R.string.generic_all_photos_title);
  }

  public static void onFolderSelected(
      ComponentContext componentContext,
      String folderName,
      String logSource,
      CameraRollLogger logger,
      ImmutableList folderItems) {
    logger.logFolderSelection(logSource);
    // The all-photos label becomes the empty name. render treats an empty name as no folder and
    // shows a resource string for it, and the popup treats it as the all-photos item being
    // current.
    if (folderName.equals(getAllPhotosLabel(componentContext))) {
      folderName = "";
    }
    // State update 1 carries the new name, and it is queued only when the context has a scoped
    // component to update.
    if (componentContext.getComponentScope() != null) {
      componentContext.updateState(new StateUpdate(1, new Object[]{folderName}),
          "updateState:MediaPickerHeaderComponent.onFolderNameChange");
    }
    Component scope = componentContext.getComponentScope();
    EventHandler folderNameHandler;
    if (scope == null) {
      folderNameHandler = null;
    } else {
      // The scope is cast to this class, so a context scoped to another component fails here.
      folderNameHandler = ((MediaPickerHeaderComponent) scope).folderNameHandler;
    }
    // Listeners receive the normalised name (empty for all photos) along with the folder items
    // passed in, which may be null.
    if (folderNameHandler != null) {
      FolderChangeEvent event = new FolderChangeEvent();
      event.name = folderName;
      event.folders = folderItems;
      folderNameHandler.component.getEventDispatcher().dispatchEvent(folderNameHandler, event);
    }
  }

  /**
   * Queues state update 0 with the new chevron value. The popup selector passes false as it opens,
   * a cancel passes true and a confirm passes false.
   */
  public static void onChevronStateChanged(ComponentContext componentContext, boolean expanded) {
    if (componentContext.getComponentScope() != null) {
      componentContext.updateState(new StateUpdate(0, new Object[]{expanded}),
          "updateState:MediaPickerHeaderComponent.onChevronExpandedStateChange");
    }
  }

  @Override
  public final Component render(ComponentContext componentContext) {
    ImmutableMap folderItems = this.folderItems;
    int actionType = this.actionType;
    int layoutVariant = this.layoutVariant;
    boolean showTitleRow = this.showTitleRow;
    boolean showCancelButton = this.showCancelButton;
    boolean showChevron = this.showChevron;
    boolean cameraEnabled = this.cameraEnabled;
    boolean showDivider = this.showDivider;
    boolean hideFolderSelector = this.hideFolderSelector;
    boolean useFallbackName = this.useFallbackName;
    String fallbackFolderName = this.fallbackFolderName;

    Context context = componentContext.getAndroidContext();

    ScopeSnapshot scopeSnapshot = this.dependencies;
    // Each service is looked up by its index in the snapshot taken in init.
    TextTransformer textTransformer = (TextTransformer) ServiceLocator.resolve(0, 34063, scopeSnapshot);
    InspirationExperiments inspirationExperiments =
        (InspirationExperiments) ServiceLocator.resolve(7, 18118, scopeSnapshot);

    DrawableFactory drawableFactory = (DrawableFactory) ServiceLocator.resolve(4, 34075, scopeSnapshot);
    RtlUtil rtlUtil = (RtlUtil) ServiceLocator.resolve(6, 17786, scopeSnapshot);

    FolderChevronState folderChevronState = this.mState;
    String folderName = folderChevronState.folderName;
    boolean isChevronDown = folderChevronState.isChevronDown;

    // The fallback name replaces whatever name the state holds, including an empty one.
    if (useFallbackName) {
      folderName = fallbackFolderName;
    }

    ComponentBuilderCBuilderShape0_0S0300000 textComponentBuilder;
    // The title text exists only when the title row does. With actionType 0 it gets margins of 5
    // and 8 on two edges; otherwise both are 0.
    if (showTitleRow) {
      textComponentBuilder = TextComponent.create(componentContext);
      ((LayoutBuilder2) textComponentBuilder).importantForAccessibility(2);
      textComponentBuilder.A29(2130969464, 50);
      ((LayoutBuilder2) textComponentBuilder).setMargin(YogaEdge.A07, actionType != 0 ? 0.0f : 5.0f);
      ((LayoutBuilder2) textComponentBuilder).setMargin(YogaEdge.A03, actionType != 0 ? 0.0f : 8.0f);
      ((LayoutBuilder2) textComponentBuilder).setTag(FOLDER_TAG);
      ((LayoutBuilder2) textComponentBuilder).setPadding(YogaEdge.A01, 8.0f);
      textComponentBuilder.A28(16.0f, 26);
    } else {
      textComponentBuilder = null;
    }

    FlexLayoutBuilder rowComponent;
    if (showTitleRow) {
      rowComponent = RowFactory.create(componentContext);
      ((LayoutBuilder2) rowComponent).setTestKey("title_row_test_key");
      // A null or empty name shows a resource string instead, so the empty all-photos name never
      // renders as blank text.
      boolean folderNameEmpty = StringUtil.isNullOrEmpty(folderName);
      Preconditions.checkNotNull(textComponentBuilder);
      if (!folderNameEmpty) {
        textComponentBuilder.A2l(toDisplayText(folderName), 6);
      } else {
        textComponentBuilder.A29(2131822883, 58);
      }
      rowComponent.attachChild(textComponentBuilder);

      ComponentBuilderCBuilderShape0_0S0100000 buttonBuilder;
      // The chevron icon and one margin follow isChevronDown: down uses one icon with a margin of
      // 0, up the other icon with a margin of 3. Its other margin is 8 unless actionType is 0.
      if (showChevron) {
        buttonBuilder = ButtonComponentBuilder2.create(componentContext);
        buttonBuilder.A1e(isChevronDown ? 2131232069 : 2131232107, 8);
        buttonBuilder.A1e(2130969464, 5);
        ((LayoutBuilder2) buttonBuilder).setMargin(YogaEdge.A07, actionType != 0 ? 8.0f : 0.0f);
        ((LayoutBuilder2) buttonBuilder).setMargin(YogaEdge.A08, isChevronDown ? 0.0f : 3.0f);
      } else {
        buttonBuilder = null;
      }
      rowComponent.attachChild(buttonBuilder);
      ((LayoutBuilder2) rowComponent).setPosition(YogaEdge.A07, 11.0f);
      ((LayoutBuilder2) rowComponent).setMargin(YogaEdge.A03, 5.0f);
      ((LayoutBuilder2) rowComponent).setPosition(YogaEdge.A02, 3.0f);
      ((LayoutBuilder2) rowComponent).setHeight(32.0f);
      ((LayoutBuilder2) rowComponent).setPadding(YogaEdge.A01, 8.0f);
      rowComponent.applyAlignContent(YogaAlign.A03);
    } else {
      rowComponent = null;
    }

    FlexBoxBuilder buttonRowBuilder = null;
    // actionType 2 builds a 48 by 48 cancel button whose click id dispatchEvent maps to
    // onCancelClicked. Value 1 builds a back button mapped to onCloseClicked, and any other value
    // leaves buttonRowBuilder null.
    if (actionType == 2) {
      buttonRowBuilder = ContainerFactory.create(componentContext);
      ComponentBuilderCBuilderShape0_0S0300000 iconLeftComponent = ButtonBuilder.create(componentContext);
      ((LayoutBuilder2) iconLeftComponent).setTestKey("cancel_test_key");
      iconLeftComponent.A29(2052, 68);
      iconLeftComponent.A2l("", 4);
      ((LayoutBuilder2) iconLeftComponent).setContentDescription(2131822869);
      iconLeftComponent.A29(2132149127, 21);
      ((LayoutBuilder2) iconLeftComponent).setWidth(48.0f);
      ((LayoutBuilder2) iconLeftComponent).setHeight(48.0f);
      ((LayoutBuilder2) iconLeftComponent).setClickHandler(
          ComponentUtils.newEventHandler(componentContext, 2130096765, new Object[]{componentContext}));
      buttonRowBuilder.attachChild(iconLeftComponent);

    } else if (actionType == 1) {
      buttonRowBuilder = ContainerFactory.create(componentContext);
      ComponentBuilderCBuilderShape0_0S0300000 iconLeftComponent = ButtonBuilder.create(componentContext);
      ((LayoutBuilder2) iconLeftComponent).setTestKey("cancel_test_key");
      iconLeftComponent.A29(2052, 68);
      iconLeftComponent.A2l("", 4);
      ((LayoutBuilder2) iconLeftComponent).setContentDescription(2131822867);
      ButtonStyle localButtonStyle;
      // The back icon style is chosen from the layout direction: one style for right-to-left,
      // another otherwise.
      if (rtlUtil.isRtl()) {
        localButtonStyle = ButtonStyle.BACK_RTL;
      } else {
        localButtonStyle = ButtonStyle.BACK;
      }
      Drawable iconLeft = drawableFactory.createDrawable(componentContext.getAndroidContext(),
          localButtonStyle, ButtonPlacement.START, IconScale.MEDIUM);
      ((ButtonComponent) iconLeftComponent.A02).icon = iconLeft;
      ((LayoutBuilder2) iconLeftComponent).setWidth(48.0f);
      ((LayoutBuilder2) iconLeftComponent).setHeight(48.0f);
      ((LayoutBuilder2) iconLeftComponent).setClickHandler(
          ComponentUtils.newEventHandler(componentContext, 316148272, new Object[]{componentContext}));
      buttonRowBuilder.attachChild(iconLeftComponent);
    }

    // The outer row is 48 tall, and its justification depends on whether a title row exists.
    FlexLayoutBuilder rowBuilder = RowFactory.create(componentContext);
    ((LayoutBuilder2) rowBuilder).importantForAccessibility(2);
    rowBuilder.applyAlignContent(YogaAlign.A03);
    ((LayoutBuilder2) rowBuilder).setHeight(48.0f);
    rowBuilder.applyJustify(showTitleRow ? YogaJustify.A03 : YogaJustify.A02);
    ((LayoutBuilder2) rowBuilder).setBackgroundColor(ColorResolver2.resolveColor(context, ColorToken.SURFACE));
    rowBuilder.attachChild(buttonRowBuilder);

    // The middle slot has three cases. When the chevron shows, the title row is clickable; without
    // the chevron it is the plain title row; with no title row, it is a divider pushed by an auto
    // margin.
    if (showChevron && rowComponent != null) {
      boolean stringIsNullOrEmpty = StringUtil.isNullOrEmpty(folderName);
      Component build;
      // Under this experiment flag, the title row is wrapped in an action component that owns the
      // click and description and draws a rounded background with radius 4. Otherwise the row
      // itself takes the same click id.
      if (inspirationExperiments.isConfigFlagThirteen()) {
        BackgroundComponentBuilder actionBuilder = ActionComponentFactory.create(componentContext);
        ((LayoutBuilder2) rowComponent).setAccessibilityRole("android.widget.Button");
        LayoutBuilder2 titleRow = rowComponent;
        Component.A0G(titleRow.node).marginAuto(YogaEdge.A03);
        actionBuilder.content = titleRow;
        actionBuilder.clickHandler =
            ComponentUtils.newEventHandler(componentContext, -32409544, new Object[]{componentContext});
        if (isChevronDown) {
          // While the chevron is down, the description names the folder, or the all-photos label
          // when the name is empty. While it is up, a fixed string is used.
          actionBuilder.contentDescription = componentContext.getString(2131822871,
              stringIsNullOrEmpty ? getAllPhotosLabel(componentContext) : folderName);
        } else {
          actionBuilder.contentDescription = componentContext.getString(2131822873);
        }
        ShapeBackgroundBuilder backgroundBuilder = ThemeProvider.create(componentContext)
            .withShape(ShapeType.ROUNDED);
        backgroundBuilder.cornerRadius(4);
        build = actionBuilder.background(backgroundBuilder).build();
      } else {
        ((LayoutBuilder2) rowComponent).setClickHandler(
            ComponentUtils.newEventHandler(componentContext, -32409544, new Object[]{componentContext}));
        LayoutBuilder2 chevronRow = rowComponent;
        chevronRow.setAccessibilityRole("android.widget.Button");
        if (isChevronDown) {
          chevronRow.setContentDescriptionText(componentContext.getString(2131822871,
              stringIsNullOrEmpty ? getAllPhotosLabel(componentContext) : folderName));
        } else {
          chevronRow.setContentDescriptionText(componentContext.getString(2131822873));
        }
        Component.A0G(chevronRow.node).marginAuto(YogaEdge.A03);
        build = rowComponent.node;
      }
      rowBuilder.attachChildNode(build);
    } else if (rowComponent != null) {
      rowBuilder.attachChild(rowComponent);
    } else {
      ComponentBuilderCBuilderShape0_0S0300000 divider = DividerComponentFactory.create(componentContext);
      divider.A29(0, 8);
      Component.A0G(((LayoutBuilder2) divider).node).marginAuto(YogaEdge.A03);
      rowBuilder.attachChildNode(divider.A20());
    }

    Component endComponent = null;
    // The trailing action is hidden only while the chevron is up and the folder selector is hidden.
    if (isChevronDown || !hideFolderSelector) {
      // Each trailing variant takes the scope's key when a scope exists and gets an auto margin on
      // one edge to push it within the row.
      if (layoutVariant == 1) {
        NextButtonComponent nextButton = new NextButtonComponent();
        Component component3 = componentContext.getComponentScope();
        if (component3 != null) {
          nextButton.key = component3.scopeKey;
        }

        nextButton.label = textTransformer.getTransformation(componentContext.getString(2131822879), null).toString();

        CommonProps newLayoutBuilderNextButton = Component.A0G(nextButton);
        newLayoutBuilderNextButton.setTestKey("next_test_key");
        newLayoutBuilderNextButton.setClickHandler(
            ComponentUtils.newEventHandler(componentContext, -1500085084, new Object[]{componentContext}));
        // Next is enabled only when folderItems has at least one entry; its click maps to
        // onNextClicked.
        nextButton.enabled = !folderItems.isEmpty();
        newLayoutBuilderNextButton.marginAuto(YogaEdge.A07);
        endComponent = nextButton;
      } else if (layoutVariant == 2) {
        String cameraLabel = componentContext.getString(2131822880);
        // Without a cancel button, the camera is a plain icon with a button role. With one, it is
        // a 32 by 32 icon button with a 16 icon and 8 padding. Both go to the same camera click
        // case.
        if (!showCancelButton) {
          CameraIconComponent cameraIcon = new CameraIconComponent();
          endComponent = cameraIcon;
          ResourceResolver resolver = componentContext.resourceResolver;
          Component component4 = componentContext.getComponentScope();
          if (component4 != null) {
            endComponent.key = component4.scopeKey;
          }
          CommonProps startBuilder = Component.A0G(endComponent);
          startBuilder.setTestKey("camera_icon");
          cameraIcon.icon = resolver.getDrawable(2131231934);
          startBuilder.setContentDescription(cameraLabel);
          startBuilder.setAccessibilityRole("android.widget.Button");
          startBuilder.setClickHandler(
              ComponentUtils.newEventHandler(componentContext, 678254826, new Object[]{componentContext}));
          startBuilder.marginAuto(YogaEdge.A07);
        } else {
          IconButtonComponent startComponent = new IconButtonComponent(componentContext.getAndroidContext());
          endComponent = startComponent;
          ResourceResolver resolver = componentContext.resourceResolver;
          Component component5 = componentContext.getComponentScope();
          if (component5 != null) {
            endComponent.key = component5.scopeKey;
          }
          CommonProps startBuilder = Component.A0G(endComponent);
          startBuilder.setTestKey("camera_icon");
          startComponent.iconRes = 2131231938;
          startComponent.text = cameraLabel;

          startComponent.iconSize = resolver.dpToPx(16.0f);
          startBuilder.setWidth(resolver.dpToPx(32.0f)).setHeight(resolver.dpToPx(32.0f));
          startComponent.clickHandler =
              ComponentUtils.newEventHandler(componentContext, 678254826, new Object[]{componentContext});
          startBuilder.setPadding(YogaEdge.A01, resolver.dpToPx(8.0f));
          startBuilder.marginAuto(YogaEdge.A07);
        }
      } else if (layoutVariant == 3 && cameraEnabled) {
        IconButtonComponent startComponent = new IconButtonComponent(componentContext.getAndroidContext());
        endComponent = startComponent;
        ResourceResolver resourceResolver = componentContext.resourceResolver;
        Component component6 = componentContext.getComponentScope();
        if (component6 != null) {
          endComponent.key = component6.scopeKey;
        }
        startComponent.iconRes = 2131233459;
        startComponent.text = resourceResolver.getString(2131822882);

        String firstTimeCameraText = componentContext.getAndroidContext().getResources()
            .getString(R.string.first_time_media_picker_camera_tool_tip);

        CommonProps startBuilder = Component.A0G(endComponent);
        startBuilder.setContentDescription(firstTimeCameraText);
        startComponent.textColor =
            ColorResolver2.resolveColor(componentContext.getAndroidContext(), ColorToken.PRIMARY_TEXT);

        startComponent.iconSize = resourceResolver.dpToPx(16.0f);
        startBuilder.setWidth(resourceResolver.dpToPx(32.0f)).setHeight(resourceResolver.dpToPx(32.0f));
        startComponent.clickHandler =
            ComponentUtils.newEventHandler(componentContext, 1611164043, new Object[]{componentContext});
        startBuilder.setPadding(YogaEdge.A01, resourceResolver.dpToPx(8.0f));
        startBuilder.marginAuto(YogaEdge.A07);
      }
    }

    // endComponent is still null here when the trailing slot is hidden or the variant builds
    // nothing.
    rowBuilder.attachChildNode(endComponent);
    // With a divider, a container holds a full-width divider 1 tall first and the row after it.
    // That container is returned in place of the row.
    if (showDivider) {
      FlexBoxBuilder dividerContainer = ContainerFactory.create(componentContext);
      ComponentBuilderCBuilderShape0_0S0300000 divider = DividerComponentFactory.create(componentContext);
      divider.A29(ColorResolver2.resolveColor(componentContext.getAndroidContext(), ColorToken.DIVIDER), 8);
      ((LayoutBuilder2) divider).setWidthPercent(100.0f);
      ((LayoutBuilder2) divider).setMargin(YogaEdge.A04, 15.0f);
      ((LayoutBuilder2) divider).setBackgroundColor(
          ColorResolver2.resolveColor(componentContext.getAndroidContext(), ColorToken.BORDER));
      ((LayoutBuilder2) divider).setHeight(1.0f);
      dividerContainer.attachChild(divider);
      dividerContainer.attachChild(rowBuilder);
      return dividerContainer.node;
    }

    return rowBuilder.node;
  }

  /**
   * Seeds the state from the props through two refs: the folder name from fallbackFolderName and
   * the chevron flag from chevronExpandedDefault.
   */
  public final void createInitialState(ComponentContext componentContext) {
    MutableRef mutableRef = new MutableRef();
    MutableRef mutableRef2 = new MutableRef();

    String str1 = this.fallbackFolderName;
    boolean z = this.chevronExpandedDefault;
    mutableRef.set(str1);
    mutableRef2.set(z);

    FolderChevronState folderChevronState = this.mState;
    folderChevronState.folderName = (String) mutableRef.get();
    folderChevronState.isChevronDown = (Boolean) mutableRef2.get();
  }

  @Override
  public final void transferState(StateContainer originalState, StateContainer targetState) {
    FolderChevronState src = (FolderChevronState) originalState;
    FolderChevronState dst = (FolderChevronState) targetState;
    dst.folderName = src.folderName;
    dst.isChevronDown = src.isChevronDown;
  }

  @Override
  public final boolean hasState() {
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
    MediaPickerHeaderComponent mediaPickerHeaderComponent = (MediaPickerHeaderComponent) super.makeShallowCopy();
    // The copy gets a fresh state container, so it does not share the original's state object.
    mediaPickerHeaderComponent.mState = new FolderChevronState();
    return mediaPickerHeaderComponent;
  }

  @Override
  public final StateContainer getStateContainer() {
    return this.mState;
  }

  @Override
  public final Object dispatchEvent(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1500085084: {
        FolderPickerListener listener1 = ((MediaPickerHeaderComponent) (Object) eventHandler.component).listener;
        if (listener1 != null) {
          listener1.onNextClicked();
        }
        return null;
      }
      case -1048037474:
        // Error events go to ComponentUtils.handleError with the context stored as the handler's
        // first parameter.
        ComponentUtils.handleError(
            (ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      case 1611164043: {
        FolderPickerListener listener4 = ((MediaPickerHeaderComponent) (Object) eventHandler.component).listener;
        if (listener4 != null) {
          listener4.onSecondaryClicked();
        }
        return null;
      }
      case 678254826: {
        MediaPickerHeaderComponent component = (MediaPickerHeaderComponent) (Object) eventHandler.component;
        String logSource = component.logSource;
        FolderPickerListener listener3 = component.listener;
        CameraRollLogger folderLogger = (CameraRollLogger) ServiceLocator.resolve(5, 17709, dependencies);

        // The tap_camera event is logged only when it is sampled and a gatekeeper lookup,
        // defaulting to false, returns true. It carries the clock time, the log source and the
        // top_right button location.
        USLEBaseShape0S0000000 eventBuilder = USLEBaseShape0S0000000.A00(
            (AnalyticsLogger6) ServiceLocator.resolve(0, 33628, folderLogger.scope), 17);

        if (((AnalyticsEventBuilder) eventBuilder).isSampled()
            && ((GatekeeperStore2) ServiceLocator.resolve(2, 49377, folderLogger.scope)).getBoolean(790, false)) {
          ((AnalyticsEventBuilder) eventBuilder.A0H("tap_camera", 1)
              .A0E((float) ((Clock5) ServiceLocator.resolve(1, 17468, folderLogger.scope)).now(), 1)
              .A0H(logSource, 96)
              .A0J(ImmutableMap.of("button_location", "top_right"), 12)).log();
        }
        // The listener hears of the camera click whether or not the event was logged.
        if (listener3 != null) {
          listener3.onCameraClicked();
        }
        return null;
      }
      case 316148272: {
        FolderPickerListener listener5 = ((MediaPickerHeaderComponent) (Object) eventHandler.component).listener;
        if (listener5 != null) {
          listener5.onCloseClicked();
        }
        return null;
      }
      case 2130096765: {
        FolderPickerListener listener2 = ((MediaPickerHeaderComponent) (Object) eventHandler.component).listener;
        if (listener2 != null) {
          listener2.onCancelClicked();
        }
        return null;
      }
      // A title row click reads the header's props, services and current state. In both branches
      // below, the same twelve values, including the clicked view, go to a callback.
      case -32409544: {
        ClickEvent clickEvent = (ClickEvent) eventState;
        HasEventDispatcher eventSource = eventHandler.component;
        ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
        View view = clickEvent.view;

        MediaPickerHeaderComponent headerSpec = (MediaPickerHeaderComponent) (Object) eventSource;
        String logSource = headerSpec.logSource;
        FolderPickerListener listener = headerSpec.listener;
        MediaQueryType edges = headerSpec.edges;
        boolean hideFolderSelector = headerSpec.hideFolderSelector;
        boolean folderPickerShown = headerSpec.folderPickerShown;
        boolean collapsible = headerSpec.collapsible;
        boolean filterEnabled = headerSpec.filterEnabled;

        ScopeSnapshot dependencies = this.dependencies;
        MediaLoader mediaLoader = (MediaLoader) ServiceLocator.resolve(3, 17682, dependencies);
        FolderState folderListState = (FolderState) ServiceLocator.resolve(2, 17705, dependencies);
        CameraRollLogger loggerComponent = (CameraRollLogger) ServiceLocator.resolve(5, 17709, dependencies);
        CameraRollCache localSelectionLogger = (CameraRollCache) ServiceLocator.resolve(1, 17710, dependencies);

        FolderChevronState mState = headerSpec.mState;
        String folderName = mState.folderName;
        boolean isChevronExpanded = mState.isChevronDown;

        // Collapsible headers run a folder query on the background task manager, collecting for
        // the edges with the image capability name and IMG as extensions. Other headers ask the
        // media loader directly with its flag set to false.
        if (collapsible) {
          FolderQueryCallback callback = new FolderQueryCallback(hideFolderSelector, folderListState, folderPickerShown,
              componentContext, logSource, loggerComponent, folderName, isChevronExpanded, view, listener,
              localSelectionLogger, filterEnabled);
          List extensions = Arrays.asList(new String[]{
              componentContext.getResources().getString(R.string.capability_name_image), "IMG"});
          CollectTask collectTask = new CollectTask(mediaLoader, edges, extensions);
          FolderQueryResultHandler resultHandler = new FolderQueryResultHandler(mediaLoader, callback);
          BackgroundTaskManager taskManager = (BackgroundTaskManager) ServiceLocator.resolve(0, 41280, mediaLoader.context);
          taskManager.runTask(GraphQueryKind.FOLDER_QUERY, collectTask, resultHandler);
        } else {
          FolderLoadCallback callback = new FolderLoadCallback(hideFolderSelector, folderListState, folderPickerShown,
              componentContext, logSource, loggerComponent, folderName, isChevronExpanded, view, listener,
              localSelectionLogger, filterEnabled);
          boolean allow = false;
          mediaLoader.load(edges, callback, allow);
        }
        return null;
      }
      default:
        break;
    }
    return null;
  }

  /**
   * Show the folder selector, either as a list or as a popup menu anchored to the folder title.
   *
   * @param hasItemsDefault true to show the list, false to show the popup menu
   * @param folderListState state of the folder list
   * @param folderItems folder list
   * @param isMultiSelect passed on to the folder list
   * @param componentContext context of the header component
   * @param logSource log source for media picker
   * @param folderSelectionLogger folder selection logger
   * @param selectedFolderName current selected folder
   * @param isChevronExpanded chevron state
   * @param anchorView popup menu anchor
   * @param listener event listener for picker header
   * @param itemMap items per folder name
   * @param selectionLogger selection logger
   * @param isFilterEnabled whether selections are logged through the selection logger
   */
  public static void showFolderSelector(
      boolean hasItemsDefault,
      FolderState folderListState,
      ImmutableList folderItems,
      boolean isMultiSelect,
      ComponentContext componentContext,
      String logSource,
      CameraRollLogger folderSelectionLogger,
      String selectedFolderName,
      boolean isChevronExpanded,
      View anchorView,
      FolderPickerListener listener,
      Map itemMap,
      CameraRollCache selectionLogger,
      boolean isFilterEnabled) {
    FolderSelectionListener callback;
    // In popup mode, the chevron state is set to false first, the open is logged, and a menu is
    // built with the all-photos item followed by one item per named folder.
    if (!hasItemsDefault) {
      onChevronStateChanged(componentContext, false);
      // The title view is found by FOLDER_TAG under the anchor, and the popup is anchored to it
      // below with a 36 dp vertical offset converted to pixels.
      View folderTagView = ViewFinder.findViewWithTag(anchorView, FOLDER_TAG);
      folderSelectionLogger.logFolderSelection(logSource);
      ContextualMenuBuilder popoverMenuBuilder = new ContextualMenuBuilder(componentContext.getAndroidContext());
      PopupMenu popupMenu = popoverMenuBuilder.createPopupMenu();
      // The menu stays anchored to the folder title.
      popoverMenuBuilder.setOffset(7.0f);
      // Dismissal goes to FolderMenuHelper, and every item shares one FolderMenuAction built with
      // the all-photos label.
      popoverMenuBuilder.setOnDismissListener(new FolderMenuHelper(folderSelectionLogger, logSource, componentContext));

      String allPhotosLabel = getAllPhotosLabel(componentContext);
      FolderMenuAction folderAction = new FolderMenuAction(allPhotosLabel, componentContext, logSource, folderSelectionLogger);
      boolean stringIsNullOrEmpty = StringUtil.isNullOrEmpty(selectedFolderName);
      // The all-photos item is current when selectedFolderName is null or empty. It is then
      // disabled and titled through a format string; otherwise it is enabled with the plain label.
      ExtendedMenuItem allPhotosItem = new FolderMenuItem(popupMenu, 0, 0, allPhotosLabel, allPhotosLabel);
      allPhotosItem.setOnMenuItemClickListener(folderAction);
      allPhotosItem.setEnabled(!stringIsNullOrEmpty);
      allPhotosItem.setVisible(true);
      allPhotosItem.setTitle(stringIsNullOrEmpty ? componentContext.getString(2131822875, allPhotosLabel) : allPhotosLabel);
      popupMenu.addItem(allPhotosItem);

      Iterator iterator = folderItems.iterator();

      while (iterator.hasNext()) {
        FolderItem folder = (FolderItem) iterator.next();

        boolean isFolderNameNotNullOrEmpty = false;
        // Folders with a null or empty name get no menu item.
        if (!StringUtil.isNullOrEmpty(folder.name)) {
          isFolderNameNotNullOrEmpty = true;
        }

        if (isFolderNameNotNullOrEmpty) {
          boolean findFolderByName;
          // A folder is current only when the selection is non-empty and equals its name. For
          // example, with Camera selected, all-photos and the other folders stay enabled, while
          // Camera is disabled and gets the format title.
          if (StringUtil.isNullOrEmpty(selectedFolderName)) {
            findFolderByName = false;
          } else {
            findFolderByName = folder.name.equals(selectedFolderName);
          }

          ExtendedMenuItem folderItem = new FolderMenuItem(popupMenu, 0, 0, toDisplayText(folder.name), folder.name);
          folderItem.setOnMenuItemClickListener(folderAction);
          folderItem.setEnabled(!findFolderByName);
          folderItem.setVisible(true);
          folderItem.setTitle(findFolderByName
              ? componentContext.getString(2131822875, toDisplayText(folder.name))
              : toDisplayText(folder.name));
          popupMenu.addItem(folderItem);
        }
      }

      ((PopoverWindow) popoverMenuBuilder).setAnchorWithOffset(folderTagView, 0, DensityUtil2.toPx(36.0f));
      ((PopoverWindow) popoverMenuBuilder).refreshPosition();
      // The listener receives the menu builder only after the menu has been positioned.
      if (listener != null) {
        listener.onFolderMenuShown(popoverMenuBuilder);
      }
    } else {
      // In list mode, isMultiSelect picks mode 1 instead of 0 and is also passed as the flag to
      // loadFolders.
      boolean shouldLogSelection = false;
      if (isMultiSelect) {
        shouldLogSelection = true;
      }

      String allPhotosLabel = getAllPhotosLabel(componentContext);
      folderListState.loadFolders(folderItems, shouldLogSelection ? 1 : 0, shouldLogSelection, allPhotosLabel,
          componentContext.getAndroidContext());
      // With filtering on, the selected name is logged first only when the selection logger holds
      // no folders yet; the folder_selector entry is then always logged.
      if (isFilterEnabled) {
        if (selectionLogger.selectedFolders.isEmpty()) {
          selectionLogger.logSelection(selectedFolderName, componentContext, logSource, null);
        }

        selectionLogger.logSelection("folder_selector", componentContext, logSource, null);
      }

      // A null itemMap leaves whatever lists the state already held.
      if (itemMap != null) {
        folderListState.itemLists = itemMap;
      }

      // The callback is stored on the folder list state and then run once right away. When
      // isChevronExpanded is true it runs onConfirmed, which stores selectedFolderName and queues
      // chevron false; otherwise it runs onCancelled, which queues chevron true.
      callback = new FolderSelectionCallback(itemMap, isFilterEnabled, selectionLogger, componentContext, logSource,
          folderSelectionLogger, folderListState, selectedFolderName);
      folderListState.selectionCallback = callback;
      if (isChevronExpanded) {
        if (callback != null) {
          callback.onConfirmed();
        }
      } else {
        if (callback != null) {
          callback.onCancelled();
        }
      }
    }
  }

}
