package app.livingroom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the services menu, one a service: its title, and in edit mode a delete button.
 * A tap on the row goes to editListener; the delete button, shown only while editing, goes to
 * clickListener. Both get the service id and the row's position.
 */
public final class ServiceMenuAdapter extends BaseRecyclerAdapter {
  public final List items = new ArrayList();
  public boolean editing;
  public boolean canManage;
  public ServiceActionListener editListener;
  public ServiceActionListener clickListener;

  /** The rows become a copy of services, so moves in the adapter must be mirrored in both lists. */
  public final void setData(List services, boolean canManage) {
    this.items.clear();
    this.items.addAll(services);
    this.canManage = canManage;
    notifyDataSetChanged();
  }

  @Override
  public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.service_menu_row, parent, false));
  }

  @Override
  public final void onBindViewHolder(BaseViewHolder holder, int position) {
    RowHolder row = (RowHolder) holder;
    Object service = this.items.get(position);
    String serviceId = GSTModelShape1S0000000.A3O(service, 28);
    row.title.setText(GSTModelShape1S0000000.A3O(service, 8));
    row.itemView.setOnClickListener(view -> {
      if (this.editListener != null) {
        this.editListener.onEditRequested(serviceId, holder.getPosition());
      }
    });
    boolean deletable = this.editing && this.canManage && this.clickListener != null;
    row.delete.setVisibility(deletable ? View.VISIBLE : View.GONE);
    row.delete.setOnClickListener(deletable
        ? view -> this.clickListener.onEditRequested(serviceId, holder.getPosition()) : null);
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  static final class RowHolder extends BaseViewHolder {
    final TextView title;
    final View delete;

    RowHolder(View itemView) {
      super(itemView);
      this.title = (TextView) itemView.findViewById(R.id.service_menu_row_title);
      this.delete = itemView.findViewById(R.id.service_menu_row_delete);
    }
  }
}
