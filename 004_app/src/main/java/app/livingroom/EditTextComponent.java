/*
 * Builds a text input with an optional error line below it, as a Litho component. onCreateLayout
 * configures a TextInputComponent from the public props and from a style resource chosen by
 * styleVariant. It reads text size, colours and background tint from that style. It then stacks
 * the input over an error text, which exists only while mState.error is set. Text changes from the
 * input come back through dispatchOnEvent, which forwards them as a new EditTextEvent to the
 * updateHandler of the context's parentComponent. The error lives in an EditTextState that
 * transferState carries across layouts, and each shallow copy gets a fresh one.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.CommonProps;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.widget.EditText;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;

import java.util.ArrayList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.drawable.ComparableDrawable;
import com.facebook.litho.drawable.DefaultComparableDrawable;

public final class EditTextComponent extends Component {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String hint;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean singleLine;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String text;

  /**
   * Integer.MAX_VALUE leaves the line count unbounded unless a caller lowers it.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int maxLines = Integer.MAX_VALUE;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public int minLines;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean enabled;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean showUnderline = true;

  /**
   * Integer.MAX_VALUE leaves the character count unbounded; callers set a real limit, for example
   * 75 or 3000.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int maxLength = Integer.MAX_VALUE;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean fullWidth;

  /**
   * Zero means the input keeps its own padding; only a non-zero value is copied onto it in
   * onCreateLayout.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int extraPadding = 0;

  /**
   * Values 0 to 3 each select a style resource, and any other value selects none. Value 1 also
   * swaps the tinted background for a transparent inset one. Only value 0 gives the error text its
   * 4.0 horizontal spacing.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int styleVariant = 0;

  /**
   * Receives an EditTextEvent with the view and current text each time the input's text changes;
   * null means edits are not reported.
   */
  public EventHandler updateHandler;

  /**
   * Lookup scope passed to ServiceLocator.getInstance when onCreateLayout fetches the
   * accessibility delegate.
   */
  public ScopeSnapshot mScopedContext;

  @com.facebook.litho.annotations.Comparable(type = 14)
  public EditTextState mState;

  public EditTextComponent(Context context) {
    super("FigEditTextComponent");
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    mScopedContext = new ScopeSnapshot(1, serviceLocator);
    mState = new EditTextState();
  }

  @Override
  public final Component onCreateLayout(ComponentContext c) {
    ComponentBuilderCBuilderShape0_0S0300000 errorText = null;
    // A null result is allowed; the delegate is then not attached to the input.
    final AccessibilityDelegate editTextDelegate =
        (AccessibilityDelegate) ServiceLocator.getInstance(0, 26115, mScopedContext);

    final String error = mState.error;
    // Only a non-null error adds the error text; an empty string still counts as an error.
    final boolean hasError = error != null;

    // Style resource for each style variant
    int styleRes;
    switch (styleVariant) {
      case 0:
        styleRes = 2132410770;
        break;
      case 1:
        styleRes = 2132410769;
        break;
      case 2:
        styleRes = 2132475917;
        break;
      case 3:
        styleRes = 2132410620;
        break;
      default:
        styleRes = 0;
        break;
    }

    final TextInputComponent input = new TextInputComponent();
    final Component parent = c.parentComponent;
    if (parent != null) {
      input.ownerGlobalKey = parent.globalKey;
    }
    // With styleRes 0 no style is set or loaded, so the input keeps its defaults.
    if (styleRes != 0) {
      Component.getCommonProps(input).setStyle(0, styleRes);
      input.loadStyle(c, 0, styleRes);
    }
    input.lineMode = singleLine ? IntegerEnums.PRIMARY : IntegerEnums.SECONDARY;
    // Text-change events are routed back to this component's dispatchOnEvent under id 1840947730,
    // with the layout context as their only parameter.
    input.textChangedHandler = Component.newEventHandler(c, 1840947730, new Object[] {c});
    input.gravity = 8388611;
    input.minLines = minLines;
    input.maxLines = maxLines;
    input.singleLine = singleLine;
    input.fullWidth = fullWidth;
    input.maxLength = maxLength;
    input.text = text;
    input.hint = hint;
    final CommonProps props = Component.getCommonProps(input);
    props.testKey("edit_text_view_tag");
    input.enabled = enabled;
    props.clickHandler(null);
    input.showUnderline = showUnderline;

    // errorText stays null without an error, and childBuilder at the end then receives null.
    if (hasError) {
      errorText = TextComponent.create(c);
      errorText.A2n(false, 3);
      errorText.A2l(error, 6);
      errorText.A2n(true, 6);
      errorText.A2J(TextUtils.TruncateAt.END, 2);
      errorText.A1F(YogaEdge.HORIZONTAL, styleVariant == 0 ? 4.0F : 0.0F);
    }

    // The indices read below (0, 1, 2, 5, 6 and 18) are positions in
    // StyleableAttrs.EDIT_TEXT_STYLE, not attribute ids.
    final TypedArray array =
        c.androidContext.obtainStyledAttributes(styleRes, StyleableAttrs.EDIT_TEXT_STYLE);
    try {
      // -1.0 is the fallback when the style gives no size and reaches input.textSize as -1. The
      // int cast truncates fractional sizes, so 15.75 becomes 15.
      final float textSize = array.getDimension(0, -1.0F);
      final ColorStateList textColor = array.getColorStateList(1);
      final ColorStateList hintColor = array.getColorStateList(2);
      Drawable background;
      if (styleVariant != 1) {
        background = DrawableUtils.wrap(ColorResolver.getDrawable(c.androidContext, 2132149970));
        // The tint switches from index 5 to index 6 while an error is shown, so the same drawable
        // reflects the error state.
        DrawableUtils.setTintList(background, array.getColorStateList(hasError ? 6 : 5));
      } else {
        // A fully transparent colour, inset by one pixel at the top and the bottom, replaces the
        // tinted drawable for variant 1.
        background = new InsetDrawable(new ColorDrawable(0), 0, 1, 0, 1);
      }
      input.textSize = (int) textSize;
      input.textColor = textColor;
      input.hintColor = hintColor;
      // Other drawables are wrapped in a DefaultComparableDrawable, while one that already is a
      // ComparableDrawable, or null, passes through the cast unchanged.
      if (!(background instanceof ComparableDrawable) && background != null) {
        props.background(new DefaultComparableDrawable(background));
      } else {
        props.background((ComparableDrawable) background);
      }
      if (errorText != null) {
        errorText.A29((int) array.getDimension(18, 0.0F), 60);
        errorText.A29(2130969526, 50);
      }
    } finally {
      // Recycling in finally returns the TypedArray even if a lookup throws; nothing may read
      // array after this.
      array.recycle();
    }

    if (extraPadding != 0) {
      input.extraPadding = extraPadding;
    }
    if (editTextDelegate != null) {
      if (input.delegates == null) {
        input.delegates = new ArrayList<>();
      }
      input.delegates.add(editTextDelegate);
    }

    final ColumnBuilder column = ColumnLayout.create(c);
    // props still belongs to the input, so the input, not the column, grows to fill the free
    // space.
    props.flexGrow(1.0F);
    column.child(input);
    column.childBuilder(errorText);
    return column.component;
  }

  /**
   * Only a non-null holder value overwrites mState.error; otherwise the current error is kept.
   */
  @Override
  public final void loadState(ComponentContext c) {
    final Object error = new StateHolderImpl().value;

    if (error != null) {
      mState.error = (String) error;
    }
  }

  @Override
  public final void transferState(StateContainer prevState, StateContainer nextState) {
    final EditTextState previous = (EditTextState) prevState;

    ((EditTextState) nextState).error = previous.error;
  }

  @Override
  public final boolean hasState() {
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
    // The copy gets its own empty EditTextState, so updates to it never change this component's
    // error.
    final EditTextComponent component = (EditTextComponent) super.makeShallowCopy();
    component.mState = new EditTextState();

    return component;
  }

  @Override
  public final StateContainer getStateContainer() {
    return mState;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1048037474:
        // Error events go to Litho's error dispatch with the context stored as the handler's first
        // parameter.
        Component.dispatchErrorEvent(
            (ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      case 1840947730:
        {
          final EditTextEvent editTextEvent = (EditTextEvent) eventState;
          final ComponentContext c = (ComponentContext) eventHandler.params[0];
          final String text = editTextEvent.text;
          final EditText editText = editTextEvent.editText;

          final Component parent = c.parentComponent;
          // The cast requires the context's parentComponent to be an EditTextComponent; its
          // updateHandler is the one the embedding layout set.
          final EventHandler updateHandler =
              parent == null ? null : ((EditTextComponent) parent).updateHandler;

          if (updateHandler != null) {
            // A fresh event is built, so the receiver gets the view and the text but not the
            // original event object.
            final EditTextEvent updateEvent = new EditTextEvent();
            updateEvent.editText = editText;
            updateEvent.text = text;
            updateHandler.owner.getEventDispatcher().handleEvent(updateHandler, updateEvent);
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
