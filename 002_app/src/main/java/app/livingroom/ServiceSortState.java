package app.livingroom;

import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * The services being put in order, one row a service showing its title; changed tells whether a
 * row was moved since the list was set.
 */
public final class ServiceSortState extends BaseRecyclerAdapter {
  public final List items = new ArrayList();
  public boolean changed;

  @Override
  public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new TitleHolder(new TextView(parent.getContext()));
  }

  @Override
  public final void onBindViewHolder(BaseViewHolder holder, int position) {
    ((TextView) holder.itemView).setText(GSTModelShape1S0000000.A3O(this.items.get(position), 8));
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  static final class TitleHolder extends BaseViewHolder {
    TitleHolder(TextView itemView) {
      super(itemView);
    }
  }
}
