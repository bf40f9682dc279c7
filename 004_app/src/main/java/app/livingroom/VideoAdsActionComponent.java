/*
 * Builds an action control for a video feed ad, picking by attachmentType between a row that wraps
 * a child, a styled CTA button, a tinted image chip and an icon toggle button. Each layout
 * attaches handlers created with fixed ids, and dispatchOnEvent routes those ids back to the
 * owning instance. There it runs the impression or visibility Runnable, calls the click listener,
 * or sends a toggle to the checked listener and then the click listener. A LogContext is resolved
 * in createInitialState and kept in the state container. transferState carries it to the next
 * state, and it is read by the click and toggle paths and by populateContextChain.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

import java.util.BitSet;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.EventHandler;

/**
 * Configurable Action Button for video feed ads.
 */
public final class VideoAdsActionComponent extends Component {

  /**
   * Source context; createInitialState tags it with this component's name and stores the result in
   * state, and setContextChain can overwrite it from a context chain.
   */
  @Comparable(type = 13)
  public LogContext logContext;

  // 1: wrapped child, 2: CTA text button, 3: chip, 4: toggle button
  @Comparable(type = 3)
  public int attachmentType;

  @Comparable(type = 13)
  public Drawable leadingDrawable;
  @Comparable(type = 13)
  public Drawable trailingDrawable;
  @Comparable(type = 13)
  public SparseArray tags;
  @Comparable(type = 13)
  public View.OnClickListener clickListener;
  @Comparable(type = 13)
  public CompoundButton.OnCheckedChangeListener checkedListener;
  @Comparable(type = 10)
  public Component childComponent;
  @Comparable(type = 12)
  public EventHandler checkedChangeHandler;
  @Comparable(type = 12)
  public EventHandler clickHandler;
  /**
   * Boxed, so null is allowed; only Boolean.TRUE checks the toggle.
   */
  @Comparable(type = 13)
  public Boolean checkedValue;
  @Comparable(type = 13)
  public CharSequence ctaText;
  @Comparable(type = 13)
  public CharSequence text;
  @Comparable(type = 13)
  public Integer ctaStyle;
  @Comparable(type = 13)
  public Runnable impressionAction;
  @Comparable(type = 13)
  public Runnable visibilityAction;
  /**
   * Used only as the toggle's enabled flag.
   */
  @Comparable(type = 3)
  public boolean selected;

  /**
   * Holds the resolved LogContext. transferState carries it across updates, and makeShallowCopy
   * resets it.
   */
  @Comparable(type = 14)
  public LogContextState2 state = new LogContextState2();

  public VideoAdsActionComponent() {
    super("VideoAdsActionComponent");
  }

