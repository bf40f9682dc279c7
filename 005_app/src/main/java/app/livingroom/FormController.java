package app.livingroom;

/**
 * Sends a lead-gen form's answers and tells its result handler how it went: "SUCCESS", "ERROR",
 * or "PREVIEW" for a form that is only previewed.
 */
public class FormController {
    public final LeadGenSessionRegistry sessionRegistry;
    public final ResultHandler resultHandler;
    public final Submitter submitter;

    public FormController(LeadGenSessionRegistry sessionRegistry, ResultHandler resultHandler, Submitter submitter) {
        this.sessionRegistry = sessionRegistry;
        this.resultHandler = resultHandler;
        this.submitter = submitter;
    }

    public interface ResultHandler {
        void onResult(String result);
    }

    /** Sends the answers of the session's form, then runs the success callback or tells the failure one. */
    public interface Submitter {
        void submit(String sessionKey, SubmitSuccessCallback onSuccess, SubmitFailureCallback onFailure);
    }
}
