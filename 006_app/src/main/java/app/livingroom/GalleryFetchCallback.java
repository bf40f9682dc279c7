/*
 * Completion callback of a gallery fetch that shows the post-capture picker when its controller
 * reports itself ready, on success and on failure alike. On success it first walks a chain of
 * nested GraphQL result nodes, stopping at the first null. The readiness check and showPicker run
 * whether or not any node is present.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class GalleryFetchCallback extends FailureHandler {
  public final PickerControllerHolder holder;
  public final FetchRequest fetchRequest;

  public GalleryFetchCallback(FetchRequest fetchRequest, PickerControllerHolder holder) {
    super();
    this.fetchRequest = fetchRequest;
    this.holder = holder;
  }

  @Override
  public final void onSuccess(Object obj) {
    ReactionDataResult result = (GraphQLResult) obj;
    if (result != null) {
      Object dataObj = result.value;
      if (dataObj != null) {
        GSTModelShape1S0000000 data = (GSTModelShape1S0000000) dataObj;
        GSTModelShape1S0000000 node = data.A8R(1212);
        if (node != null) {
          GSTModelShape1S0000000 subNode1 = (GSTModelShape1S0000000) ((GraphQLModel) node).A4K(-816678056, GSTModelShape1S0000000.class, -1793550091);
          if (subNode1 != null) {
            GSTModelShape1S0000000 subNode2 = (GSTModelShape1S0000000) ((GraphQLModel) node).A4K(-989034367, GSTModelShape1S0000000.class, 1124758106);
            if (subNode2 != null) {
              GSTModelShape1S0000000 subNode3 = node.A8R(786);
              if (subNode3 != null) {
                // The values are read but not used.
                subNode2.A4U(22);
                subNode1.A4U(22);
                subNode3.A4U(22);
                ((TreeJNI) node).getIntValue(-230715072);
              }
            }
          }
        }
      }
    }
    // Reached on every success, including a null result or a missing node, so the picker can open
    // even when the payload is empty.
    PickerControllerHolder holder = this.holder;
    PostCapturePickerController controller = holder.controller;
    boolean ready = PostCapturePickerController.isReady(controller);
    if (ready) {
      PickerControllerHolder holder2 = this.holder;
      PostCapturePickerController controller2 = holder2.controller;
      PostCapturePickerController.showPicker(controller2);
    }
  }

  @Override
  public final void handleFailure(Throwable t) {
    PickerControllerHolder holder = this.holder;
    PostCapturePickerController controller = holder.controller;
    boolean ready = PostCapturePickerController.isReady(controller);
    if (ready) {
      PickerControllerHolder holder2 = this.holder;
      PostCapturePickerController controller2 = holder2.controller;
      PostCapturePickerController.showPicker(controller2);
    }
  }
}
