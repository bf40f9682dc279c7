/*
 * Counts funnel starts, ends and cancels in a memory-mapped counter file shared through the
 * CounterStorageHolder, and turns those counts into a data-loss analytics event. Counters are
 * keyed by funnel id: id 1 holds the overall totals, and a funnel-level funnel's hashCode holds
 * that funnel's own counts. Funnels named in FunnelFilter.funnelNames are skipped. The bump
 * methods, addBeaconIds and the counter phase of flush all hold this instance's monitor, so bumps
 * never interleave with flush's read and rewrite. flush reports the counts, then rewrites each
 * funnel so the ongoing count passed in becomes the next report's prev value.
 */
package app.livingroom;

import android.content.Context;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>
 * A class to keep track of various funnel data at a framework level.
 */
public final class FunnelReliabilityStatsCollector {
    public final Context context;
    /**
     * Creates the data-loss event that flush sends.
     */
    public final AnalyticsLogger4 eventLoggerFactory;
    /**
     * Supplies the config store that shouldFlush reads for the last flush timestamp.
     */
    public final ConfigStore2 storeFactory;
    public final Clock5 clock;
    
    private final GatekeeperStore2 gatekeeper;
    /**
     * Shared with every collector built on the same CounterStorageHolder.
     */
    public final MemoryMappedCounterStorage counterStorage;
    
    /**
     * Loaded lazily on the first enabled shouldFlush call.
     */
    public ConfigValue statsStore;
    /**
     * Beacon sessions by funnel name. overall is added at construction; funnel-level entries are
     * added in addBeaconIds while the monitor is held.
     */
    public final Map funnelSessions;
    /**
     * Null until isEnabled first reads the gatekeeper.
     */
    private Boolean enabled;
    
    public FunnelReliabilityStatsCollector(CounterStorageHolder storageHolder, AnalyticsLogger4 pEventLoggerFactory,
            ConfigStore2 pStoreFactory, Clock5 pClock,
            GatekeeperStore2 pgatekeeper, Context pContext)
    {
        funnelSessions = new HashMap();

        // The storage is built only once per holder. Later collectors that share the holder reuse
        // it, along with its capacity.
        if (storageHolder.helper == null) {
            int item;
            Context context = storageHolder.context;
            ContextHolder3 holder = new ContextHolder3(context);
            item = 1;
            // Reads each declared field's value with get(null). Every AnalyticsEvent4 with
            // hasFunnelLevel adds one to item, which starts at 1 for the overall counters. Fields
            // that cannot be accessed are skipped.
            Field[] fields = AnalyticsEvent5.class.getDeclaredFields();
            int fieldCount = fields.length;

            /*Count the funnels that keep funnel-level stats, plus one for overall*/
            Field item2;
            for (int funnelEventCount = 0; funnelEventCount < fieldCount; funnelEventCount += 1) {
                item2 = fields[funnelEventCount];
                try {
                    Object aObject = item2.get(null);
                    if (aObject instanceof AnalyticsEvent4) {
                        boolean serializable = ((AnalyticsEvent4) aObject).hasFunnelLevel;
                        if (serializable) {
                            int i2 = item + 1;
                            item = i2;
                            continue;
                        } else {
                            continue;
                        }
                    } else {
                        continue;
                    }
                } catch (IllegalAccessException ilep) {
                    continue;
                }
            }
            

            // Four counters per funnel id (start, end, cancel, prev), so the capacity is item * 4.
            // For example, three funnel-level funnels give item 4, hence 16 counters and a 4 + 16
            // * 12 = 196-byte file.
            MemoryMappedCounterStorage storage = new MemoryMappedCounterStorage(holder,
                    item << 2);
            storageHolder.helper = storage;
        }
        
        
        counterStorage = storageHolder.helper;

        eventLoggerFactory = pEventLoggerFactory;
        storeFactory = pStoreFactory;
        clock = pClock;
        gatekeeper = pgatekeeper;
        context = pContext;
        // Only the overall session exists from the start; funnel-level sessions are created on
        // demand in addBeaconIds.
        BeaconSession beaconSession = new BeaconSession(context, "overall", 11);
        funnelSessions.put("overall", beaconSession);
    }