  @Override
  public final Component onCreateLayout(ComponentContext context) {
    final Integer ctaStyle = this.ctaStyle;
    final int attachmentType = this.attachmentType;
    final CharSequence text = this.text;
    final Drawable leadingDrawable = this.leadingDrawable;
    final Drawable trailingDrawable = this.trailingDrawable;
    final CharSequence ctaText = this.ctaText;
    final SparseArray tags = this.tags;
    final EventHandler clickHandler = this.clickHandler;
    final View.OnClickListener clickListener = this.clickListener;
    final EventHandler checkedChangeHandler = this.checkedChangeHandler;
    final Boolean checkedValue = this.checkedValue;
    final boolean selected = this.selected;
    final Component childComponent = this.childComponent;
    final Resources resources = context.getResources();
    final int buttonHeight = resources.getDimensionPixelSize(2132082700);
    final int buttonSpacing = resources.getDimensionPixelSize(2132082719);
    // Example: a height of 40 px and a spacing of 8 px give a width of 56 px, so the chip is
    // square plus one spacing on each side inside its margins.
    final int buttonWidth = (buttonSpacing * 2) + buttonHeight;
    switch (attachmentType) {
      case 1: {
        // Type 1 with no child lays out nothing.
        if (childComponent == null) {
          return null;
        }
        FlexLayoutBuilder row = Row.create(context);
        row.flexGrow(0.0F);
        row.alignItems(YogaAlign.A05);
        row.alignSelf(YogaAlign.A08);
        row.alignItems(YogaAlign.A03);
        row.child(childComponent);
        // These ids match the visibility and impression cases in dispatchOnEvent, which run
        // visibilityAction and impressionAction.
        row.visibleHandler(ComponentUtils.createEvent(context, 1803022739, new Object[]{context}));
        row.fullImpressionHandler(ComponentUtils.createEvent(context, -1932591986, new Object[]{context}));
        return row.node;
      }
      case 2: {
        ColumnBuilder column = Column2.create(context);
        column.flexGrow(0.0F);
        column.alignItems(YogaAlign.A05);
        column.justifyContent(YogaJustify.A01);
        column.paddingRes(YogaEdge.START, 2132082719);
        column.paddingRes(YogaEdge.END, 2132082719);
        // The default handler goes through dispatchOnEvent's click case. It is used only when no
        // clickHandler is given and a clickListener exists; with neither, null is passed.
        EventHandler defaultClickHandler =
            ComponentUtils.createEvent(context, -1351902487, new Object[]{context});
        column.clickHandler(
            clickHandler != null ? clickHandler : (clickListener != null ? defaultClickHandler : null));
        ButtonComponentBuilder button = ButtonComponent.create(context);
        // ctaStyle 2 and 3 share one style, the emphasized one. Every other value (or none)
        // keeps the plain style.
        String buttonStyle = "SECONDARY";
        if (ctaStyle != null) {
          switch (ctaStyle) {
            case 2:
            case 3:
              buttonStyle = "PRIMARY";
              break;
            default:
              break;
          }
        }
        button.setStyle(buttonStyle);
        button.setText(text);
        button.button.icon = leadingDrawable;
        button.flexGrow(0.0F);
        button.alignSelf(YogaAlign.A03);
        button.contentDescription(ctaText);
        button.viewTags(tags);
        button.key("cta_button");
        // In this branch the impression and visibility handlers sit on the button, not on the
        // column around it.
        button.visibleHandler(ComponentUtils.createEvent(context, 1803022739, new Object[]{context}));
        button.fullImpressionHandler(ComponentUtils.createEvent(context, -1932591986, new Object[]{context}));
        column.child(button);
        column.key(
            "com.facebook.attachments.angora.actionbutton.videofeedads.VideoAdsActionComponentSpec");
        return column.component;
      }
      case 3:
      case 4: {
        LayoutBuilder2 chip;
        if (attachmentType == 3) {
          // The chip is the leading drawable alone, tinted by whether it can be tapped.
          ComponentBuilderCBuilderShape0_0S0100000 chipBuilder = Image.create(context);
          chip = chipBuilder;
          int colorRes;
          // Example: with no clickHandler and no clickListener the chip gets the first color; if
          // either is present it gets the second, which marks it as tappable.
          if (clickHandler == null) {
            colorRes = 2131100028;
            if (clickListener != null) {
              colorRes = 2131100152;
            }
          } else {
            colorRes = 2131100152;
          }
          ((Image) chipBuilder.A00).colorFilter = resources.getColor(colorRes, context.androidContext.getTheme());
          chipBuilder.A1g(leadingDrawable);
          chip.flexGrow(0.0F);
          EventHandler defaultClickHandler =
              ComponentUtils.createEvent(context, -1351902487, new Object[]{context});
          chip.clickHandler(
              clickHandler != null ? clickHandler : (clickListener != null ? defaultClickHandler : null));
          chip.contentDescription(ctaText);
        } else {
          ComponentBuilderCBuilderShape0_0S0300000 toggleBuilder = ToggleButtonComponent.create(context);
          chip = toggleBuilder;
          ToggleButtonComponent toggle = (ToggleButtonComponent) toggleBuilder.A02;
          // Boolean.TRUE.equals makes a null checkedValue read as unchecked.
          toggle.checked = Boolean.TRUE.equals(checkedValue);
          // With selected false the toggle is shown disabled.
          toggle.enabled = selected;
          ((BitSet) toggleBuilder.A00).set(1);
          // The toggle shows no text: the leading drawable while off, the trailing one while on.
          toggle.iconDrawable = leadingDrawable;
          ((BitSet) toggleBuilder.A00).set(0);
          toggle.checkedIconDrawable = trailingDrawable;
          ((BitSet) toggleBuilder.A00).set(2);
          // Without an outside handler, toggles go to dispatchOnEvent's checked-change case.
          toggle.onCheckedChangedHandler = checkedChangeHandler == null
              ? ComponentUtils.createEvent(context, 1530106387, new Object[]{context})
              : checkedChangeHandler;
          chip.key("toggle_button");
          chip.flexGrow(0.0F);
        }
        // Both the chip and the toggle get the same fixed size, margin and background.
        chip.flex(1.0F);
        chip.setWidth(buttonWidth);
        chip.setHeight(buttonHeight);
        chip.marginPx(YogaEdge.HORIZONTAL, buttonSpacing);
        chip.backgroundRes(2132150082);
        chip.contentDescription(ctaText);
        chip.viewTags(tags);
        ColumnBuilder column = Column2.create(context);
        column.flexGrow(0.0F);
        column.alignItems(YogaAlign.A05);
        column.justifyContent(YogaJustify.A01);
        column.child(chip);
        column.visibleHandler(ComponentUtils.createEvent(context, 1803022739, new Object[]{context}));
        column.fullImpressionHandler(ComponentUtils.createEvent(context, -1932591986, new Object[]{context}));
        return column.component;
      }
      // Any type outside 1 to 4 throws, with the type in the message.
      default:
        throw new UnsupportedOperationException(
            StringFormatter.format("Unsupported attachment type = ", attachmentType));
    }
  }

