/*
 * Turns the bootstrap query result into a tree of SocalBootstrapNode and stores it in the loader's
 * bootstrapResult. A first pass indexes every model that has an id. A second pass nests each model
 * under the node whose id equals the model's parent field, and collects the rest as top-level
 * items. A missing or empty list and a failed fetch are each reported through an error reporter
 * resolved from the loader's injector.
 */
package app.livingroom;


import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class SocalBootstrapCallback implements ResultCallback6 {

  public SocalBootstrapCallback(SocalBootstrapLoader socalBootstrapLoader) {
    super();
    this.loader = socalBootstrapLoader;
  }

  @Override
  public final void onSuccess(Object object) {
    GraphQLResultWrapper operationResult = (GraphQLResult) object;
    if (operationResult != null) {
      Object value = operationResult.value;
      if (value != null) {
        // Reads a list nested inside the result. When the outer model is missing, the expression
        // yields null instead of throwing.
        ImmutableList<GSTModelShape1S0000000> bootstrapModels =
          ((GSTModelShape1S0000000) value).A8R(1721) == null
            ? null
            : ((GSTModelShape1S0000000) value).A8R(1721).A8g(186);
        if (bootstrapModels != null && !bootstrapModels.isEmpty()) {
          AtomicReference resultReference = loader.bootstrapResult;
          // The map is presized to the list. When two models share an id, only the later model's
          // node is kept.
          HashMap<String, SocalBootstrapNode> nodesById = new HashMap<>(bootstrapModels.size());
          Iterator iterator = ((ImmutableList) bootstrapModels).iterator();
          while (iterator.hasNext()) {
            GSTModelShape1S0000000 model = (GSTModelShape1S0000000) iterator.next();
            String id = model.A8i(496);
            if (id != null) {
              nodesById.put(id, new SocalBootstrapNode(model));
            }
          }
          ImmutableList.Builder builder = ImmutableList.builder();
          Iterator iterator2 = ((ImmutableList) bootstrapModels).iterator();
          while (iterator2.hasNext()) {
            GSTModelShape1S0000000 model = (GSTModelShape1S0000000) iterator2.next();
            // A model with no id gets a fresh node. Since that node was never indexed, no other
            // model can nest under it.
            SocalBootstrapNode node = nodesById.get(model.A8i(496));
            if (node == null) {
              node = new SocalBootstrapNode(model);
            }
            // Nodes with a known parent are nested under it instead of listed at top level.
            SocalBootstrapNode parentNode = nodesById.get(((GraphQLModel) model).getStringField(2070327504));
            if (parentNode != null) {
              if (parentNode.children == null) {
                parentNode.children = new ArrayList();
              }
              parentNode.children.add(node);
              continue;
            }
            // Example: models A with no parent and B whose parent field is A's id give one
            // top-level item, A, whose children list holds B.
            builder.add(node);
          }
          // The result is published only once the whole tree is built, so a reader of the
          // reference sees either null or a finished list.
          resultReference.set(new SocalBootstrapResult(builder.build()));
          // Returning here skips the empty-result report below.
          return;
        }
      }
    }
    ((ErrorReporter7) ServiceLocator.resolve(1, 16967, loader.injector))
      .report("SocalSearchTypeaheadBootstrapDataSource", "Empty socal bootstrap results");
  }

  /**
   * Failures are reported along with the throwable, and bootstrapResult is left as it was.
   */
  @Override
  public final void onFailure(Throwable th) {
    ((ErrorReporter7) ServiceLocator.resolve(1, 16967, loader.injector))
      .reportException("SocalSearchTypeaheadBootstrapDataSource", "Failed to fetch socal bootstrap results.", th);
  }

  public final SocalBootstrapLoader loader;
}