    /**
     * The gatekeeper is asked only once and the answer is cached. Later flag changes are not seen
     * by this instance.
     */
    private boolean isEnabled()
    {
        if(enabled == null)
        {
            enabled = gatekeeper.getBoolean(105,false);
        }
        
        return enabled;
    }
    
    /*
     * Attach the Beacon ids to the event 
     */
    public final synchronized void addBeaconIds(AnalyticsEvent2 event,
            AnalyticsEvent4 funnel) 
    {
        // With the flag off, the event is left untouched.
        if (isEnabled())
        {
            String funnelName = funnel.funnelName;
            // A funnel named in FunnelFilter.funnelNames gets no beacon ids here and no counts in
            // the bump methods.
            if (!FunnelFilter.funnelNames.contains(funnelName)) 
            {

                if (funnelSessions.get("overall") != null
                        && ((BeaconSession) funnelSessions.get("overall")).isActive()) 
                {
                    // The 64-bit session id is split in two. The high 32 bits go to beacon_id, and
                    // the int cast keeps the low 32 bits for the second field. For example,
                    // 0x0000000500000007 gives 5 and 7.
                    long fullId = ((BeaconSession) funnelSessions.get("overall")).getId();
                    event.putInt("beacon_id", (int) (fullId >> 32));
                    event.putInt(StringTable.getString(281),
                            (int) (0xFFFFFFFF & fullId));
                }
                if (funnel.hasFunnelLevel) 
                {
                    synchronized (this) {
                        BeaconSession beaconSession;
                        // A funnel-level session is created on the funnel's first event and then
                        // reused for later events.
                        if (!funnelSessions.containsKey(funnel.funnelName)) {
                            Map map = funnelSessions;
                            String str = funnel.funnelName;
                            beaconSession = new BeaconSession(context, str, 1);
                            map.put(str, beaconSession);
                        }
                        if (funnelSessions.get(funnel.funnelName) != null
                                && ((BeaconSession) funnelSessions.get(funnel.funnelName)).isActive()) {
                            // Split the same way as the overall id, into high and low 32 bits.
                            long l = ((BeaconSession) funnelSessions.get(funnel.funnelName)).getId();
                            event.putInt("funnel_level_beacon_id", (int) (l >> 32));
                            event.putInt("funnel_level_beacon_session_id",
                                    (int) (0xFFFFFFFF & l));
                        }
                    }
                }
            }
        }
    }

    public final synchronized void bumpFunnelCancel(AnalyticsEvent4 funnel) 
    {
        // Cancel is stat type 3. Id 1 is bumped by one on every call; the funnel's own hashCode
        // counter is bumped only when hasFunnelLevel is set.
        if (isEnabled())
        {
            boolean bool = FunnelFilter.funnelNames.contains(funnel.funnelName);
            if (!bool) 
            {
                try {
                    // open() maps the file the first time and does nothing once the buffer is set.
                    counterStorage.open();
                    counterStorage.bumpCounter(1, 3, 1);
                    if (funnel.hasFunnelLevel) {
                        counterStorage.bumpCounter(funnel.hashCode(), 3, 1);
                    }
                    return;
                } 
                catch (IOException ioEx) 
                {
                    // A storage error is logged and not rethrown. For example, bumpCounter throws
                    // CounterStorageException when no slot is free. If a buffer is mapped, the
                    // whole table is reformatted and all counts are lost.
                    Logger2.error("FunnelReliabilityStatsCollector", ioEx, "Failed to bump counter on funnel cancel");
                    if (counterStorage.buffer != null) {
                        MemoryMappedCounterStorage.resetStorage(counterStorage);
                    }

                }
            }

        }
    }

