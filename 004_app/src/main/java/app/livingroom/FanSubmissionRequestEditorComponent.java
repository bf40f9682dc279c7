/*
 * Lays out an editor for a request's title and body text, stacked in a column. The column holds a
 * title bar, a single-line title field, a header row with an optional characters-left counter, and
 * a multi-line text field. Title and text live in mState: loadState seeds them from requestModel,
 * and each field's updateHandler routes edits back through dispatchOnEvent as state updates. The
 * title bar's primary button is enabled only for a non-blank title. Its action listener receives
 * the title and text captured at layout time. The locale provider and the gatekeeper store come
 * from mScopedContext.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.CommonProps;

import com.facebook.litho.ResourceResolver;
import android.content.Context;

import com.facebook.ipc.composer.model.ComposerFanSubmissionRequestModel;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

import java.text.NumberFormat;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * A screen to edit the title and text of a fan submission request.
 */
public final class FanSubmissionRequestEditorComponent extends Component {

  /**
   * Shared by the navigation listener and the action listener built in onCreateLayout.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public FanSubmissionCallbacks callbacks;

  /**
   * Read only in loadState to seed the initial title and text; later edits are not written back to
   * it.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ComposerFanSubmissionRequestModel requestModel;

  /**
   * Lookup scope for the locale provider and gatekeeper store fetched in onCreateLayout.
   */
  public ScopeSnapshot mScopedContext;