  @Override
  public final StateContainer2 populateContextChain(ComponentContext c, StateContainer2 res) {
    // Returns a new container built from res, holding a key made from the resolved tracker under
    // LogContext.class.
    res = StateContainer2.create(res);
    res.put(LogContext.class, ComponentKeyFactory.create(state.logContext, 86));
    return res;
  }

  @Override
  public final void createInitialState(ComponentContext c) {
    // The tagged context passes through a MutableRef and is stored only when non-null, so a null
    // result leaves state.logContext as it was.
    MutableRef ref = new MutableRef();
    ref.set(LogContext.withSource(logContext, "VideoAdsActionComponent"));
    Object resolved = ref.value;
    if (resolved != null) {
      state.logContext = (LogContext) resolved;
    }
  }

  @Override
  public final void transferState(StateContainer previousState, StateContainer nextState) {
    // The next state keeps the context resolved for the previous one.
    LogContextState2 previous = (LogContextState2) previousState;
    ((LogContextState2) nextState).logContext = previous.logContext;
  }

  @Override
  public final void setContextChain(StateContainer2 sc) {
    // A null chain leaves the logContext prop unchanged.
    if (sc != null) {
      logContext = (LogContext) sc.get(LogContext.class);
    }
  }

  @Override
  public final boolean hasState() {
    // Returning true makes the component use the state container returned by getStateContainer.
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
    // The copy's child is replaced by its own shallow copy and its state by a fresh, empty
    // container, so the copy has no resolved LogContext until state is created or transferred.
    VideoAdsActionComponent videoAdsActionComponent = (VideoAdsActionComponent) super.makeShallowCopy();
    Component child = videoAdsActionComponent.childComponent;
    videoAdsActionComponent.childComponent = child != null ? child.makeShallowCopy() : null;
    videoAdsActionComponent.state = new LogContextState2();
    return videoAdsActionComponent;
  }

  @Override
  public final StateContainer getStateContainer() {
    return state;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler handler, Object event) {
    // Each case reads the props and state of handler.instance, the component the handler belongs
    // to, not of this instance.
    switch (handler.id) {
      // impression
      case -1932591986: {
        Runnable impressionAction = ((VideoAdsActionComponent) handler.instance).impressionAction;
        if (impressionAction != null) {
          impressionAction.run();
        }
        return null;
      }
      // click
      case -1351902487: {
        ViewEvent viewEvent = (ViewEvent) event;
        VideoAdsActionComponent videoAdsActionComponent = (VideoAdsActionComponent) handler.instance;
        View view = viewEvent.view;
        View.OnClickListener clickListener = videoAdsActionComponent.clickListener;
        LogContext logContext = videoAdsActionComponent.state.logContext;
        if (clickListener != null) {
          // A FeedClickActionBase listener gets openLeadGen with the view and the resolved
          // LogContext instead of a plain onClick.
          if (clickListener instanceof FeedClickActionBase) {
            ((FeedClickActionBase) clickListener).openLeadGen(view, logContext);
          } else {
            clickListener.onClick(view);
          }
        }
        return null;
      }
      case -1048037474:
        // Hands the event to ComponentUtils.dispatchClick with the ComponentContext held as the
        // handler's first param.
        ComponentUtils.dispatchClick((ComponentContext) handler.params[0], (ErrorEvent) event);
        return null;
      // checked change of the toggle button
      case 1530106387: {
        CheckedChangeEvent checkedChangeEvent = (CheckedChangeEvent) event;
        VideoAdsActionComponent videoAdsActionComponent = (VideoAdsActionComponent) handler.instance;
        View view = checkedChangeEvent.view;
        boolean isChecked = checkedChangeEvent.isChecked;
        LogContext logContext = videoAdsActionComponent.state.logContext;
        CompoundButton.OnCheckedChangeListener checkedChangeListener = videoAdsActionComponent.checkedListener;
        View.OnClickListener clickListener = videoAdsActionComponent.clickListener;
        if (checkedChangeListener != null) {
          // The checked listener gets a null button, so only the new state reaches it; the click
          // listener then runs as in the click case.
          checkedChangeListener.onCheckedChanged(null, isChecked);
        }
        if (clickListener != null) {
          if (clickListener instanceof FeedClickActionBase) {
            ((FeedClickActionBase) clickListener).openLeadGen(view, logContext);
          } else {
            clickListener.onClick(view);
          }
        }
        return null;
      }
      // visibility
      case 1803022739: {
        Runnable visibilityAction = ((VideoAdsActionComponent) handler.instance).visibilityAction;
        if (visibilityAction != null) {
          visibilityAction.run();
        }
        return null;
      }
      default:
        // Any other id is ignored and returns null.
        return null;
    }
  }
}