    public final synchronized void bumpFunnelEnd(AnalyticsEvent4 funnel) 
    {

        if (isEnabled()) 
        {
            boolean bool = FunnelFilter.funnelNames.contains(funnel.funnelName);
            if (!bool) {
                try {
                    counterStorage.open();
                    // Same flow as bumpFunnelCancel, with stat type 2 (end).
                    counterStorage.bumpCounter(1, 2, 1);
                    if (funnel.hasFunnelLevel) {
                        counterStorage.bumpCounter(funnel.hashCode(), 2, 1);
                    }
                    return;
                } 
                catch (IOException ioEx) 
                {
                    Logger2.error("FunnelReliabilityStatsCollector", ioEx, "Failed to bump counter on funnel end");
                    if (counterStorage.buffer != null) {
                        MemoryMappedCounterStorage.resetStorage(counterStorage);
                    }
                   
                }
            }

        }
    }

    public final synchronized void bumpFunnelStart(AnalyticsEvent4 funnel)
    {
        if (isEnabled()) 
        {
            boolean bool = FunnelFilter.funnelNames.contains(funnel.funnelName);
            if (!bool)
            {
                try 
                {
                    counterStorage.open();
                    // Same flow as bumpFunnelCancel, with stat type 1 (start).
                    counterStorage.bumpCounter(1,1,1);
                    if (funnel.hasFunnelLevel) 
                    {
                        counterStorage.bumpCounter(funnel.hashCode(),1,1);
                    }
                    return;
                } 
                catch (IOException ioEx) 
                {
                    Logger2.error("FunnelReliabilityStatsCollector", ioEx, "Failed to bump counter on funnel start");
                    if (counterStorage.buffer != null) 
                    {

                        MemoryMappedCounterStorage.resetStorage(counterStorage);
                    }
                }
            }
        }
    }

    /**
     * Returns true if enough time has passed to initiate a flush:
     * at least 4 hours since the last flush, or the clock went back.
     */
    public final boolean shouldFlush() {
        boolean ret = false;
        
        if (isEnabled()) 
        {
            if(statsStore == null)
            {
                statsStore = storeFactory.getConfig("funnel_reliability_stats");
            }
           
            // Missing timestamp reads as 0, so the first check after install flushes unless the
            // clock is below 4 hours. This method only reads the timestamp and never writes it.
            long lastFlushTime = statsStore.getLong("reliability_stats_last_flush_timestamp", 0);
            long now = clock.now();
            // The window is 4 * 60 * 60 * 1000 = 14,400,000 ms. For example, last flush 1,000,000
            // and now 15,400,000 gives exactly 14,400,000, so it flushes.
            if (now - lastFlushTime >= 4 * 60 * 60 * 1000 || now < lastFlushTime) {
                ret = true;
            }
        }
              
        return ret;
    }

