/*
 * Walks a query result down a chain of nested models to the first attachment's style model and
 * returns that model's subattachment list. It returns the shared empty list when any link is
 * missing or the list is empty. When the list is not empty, the page info read from the same style
 * model is also stored in the shared PageInfoState, so the caller can read it after apply returns.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class AttachmentNodesFunction implements Function<GraphQLResult, Object> {

  /**
   * Shared with the caller. apply writes to it only for a non-empty list with page info present;
   * otherwise the earlier value stays.
   */
  public final PageInfoState mPageInfo;

  public AttachmentNodesFunction(PageInfoState pageInfo) {
    this.mPageInfo = pageInfo;
  }

  @Override
  public Object apply(GraphQLResult graphQLResult) {
    Object rootValue =
        graphQLResult == null ? null : ((ReactionDataResult) (Object) graphQLResult).value;
    GSTModelShape1S0000000 firstAttachment = null;
    if (rootValue != null) {
      GSTModelShape1S0000000 attachmentsModel =
          ((GSTModelShape1S0000000) rootValue)
                  .A4K(266919734, GSTModelShape1S0000000.class, -572405769);
      if (attachmentsModel != null) {
        ImmutableList attachments =
            attachmentsModel.A4N(96356950, GSTModelShape1S0000000.class, -1126285955);
        // Only index 0 is read, so any further attachments are ignored.
        if (!attachments.isEmpty()) {
          firstAttachment =
              ((GSTModelShape1S0000000) attachments.get(0))
                      .A4K(3386882, GSTModelShape1S0000000.class, -424426383);
        }
      }
    }
    GSTModelShape1S0000000 styleModel =
        firstAttachment == null
            ? null
            : firstAttachment.A4K(-600065476, GSTModelShape1S0000000.class, 1370554210);
    if (styleModel != null) {
      ImmutableList subattachments =
          styleModel.A4N(104993457, GSTModelShape1S0000000.class, 1716714447);
      if (!subattachments.isEmpty()) {
        // Remember the page info when the result carries one
        Object pageInfo = styleModel.A8h(132);
        if (pageInfo != null) {
          mPageInfo.pageInfo = pageInfo;
        }
        return subattachments;
      }
    }
    return EmptyListHolder.EMPTY;
  }
}
