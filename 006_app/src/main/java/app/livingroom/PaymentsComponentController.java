/*
 * Binds a post-purchase row model to a PaymentsComponentView. It builds a
 * TetraConfirmationPostPurchaseComponent with the model's button text and a reference back to the
 * view, then mounts it in a new ComponentTree. setCallback has to run before bindModel, because
 * bindModel copies the stored listener onto the view, where the component's click handler reads
 * it.
 */
package app.livingroom;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class PaymentsComponentController extends PaymentsViewController {
  private PaymentsEventListener mCallback;

  public PaymentsComponentController(PaymentsComponentView view) {
    super(view);
  }

  public final void setCallback(PaymentsEventListener callback) {
    mCallback = callback;
  }

  public final void bindModel(PaymentsRowModel model) {
    // Any row model other than PostPurchaseData throws ClassCastException here.
    PostPurchaseData data = (PostPurchaseData) model;
    PaymentsComponentView view = (PaymentsComponentView) ((BaseViewHolder) this).itemView;
    ((PaymentsBaseView) view).setPaymentsComponentCallback(mCallback);
    view.mPaymentsData = data;

    ComponentContext componentContext = view.mComponentContext;
    TetraConfirmationPostPurchaseComponent component = new TetraConfirmationPostPurchaseComponent();
    Component root = componentContext.componentScope;
    if (root != null) {
      ((Component) component).ownerGlobalKey = root.globalKey;
    }
    component.mButtonText = data.getButtonText();
    component.mPaymentsHolder = new PaymentsViewRef(view);
    ComponentTree.Builder componentTreeBuilder = ComponentTree.A04(view.mComponentContext, component);

    componentTreeBuilder.incrementalMountEnabled = false;
    componentTreeBuilder.layoutDiffingEnabled = false;
    componentTreeBuilder.visibilityProcessingEnabled = false;
    ComponentTree componentTree = componentTreeBuilder.build();
    view.mLithoView.setComponentTree(componentTree);
  }
}
