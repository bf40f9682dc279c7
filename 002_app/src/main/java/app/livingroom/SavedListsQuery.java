package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Reports which post-save bottom sheet the viewer saw and which option was picked; its "input"
 * argument carries both. No file gives the persisted id, so the operation name's hash stands in
 * for it.
 */
public final class SavedListsQuery extends EventLogExtras {
    public static final String QUERY_NAME = "SaveCollectionUpsellReportMutation";

    public SavedListsQuery() {
        super(GSTModelShape1S0000000.class, QUERY_NAME.hashCode(), QUERY_NAME.hashCode(), false, false, 0, QUERY_NAME, "save_collection_upsell_report", QUERY_NAME.hashCode());
    }
}
