/*
 * Clickable span whose click sends a StateUpdate of type 0 through its ComponentContext, the
 * update type that GroupsContentTextState.applyStateUpdate acts on by setting expanded.
 * ExperimentHolder2 supplies the config store whose flag is read on each click, and drawing uses a
 * resource color with no underline.
 */
package app.livingroom;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ExpandToggleSpan
  extends ClickableSpan
{
  public final ExperimentHolder2 experiments;
  public final ComponentContext componentContext;
  
  private ExpandToggleSpan(ExperimentHolder2 paramExperimentHolder2, ComponentContext paramComponentContext)
  {
    this.experiments = paramExperimentHolder2;
    this.componentContext = paramComponentContext;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    boolean bool = ((ConfigReader)this.experiments.experiments).getBoolean(285194418393933L);
    ComponentContext localComponentContext = this.componentContext;
    // the config flag picks a synchronous or an asynchronous state update
    if (bool)
    {
      // When A04 is null on either path, the click sends no update at all.
      if (localComponentContext.A04 != null) {
        localComponentContext.A0E(new StateUpdate(0), "updateState:GroupsContentTextComponent.updateExpandedValue");
      }
    }
    else if (localComponentContext.A04 != null) {
      localComponentContext.A0F(new StateUpdate(0), "updateState:GroupsContentTextComponent.updateExpandedValue");
    }
  }
  
  @Override
  public final void updateDrawState(TextPaint paramTextPaint)
  {
    // Both paint settings replace the underline and link color that ClickableSpan draws by
    // default.
    paramTextPaint.setUnderlineText(false);
    paramTextPaint.setColor(ColorResolver.resolve(this.componentContext.A09, 2131100209));
  }
}
