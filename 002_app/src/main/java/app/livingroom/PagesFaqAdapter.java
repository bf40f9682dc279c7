/*
 * Lays out a page's FAQ rows in a RecyclerView from listState: positions run through its top item
 * types, then its questions, then its bottom item types, and getItemType maps a position to its
 * FaqItemType for the view type, the stable id and the binding. Question rows hold two text views,
 * the others one. The admin rows open the compose screen with title as the FAQ id.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape;
import com.facebook.pages.common.faq.PagesFAQAdminComposeActivity;
import com.google.common.collect.ImmutableList;

/**
 * The rows of a page's FAQ: the list state's top item types, then its questions, then its bottom
 * item types. The fragment sets the model and a fresh list state for each load.
 */
public final class PagesFaqAdapter extends RecyclerView.Adapter {
    public final APAProviderShape apaProvider;
    public final String pageId;
    public final Context context;
    public GSTModelShape1S0000000 faqModel;
    /** The id of the page's FAQ, which new questions are added to. */
    public String title;
    public ImmutableList permissionSet;
    public FaqListState listState = new FaqListState();

    public PagesFaqAdapter(APAProviderShape apaProvider, String pageId, Context context) {
        this.apaProvider = apaProvider;
        this.pageId = pageId;
        this.context = context;
    }

    /**
     * With 2 top items and 3 questions, position 1 is top type 1, position 3 is a question and
     * position 5 is bottom type 0; a position past the total throws from the bottom list.
     */
    private FaqItemType getItemType(int position) {
        FaqListState state = this.listState;
        int top = state.topItemTypes.size();
        if (position < top) {
            return (FaqItemType) state.topItemTypes.get(position);
        }
        int questions = state.questions.size();
        if (position < top + questions) {
            return FaqItemType.QUESTION_VIEW;
        }
        return (FaqItemType) state.bottomItemTypes.get(position - top - questions);
    }

    private GSTModelShape1S0000000 getQuestion(int position) {
        // Subtracts the top count, so only question positions may be passed: position 2 with 2 top
        // items gives question 0.
        return (GSTModelShape1S0000000) this.listState.questions.get(position - this.listState.topItemTypes.size());
    }

    @Override
    public final int getItemCount() {
        FaqListState state = this.listState;
        // The sum of all three lists; an empty list state gives zero rows.
        return state.topItemTypes.size() + state.questions.size() + state.bottomItemTypes.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The type's ordinal, which onCreateViewHolder compares with the QUESTION_VIEW ordinal to
        // choose the row's shape.
        return getItemType(position).ordinal();
    }

    @Override
    public final long getItemId(int position) {
        FaqItemType type = getItemType(position);
        if (type == FaqItemType.QUESTION_VIEW) {
            // A question's id string is hashed and widened without sign, so its id is 0 or more; a
            // question without one falls back to its position.
            String id = getQuestion(position).getStringField(231);
            return id == null ? position : id.hashCode() & 0xffffffffL;
        }
        // Other rows get -1 minus the type's ordinal, always negative, so they stay apart from
        // question ids; ordinal 2 gives -3.
        return -1L - type.ordinal();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 16dp of padding on each side: at density 2 that is 32 pixels, truncated to an int.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        TextView first = new TextView(context);
        first.setTextSize(16);
        row.addView(first);
        // Only question rows get this second, smaller text view, which onBindViewHolder reads as
        // child 1.
        if (viewType == FaqItemType.QUESTION_VIEW.ordinal()) {
            TextView second = new TextView(context);
            second.setTextSize(14);
            row.addView(second);
        }
        return new PagesFaqViewHolder(row);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        TextView first = (TextView) row.getChildAt(0);
        // A recycled row may still carry an admin row's click listener, so it is cleared before
        // each bind.
        row.setOnClickListener(null);
        switch (getItemType(position)) {
            case QUESTION_VIEW: {
                GSTModelShape1S0000000 question = getQuestion(position);
                String questionText = question.getStringField(178);
                String answerText = question.getStringField(177);
                // Missing question or answer text shows empty rather than the recycled row's old
                // text.
                first.setText(questionText == null ? "" : questionText);
                ((TextView) row.getChildAt(1)).setText(answerText == null ? "" : answerText);
                break;
            }
            case ADMIN_NULL_STATE_VIEW:
            case ADMIN_COMPOSER_BLOCK_VIEW:
                // The admin adds a question to this FAQ from here.
                first.setText(R.string.faq_admin_question_title);
                // The action source tells the compose screen whether the null state or the
                // composer block was tapped.
                final String actionSource = getItemType(position) == FaqItemType.ADMIN_NULL_STATE_VIEW ? "FROM_NULL_STATE" : "FROM_COMPOSER_BLOCK";
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(view.getContext(), PagesFAQAdminComposeActivity.class);
                        // The title is read when the row is tapped, not when it is bound, so a
                        // later change to it reaches rows already on screen.
                        intent.putExtra("faq_id", PagesFaqAdapter.this.title);
                        intent.putExtra("action_source", actionSource);
                        IntentLauncher.launch(intent, view.getContext());
                    }
                });
                break;
            case ADMIN_UPSELL_VIEW:
                first.setText(R.string.faq_admin_editor_notice);
                break;
            default:
                // Any other type clears the text so a recycled row shows nothing stale.
                first.setText("");
                break;
        }
    }
}
