/*
 * Builds a Litho column for a story that carries translations: an optional tappable header row,
 * then the story body text. On the native_newsfeed surface the body is wrapped in a flyout
 * component. The chosen translation tree and text are cached in a CommentBodyHolder obtained from
 * storyCache, so later layouts of the same story reuse them. A LogContext comes in through A14 as
 * specKey, A0n derives ownKey from it, A0h puts ownKey into scoped values, and A13 carries it
 * across state copies. Tapping the header reaches Ak4, which pops up a menu with one item per
 * language node.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.text.Spannable;
import android.text.style.CharacterStyle;
import android.view.MenuItem;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class MultilingualStoryComponent extends Component implements CallbackHandler {

  /**
   * When true, the body text comes from StoryTextFormatter.buildStyledText with styleSpan applied;
   * when false, it comes from TranslationTextFormatter.formatText, which never sees styleSpan.
   */
  @com.facebook.litho.annotations.Comparable(type = 3) public boolean useCachedSpannable = true;
  /**
   * A1W points this at the component and puts it into a KeyedCache, so invocations routed through
   * it arrive at handle and AYZ.
   */
  public InvocationKey delegateBinding;
  /**
   * Holds ownKey. It is created in the constructor, returned by A1O, filled by A0n and copied
   * forward by A13.
   */
  @com.facebook.litho.annotations.Comparable(type = 14) private MultilingualStoryState stateContainer;
  /**
   * Cast to ClickEnvironmentMarker in A0a, so it must be one. Ak4 also hands it weakly to every
   * language menu listener.
   */
  @com.facebook.litho.annotations.Comparable(type = 13) public AdBreakController3 storyCache;
  /**
   * Parent LogContext delivered by A14; A0n builds ownKey from it.
   */
  @com.facebook.litho.annotations.Comparable(type = 13) public LogContext specKey;
  @com.facebook.litho.annotations.Comparable(type = 13) public String surfaceName;
  @com.facebook.litho.annotations.Comparable(type = 13) public CharacterStyle styleSpan;
  /**
   * Its story must be a non-null GraphQLStory; A0a checks this and Ak4 casts it.
   */
  @com.facebook.litho.annotations.Comparable(type = 13) public FeedProps storyHolder;
  /**
   * Zeroes the body's END value, its bottom padding and its A0X value.
   */
  @com.facebook.litho.annotations.Comparable(type = 3) public boolean compactMode;
  /**
   * Handed to the flyout as its onClickHandler, and only on the native_newsfeed surface.
   */
  @com.facebook.litho.annotations.Comparable(type = 12) public EventHandler dispatchInfo;
  /**
   * A0a fetches both formatters through this, at service indices 0 and 1.
   */
  public ScopeSnapshot contextHolder;

  /**
   * contextHolder must be set before any layout, because A0a resolves its formatters through it.
   */
  public MultilingualStoryComponent(Context context) {
    super("MultilingualStoryComponent");
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    contextHolder = new ScopeSnapshot(2, serviceLocator);
    stateContainer = new MultilingualStoryState();
  }

  @Override
  public final Component A0a(ComponentContext c) {
    // Props are copied into locals first, so the whole build below reads a single snapshot of the
    // fields.
    final FeedProps story = storyHolder;
    final AdBreakController3 storyControllerHolder = storyCache;
    final String surfaceName = this.surfaceName;
    final CharacterStyle styleSpan = this.styleSpan;
    final boolean useCachedSpannable = this.useCachedSpannable;
    final EventHandler onClickHandler = dispatchInfo;
    final boolean compactMode = this.compactMode;

    final StoryTextFormatter storyTextBuilder =
        (StoryTextFormatter) ServiceLocator.getService(0, 9645, contextHolder);
    final TranslationTextFormatter translationsHelper =
        (TranslationTextFormatter) ServiceLocator.getService(1, 9498, contextHolder);
    // Null until A0n or A13 has set it. It is passed as the log context to whichever formatter
    // runs.
    final LogContext feedbackLogContext = stateContainer.ownKey;
    final GraphQLStory graphQLStory = (GraphQLStory) story.story;

    // Throws NullPointerException when the FeedProps has no story, before the cache is queried
    // with it.
    Preconditions.checkNotNull(graphQLStory);
    // The holder is keyed by a StoryCacheKey built from this story, so text cached in it is shared
    // across layouts of the same story.
    final CommentBodyHolder commentBodyHolder =
        (CommentBodyHolder)
            ((ClickEnvironmentMarker) storyControllerHolder)
                .getOrCreate(new StoryCacheKey(graphQLStory), graphQLStory);
    final GQLTypeModelWTreeShape1S0000000 messageAndEntities;
    final GraphQLTextWithEntities translatedText;
    // Refills only when either field is missing. Both fields are then overwritten together from
    // the first AIr() entry, so an empty list throws here.
    if (commentBodyHolder.textTreeModel == null
        || commentBodyHolder.textWithEntities == null) {
      final GQLTypeModelWTreeShape1S0000000 preferredNode =
          (GQLTypeModelWTreeShape1S0000000) graphQLStory.AIr().get(0);
      commentBodyHolder.textTreeModel = preferredNode.AJI(109);
      commentBodyHolder.textWithEntities = preferredNode.AJD(133);
    }

    messageAndEntities = commentBodyHolder.textTreeModel;
    translatedText = commentBodyHolder.textWithEntities;

    c.A02().getDimension(2132082910);

    final FlexBoxBuilder container = ContainerFactory.create(c);
    final GQLTypeModelWTreeShape1S0000000 language = messageAndEntities;
    final FlexLayoutBuilder header;
    // With no translation tree there is no header, and attachChild receives null.
    if (language == null) {
      header = null;
    } else {
      String locale = language.AJK(478);
      final FlexLayoutBuilder headerRow = RowFactory.create(c);
      final ComponentBuilderCBuilderShape0_0S0300000 headMessageBinding =
          TextComponent.create(c);
      headMessageBinding.A2n(false, 3);
      // The header label is a string resource formatted with locale as its single argument.
      headMessageBinding.A2l(
          c.A0C(2131828033, new Object[]{locale}),
          6);
      headMessageBinding.A29(2132082749, 62);
      headMessageBinding.A29(2131100107, 52);
      headMessageBinding.setEdgePadding(YogaEdge.BOTTOM, 2.0f);
      headerRow.attachChildNode(headMessageBinding.A21());
      ((LayoutBuilder2) headerRow).setMinHeight(20.0f);
      ((LayoutBuilder2) headerRow).setClickHandler(Component.A0S(c, -748763913, new Object[]{c, story}));
      header = headerRow;
    }

    container.attachChild(header);

    final Spannable formattedMessage;
    // Both formatters receive the same ownKey and translatedText; only the styled path also takes
    // the story, 0 and styleSpan.
    if (useCachedSpannable) {
      formattedMessage =
          storyTextBuilder.buildStyledText(
              feedbackLogContext,
              translatedText,
              story,
              0,
              styleSpan);
    } else {
      formattedMessage = translationsHelper.formatText(feedbackLogContext, translatedText, ArrayNodeFactory.create(story));
    }

    final ComponentBuilderCBuilderShape0_0S0300000 body = TextComponent.create(c);
    body.A2n(false, 3);
    body.A2l(formattedMessage, 6);
    body.A29(2132082910, 62);
    body.A28(2.0f, 14);
    body.A2n(false, 7);
    body.A29(2131100203, 52);
    body.A29(2131100193, 24);
    body.A0G(0.0f);
    body.A0C(1.0f);
    body.A0D(0.0f);
    // In compact mode the END value, the bottom padding and the A0X value all become 0. Otherwise
    // the bottom padding is 10.
    body.A1L(
        YogaEdge.END,
        compactMode ? 0 : 2132082719);
    body.setEdgeMargin(YogaEdge.TOP, 2.0f);
    body.setEdgePadding(YogaEdge.BOTTOM, compactMode ? 0.0f : 10.0f);
    body.A0X(compactMode ? 0 : 2132150074);
    Component displayTextComponent = body.A21();

    // Wraps the text in a FeedStoryMessageFlyoutComponent carrying the story, the surface name,
    // dispatchInfo and a child click key derived from the story. Elsewhere the bare text is used.
    // surfaceName must be non-null to reach this comparison.
    if (surfaceName.equals("native_newsfeed")) {
      ComponentBuilderCBuilderShape0_0S0400000 controller = FeedStoryMessageFlyoutComponent.create(c);
      controller.setAccessory(story);
      controller.A1h(surfaceName, 4);
      FeedStoryMessageFlyoutComponent instance = (FeedStoryMessageFlyoutComponent) controller.builder;
      instance.onClickHandler = onClickHandler;
      controller.setLeadingComponent(displayTextComponent);
      controller.A1h(FeedStoryMessageFlyoutComponent.getChildClickEventKey(story), 3);

      displayTextComponent = controller.build();
    }

    // When translatedText is null the body is dropped, even though it was built, and a null child
    // is attached in its place.
    final Component entityText = (translatedText == null) ? null : displayTextComponent;
    container.attachChildNode(entityText);

    final Component sublineChild = null;
    container.attachChildNode(sublineChild);

    final Component finalSublineChild = null;
    container.attachChildNode(finalSublineChild);

    return container.node;
  }

  /**
   * Returns a StateContainer2.copyOf of the incoming values, with this component's ownKey stored
   * under LogContext.class.
   */
  @Override
  public final StateContainer2 A0h(
      ComponentContext c, StateContainer2 incomingContext) {
    final StateContainer2 copy = StateContainer2.copyOf(incomingContext);
    copy.put(LogContext.class, stateContainer.ownKey);
    return copy;
  }

  /**
   * A null container is ignored. Otherwise specKey takes whatever LogContext is stored there,
   * including null.
   */
  @Override
  public final void A14(StateContainer2 scopedValues) {
    if (scopedValues != null) {
      specKey = (LogContext) scopedValues.get(LogContext.class);
    }
  }

  /**
   * Builds a LogContext from specKey and the component name, so values from A14 must already be in
   * specKey. When the result is null, ownKey keeps its previous value.
   */
  @Override
  public final void A0n(ComponentContext c) {
    final StateHolder5 stateHolder =
        new StateHolderImpl();
    stateHolder.set(LogContext.create(specKey, "MultilingualStoryComponent"));
    if (stateHolder.value != null) {
      this.stateContainer.ownKey = (LogContext) stateHolder.value;
    }
  }

  /**
   * Does nothing when delegateBinding is null. The handler is assigned before cache.put, so the
   * stored key already points at this instance.
   */
  public final void A1W(KeyedCache cache) {
    if (delegateBinding != null) {
      delegateBinding.handler = this;
      cache.put(delegateBinding);
    }
  }

  /** A click handed to delegateBinding reaches this component as an invocation. */
  @Override
  public final Object handle(InvocationKey invocationKey, Object target, Object[] args) {
    return AYZ(invocationKey, target, args);
  }

  /**
   * Handles only kind 1208103177. The key's handler must be a MultilingualStoryComponent; its A03
   * and the click key for its storyHolder are used to trigger the flyout's child click with the
   * tapped view. Every path returns null.
   */
  public final Object AYZ(InvocationKey invocationKey, Object obj, Object[] params) {
    if (1208103177 == invocationKey.kind) {
      ClickEvent clickEvent = (ClickEvent) obj;
      CallbackHandler target = invocationKey.handler;
      View view = clickEvent.view;
      MultilingualStoryComponent component = (MultilingualStoryComponent) target;
      FeedStoryMessageFlyoutComponent.triggerClickEvent(
          ((Component) component).A03,
          FeedStoryMessageFlyoutComponent.getChildClickEventKey(component.storyHolder),
          view);
    }
    return null;
  }

  /**
   * Both states must be MultilingualStoryState. Only ownKey is carried into the next state.
   */
  @Override
  public final void A13(StateContainer currentState, StateContainer nextState) {
    MultilingualStoryState nextStateContainer = (MultilingualStoryState) nextState;
    MultilingualStoryState state = (MultilingualStoryState) currentState;
    nextStateContainer.ownKey = state.ownKey;
  }

  /**
   * Switches on A01: -1048037474 forwards the ErrorEvent to Component.A0U, -748763913 is the
   * header click, and any other id returns null.
   */
  @Override
  public final Object Ak4(EventHandler eventHandler, Object obj) {
    switch (eventHandler.A01) {
      case -1048037474:
        Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) obj);
        return null;
      case -748763913: {
        ClickEvent clickEvent = (ClickEvent) obj;
        HasEventDispatcher owner = eventHandler.A00;
        Object[] params = eventHandler.A02;
        View view = clickEvent.view;
        FeedProps feedProps = (FeedProps) params[1];
        AdBreakController3 controller = ((MultilingualStoryComponent) (Object) owner).storyCache;
        GraphQLStory graphQLStory = (GraphQLStory) feedProps.story;
        // Listeners are keyed by language node, so nodes that are equal collapse into one menu
        // item. Menu order follows HashMap iteration, not list order.
        HashMap listeners = new HashMap<>();
        ArrayList languages;
        // When AJE() is false, the nodes come straight from AIv(). Otherwise each AIr() entry
        // contributes its AJI(109) node, the same field A0a caches as textTreeModel.
        if (!graphQLStory.AJE()) {
          languages = new ArrayList<>(graphQLStory.AIv());
        } else {
          ImmutableList translations = graphQLStory.AIr();
          languages = new ArrayList<>(((List) translations).size());
          for (Iterator iterator = translations.iterator(); iterator.hasNext();) {
            GQLTypeModelWTreeShape1S0000000 translation = (GQLTypeModelWTreeShape1S0000000) iterator.next();
            languages.add(translation.AJI(109));
          }
        }
        for (GQLTypeModelWTreeShape1S0000000 language : (ArrayList<GQLTypeModelWTreeShape1S0000000>) languages) {
          // Each listener gets its node, weak references to the controller and props, and the
          // props themselves.
          WeakReference controllerReference = new WeakReference<>(controller);
          WeakReference propsReference = new WeakReference<>(feedProps);
          listeners.put(language, new LanguageMenuItemClickListener(language, propsReference, controllerReference, feedProps));
        }
        Context context = view.getContext();
        ContextualMenuBuilder menuWindow = new ContextualMenuBuilder(context);
        PopupMenu menu = menuWindow.getItems();
        // Each menu item is labelled with the node's AJK(478) value, the same value the header
        // formats.
        for (GQLTypeModelWTreeShape1S0000000 language : (Set<GQLTypeModelWTreeShape1S0000000>) listeners.keySet()) {
          ((MenuItemBuilder) menu.add(language.AJK(478))).clickListener = (MenuItem.OnMenuItemClickListener) listeners.get(language);
        }
        // The menu is anchored to the tapped view and closes when an item is clicked.
        menuWindow.setMenu(menu);
        menuWindow.dismissOnItemClick = true;
        menuWindow.setDismissible(true);
        menuWindow.setAnchor(view);
        menuWindow.show();
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public final StateContainer A1O() {
    return stateContainer;
  }

  @Override
  public final boolean A1C() {
    return true;
  }
}
