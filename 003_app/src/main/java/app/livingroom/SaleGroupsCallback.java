/*
 * Builds the cross-post group list for the sell form from a GraphQL result. It walks from the root
 * to a list of group nodes. Each node becomes a CrossPostGroup of its id, one text field and an
 * optional name found three levels down. Groups whose id equals the host's viewerId are left out.
 * A missing level above the list drops the whole update, and failures are only soft-reported.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SaleGroupsCallback implements ResultCallback6 {

  @Override
  public final void onSuccess(Object obj) {
    GraphQLResult result;
    Object value;

    result = (GraphQLResult)obj;
    if(result != null) {
      if (((value = ((ReactionDataResult)result).value) != null)) {
        GSTModelShape1S0000000 viewer = ((GSTModelShape1S0000000)value).A8R(772);
        if (viewer != null) {
          GSTModelShape1S0000000 me = viewer.A8R(577);
          if (me != null) {
            Iterable groupNodes = me.A8g(300);
            List<CrossPostGroup> groups = new ArrayList();

            for (Iterator iterator = groupNodes.iterator(); iterator.hasNext();) {
              GSTModelShape1S0000000 group = (GSTModelShape1S0000000)iterator.next();
              String id = group.A8i(231);
              // The id is parsed as a long, so a null or non-numeric id throws
              // NumberFormatException and ends the loop before the form is updated.
              if (Long.parseLong(id) != host.viewerId) {
                // Stays null when any of the three nested nodes is absent; the group is still
                // added.
                String name = null;
                GSTModelShape1S0000000 node;
                if ((node = group.A8R(522)) != null) {
                  if ((node = node.A8R(1129)) != null) {
                    if ((node = node.A8R(633)) != null) {
                      name = node.A8i(538);
                    }
                  }
                }
                groups
                    .add(
                        new CrossPostGroup(
                            id, group.A8i(205), name));
              }
            }

            // The list is built even when the delegate is gone, and is then discarded.
            SellFormDelegate delegate = host.delegateRef.get();
            if (delegate != null) {
              // An empty list is still set when there are no groups or every group was filtered
              // out.
              delegate.controller.form.setCrossPostGroups(groups);
            }
          }
        }
      }
    }
  }
  public final SellComposerHost host;
  public SaleGroupsCallback(SellComposerHost sellComposerHost) {
    this.host = sellComposerHost;
  }
  @Override
  public final void onFailure(Throwable th) {
    host.logger.softReport("ComposerSellController", "Couldn't complete UserSaleGroupsQuery.Viewer.Me.", th);
  }
}
