/*
 * Keeps the current BugReportExtraData for an injector context and pushes each edit into the
 * drafts of registered listeners. getInstance creates a holder only when the shared
 * ContextScopedInjection's enter returns true; otherwise it returns the value already cached
 * there. updateExtraData builds a new BugReportExtraData from the current values with exactly one
 * field replaced, chosen by the update's type code. It writes that object into every listener's
 * draft and then stores it as the holder's own value. This class never adds or removes listeners.
 */
package app.livingroom;

import com.facebook.bugreporter.BugReportExtraData;
import com.facebook.inject.ContextScoped;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@ContextScoped
public final class BugReportExtraDataHolder {
    /**
     * A raw list; updateExtraData casts each element to ReportHolder, so any other element type
     * fails with ClassCastException on the next update.
     */
    public final List listeners = new ArrayList();
    /**
     * Starts with all seven fields null, so any field not yet edited carries null into every copy.
     */
    public BugReportExtraData extraData = new BugReportExtraData(null, null, null, null, null, null, null);

    private static ContextScopedInjection cachedInjection;

    public static final BugReportExtraDataHolder getInstance(InjectorContext injectorContext) {
        BugReportExtraDataHolder bugReportExtraDataHolder;
        // The class-wide lock guards the static cachedInjection for the whole obtain, enter and
        // release sequence across threads.
        synchronized (BugReportExtraDataHolder.class) {
            ContextScopedInjection obtain = ContextScopedInjection.obtain(cachedInjection);
            cachedInjection = obtain;
            try {
                // A new holder is created only when enter returns true; otherwise the value
                // already stored in cachedInjection is returned.
                if (obtain.enter(injectorContext)) {
                    cachedInjection.prepare();
                    cachedInjection.value = new BugReportExtraDataHolder();
                }
                bugReportExtraDataHolder = (BugReportExtraDataHolder) cachedInjection.value;
            } finally {
                // release sits in finally, so it still runs if prepare or construction throws.
                cachedInjection.release();
            }
        }
        return bugReportExtraDataHolder;
    }

    /**
     * Each of the seven setter objects only holds this holder, so every case reads the current
     * values from this same instance, whichever setter it goes through.
     */
    public final void updateExtraData(ExtraDataUpdate update) {
        ExtraDataSetterFirst f1 = new ExtraDataSetterFirst(this);
        ExtraDataSetterSecond f2 = new ExtraDataSetterSecond(this);
        ExtraDataSetterThird f3 = new ExtraDataSetterThird(this);
        ExtraDataSetterFourth f4 = new ExtraDataSetterFourth(this);
        ExtraDataSetterFifth f5 = new ExtraDataSetterFifth(this);
        ExtraDataSetterSixth f6 = new ExtraDataSetterSixth(this);
        ExtraDataSetterSeventh f7 = new ExtraDataSetterSeventh(this);
        BugReportExtraData updatedData;
        // Type codes select the replaced field: 0 title, 1 subject, 2 category, 3 includeLogs, 4
        // userEmail, 5 description, 6 extraNote, and all other fields are copied from the current
        // extraData. A null updateType throws NullPointerException on unboxing, and any other
        // number throws UnsupportedOperationException before anything changes.
        switch (update.updateType) {
            case 0: {
                BugReportExtraDataHolder holder = f1.target;
                updatedData = new BugReportExtraData(update.title, holder.extraData.internalData.subject, holder.extraData.internalData.category, holder.extraData.internalData.includeLogs, holder.extraData.internalData.userEmail, holder.extraData.internalData.description, holder.extraData.internalData.extraNote);
                break;
            }
            case 1: {
                BugReportExtraDataHolder holder = f3.target;
                updatedData = new BugReportExtraData(holder.extraData.internalData.title, update.subject, holder.extraData.internalData.category, holder.extraData.internalData.includeLogs, holder.extraData.internalData.userEmail, holder.extraData.internalData.description, holder.extraData.internalData.extraNote);
                break;
            }
            case 2: {
                BugReportExtraDataHolder holder = f5.target;
                updatedData = new BugReportExtraData(holder.extraData.internalData.title, holder.extraData.internalData.subject, update.category, holder.extraData.internalData.includeLogs, holder.extraData.internalData.userEmail, holder.extraData.internalData.description, holder.extraData.internalData.extraNote);
                break;
            }
            case 3: {
                BugReportExtraDataHolder holder = f6.target;
                // The primitive includeLogs is boxed here, so after this kind of update the value
                // can no longer be null.
                updatedData = new BugReportExtraData(holder.extraData.internalData.title, holder.extraData.internalData.subject, holder.extraData.internalData.category, Boolean.valueOf(update.includeLogs), holder.extraData.internalData.userEmail, holder.extraData.internalData.description, holder.extraData.internalData.extraNote);
                break;
            }
            case 4: {
                BugReportExtraDataHolder holder = f7.target;
                updatedData = new BugReportExtraData(holder.extraData.internalData.title, holder.extraData.internalData.subject, holder.extraData.internalData.category, holder.extraData.internalData.includeLogs, update.userEmail, holder.extraData.internalData.description, holder.extraData.internalData.extraNote);
                break;
            }
            case 5: {
                BugReportExtraDataHolder holder = f2.target;
                updatedData = new BugReportExtraData(holder.extraData.internalData.title, holder.extraData.internalData.subject, holder.extraData.internalData.category, holder.extraData.internalData.includeLogs, holder.extraData.internalData.userEmail, update.description, holder.extraData.internalData.extraNote);
                break;
            }
            case 6: {
                BugReportExtraDataHolder holder = f4.target;
                updatedData = new BugReportExtraData(holder.extraData.internalData.title, holder.extraData.internalData.subject, holder.extraData.internalData.category, holder.extraData.internalData.includeLogs, holder.extraData.internalData.userEmail, holder.extraData.internalData.description, update.extraNote);
                break;
            }
            default:
                throw new UnsupportedOperationException();
        }
        // Every listener's draft is updated before the holder's own field, and the drafts and the
        // holder all end up sharing the same object.
        Iterator listenerIterator = this.listeners.iterator();
        while (listenerIterator.hasNext()) {
            ((ReportHolder) listenerIterator.next()).holder.draft.extraData = updatedData;
        }
        this.extraData = updatedData;
    }
}