  /**
   * Holds the current title and text; edits reach it through the state updates issued in
   * dispatchOnEvent.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  private FanSubmissionRequestEditorState mState;

  public FanSubmissionRequestEditorComponent(Context context) {
    super("FanSubmissionRequestEditorComponent");
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    mScopedContext = new ScopeSnapshot(2, serviceLocator);
    mState = new FanSubmissionRequestEditorState();
  }

  @Override
  public final Component onCreateLayout(ComponentContext componentContext) {
    final FanSubmissionCallbacks fanSubmissionCallbacks = callbacks;
    final ScopeSnapshot scopedContext = mScopedContext;

    final LocaleProvider localeProvider =
        (LocaleProvider) ServiceLocator.getInstance(0, 17613, scopedContext);

    final GatekeeperStore gatekeeperStore =
        (GatekeeperStoreImpl) ServiceLocator.getInstance(1, 41425, scopedContext);

    final String title = mState.title;
    final String text = mState.text;

    final TitleBarComponent titleBarComponent = new TitleBarComponent();
    final ResourceResolver titleBarResolver = componentContext.resourceResolver;
    final Component titleBarParent = componentContext.parentComponent;
    if (titleBarParent != null) {
      titleBarComponent.ownerGlobalKey = titleBarParent.globalKey;
    }
    titleBarComponent.title = titleBarResolver.getString(2131822792);
    titleBarComponent.navigationListener = new FanSubmissionNavigationListener(fanSubmissionCallbacks);
    final TitleBarButtonSpecBuilder buttonBuilder = TitleBarButtonSpec.newBuilder();
    buttonBuilder.showTextOnly = true;
    buttonBuilder.title = componentContext.getString(2131825878).toString();
    // A title of spaces only disables the button, because "  ".trim() has length 0; a null title
    // disables it too.
    buttonBuilder.enabled = title != null && title.trim().length() > 0;
    titleBarComponent.primaryButton = buttonBuilder.build();
    // Title and text are captured at this point, so the listener carries the values of the most
    // recent layout.
    titleBarComponent.actionListener = new FanSubmissionActionListener(title, text, fanSubmissionCallbacks);

    final EditTextComponent titleEditorComponent = new EditTextComponent(componentContext.androidContext);
    final ResourceResolver titleResolver = componentContext.resourceResolver;
    final Component titleParent = componentContext.parentComponent;
    if (titleParent != null) {
      titleEditorComponent.ownerGlobalKey = titleParent.globalKey;
    }
    titleEditorComponent.hint = titleResolver.getString(2131822793);
    final int horizontalMargin = titleResolver.dipsToPixels(12.0F);
    final CommonProps titleProps = Component.getCommonProps(titleEditorComponent);
    titleProps.marginPx(YogaEdge.HORIZONTAL, horizontalMargin);
    titleProps.marginPx(YogaEdge.TOP, titleResolver.dipsToPixels(12.0F));
    // 75 matches the limit used for charsLeft below; changing one without the other makes the
    // counter disagree with the field.
    titleEditorComponent.maxLength = 75;
    titleEditorComponent.text = title;
    // Title edits come back to dispatchOnEvent under id -858812229 and become state update type 0.
    titleEditorComponent.updateHandler =
        Component.newEventHandler(componentContext, -858812229, new Object[] {componentContext});
    titleEditorComponent.singleLine = true;
    titleEditorComponent.fullWidth = true;

    final ComponentBuilderCBuilderShape0_0S0300000 titleHeaderBuilder = TextComponent.create(componentContext);
    titleHeaderBuilder.A29(2131822790, 58);
    titleHeaderBuilder.A1F(YogaEdge.BOTTOM, 12.0F);
    titleHeaderBuilder.A1F(YogaEdge.HORIZONTAL, 16.0F);
    titleHeaderBuilder.A1F(YogaEdge.TOP, 8.0F);
    titleHeaderBuilder.A28(12.0F, 24);
    titleHeaderBuilder.A29(2130969543, 50);
    final TextComponent titleHeaderComponent = titleHeaderBuilder.A21();

    // For example, a 20-character title leaves 55, and a null title counts as empty and gives 75.
    final int charsLeft = 75 - (title == null ? 0 : title.length());
    // The count is formatted with the supported locale, so its digits and grouping follow that
    // locale.
    final NumberFormat numberFormat = NumberFormat.getInstance(localeProvider.getSupportedLocale());
    final ComponentBuilderCBuilderShape0_0S0300000 charactersLeftBuilder = TextComponent.create(componentContext);
    charactersLeftBuilder.A2l(numberFormat.format(charsLeft), 6);
    charactersLeftBuilder.A1F(YogaEdge.BOTTOM, 12.0F);
    charactersLeftBuilder.A1F(YogaEdge.HORIZONTAL, 16.0F);
    charactersLeftBuilder.A1F(YogaEdge.TOP, 8.0F);
    charactersLeftBuilder.A0G(0.0F);
    charactersLeftBuilder.A28(12.0F, 24);
    // The colour resource switches once no characters remain, that is, at a charsLeft of 0 or
    // less.
    charactersLeftBuilder.A29(charsLeft > 0 ? 2131100154 : 2131100167, 52);
    final TextComponent charactersLeftComponent = charactersLeftBuilder.A21();

    // Whether to show the number of characters left in the title input field
    final boolean showCharactersLeftCount =
        gatekeeperStore.check(
            284623187743031L,
            false);

    final FlexLayoutBuilder titleHeaderRow = RowLayout.create(componentContext);
    titleHeaderRow.child(titleHeaderComponent);
    // When the counter is hidden, null is passed in its place and the row holds only the header.
    titleHeaderRow.child(!showCharactersLeftCount ? null : charactersLeftComponent);
    titleHeaderRow.justifyContent(YogaJustify.A05);
    final RowFactory titleHeaderWithCharactersLimitCountDisplayComponent = titleHeaderRow.node;

    // Unlike the title field, this one keeps singleLine false and sets no maxLength, so the
    // default Integer.MAX_VALUE applies; maxLines 5 caps its height.
    final EditTextComponent textEditorComponent = new EditTextComponent(componentContext.androidContext);
    final ResourceResolver textResolver = componentContext.resourceResolver;
    final Component textParent = componentContext.parentComponent;
    if (textParent != null) {
      textEditorComponent.ownerGlobalKey = textParent.globalKey;
    }
    textEditorComponent.hint = textResolver.getString(2131822791);
    final int allMargin = textResolver.dipsToPixels(12.0F);
    Component.getCommonProps(textEditorComponent).marginPx(YogaEdge.ALL, allMargin);
    textEditorComponent.text = text;
    textEditorComponent.maxLines = 5;
    // Body edits come back under id 378110312 and become state update type 1.
    textEditorComponent.updateHandler =
        Component.newEventHandler(componentContext, 378110312, new Object[] {componentContext});

    // Children are stacked in this order: title bar, title field, header row, then body field.
    final ColumnBuilder column = ColumnLayout.create(componentContext);
    column.child(titleBarComponent);
    column.child(titleEditorComponent);
    column.child(titleHeaderWithCharactersLimitCountDisplayComponent);
    column.child(textEditorComponent);
    return column.component;
  }

  @Override
  public final void loadState(ComponentContext component) {
    // Without a requestModel both holders stay unset, so title and text take a fresh holder's
    // value. With a model, its title and text are copied as they are, nulls included.
    final StateHolder5 textValue = new StateHolderImpl();
    final StateHolder5 titleValue = new StateHolderImpl();

    final ComposerFanSubmissionRequestModel model = requestModel;
    if (model != null) {
      titleValue.set(model.title);
      textValue.set(model.text);
    }

    mState.title = (String) titleValue.value;
    mState.text = (String) textValue.value;
  }

  @Override
  public final void transferState(StateContainer from, StateContainer to) {
    final FanSubmissionRequestEditorState previous = (FanSubmissionRequestEditorState) from;
    final FanSubmissionRequestEditorState next = (FanSubmissionRequestEditorState) to;
    // Both fields are copied, so the typed title and text survive when Litho replaces the state
    // container.
    next.text = previous.text;
    next.title = previous.title;
  }

  @Override
  public final boolean hasState() {
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
    final FanSubmissionRequestEditorComponent component = (FanSubmissionRequestEditorComponent) super.makeShallowCopy();
    // The copy starts with an empty state container instead of sharing this one.
    component.mState = new FanSubmissionRequestEditorState();

    return component;
  }

  @Override
  public final StateContainer getStateContainer() {
    return mState;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
    // Each branch returns null, and unknown ids fall through to the final return.
    switch (eventHandler.id) {
      case -1048037474:
        Component.dispatchErrorEvent(
            (ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
        return null;
      case -858812229:
        {
          final EditTextEvent editTextEvent = (EditTextEvent) obj;
          final ComponentContext c = (ComponentContext) eventHandler.params[0];
          final String text = editTextEvent.text;

          // No update is issued when the context has no parentComponent, so the edit is then not
          // stored.
          if (c.parentComponent != null) {
            c.updateState(new StateUpdate(0, text),
                "updateState:FanSubmissionRequestEditorComponent.updateTitleState");
            return null;
          }
          break;
        }
      case 378110312:
        {
          final EditTextEvent editTextEvent = (EditTextEvent) obj;
          final ComponentContext c = (ComponentContext) eventHandler.params[0];
          final String text = editTextEvent.text;

          // Same rule as for the title: the update type 1 is issued only when a parentComponent
          // exists.
          if (c.parentComponent != null) {
            c.updateState(new StateUpdate(1, text),
                "updateState:FanSubmissionRequestEditorComponent.updateTextState");
            return null;
          }
          break;
        }
      default:
        break;
    }
    return null;
  }
}
