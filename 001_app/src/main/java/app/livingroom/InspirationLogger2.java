/*
 * Builds the inspiration camera's analytics events and sends them through the analytics logger.
 * Each event starts in createSimpleEvent, which stamps it with the session id and media count of
 * the holder's composer model. Other builders add a trigger, gallery positions or post details.
 * When the holder is null or gives no ComposerModelImpl, events are still made and sent, just
 * without the session fields.
 */
package app.livingroom;

import com.facebook.ipc.media.MediaItem;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableList;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes and sends the inspiration camera's events, each tagged with the composer session it
 * belongs to and read from the composer model that the holder gives.
 */
public final class InspirationLogger2 {
    public final AnalyticsLogger analyticsLogger;
    public final ComposerModelHolder modelHolder;

    public InspirationLogger2(AnalyticsLogger analyticsLogger, ComposerModelHolder modelHolder) {
        this.analyticsLogger = analyticsLogger;
        this.modelHolder = modelHolder;
    }

    /**
     * Gives null rather than failing when there is no holder or the model is another type. Every
     * caller checks for that null.
     */
    private ComposerModelImpl model() {
        Object model = modelHolder == null ? null : modelHolder.getComposerModel();
        return model instanceof ComposerModelImpl ? (ComposerModelImpl) model : null;
    }

    public static InspirationEvent createSimpleEvent(InspirationLogger2 logger, String name) {
        InspirationEvent event = new InspirationEvent(name);
        ComposerModelImpl model = logger.model();
        if (model != null) {
            // Added only with a model; a null media list counts as 0 media.
            event.putString("composer_session_id", model.getSessionId());
            event.putInt("media_count", model.getMedia() == null ? 0 : model.getMedia().size());
        }
        return event;
    }

    public static InspirationEvent createEvent(InspirationLogger2 logger, String name) {
        // Another name for createSimpleEvent, with no trigger added.
        return createSimpleEvent(logger, name);
    }

    /** An event with what set it off (a source, action or trigger), logged by its name. */
    public static InspirationEvent createEvent(InspirationLogger2 logger, String name, Object trigger) {
        InspirationEvent event = createSimpleEvent(logger, name);
        // A null trigger adds nothing. An enum is logged by its name in lower case, so a constant
        // named GALLERY becomes "gallery". Anything else is logged through toString.
        if (trigger != null) {
            event.putString("trigger", trigger instanceof Enum ? ((Enum) trigger).name().toLowerCase() : trigger.toString());
        }
        return event;
    }

    public static void sendEvent(InspirationLogger2 logger, AnalyticsEvent event) {
        // A null event is dropped silently instead of reaching the analytics logger.
        if (event != null) {
            logger.analyticsLogger.logEvent(event);
        }
    }

    public static void sendEvent(InspirationLogger2 logger, String name) {
        sendEvent(logger, createSimpleEvent(logger, name));
    }

    public static void logEvent(InspirationLogger2 logger, AnalyticsEvent event) {
        sendEvent(logger, event);
    }

    public static void logAction(InspirationLogger2 logger, String name, Object action) {
        sendEvent(logger, createEvent(logger, name, action));
    }

    public final void logAction(AnalyticsEvent7 source, Object action) {
        // The source's mValue becomes the event name.
        logAction(this, source.mValue, action);
    }

    /** A pick from the gallery: which media, at which position of the gallery; a null item logs nothing. */
    public final void logGallerySelect(CaptureAction captureAction, MediaItem mediaItem, int mediaIndex) {
        if (mediaItem == null) {
            // Returns before any event is built, so nothing is logged for a null item.
            return;
        }
        InspirationEvent event = createEvent(this, "gallery_select", captureAction);
        // Copies the thumbnail positions and count into the event. Without a model the map is
        // empty and nothing is added.
        for (Map.Entry<String, Object> entry : getThumbnailIndexMap(this, true).entrySet()) {
            event.put(entry.getKey(), entry.getValue());
        }
        event.putInt("media_index", mediaIndex);
        // A media item without a URI is logged with a null media_uri.
        event.putString("media_uri", mediaItem.getUri() == null ? null : mediaItem.getUri().toString());
        sendEvent(this, event);
    }

    /** The position of each piece of media in the session, by its path, for thumbnail events. */
    public static Map<String, Object> getThumbnailIndexMap(InspirationLogger2 logger, boolean withCount) {
        // The positions are 0 to size minus 1; for example, three pieces of media give [0,1,2] and
        // a thumbnail_count of 3. Without a model or media the map stays empty.
        Map<String, Object> map = new HashMap<>();
        ComposerModelImpl model = logger.model();
        ImmutableList media = model == null ? null : model.getMedia();
        if (media != null) {
            ArrayNode indexes = JsonNodeFactory.instance.arrayNode();
            for (int i = 0; i < media.size(); i++) {
                indexes.add(i);
            }
            map.put("thumbnail_indexes", indexes);
            if (withCount) {
                map.put("thumbnail_count", media.size());
            }
        }
        return map;
    }

    public static Map<String, Object> getInteractiveTextMap(InspirationLogger2 logger) {
        Map<String, Object> map = new HashMap<>();
        ComposerModelImpl model = logger.model();
        // True only when a model exists and it has an inspiration state.
        map.put("is_interactive_text", model != null && model.getInspirationState() != null);
        return map;
    }

    public static Map<String, Object> getCategoryMapForName(InspirationLogger2 logger, String categoryName) {
        Map<String, Object> map = new HashMap<>();
        // The name is stored as given, null included.
        map.put("category_name", categoryName);
        return map;
    }

    public static ObjectNode buildExtraAnnotations(InspirationLogger2 logger) {
        // Carries the same two session fields as createSimpleEvent, as a JSON object. Without a
        // model the object is empty.
        ObjectNode node = JsonNodeFactory.instance.objectNode();
        ComposerModelImpl model = logger.model();
        if (model != null) {
            node.put("composer_session_id", model.getSessionId());
            node.put("media_count", model.getMedia() == null ? 0 : model.getMedia().size());
        }
        return node;
    }

    /** The event sent when the post prompt shows: where the post goes and from where. */
    public static InspirationEvent buildPostPromptEvent(InspirationLogger2 logger, Object publishSource, ImmutableList destinations, boolean isDraft, Object logModel) {
        // The publish source is logged as the trigger, through the same rules as createEvent.
        InspirationEvent event = createEvent(logger, "post_prompt", publishSource);
        ArrayNode names = JsonNodeFactory.instance.arrayNode();
        // A null destination list logs an empty array. Each destination is logged as its
        // String.valueOf text.
        if (destinations != null) {
            for (Object destination : destinations) {
                names.add(String.valueOf(destination));
            }
        }
        event.putValue("destinations", names);
        event.putBoolean("is_draft", isDraft);
        // The log model is added only when present, as its toString text.
        if (logModel != null) {
            event.putString("log_model", logModel.toString());
        }
        return event;
    }

    /** The tone pill switched the tone filter on (a tone chosen) or off (back to the default effect). */
    public final void logToneFilterToggled(boolean enabled) {
        InspirationEvent event = createSimpleEvent(this, "tone_filter_toggled");
        // Logged as the text "true" or "false", not as a boolean value.
        event.putString("enabled", String.valueOf(enabled));
        sendEvent(this, event);
    }
}