    /**
     * Reads and rewrites the counters while holding the lock, then builds and sends the report
     * after releasing it. overAllOngoing is the ongoing count for id 1. paramMap maps other funnel
     * ids (Integer) to ongoing counts (Integer); ids it lacks count as 0. Unlike the bump methods,
     * this method does not check isEnabled.
     */
    public void flush(int overAllOngoing, Map paramMap) {
        
        Map singleThreadMap = null;
        synchronized (this)
        {
            try 
            {
                counterStorage.open();
                MemoryMappedCounterStorage helper = counterStorage;
                
                if (helper.buffer == null)
                {
                    throw new IllegalStateException("ByteBuffer not properly created");
                }
                // Entries start after the 4-byte version, 12 bytes each. bumpCounter fills slots
                // in order, so the first slot with funnel id 0 ends the used part.
                ArrayList listValues = new ArrayList(helper.counterCount);
                int offset = 4;
                while (offset < helper.buffer.limit()) {
                    int funnelId = helper.buffer.getInt(offset);
                    if (funnelId == 0) {
                        break;
                    }
                    int stateId = helper.buffer.getInt(offset + 4);
                    int statValue = helper.buffer.getInt(offset + 8);
                    IntTriple entry = new IntTriple(funnelId, stateId, statValue);
                    listValues.add(entry);
                    offset += 12;
                }

                ArrayList funnelCounts = new ArrayList(listValues.size());
                HashMap countsById = new HashMap();
                
                for (Iterator iterator = listValues.iterator(); iterator.hasNext();) 
                {
                    IntTriple threeInts = (IntTriple) iterator.next();
                    // Counts are gathered per funnel id into a Rect2: stat 1 (start) in top, 2
                    // (end) in right, 3 (cancel) in bottom, and 4 (prev) in left.
                    if (countsById.get(threeInts.first) == null)
                    {
                        countsById.put(threeInts.first, new Rect2(0, 0, 0, 0));
                    }
                  
                    switch (threeInts.second) {
                        case 1:
                            ((Rect2) countsById.get(threeInts.first)).top = threeInts.third;
                            break;
                        case 2:
                            ((Rect2) countsById.get(threeInts.first)).right = threeInts.third;
                            break;
                        case 3:
                            ((Rect2) countsById.get(threeInts.first)).bottom = threeInts.third;
                            break;
                        case 4:
                            ((Rect2) countsById.get(threeInts.first)).left = threeInts.third;
                            break;
                        default:
                            // Any other stat type means the file content is not understood. The
                            // ConfigException is caught below, and the storage is reformatted.
                            throw new ConfigException(
                                    StringUtil2.format("Unexpected secondary id ", threeInts.second));
                    }
                }
                
                // Each funnel found is written back with start, end and cancel set to 0 and prev
                // set to its current ongoing count. The next report therefore begins from what was
                // still in progress, and each funnel id takes four slots.
                for (Object idObject : countsById.keySet()) {
                    int id2 = ((Integer) idObject).intValue();
                    funnelCounts.add(
                            new IntTriple(id2, 1, 0));
                    funnelCounts.add(
                            new IntTriple(id2, 2, 0));
                    funnelCounts.add(
                            new IntTriple(id2, 3, 0));
                    int ongoingVal = 0;
                    // Same ongoing rule as the report below: id 1 uses overAllOngoing, and any
                    // other id uses paramMap or 0.
                    if (id2 == 1) {
                        ongoingVal = overAllOngoing;
                    } else if (paramMap.containsKey(idObject)) {
                        ongoingVal = ((Integer) paramMap.get(idObject)).intValue();
                    }
                    funnelCounts.add(new IntTriple(id2, 4, ongoingVal));
                }
                
                MemoryMappedCounterStorage storage = counterStorage;
                if (storage.buffer == null)
                {
                    throw new IllegalStateException("ByteBuffer not properly created");
                }
                // Four slots per funnel id can exceed counterCount. CounterStorageException is an
                // IOException, so it is caught below and the table is reformatted.
                if (funnelCounts.size() > storage.counterCount)
                {
                    throw new CounterStorageException(StringUtil2.format("Trying to write ",
                            funnelCounts.size(), " counters to storage with capacity for ",
                            storage.counterCount));
                }
                int i3 = 4;
                for (Iterator iterator1 = funnelCounts.iterator(); iterator1.hasNext();) {
                    IntTriple threeInts = (IntTriple) iterator1.next();
                    // Rewritten entries are packed from offset 4 in the same 12-byte layout that
                    // the scan above reads.
                    storage.buffer.putInt(i3, threeInts.first);
                    storage.buffer.putInt(i3
                            + 4, threeInts.second);
                    storage.buffer.putInt(i3 + 8, threeInts.third);
                    i3 += 12;
                }
                // Zero the slots after the rewritten ones so stale entries are not read back. A
                // zero funnel id also ends the next scan.
                for (int i4 = funnelCounts.size(); i4 < storage.counterCount; i4 += 1) {
                    storage.buffer.putInt(i3, 0);
                    storage.buffer.putInt(i3
                            + 4, 0);
                    storage.buffer.putInt(i3 + 8, 0);
                    i3 += 12;
                }
                funnelCounts.size();
                // Only reached when the rewrite succeeded. On any caught error singleThreadMap
                // stays null and flush returns without reporting.
                singleThreadMap = countsById;

            } 
            catch (IOException ioEx) 
            {
                Logger2.error("FunnelReliabilityStatsCollector", ioEx, "Failed to read/update stats on report");
                if (counterStorage.buffer != null) 
                {
                    MemoryMappedCounterStorage.resetStorage(counterStorage);
                }

            } 
            catch (ConfigException configEx) 
            {
                Logger2.error("FunnelReliabilityStatsCollector", configEx, "Got invalid counters");
                if (counterStorage.buffer != null) 
                {
                    MemoryMappedCounterStorage.resetStorage(counterStorage);
                }
               
            } 
            if (singleThreadMap == null) {
                return;
            }
        }

        // Nothing was recorded, so no event is sent.
        if (singleThreadMap.size() <= 0) {
            return;
        }
        // The event name comes from StringTable. The counters are already cleared at this point,
        // so if the event is disabled these counts are dropped.
        AnalyticsEvent event = eventLoggerFactory.newEvent(StringTable.getString(366) ,false);
        if (event.isEnabled()) {
            Map idnameMap = new HashMap();
            // Maps each funnel-level funnel's hashCode back to its funnelName. These are the same
            // ids the bump methods use as counter keys.
            Field[] funnels = AnalyticsEvent5.class.getDeclaredFields();
            for (Field i : funnels)
            {
                try {
                    Object object = i.get(null);
                    if ((object instanceof AnalyticsEvent4) 
                            && ((AnalyticsEvent4) object).hasFunnelLevel) {
                        idnameMap.put(((AnalyticsEvent4) object).hashCode(), ((AnalyticsEvent4) object).funnelName);
                    }
                } catch (IllegalAccessException illaccessEx) {
                    
                }
            }

            int inSessionOngoing;
            Iterator iterator = singleThreadMap.entrySet().iterator();
            ObjectNode oobject = new ObjectNode(JsonNodeFactory.instance);
            
            try {
                while (iterator.hasNext()) 
                {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // Ongoing count follows the rule used during the rewrite: overAllOngoing for
                    // id 1, paramMap for other ids, and 0 when the id is absent.
                    if (((Integer) entry.getKey()).intValue() == 1) {
                        inSessionOngoing = overAllOngoing;
                    } else if (paramMap.containsKey(entry.getKey())) {
                        inSessionOngoing = ((Integer) paramMap.get(entry.getKey())).intValue();
                    } else {
                        inSessionOngoing = 0;
                    }
                    // Despite the local names, left holds prev, top holds start, right holds end,
                    // and bottom holds cancel, as filled in above.
                    int totalCountStart = ((Rect2) entry.getValue()).left;
                    int totlaCountEnd = ((Rect2) entry.getValue()).top;
                    int newotlaCountEnd = ((Rect2) entry.getValue()).right;
                    int countCancel = ((Rect2) entry.getValue()).bottom;
                    // Loss is what came in (prev + start) minus what left or remains (end + cancel
                    // + ongoing). For example, prev 2, start 10, end 7, cancel 2 and ongoing 1
                    // gives 2 + 10 - 7 - 2 - 1 = 2.
                    int dataloss = totalCountStart + totlaCountEnd - newotlaCountEnd - countCancel - inSessionOngoing;
                    ObjectNode fObject = new ObjectNode(JsonNodeFactory.instance);
                    fObject.put("start", totlaCountEnd);
                    fObject.put("end", newotlaCountEnd);
                    fObject.put("cancel", countCancel);
                    fObject.put("prev", totalCountStart);
                    fObject.put("ongoing", inSessionOngoing);
                    fObject.put("loss", dataloss);

                    // Id 1 becomes the top-level overall field. Other ids are reported only when a
                    // funnel-level field's hashCode matches; unmatched ids are dropped.
                    if (((Integer) entry.getKey()).intValue() == 1) 
                    {
                        event.put("overall", fObject);
                        continue;
                    }
                    if ((Boolean)idnameMap.containsKey(entry.getKey())) 
                    {
                        oobject.put((String)idnameMap.get(entry.getKey()), fObject);
                    }
                }
                // The per-funnel object is attached only when at least one funnel matched.
                if (oobject.size() > 0) 
                {
                    event.put("funnel_level_data_loss", oobject);
                }
                event.send();
            } catch (IllegalArgumentException illArgEx) {
                // A failure while building or sending is logged with the per-funnel payload and
                // not rethrown. The counters were already rewritten, so these counts are not
                // reported again.
                Logger2.errorf("FunnelReliabilityStatsCollector",illArgEx,
                        "Failed to report funnel lib data loss event with event payload = %s",
                        new Object[]{oobject});
            }
            
        }
    }

}
