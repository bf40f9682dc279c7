/*
 * The task is built with the settings to save and runs as a Callable. call builds the
 * AdminSaveFbAppointmentSettingsMutation, sets one param for each setting, and sends it through
 * the repository's GraphQL service.
 */
package app.livingroom;

import java.util.concurrent.Callable;

/**
 * Saves a page's appointment settings: whether people can book online, the availability
 * preference and the admin's note.
 */
public final class BookNowSaveTask implements Callable {
    public final BookNowDataManager repository;
    public final LocalModel config;
    public final boolean onlineScheduling;
    public final String pageId;
    public final String preference;
    public final String note;

    public BookNowSaveTask(BookNowDataManager repository, LocalModel config, boolean onlineScheduling, String pageId, String preference, String note) {
        this.repository = repository;
        this.config = config;
        this.onlineScheduling = onlineScheduling;
        this.pageId = pageId;
        this.preference = preference;
        this.note = note;
    }

    @Override
    public final Object call() {
        GraphQLQuery2 mutation = new GraphQLQuery2(BookNowSaveTask.class, "admin_save_fb_appointment_settings", "AdminSaveFbAppointmentSettingsMutation");
        // Each setting becomes a named mutation param; a null preference or note is passed on just
        // as it was given.
        mutation.setParam("page_id", this.pageId);
        mutation.setParam("online_scheduling", this.onlineScheduling);
        mutation.setParam("preference", this.preference);
        mutation.setParam("note", this.note);
        // Returns whatever mutate returns for the request, unchanged, so the caller receives the
        // GraphQL service's own result.
        return this.repository.graphQlService.mutate(GraphQLRequest.newMutationRequest(mutation));
    }
}
