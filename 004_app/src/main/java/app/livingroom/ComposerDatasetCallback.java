/*
 * Handles a query result by reading an integer from a nested data model and setting the composer
 * draft's hasMultiple flag to whether that integer is above 1. It returns early, changing nothing,
 * when the result, its value or the data model is null. Failures are ignored.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Copies a flag from the query result into the composer model. */
public final class ComposerDatasetCallback implements ResultCallback6 {
  private static final Logger3 LOG = Logger3.forClass(ComposerDatasetCallback.class);

  public final ComposerModelHolder holder;

  public ComposerDatasetCallback(ComposerModelHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onSuccess(Object o) {
    GraphQLResult result = (GraphQLResult) o;
    if (result == null) {
      return;
    }
    Object value = ((ReactionDataResult) (Object) result).value;
    if (value == null) {
      return;
    }
    GSTModelShape1S0000000 rootModel = (GSTModelShape1S0000000) value;
    GSTModelShape1S0000000 dataModel =
        rootModel.A4K(210051881, GSTModelShape1S0000000.class, -2143069485);
    if (dataModel == null) {
      return;
    }
    ComposerModelEditor editor =
        ((ComposerModelEditor) ((ControllerSupplier) holder).getControllers().get(LOG));
    // A value of 2 or more gives true; 0 or 1 gives false.
    boolean isMessengerDataset = dataModel.A4U(22) > 1;
    // The thread check runs before the draft is read or created, so every draft access below
    // follows it.
    editor.threadChecker.checkThread();
    ComposerEditState builder = editor.draft;
    // Only touch the model when a builder exists or the value actually changes
    if (builder != null || editor.model.hasMultiple != isMessengerDataset) {
      if (builder == null) {
        // A missing draft is first created from the current model, so the flag is written to the
        // draft rather than to editor.model.
        editor.draft = ComposerModelImpl.A00(editor.model);
      }
      editor.draft.hasMultiple = isMessengerDataset;
      editor.eventBus.post(ComposerEvent.ON_DATASET_CHANGE);
    }
    ((DataChangeNotifier) editor).notifyDataChanged();
  }

  @Override
  public void onFailure(Throwable cause) {
    // no-op
  }
}
