/*
 * Layout that sets a fixed content view and wraps two view stubs: one for the close-button area
 * and one for the horizontal comment list, which the controller inflates when it shows the view.
 * All constructors chain to the three-argument one.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewStub;

public class LiveQuickCommentView extends BaseLinearLayout {
  public final ViewStubHolder quickCommentStub;
  public final ViewStubHolder secondaryStub;

  public LiveQuickCommentView(Context context) {
    this(context, (AttributeSet)null);
  }

  public LiveQuickCommentView(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public LiveQuickCommentView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    this.setContentView(2132215038);
    this.quickCommentStub = new ViewStubHolder((ViewStub)this.findViewById(2131300757));
    this.secondaryStub = new ViewStubHolder((ViewStub)this.findViewById(2131300642));
  }
}
