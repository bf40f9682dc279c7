package app.livingroom;

import android.content.Context;

import com.facebook.growth.model.Contactpoint;
import com.facebook.growth.model.ContactpointType;

/**
 * Keeps the contact point being confirmed and the code the SMS retriever read for it (service
 * 25839). The SMS retriever of Play services is not here: retrieval is only recorded as started,
 * and a code arrives through onCodeReceived.
 */
public final class ContactpointHelper {
    private static volatile ContactpointHelper sInstance;

    private Contactpoint contactpoint;
    private Contactpoint retrieverContactpoint;
    private String code;

    public static ContactpointHelper getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ContactpointHelper.class) {
                if (sInstance == null) {
                    sInstance = new ContactpointHelper();
                }
            }
        }
        return sInstance;
    }

    public static ContactpointHelper get(InjectorLike injector) {
        return getInstance(injector);
    }

    public final synchronized void storeContactpoint(Contactpoint contactpoint) {
        if (this.contactpoint == null || !contactpoint.normalized.equals(this.contactpoint.normalized)) {
            this.code = null;
        }
        this.contactpoint = contactpoint;
    }

    /** Starts listening for the code texted to a phone; emails get no SMS. */
    public final synchronized void startSmsRetriever(Context context, Contactpoint contactpoint) {
        if (contactpoint == null || contactpoint.type != ContactpointType.PHONE) {
            return;
        }
        this.retrieverContactpoint = contactpoint;
        this.code = null;
    }

    /** A code read from an SMS for the phone retrieval was started for. */
    public final synchronized void onCodeReceived(String code) {
        if (this.retrieverContactpoint != null) {
            this.contactpoint = this.retrieverContactpoint;
            this.code = code;
            this.retrieverContactpoint = null;
        }
    }

    public final synchronized Contactpoint getContactpoint() {
        return this.contactpoint;
    }

    public final synchronized String getCode() {
        return this.code;
    }
}
