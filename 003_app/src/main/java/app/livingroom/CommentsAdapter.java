package app.livingroom;

import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLComment;
import com.google.common.collect.ImmutableList;

/**
 * The rows of a live stream's comments list (service 24940): one text row per comment, showing its
 * body.
 */
public class CommentsAdapter extends BaseRecyclerAdapter {
    /**
     * The list starts empty, so no rows show until items is replaced; getItemCount reads its size.
     */
    public ImmutableList<GraphQLComment> items = ImmutableList.of();

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a bare TextView made in the parent's context. No layout is inflated and no
        // extra views are held.
        return new BaseViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // A comment with no body shows empty text instead of failing.
        GraphQLComment comment = this.items.get(position);
        ((TextView) holder.itemView).setText(comment.getBody() == null ? null : comment.getBody().getText());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
