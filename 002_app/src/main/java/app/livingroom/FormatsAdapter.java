/*
 * Keeps a list of format models and the selected format type. Each row binds one model's title and
 * marks the row selected when that model's type equals selectedType. setSelectedFormat only stores
 * the choice and does not notify the adapter, so rows already on screen show the old mark until
 * they are bound again. getSummaryText scans the same list for the same match.
 */
package app.livingroom;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.enums.GraphQLLiveVideoComposerFormatType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inspiration.model.InspirationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The live formats the broadcast can offer, one row each by its title, with the chosen one
 * marked. The summary is the chosen format's title.
 */
public final class FormatsAdapter extends RecyclerView.Adapter<FormatsAdapter.FormatViewHolder> {
    /**
     * Field key passed to getEnum to read a format's type.
     */
    private static final int FORMAT_TYPE_KEY = 1458614914;
    /**
     * Field key for a format's title: the hash code of the string "title".
     */
    private static final int TITLE_KEY = "title".hashCode();
    /**
     * Raw list, and every element is cast to GSTModelShape1S0000000 when bound or scanned, so an
     * element of any other type throws ClassCastException there.
     */
    public List formats = new ArrayList();
    public GraphQLLiveVideoComposerFormatType selectedType;
    public InspirationModel selectedEffect;

    /** One format's row. */
    public static final class FormatViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public FormatViewHolder(TextView titleView) {
            super(titleView);
            this.titleView = titleView;
        }
    }

    public final void setSelectedFormat(GraphQLLiveVideoComposerFormatType selectedType, InspirationModel selectedEffect) {
        this.selectedType = selectedType;
        this.selectedEffect = selectedEffect;
    }

    @Override
    public final FormatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a bare text view made from the parent's context, with no layout params set
        // here.
        return new FormatViewHolder(new FbTextView(parent.getContext()));
    }

    @Override
    public final void onBindViewHolder(FormatViewHolder holder, int position) {
        GSTModelShape1S0000000 format = (GSTModelShape1S0000000) this.formats.get(position);
        holder.titleView.setText(format.getString(TITLE_KEY));
        // Compared by identity, which works for enum constants. A format with no readable type
        // yields UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so it is marked only when selectedType is that
        // same value.
        holder.titleView.setSelected(typeOf(format) == this.selectedType);
    }

    @Override
    public final int getItemCount() {
        return this.formats.size();
    }

    /** Every format offered, shown on screen or not. */
    public final int getTotalCount() {
        return this.formats.size();
    }

    /** The chosen format's title; null when no offered format is the chosen one. */
    public final String getSummaryText() {
        // If several formats share the selected type, the first one in list order supplies the
        // title.
        for (Object format : this.formats) {
            if (typeOf((GSTModelShape1S0000000) format) == this.selectedType) {
                return ((GSTModelShape1S0000000) format).getString(TITLE_KEY);
            }
        }
        return null;
    }

    private static GraphQLLiveVideoComposerFormatType typeOf(GSTModelShape1S0000000 format) {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is the default getEnum returns when the format gives no
        // type.
        return (GraphQLLiveVideoComposerFormatType) format.getEnum(FORMAT_TYPE_KEY, GraphQLLiveVideoComposerFormatType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
