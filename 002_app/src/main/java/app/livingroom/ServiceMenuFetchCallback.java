/*
 * Applies the service menu response to the fragment. It decides whether the viewer can manage the
 * page and wires the add, toggle, edit and item listeners to match. When the services card is
 * visible, it fills the fragment's services list and the adapter. A null at any step stops
 * processing without error, and failures are ignored, so the fragment keeps whatever state it had.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLServiceCardVisibility;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.Iterator;

public final class ServiceMenuFetchCallback extends FailureHandler {
  public final ServiceMenuFragment fragment;

  public ServiceMenuFetchCallback(ServiceMenuFragment serviceMenuFragment) {
    this.fragment = serviceMenuFragment;
  }

  public final void onSuccess(Object obj) {
    GraphQLResult result = (GraphQLResult) obj;
    if (result != null) {
      Object value = result.value;
      if (value != null) {
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) value;
        // When this top-level string field is null nothing is applied, not even the permission
        // flags.
        if (model.getStringField(310) != null) {
          GSTModelShape1S0000000 page = (GSTModelShape1S0000000) model.getModelField(
                  363582902,
                  GSTModelShape1S0000000.class,
                  -1810738812);
          if (page != null) {
            // isAdmin keeps its previous value when the page model is null.
            this.fragment.isAdmin = page.getBooleanField(147);
          }
          // canManage is true only when the permission list contains MANAGE, and everything below
          // depends on it.
          this.fragment.canManage = new AlbumPermissionSet(
              model.getListField(510)).has(PermissionType2.MANAGE);
          this.fragment.container.setVisibility(
              this.fragment.canManage ? View.VISIBLE : View.GONE);
          ServiceActionListener editListener;
          int visibility;
          // Read-only viewers get a ReadOnlyServiceActionListener, and no add, toggle or item
          // click listener is set here. Managers get all three plus EditServiceClickListener as
          // the edit listener.
          if (!this.fragment.canManage) {
            visibility = View.GONE;
            editListener = new ReadOnlyServiceActionListener(this.fragment);
          } else {
            visibility = View.VISIBLE;
            this.fragment.addButton.setOnClickListener(new AddServiceClickListener(
                  this.fragment));
            this.fragment.editToggle.setOnClickListener(new EditToggleClickListener(
                  this.fragment));
            editListener = new EditServiceClickListener(this.fragment);
            this.fragment.adapter.clickListener = new ServiceItemClickListener(
                  this.fragment);
          }
          // This second visibility call follows the same rule as the first, so the container is
          // shown only for managers.
          this.fragment.container.setVisibility(visibility);
          this.fragment.adapter.editListener = editListener;
          GSTModelShape1S0000000 visibilityInfo = (GSTModelShape1S0000000) model.getModelField(
                  -1169838511,
                  GSTModelShape1S0000000.class,
                  -1689604082);
          if (visibilityInfo != null) {
            String visibilityValue;
            visibilityValue = visibilityInfo.getStringField(73);
            // Text that EnumHelper cannot match falls back to DEFAULT_VALUE. The services list is
            // loaded only when the result equals VISIBLE.
            if (visibilityValue != null && GraphQLServiceCardVisibility.VISIBLE.equals(
                EnumHelper.fromString(visibilityValue, GraphQLServiceCardVisibility.DEFAULT_VALUE))) {
              GSTModelShape1S0000000 servicesSection = (GSTModelShape1S0000000) model.getModelField(
                      -332767512,
                      GSTModelShape1S0000000.class,
                      -1245380062);
              if (servicesSection != null) {
                GSTModelShape1S0000000 servicesList = (GSTModelShape1S0000000) servicesSection.getModelField(
                        -1442296241,
                        GSTModelShape1S0000000.class,
                        1832317204);
                if (servicesList != null) {
                  // A fresh list replaces the old one, so a refetch never appends to earlier
                  // results.
                  this.fragment.services = new ArrayList();
                  if (servicesList != null) {
                    Iterator it = servicesList.getListField(295).iterator();
                    while (it.hasNext()) {
                      this.fragment.services.add(it.next());
                    }
                  }
                  // The pending flag is cleared only when the admin impression is logged. A fetch
                  // for a non-manager therefore leaves it set, and a later manager fetch can still
                  // log it.
                  if (this.fragment.pendingImpression) {
                    if (this.fragment.canManage) {
                      this.fragment.pendingImpression = false;
                      PageConfigStore pageConfigStore = this.fragment.pageConfigStore;
                      String str = this.fragment.pageId;
                      int size = this.fragment.services.size();
                      AnalyticsEvent newEvent =
                          PageConfigStore.newEvent(
                              pageConfigStore, "service_menu_admin_impression", str);
                      if (newEvent != null) {
                        newEvent.putInt("number_of_services", size);
                        newEvent.log();
                      }
                    }
                  }
                  // The adapter is handed the fragment's list together with canManage.
                  this.fragment.adapter.setData(this.fragment.services, this.fragment.canManage);
                }
              }
            }
          }
        }
      }
    }
  }

  public final void handleFailure(Throwable th) {
  }
}
