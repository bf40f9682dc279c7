/*
 * Backs a RecyclerView with a reaction unit's attachments, where every row is made and bound by
 * the one handler. The loader built in the constructor looks up the unit in the session named by
 * sessionId and can fill the list through setAttachments. The load's outcome comes back through
 * onLoaded and is passed on to whichever callback setCallback last set.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

import java.util.ArrayList;
import java.util.List;

/** The list of a reaction unit's attachments, each drawn by the unit's recyclable handler. */
public final class ReactionAttachmentAdapter extends BaseRecyclerAdapter {
    private final ReactionRecyclableAttachmentHandler handler;
    public final ComponentStore store;
    public final String sessionId;
    public final String surface;
    public final String unitId;
    public final APAProviderShape0S0000000 provider;
    public final ReactionAdapterLoader loader;
    private final List<GSTModelShape1S0000000> attachments = new ArrayList<>();
    private ReactionAdapterCallback callback;

    public ReactionAttachmentAdapter(ReactionRecyclableAttachmentHandler handler, ComponentStore store, String sessionId, String surface, String unitId, APAProviderShape0S0000000 provider) {
        this.handler = handler;
        this.store = store;
        this.sessionId = sessionId;
        this.surface = surface;
        this.unitId = unitId;
        this.provider = provider;
        // The session is read only here, so a unit the session does not hold yet leaves the loader
        // not ready even if the unit arrives later.
        this.loader = new ReactionAdapterLoader(this, ReactionSessionManager.getInstance(null).getSession(sessionId), unitId);
    }

    public final void setCallback(ReactionAdapterCallback callback) {
        this.callback = callback;
    }

    final void setAttachments(List list) {
        // Replaces the list instead of appending to it, so a second load shows only the new
        // attachments; a null list leaves it empty.
        attachments.clear();
        if (list != null) {
            attachments.addAll(list);
        }
        notifyDataSetChanged();
    }

    final void onLoaded(boolean succeeded) {
        // An outcome reported before setCallback has run is dropped.
        if (callback != null) {
            callback.onLoaded(succeeded);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(handler.createView(parent)) {
        };
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        // position indexes the attachments list, whose size getItemCount reports, so the two stay
        // in step.
        handler.bindView(holder.itemView, attachments.get(position));
    }

    @Override
    public final int getItemCount() {
        return attachments.size();
    }
}
