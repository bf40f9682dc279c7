/*
 * Launches a Messenger intent that carries the context of a Freddie trigger. logTrigger first
 * reads the shared messenger handle under its lock. If the handle is null, it returns false
 * without launching anything. Otherwise it builds a JSON array of two-element [key, value] arrays
 * from the logger params and thread key, and adds a pd_trigger entry for the trigger type. It then
 * passes the serialized array to the intent launcher and returns true.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Locale;
import java.util.concurrent.Executor;

import org.json.JSONArray;

public final class FreddieTriggerLogger {
    public ScopeSnapshot moduleHolder;
    public final Executor executor = MainThreadExecutor.create();

    public static final FreddieTriggerLogger create(InjectorContext injectorContext) {
        return new FreddieTriggerLogger(injectorContext);
    }

    private FreddieTriggerLogger(InjectorContext injectorContext) {
        this.moduleHolder = new ScopeSnapshot(7, injectorContext);
    }

    public final boolean logTrigger(Integer triggerType, FreddieMessengerParams messengerParams) {
        MessengerHandle messengerHandle = (MessengerHandle) ServiceLocator.get(6, 61036, this.moduleHolder);
        Object obj;
        // The handle's monitor is held only for this read, which gives a consistent snapshot; the
        // launch below uses the local copy even if the field changes later.
        synchronized (messengerHandle) {
            obj = messengerHandle.handle;
        }
        if (obj == null) {
            return false;
        }
        IntentLauncher3 intentLauncher = (IntentLauncher3) ServiceLocator.get(5, 10182, this.moduleHolder);
        ScopeSnapshot scopeSnapshot = this.moduleHolder;
        Context context = (Context) ServiceLocator.get(0, 41360, scopeSnapshot);
        FreddieLoggerParams freddieLoggerParams = messengerParams.loggerParams;
        ThreadKey threadKey = messengerParams.threadKey;
        JSONArray jSONArray = new JSONArray();
        String lowerCase = freddieLoggerParams.getProductType().toLowerCase(Locale.US);
        JSONArray jSONArray2 = new JSONArray();
        jSONArray2.put("product_type");
        jSONArray2.put(lowerCase);
        jSONArray.put(jSONArray2);
        // Booleans stay JSON booleans, while the ids below are converted to strings with
        // String.valueOf.
        boolean isCanonical = threadKey.isCanonical();
        String str = "is_canonical";
        JSONArray jSONArray3 = new JSONArray();
        jSONArray3.put(str);
        jSONArray3.put(isCanonical);
        jSONArray.put(jSONArray3);
        String value = freddieLoggerParams.getEntryPointTag().value;
        JSONArray jSONArray4 = new JSONArray();
        jSONArray4.put("entry_point");
        jSONArray4.put(value);
        jSONArray.put(jSONArray4);
        lowerCase = String.valueOf(threadKey.otherUserFbid);
        JSONArray jSONArray5 = new JSONArray();
        jSONArray5.put("other_user_fbid");
        jSONArray5.put(lowerCase);
        jSONArray.put(jSONArray5);
        lowerCase = String.valueOf(threadKey.getMessengerThreadFbid());
        JSONArray jSONArray6 = new JSONArray();
        jSONArray6.put("messenger_thread_fbid");
        jSONArray6.put(lowerCase);
        jSONArray.put(jSONArray6);
        // The logger id is paired with a key taken from StringPool rather than a literal.
        lowerCase = StringPool.$const$string(26);
        String valueOf = String.valueOf(freddieLoggerParams.getLoggerId());
        JSONArray jSONArray7 = new JSONArray();
        jSONArray7.put(lowerCase);
        jSONArray7.put(valueOf);
        jSONArray.put(jSONArray7);
        str = "is_messenger_installed";
        JSONArray jSONArray8 = new JSONArray();
        jSONArray8.put(str);
        // Here is_messenger_installed is always false, unlike in the event logger, which reads a
        // feature gate.
        jSONArray8.put(false);
        jSONArray.put(jSONArray8);
        // Unboxing triggerType throws NullPointerException when it is null, and values outside 1
        // to 8 fall to the default name. For example, 2 becomes voice_call_button after
        // lowercasing, which matches FreddieCallButton's value string.
        switch (triggerType) {
            case 1:
                str = "VIDEO_CALL_BUTTON";
                break;
            case 2:
                str = "VOICE_CALL_BUTTON";
                break;
            case 3:
                str = "EVERGREEN_INBOX_PERSISTENT_FOOTER";
                break;
            case 4:
                str = "THREAD_VIEW_HEADER_MESSENGER_GLYPH";
                break;
            case 5:
                str = "INBOX_UNREAD_CHATS_PILL";
                break;
            case 6:
                str = "THREAD_VIEW_CONTEXT_MENU";
                break;
            case 7:
                str = "THREAD_VIEW_FOOTER";
                break;
            case 8:
                str = "THREAD_VIEW_FALLBACK_MESSAGE";
                break;
            default:
                str = "UNSET_OR_UNRECOGNIZED_ENUM_VALUE";
                break;
        }
        str = str.toLowerCase(Locale.US);
        String str2 = "pd_trigger";
        JSONArray jSONArray9 = new JSONArray();
        jSONArray9.put(str2);
        jSONArray9.put(str);
        jSONArray.put(jSONArray9);
        // The whole array is sent as one JSON string, for example
        // [["product_type","x"],["is_canonical",true],...,["pd_trigger","voice_call_button"]].
        intentLauncher.launch(obj, context, null, jSONArray.toString(), false, null, null);
        return true;
    }
}
