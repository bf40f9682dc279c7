/*
 * Builds one sampled "qrcode" analytics event. The constructor fills in the module, an optional
 * uuid, a lower-cased event name chosen from an integer type, and an optional entry point.
 * addExtra attaches typed extras under lower-cased keys, and send logs the event. Every step
 * checks isSampled first, so an unsampled event gets no fields and is never logged.
 */
package app.livingroom;

public final class QrCodeEvent {
    private AnalyticsEvent event;

    /**
     * eventType must be non-null, since intValue is called on it. Types 1 to 10 each map to their
     * own name, and any other value, including 0 or a negative, becomes camera_not_loaded.
     * Example: type 4 is recorded as "scanner_view_loaded".
     */
    public QrCodeEvent(QrCodeEventFactory factory, Integer eventType) {
        event = factory.analyticsLogger.createEvent("qrcode", false);
        if (event.isSampled()) {
            event.addString("pigeon_reserved_keyword_module", "qrcode");
            // The uuid and entry point are read from the factory at construction, so later changes
            // on the factory affect only events created afterwards.
            String uuid = factory.uuid;
            if (uuid != null) {
                event.addString("pigeon_reserved_keyword_uuid", uuid);
            }
            String eventName;
            switch (eventType.intValue()) {
                case 1:
                    eventName = "SCAN_QR_CODE";
                    break;
                case 2:
                    eventName = "SCANNER_VIEW_APPEAR";
                    break;
                case 3:
                    eventName = "SCANNER_VIEW_DISAPPEAR";
                    break;
                case 4:
                    eventName = "SCANNER_VIEW_LOADED";
                    break;
                case 5:
                    eventName = "CODE_VIEW_APPEAR";
                    break;
                case 6:
                    eventName = "CODE_VIEW_DISAPPEAR";
                    break;
                case 7:
                    eventName = "CODE_SAVED";
                    break;
                case 8:
                    eventName = "CODE_SHARED";
                    break;
                case 9:
                    eventName = "IMPORT_FROM_LIBRARY";
                    break;
                case 10:
                    eventName = "IMPORT_EXCEPTION";
                    break;
                default:
                    eventName = "CAMERA_NOT_LOADED";
                    break;
            }
            event.addString("event_type", eventName.toLowerCase());
            String entryPoint = factory.entryPoint;
            if (entryPoint != null) {
                event.addString("entry_point", entryPoint);
            }
        }
    }

    public final void send() {
        if (event.isSampled()) {
            event.log();
        }
    }

    /**
     * Picks the typed add call from obj's runtime class: Integer, Long, Boolean and Double go to
     * addInt, addLong, addBoolean and addDouble. Anything else, including null, goes to addObject.
     * Example: addExtra(6, 3) stores the int 3 under "decode_attempts".
     */
    public final void addExtra(Integer extraType, Object obj) {
        if (event.isSampled()) {
            if (!(obj instanceof Integer)) {
                if (obj instanceof Long) {
                    AnalyticsEvent analyticsEvent = event;
                    analyticsEvent.addLong(getExtraKey(extraType).toLowerCase(), ((Long) obj).longValue());
                } else if (obj instanceof Boolean) {
                    AnalyticsEvent analyticsEvent2 = event;
                    analyticsEvent2.addBoolean(getExtraKey(extraType).toLowerCase(), ((Boolean) obj).booleanValue());
                } else if (obj instanceof Double) {
                    AnalyticsEvent analyticsEvent3 = event;
                    analyticsEvent3.addDouble(getExtraKey(extraType).toLowerCase(), ((Double) obj).doubleValue());
                } else {
                    AnalyticsEvent analyticsEvent4 = event;
                    analyticsEvent4.addObject(getExtraKey(extraType).toLowerCase(), obj);
                }
            } else {
                AnalyticsEvent analyticsEvent5 = event;
                analyticsEvent5.addInt(getExtraKey(extraType).toLowerCase(), ((Integer) obj).intValue());
            }
        }
    }

    /**
     * Maps 1 to 13 to a key name, and any other value, such as 0 or 14, yields RAW_STRING. Callers
     * lower-case the result, and a null argument throws on intValue.
     */
    private static String getExtraKey(Integer num) {
        int intValue = num.intValue();
        if (intValue == 1) {
            return "REDIRECT_URL";
        }
        if (intValue == 2) {
            return "FROM_CAMERA";
        }
        if (intValue == 3) {
            return "LOCAL_REDIRECT";
        }
        if (intValue == 4) {
            return "LOOKUP_SUCCESS";
        }
        if (intValue == 5) {
            return "LOOKUP_VALID";
        }
        if (intValue == 6) {
            return "DECODE_ATTEMPTS";
        }
        if (intValue == 7) {
            return "DECODE_TIME";
        }
        switch (intValue) {
            case 8:
                return "TIME_ELAPSED";
            case 9:
                return "IMPORT_DECODED";
            case 10:
                return "EXCEPTION_TYPE";
            case 11:
                return "ON_RESUME";
            case 12:
                return "NUM_DECODED";
            case 13:
                return "DECODER";
            default:
                return "RAW_STRING";
        }
    }
}
