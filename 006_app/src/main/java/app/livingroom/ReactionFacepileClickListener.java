/*
 * Click listener that opens a popover for a facepile. It holds the part definition whose provider
 * builds the popover, the action handler, the filtered entry list and the unit node, and passes
 * them to that provider on every click.
 */
package app.livingroom;

import com.facebook.reaction.common.ReactionUnitComponentNode;

import android.view.View;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.List;

public final class ReactionFacepileClickListener implements View.OnClickListener {
    public final ReactionFacepileClickPartDefinition facepileHolder;
    public final AnalyticsProvider2 actionHandler;
    public final List uriList;
    public final ReactionUnitComponentNode facepileData;

    public ReactionFacepileClickListener(
            ReactionFacepileClickPartDefinition defn,
            AnalyticsProvider2 h,
            List l,
            ReactionUnitComponentNode pied) {
        this.facepileHolder = defn;
        this.actionHandler = h;
        this.uriList = l;
        this.facepileData = pied;
    }

    @Override
    public final void onClick(View view) {
        APAProviderShape0S0000000 apaProvider = facepileHolder.apaProvider;
        AnalyticsProvider2 aph_any = actionHandler;
        List l = uriList;
        ReactionUnitComponentNode pied = facepileData;
        String unitType = pied.unitType;
        String unitId = pied.unitId;
        // Each click asks the provider for a new PopoverWindow built from the handler, the entries
        // and the unit's type and id, then anchors it to the clicked view.
        PopoverWindow apa_any = (PopoverWindow) apaProvider.create(aph_any, l, unitType, unitId);
        apa_any.setAnchorAndShow(view);
    }
}
