package app.livingroom;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

public final class ReportStepTables {
    /**
     * Only the four fetch and send states have a message. Lookups for other states return null.
     */
    public static final Map<DialogState, Integer> messageResIds = new HashMap();
    /**
     * Hashtable throws on a null key, so states looked up here must never be null.
     */
    public static final Map<DialogState, DialogState> nextStepMap = new Hashtable();
    public static final Map<DialogState, DialogState> fallbackStepMap = new Hashtable();

    static {
        messageResIds.put(DialogState.FETCH_FEEDBACK, 2131825892);
        messageResIds.put(DialogState.SEND_REPORT, 2131825901);
        messageResIds.put(DialogState.FETCH_REPORT_CONFIRMATION_PROMPT, 2131825892);
        messageResIds.put(DialogState.FETCH_FRX_NT_PROMPT, 2131825892);
        // Feedback path: FETCH_FEEDBACK, FEEDBACK, SEND_REPORT, DONE, CLOSED. The confirmation path
        // joins it at DONE. The prompt path ends at CLOSED.
        nextStepMap.put(DialogState.FETCH_FEEDBACK, DialogState.FEEDBACK);
        nextStepMap.put(DialogState.FEEDBACK, DialogState.SEND_REPORT);
        nextStepMap.put(DialogState.SEND_REPORT, DialogState.DONE);
        nextStepMap.put(DialogState.DONE, DialogState.CLOSED);
        nextStepMap.put(DialogState.FETCH_REPORT_CONFIRMATION_PROMPT, DialogState.REPORT_CONFIRMATION_PROMPT);
        nextStepMap.put(DialogState.REPORT_CONFIRMATION_PROMPT, DialogState.DONE);
        nextStepMap.put(DialogState.FETCH_FRX_NT_PROMPT, DialogState.FRX_NT_PROMPT);
        nextStepMap.put(DialogState.FRX_NT_PROMPT, DialogState.CLOSED);
        // Fallbacks: SEND_REPORT returns to FEEDBACK, the prompt fetches drop to DONE, and other
        // states close. CLOSED has no entry in either map.
        fallbackStepMap.put(DialogState.FETCH_FEEDBACK, DialogState.CLOSED);
        fallbackStepMap.put(DialogState.FEEDBACK, DialogState.CLOSED);
        fallbackStepMap.put(DialogState.SEND_REPORT, DialogState.FEEDBACK);
        fallbackStepMap.put(DialogState.DONE, DialogState.CLOSED);
        fallbackStepMap.put(DialogState.FETCH_REPORT_CONFIRMATION_PROMPT, DialogState.DONE);
        fallbackStepMap.put(DialogState.REPORT_CONFIRMATION_PROMPT, DialogState.CLOSED);
        fallbackStepMap.put(DialogState.FETCH_FRX_NT_PROMPT, DialogState.DONE);
        fallbackStepMap.put(DialogState.FRX_NT_PROMPT, DialogState.CLOSED);
    }
}
