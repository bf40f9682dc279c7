package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.query.GraphQLQueryString;

import java.util.List;

/**
 * A page's services menu: the list of its services, and for those who manage the page an add
 * button, an edit toggle (delete buttons and swipe-to-delete) and long-press reordering. The
 * menu loads each time it resumes, so it shows what the add and edit screens saved.
 */
public final class ServiceMenuFragment extends BaseFragment {
  public List services;
  public ServiceMenuAdapter adapter;
  public TextView editToggle;
  public View editIcon;
  public View addButton;
  public View container;
  public PageConfigStore pageConfigStore;
  public DonationLinkHandler navigator;
  public BackgroundTaskManager taskManager;
  public ServiceMutationClient mutations;
  public GraphServiceClient graphService;
  public ViewerContext viewer;
  public String pageId;
  public boolean editing;
  public boolean isAdmin;
  public boolean canManage;
  public boolean pendingImpression;

  /**
   * fromPageTab tags the menu's events with the surface it stands on; showAsAdmin is taken for
   * the admin flag until the page's own answer comes in.
   */
  public static ServiceMenuFragment newInstance(String pageId, boolean fromPageTab, boolean showAsAdmin) {
    ServiceMenuFragment fragment = new ServiceMenuFragment();
    Bundle bundle = new Bundle();
    bundle.putString("arg_page_id", pageId);
    bundle.putBoolean("arg_from_page_tab", fromPageTab);
    bundle.putBoolean("arg_show_as_admin", showAsAdmin);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Asks before deleting the service at position. Backing out draws the row again, since a
   * swiped row was left out of sight.
   */
  public static void showDeleteDialog(ServiceMenuFragment fragment, String serviceId, int position, boolean swipe) {
    Context context = fragment.getContext();
    if (context == null) {
      return;
    }
    new AlertDialog.Builder(context)
        .setMessage(R.string.service_menu_delete_confirm)
        .setPositiveButton(R.string.service_menu_delete, new DeleteServiceClickListener(fragment, swipe, serviceId, position))
        .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
        .setOnCancelListener(dialog -> ((BaseRecyclerAdapter) fragment.adapter).notifyItemChanged(position))
        .show();
  }

  @Override
  public final void onFragmentCreate(Bundle bundle) {
    super.onFragmentCreate(bundle);
    ServiceLocator serviceLocator = ServiceLocator.get(getContext());
    Bundle arguments = getArguments();
    this.pageId = arguments.getString("arg_page_id");
    this.isAdmin = arguments.getBoolean("arg_show_as_admin");
    this.pageConfigStore = new PageConfigStore(
        arguments.getBoolean("arg_from_page_tab") ? "page_services_tab" : "page_services_setup");
    this.navigator = (DonationLinkHandler) ServiceLocator.getService(0, 9766, serviceLocator);
    this.taskManager = (BackgroundTaskManager) ServiceLocator.getService(0, 41280, serviceLocator);
    this.graphService = (GraphServiceClient) ServiceLocator.getService(0, 27315, serviceLocator);
    this.mutations = new ServiceMutationClient(serviceLocator);
    this.viewer = ViewerContextProvider.create(serviceLocator);
    this.adapter = new ServiceMenuAdapter();
    this.pendingImpression = true;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
    return inflater.inflate(R.layout.service_menu_fragment, parent, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    this.container = view.findViewById(R.id.service_menu_controls);
    this.addButton = view.findViewById(R.id.service_menu_add);
    this.editToggle = (TextView) view.findViewById(R.id.service_menu_edit_toggle);
    this.editIcon = view.findViewById(R.id.service_menu_edit_icon);
    RecyclerView list = (RecyclerView) view.findViewById(R.id.service_menu_list);
    list.setLayoutManager(new LinearLayoutManager(getContext()));
    list.setAdapter(this.adapter);
    new ServiceItemTouchCallback(this).attachToRecyclerView(list);
  }

  @Override
  public final void onResume() {
    super.onResume();
    GraphQLQueryString query = new GraphQLQueryString(855);
    query.putStringArgument("page_id", this.pageId);
    this.taskManager.submit("fetch_service_menu",
        GraphServiceClient.unwrap(this.graphService.execute(GraphQLRequest.fromQuery(query))),
        new ServiceMenuFetchCallback(this));
  }

  @Override
  public final void onDestroy() {
    this.taskManager.cancel("fetch_service_menu");
    super.onDestroy();
  }
}
