/*
 * Builds a search-results tree from a list of typeahead entities on the device, so results can be
 * shown from local data. call() first fills a shared role map from a gatekeeper JSON parameter,
 * then logs the query. It groups the entities into one module: a per-type module when all share a
 * type, a blended one otherwise. It builds one result edge per distinct entity id, each with its
 * own logging payload. The edges are nested into a module, a module connection, a results node and
 * a Query root, and returned through BootstrapResultBuilder under the key "bootstrap_entities".
 * getModuleTypeName turns module type codes into the type names used to create the module tree
 * builders.
 */
package app.livingroom;

import android.location.Location;
import android.util.JsonReader;
import android.util.Pair;

import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLGraphSearchResultRole;
import com.facebook.graphql.enums.GraphQLGraphSearchResultsDisplayStyle;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.search.results.model.SearchResultsMutableContext;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * A Callable, so the whole build can run on an executor thread. call() only reads its two fields.
 * Everything else it touches is reached through the callback's loader factory and results handler,
 * or through ServiceLocator.
 */
public final class BootstrapEntitiesTask implements Callable {
    /**
     * Supplies the loader factory, used for the role config and error reporting, and the results
     * handler, whose service context and search context feed every tree builder and logger below.
     */
    public final BootstrapResultCallback callback;
    /**
     * Raw list that call() treats as TypeaheadEntity elements. Its first element decides the
     * module role, display style, title and name-match check when the list is not blended.
     */
    public final List entities;

    /**
     * Stores both arguments as given, without copying the list, so call() sees the list as it is
     * when call() runs.
     */
    public BootstrapEntitiesTask(BootstrapResultCallback bootstrapResultCallback, List list) {
        this.callback = bootstrapResultCallback;
        this.entities = list;
    }

    @Override
    public Object call() {
        BootstrapResultCallback bootstrapResultCallback = this.callback;
        BootstrapLoaderFactory bootstrapLoaderFactory = bootstrapResultCallback.loaderFactory;
        ResultsCallbackHandler resultsCallbackHandler = bootstrapResultCallback.resultsHandler;
        List list = this.entities;
        // Used only as the label argument of the trace section.
        String str = "BootstrapModuleLoader";
        try {
            // The outer finally ends this trace section on every exit path, including exceptions
            // thrown while parsing config, logging or building trees.
            TraceSection.begin("%s:process-bem-results", str);
            // Role config is only looked at when there is something to bootstrap. An empty list
            // goes straight to query logging and an empty module list.
            if (!list.isEmpty()) {
                try {
                    BootstrapConfig bootstrapConfig = (BootstrapConfig) ServiceLocator.get(0, 41357, bootstrapLoaderFactory.provider);
                    // roleMap sits on a shared BootstrapConfig and is filled once. Once it is
                    // non-null, later calls skip the whole parse.
                    if (bootstrapConfig.roleMap == null) {
                        // Server config maps a result role to the set of roles it may be shown with
                        Map enumMap = new EnumMap(GraphQLGraphSearchResultRole.class);
                        // Reads a JSON object from a gatekeeper string parameter, with "{}" as the
                        // default, which yields an empty map. The expected shape is role names as
                        // keys, each mapped to an array of role names.
                        JsonReader jsonReader = new JsonReader(new StringReader(((GatekeeperStore) ServiceLocator.get(1, 41425, bootstrapConfig.source)).getStringParam(854024182039632L, "{}")));
                        jsonReader.beginObject();
                        try {
                            while (jsonReader.hasNext()) {
                                GraphQLGraphSearchResultRole resultRole;
                                String nextName = jsonReader.nextName();
                                try {
                                    // valueOf throws for a name that is not a role. That is turned
                                    // into null so the single bad key is skipped instead of
                                    // aborting the parse.
                                    resultRole = GraphQLGraphSearchResultRole.valueOf(nextName);
                                } catch (IllegalArgumentException unused) {
                                    resultRole = null;
                                }
                                if (resultRole == null) {
                                    // skipValue drops the whole value of an unknown key, array or
                                    // not, so the reader stays positioned on the next name.
                                    jsonReader.skipValue();
                                } else {
                                    // An EnumSet keeps each role once. For example,
                                    // {"ENTITY_USER": ["ENTITY_PAGES", "NOT_A_ROLE",
                                    // "ENTITY_PAGES"]} gives ENTITY_USER mapped to just
                                    // {ENTITY_PAGES}, because the unknown name is ignored and the
                                    // duplicate collapses.
                                    Set<GraphQLGraphSearchResultRole> noneOf = EnumSet.noneOf(GraphQLGraphSearchResultRole.class);
                                    jsonReader.beginArray();
                                    while (jsonReader.hasNext()) {
                                        String nextString = jsonReader.nextString();
                                        GraphQLGraphSearchResultRole allowedRole = null;
                                        try {
                                            allowedRole = GraphQLGraphSearchResultRole.valueOf(nextString);
                                        } catch (IllegalArgumentException unused2) {
                                        }
                                        if (allowedRole != null) {
                                            noneOf.add(allowedRole);
                                        }
                                    }
                                    jsonReader.endArray();
                                    // A key whose array holds no recognised role is left out of
                                    // the map, so a lookup for it finds no entry at all rather
                                    // than an empty set.
                                    if (!noneOf.isEmpty()) {
                                        enumMap.put(resultRole, noneOf);
                                    }
                                }
                            }
                        } finally {
                            // Closing in finally releases the reader even when a malformed value
                            // throws partway through the object.
                            jsonReader.close();
                        }
                        // The map is published only after the whole object has been read. An
                        // IOException jumps past this assignment to the error report, leaving
                        // roleMap null, so the next non-empty call parses again.
                        bootstrapConfig.roleMap = enumMap;
                    }
                } catch (IOException e) {
                    ((GraphSearchErrorReporter) ServiceLocator.get(1, 27419, bootstrapLoaderFactory.provider)).reportException("BAD_SERVER_CONFIG", e);
                }
            }
            // Query-level logging happens on every call, even for an empty list.
            SearchUnitPayloadLogger searchUnitPayloadLogger = (SearchUnitPayloadLogger) ServiceLocator.get(0, 33703, resultsCallbackHandler.serviceContext);
            SearchResultsMutableContext searchResultsMutableContext = resultsCallbackHandler.context;
            QueryLogData queryLogData = new QueryLogData(searchResultsMutableContext);
            // The "fb4a_serp:" id names this query's log record. The log write is handed to the
            // logger's executor so it runs off this thread. The same id is set on the results node
            // near the end, linking the returned tree to this record.
            String queryLogId = StringUtil2.concat("fb4a_serp:", UuidGenerator.generate().toString());
            ((ExecutorService) ServiceLocator.get(0, 33937, searchUnitPayloadLogger.executorProvider)).execute(new QueryLogRunnable(searchUnitPayloadLogger, queryLogData, queryLogId, searchResultsMutableContext));
            // Root builder for the results connection. Its module list is set at the end to either
            // the empty list or the single module edge.
            GSMBuilderShape0S0000000 gSMBuilderShape0S0000000 = (GSMBuilderShape0S0000000) ((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext)).newTreeBuilder(ConstantStrings.getString(322), GSMBuilderShape0S0000000.class, 675107043);
            ImmutableList asList;
            // Empty input gives no modules, but the results node, Query root, vertical and session
            // fields are still built and returned.
            if (list.isEmpty()) {
                asList = EmptyLists.EMPTY;
            } else {
                ImmutableList.Builder builder = new ImmutableList.Builder();
                // Collects distinct entity types, with null counting as a type of its own. For
                // example, types User, User, Page give {User, Page}, size 2, so the module is
                // blended. User, User gives size 1, a plain User module.
                Set hashSet = new HashSet();
                for (TypeaheadEntity entity : (List<TypeaheadEntity>) list) {
                    hashSet.add(entity.getEntityType());
                }
                // Entities of more than one type go into a single blended module
                boolean isBlended = hashSet.size() > 1;
                // The first entity stands in for the whole module when picking role, display
                // style, title and the name-match check, even in a blended module.
                TypeaheadEntity typeaheadEntity = (TypeaheadEntity) list.get(0);
                // In a blended module this holds a module type name instead of an entity type. The
                // moduleType switch further down has a case for "SearchEntityBlendedModule", the
                // name getModuleTypeName returns for code 15. A null type in a non-blended list
                // stays null.
                String moduleEntityType = isBlended ? getModuleTypeName(VisibilityState2.blendedEntityModule) : typeaheadEntity.getEntityType();
                // Two records of the kept entities. arrayNode gets every id in list order,
                // duplicates included, for extra_logging. linkedHashMap keeps one entity per id,
                // the last one seen, in first-seen order, and decides which edges get built.
                ArrayNode arrayNode = new ArrayNode(JsonNodeFactory.instance);
                Map linkedHashMap = new LinkedHashMap();
                for (TypeaheadEntity typeaheadEntity2 : (List<TypeaheadEntity>) list) {
                    // Outside blended mode every entity shares the first entity's type, and in
                    // blended mode every entity passes, so all entities are kept. With ids a, b,
                    // a, arrayNode becomes [a, b, a] while the map has two keys.
                    if (isBlended || Objects.equal(moduleEntityType, typeaheadEntity2.getEntityType())) {
                        arrayNode.add(typeaheadEntity2.getId());
                        linkedHashMap.put(typeaheadEntity2.getId(), typeaheadEntity2);
                    }
                }
                // Blended modules get ENTITY_BLENDED. Otherwise the first entity's type picks one
                // of six roles, and any other or null type leaves the role null.
                GraphQLGraphSearchResultRole moduleRole = null;
                if (isBlended) {
                    moduleRole = GraphQLGraphSearchResultRole.ENTITY_BLENDED;
                } else {
                    String entityType2 = typeaheadEntity.getEntityType();
                    if (entityType2 != null) {
                        switch (entityType2) {
                            case "User":
                                moduleRole = GraphQLGraphSearchResultRole.ENTITY_USER;
                                break;
                            case "Page":
                                moduleRole = GraphQLGraphSearchResultRole.ENTITY_PAGES;
                                break;
                            case "Group":
                                moduleRole = GraphQLGraphSearchResultRole.ENTITY_GROUPS;
                                break;
                            case "Event":
                                moduleRole = GraphQLGraphSearchResultRole.ENTITY_EVENTS;
                                break;
                            case "Place":
                                moduleRole = GraphQLGraphSearchResultRole.ENTITY_PLACES;
                                break;
                            case "Application":
                                moduleRole = GraphQLGraphSearchResultRole.ENTITY_APPS;
                                break;
                            default:
                                break;
                        }
                    }
                }
                // Same choice for the display style. When no case matches it stays null, the
                // logged style name becomes "unknown", and null is still put into the style list.
                GraphQLGraphSearchResultsDisplayStyle displayStyle = null;
                if (isBlended) {
                    displayStyle = GraphQLGraphSearchResultsDisplayStyle.ENTITY_BLENDED;
                } else {
                    String entityType3 = typeaheadEntity.getEntityType();
                    if (entityType3 != null) {
                        switch (entityType3) {
                            case "User":
                                displayStyle = GraphQLGraphSearchResultsDisplayStyle.USERS;
                                break;
                            case "Page":
                                displayStyle = GraphQLGraphSearchResultsDisplayStyle.PAGES;
                                break;
                            case "Group":
                                displayStyle = GraphQLGraphSearchResultsDisplayStyle.GROUPS;
                                break;
                            case "Event":
                                displayStyle = GraphQLGraphSearchResultsDisplayStyle.EVENTS;
                                break;
                            case "Place":
                                displayStyle = GraphQLGraphSearchResultsDisplayStyle.PLACES;
                                break;
                            case "Application":
                                displayStyle = GraphQLGraphSearchResultsDisplayStyle.APPS;
                                break;
                            default:
                                break;
                        }
                    }
                }
                // Query string for the module, derived from the chosen style and the user's query
                // text.
                String resultsQuery = SearchQueryPredicates.forDisplayStyle(displayStyle, searchResultsMutableContext.getQueryText());
                // Style list shared by the module and its header. HIGH_CONFIDENCE_RESULT is
                // appended when the name matcher accepts the first entity against the query, given
                // the list size.
                ArrayList arrayList = new ArrayList();
                arrayList.add(displayStyle);
                if (((TypeaheadNameMatcher) ServiceLocator.get(2, 41380, resultsCallbackHandler.serviceContext)).matchesQuery(list.size(), typeaheadEntity, resultsCallbackHandler.context)) {
                    arrayList.add(GraphQLGraphSearchResultsDisplayStyle.HIGH_CONFIDENCE_RESULT);
                }
                // Logging name of the style. USERS and PEOPLE_DISCOVERY_SEARCH_CARDS both give
                // "user". Styles not in the chain give "unknown", and that includes
                // ENTITY_BLENDED, so every blended module logs "unknown".
                String styleName = displayStyle == null ? "unknown"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.PLACES) ? "place"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.MOVIES) ? "movie"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.MUSIC) ? "music"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.GAMES) ? "game"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.PAGES) ? "page"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.MARKETPLACE) ? "commerce"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.BLENDED_VIDEOS) ? "blended_videos"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.BLENDED_SHOWS_HOME) ? "blended_shows_home"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.BLENDED_PHOTOS) ? "blended_photos"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.BLENDED) ? "blended"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.PEOPLE_DISCOVERY_SEARCH_CARDS) ? "user"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.USERS) ? "user"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.GROUPS) ? "group"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.EVENTS) ? "event"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.APPS) ? "app"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.LATEST) ? "latest"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.FINITE_MODULE) ? "finite_module"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.STORIES) ? "story"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.PHOTOS) ? "photo"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.VIDEOS) ? "video"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.VIDEO_PUBLISHERS) ? "video_publishers"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.QUERY) ? "query"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.BLENDED_ENTITIES) ? "mixed_entities"
                        : displayStyle.equals(GraphQLGraphSearchResultsDisplayStyle.WEB) ? "link" : "unknown";
                // Same match check as for the style list, this time passed into the module log
                // record.
                boolean matchesQuery = ((TypeaheadNameMatcher) ServiceLocator.get(2, 41380, resultsCallbackHandler.serviceContext)).matchesQuery(list.size(), typeaheadEntity, resultsCallbackHandler.context);
                QueryLogData moduleQueryLogData = new QueryLogData(resultsCallbackHandler.context);
                // Lower-cased with a fixed locale so the logged type does not depend on the device
                // language. A null type stays null.
                String lowerCaseType = moduleEntityType != null ? moduleEntityType.toLowerCase(Locale.US) : null;
                // Module log record holding the role, the number of distinct ids, the style name,
                // the match flag, the lower-cased type, the results query and the id array. Every
                // per-entity log entry below refers to it, and it is logged once more for the
                // module after the loop.
                ResultsModuleLogData resultsModuleLogData = new ResultsModuleLogData(moduleRole, linkedHashMap.keySet().size(), styleName, matchesQuery, moduleQueryLogData, lowerCaseType, resultsQuery, arrayNode, StringTable.getString(215), null, null, null);
                // One pass per distinct id in first-seen order. Each pass logs the entity and adds
                // at most one edge.
                for (String itemId : (Set<String>) linkedHashMap.keySet()) {
                    TypeaheadEntity typeaheadEntity3 = (TypeaheadEntity) linkedHashMap.get(itemId);
                    SearchUnitPayloadLogger searchUnitPayloadLogger2 = (SearchUnitPayloadLogger) ServiceLocator.get(0, 33703, resultsCallbackHandler.serviceContext);
                    ModuleLogEntry moduleLogEntry = new ModuleLogEntry(itemId, resultsModuleLogData);
                    SearchResultsMutableContext searchResultsMutableContext2 = resultsCallbackHandler.context;
                    // Each result gets its own "fb4a_rl:" id. It keys the pending payload and is
                    // also set on the result edge, which links the shown result to its log record.
                    String resultLogId = StringUtil2.concat("fb4a_rl:", UuidGenerator.generate().toString());
                    ((ExecutorService) ServiceLocator.get(0, 33937, searchUnitPayloadLogger2.executorProvider)).execute(new ModuleEntryLogRunnable(searchUnitPayloadLogger2, moduleLogEntry, resultLogId, searchResultsMutableContext2));
                    // Payload holds the module's fields plus the entry key when that key is
                    // non-null. It is parked in the logger's pendingPayloads map under the result
                    // id.
                    PayloadMap payloadMap = new PayloadMap();
                    moduleLogEntry.module.fillPayload(payloadMap);
                    String constant = StringTable.getString(566);
                    String key = moduleLogEntry.key;
                    if (key != null) {
                        payloadMap.values.put(constant, key);
                    }
                    searchUnitPayloadLogger2.pendingPayloads.put(resultLogId, payloadMap);
                    // A DetailedEntity gets a full node, snippet and optional badge, and continue
                    // skips the SimpleEntity branch. An entity of neither class gets no edge,
                    // though its log entry and payload above were already recorded.
                    if (typeaheadEntity3 instanceof DetailedEntity) {
                        DetailedEntity detailedEntity = (DetailedEntity) typeaheadEntity3;
                        String entityType = detailedEntity.getEntityType();
                        String badgeText = null;
                        // An explicit badge always wins. Otherwise only blended modules label
                        // Page, Place, Group and Event results with a type string. User and
                        // Application results, and every result in a single-type module, get no
                        // badge unless flagged.
                        if (detailedEntity.hasBadge()) {
                            badgeText = ((ResourceResolver2) ServiceLocator.get(1, 10520, resultsCallbackHandler.serviceContext)).getString(2131832564);
                        } else if (isBlended) {
                            String blendedType = detailedEntity.getEntityType();
                            if (blendedType != null) {
                                switch (blendedType) {
                                    case "Page":
                                        badgeText = ((ResourceResolver2) ServiceLocator.get(1, 10520, resultsCallbackHandler.serviceContext)).getString(2131830649);
                                        break;
                                    case "Place":
                                        badgeText = ((ResourceResolver2) ServiceLocator.get(1, 10520, resultsCallbackHandler.serviceContext)).getString(2131830650);
                                        break;
                                    case "Group":
                                        badgeText = ((ResourceResolver2) ServiceLocator.get(1, 10520, resultsCallbackHandler.serviceContext)).getString(2131830647);
                                        break;
                                    case "Event":
                                        badgeText = ((ResourceResolver2) ServiceLocator.get(1, 10520, resultsCallbackHandler.serviceContext)).getString(2131830646);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        // Node tree typed by the entity's own type name. Every type gets the id,
                        // name, profile picture image and verified flag set here.
                        GSMBuilderShape0S0000000 nodeBuilder = (GSMBuilderShape0S0000000) ((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext)).newTreeBuilder(entityType, GSMBuilderShape0S0000000.class, -1062586068);
                        nodeBuilder.setStringField(detailedEntity.getId(), 19);
                        nodeBuilder.setStringField(detailedEntity.getName(), 28);
                        GSMBuilderShape0S0000000 imageBuilder = (GSMBuilderShape0S0000000) ((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext)).newTreeBuilder("Image", GSMBuilderShape0S0000000.class, -66852082);
                        imageBuilder.setStringField(detailedEntity.getProfilePictureUri(), 42);
                        // The image tree is finished with getResult before it is attached to the
                        // node.
                        nodeBuilder.setShape1Field((GSTModelShape1S0000000) ((TreeBuilderJNI) imageBuilder).getResult(GSTModelShape1S0000000.class, -66852082), 45);
                        ((TreeBuilderJNI) nodeBuilder).setBoolean("is_verified", detailedEntity.isVerified());
                        // The snippet nests three levels: a text tree holding the snippet text
                        // inside a sentence tree, and a one-element sentence list inside the
                        // snippet tree.
                        GSMBuilderShape0S0000000 snippetBuilder = GSTModelShape1S0000000.newBuilder((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext), 61);
                        GSMBuilderShape0S0000000 sentenceBuilder = GSTModelShape1S0000000.newBuilder((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext), 62);
                        GSMBuilderShape0S0000000 textBuilder = GSTModelShape1S0000000.newBuilder((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext), 63);
                        textBuilder.setStringField(detailedEntity.getSnippetText(), 39);
                        sentenceBuilder.setShape1Field(textBuilder.getShape1Item(93), 53);
                        GSTModelShape1S0000000 badgeAttribute;
                        // Without badge text the sentence's attribute is set to null explicitly,
                        // so the snippet shows plain text.
                        if (badgeText != null) {
                            // The badge attribute carries the badge text and three fixed colour
                            // strings, one of them stored under "text_color".
                            GSMBuilderShape0S0000000 gSMBuilderShape0S00000004 = (GSMBuilderShape0S0000000) ((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext)).newTreeBuilder("SearchSnippetBadgeAttribute", GSMBuilderShape0S0000000.class, 1426551376);
                            gSMBuilderShape0S00000004.setStringField(badgeText, 39);
                            ((TreeBuilderJNI) gSMBuilderShape0S00000004).setString("text_color", "FF4B4F56");
                            gSMBuilderShape0S00000004.setStringField("FFF6F7F9", 3);
                            ((TreeBuilderJNI) gSMBuilderShape0S00000004).setString(StringConstants3.getString(210), "FFCED0D4");
                            badgeAttribute = (GSTModelShape1S0000000) ((TreeBuilderJNI) gSMBuilderShape0S00000004).getResult(GSTModelShape1S0000000.class, 1426551376);
                        } else {
                            badgeAttribute = null;
                        }
                        ((TreeBuilderJNI) sentenceBuilder).setTree("attribute", badgeAttribute);
                        snippetBuilder.setListField(ImmutableList.of(sentenceBuilder.getShape1Item(92)), 9);
                        GSTModelShape1S0000000 shape1Item = snippetBuilder.getShape1Item(91);
                        // Type-specific node fields. Types other than User, Page, Place, Group and
                        // Event keep only the common fields.
                        if (entityType != null) {
                            switch (entityType) {
                                case "User": {
                                    // User: friendship status and social context come from the
                                    // entity, while one shape field and work_info are set to null.
                                    GraphQLFriendshipStatus friendshipStatus = detailedEntity.getFriendshipStatus();
                                    nodeBuilder.setEnumField(StringConstants5.constant(77), friendshipStatus);
                                    String socialContext = detailedEntity.getSocialContext();
                                    ((TreeBuilderJNI) nodeBuilder).setString(StringConstants3.getString(79), socialContext);
                                    nodeBuilder.setShape1Field(null, 69);
                                    ((TreeBuilderJNI) nodeBuilder).setTree("work_info", null);
                                    break;
                                }
                                // Page: like state, badge flag, subscribe status and page-action
                                // flag, plus a nested tree carrying the hours flag.
                                case "Page": {
                                    nodeBuilder.setBooleanField(detailedEntity.doesViewerLike(), 7);
                                    boolean hasBadge = detailedEntity.hasBadge();
                                    ((TreeBuilderJNI) nodeBuilder).setBoolean(StringConstants3.getString(27), hasBadge);
                                    GraphQLSubscribeStatus subscribeStatus = detailedEntity.getSubscribeStatus();
                                    nodeBuilder.setEnumField(StringConstants5.constant(305), subscribeStatus);
                                    nodeBuilder.setBooleanField(detailedEntity.isPageActionEnabled(), 3);
                                    GSMBuilderShape0S0000000 newBuilder = GSTModelShape1S0000000.newBuilder((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext), 66);
                                    newBuilder.setBooleanField(detailedEntity.getHoursFlag(), 20);
                                    nodeBuilder.setShape1Field(newBuilder.getShape1Item(99), 47);
                                    break;
                                }
                                case "Place": {
                                    // Place builds a category list. Its first item is "type ·
                                    // context", or just the type when the context is null or
                                    // empty. The address follows, possibly prefixed with a
                                    // distance.
                                    String placeContext = detailedEntity.getPlaceContext();
                                    String address = detailedEntity.getAddress();
                                    ImmutableList.Builder categoryNames = new ImmutableList.Builder();
                                    categoryNames.add(!Strings.isNullOrEmpty(placeContext)
                                            ? StringUtil2.join(detailedEntity.getEntityType(), " \u00b7 ", placeContext) : detailedEntity.getEntityType());
                                    String[] coordinates;
                                    // Coordinates are split on comma-space. "37.48, -122.15" gives
                                    // two parts and enables the distance step. A null value or one
                                    // without ", " gives fewer than two parts, and the address is
                                    // then used unchanged.
                                    if (detailedEntity.getCoordinates() != null) {
                                        coordinates = detailedEntity.getCoordinates().split(", ");
                                    } else {
                                        coordinates = new String[0];
                                    }
                                    if (coordinates.length > 1) {
                                        String latitude = coordinates[0];
                                        String longitude = coordinates[1];
                                        // A distance is computed only when the location client
                                        // reports the enabled status and the viewer's location
                                        // spec is non-null.
                                        Integer state = ((LocationClient) ServiceLocator.get(4, 33715, resultsCallbackHandler.serviceContext)).getStatus();
                                        Integer num = VisibilityState2.ENABLED;
                                        boolean locationEnabled = false;
                                        if (state == num) {
                                            locationEnabled = true;
                                        }
                                        // Distance from the viewer is prefixed to the address when location is available
                                        String distance;
                                        if (locationEnabled) {
                                            LocationSpec viewerLocation = ((ImageLoader) ServiceLocator.get(5, 33717, resultsCallbackHandler.serviceContext)).getLocationSpec();
                                            // The two parts are parsed as doubles and put into a
                                            // Location with no provider, which carries only the
                                            // place's coordinates.
                                            double latitudeValue = Double.valueOf(latitude);
                                            double longitudeValue = Double.valueOf(longitude);
                                            Location location = new Location((String) null);
                                            location.setLatitude(latitudeValue);
                                            location.setLongitude(longitudeValue);
                                            LocationSpec placeLocation = new LocationSpec(location, null);
                                            if (viewerLocation != null) {
                                                // The formatter gets both locations and a range
                                                // limit. A null or empty result counts as no
                                                // distance.
                                                distance = ((DistanceFormatter) ServiceLocator.get(6, 17790, resultsCallbackHandler.serviceContext)).formatWithinRange(viewerLocation, placeLocation, 160934.0, "");
                                                if (distance == null || distance.isEmpty()) {
                                                    distance = null;
                                                }
                                            } else {
                                                distance = null;
                                            }
                                        } else {
                                            distance = null;
                                        }
                                        // The prefix needs both parts, so distance D and address A
                                        // become "D · A". When the address is null the distance is
                                        // dropped as well and no address item is added.
                                        if (distance != null && address != null) {
                                            address = StringUtil2.join(distance, " \u00b7 ", address);
                                        }
                                    }
                                    if (address != null) {
                                        categoryNames.add(address);
                                    }
                                    // Place nodes also get the type, the category list,
                                    // can_viewer_like fixed to true, the like and page-action
                                    // flags, and the same hours tree as Pages.
                                    nodeBuilder.setStringField(detailedEntity.getEntityType(), 41);
                                    ((TreeBuilderJNI) nodeBuilder).setStringList("short_category_names", categoryNames.build());
                                    ((TreeBuilderJNI) nodeBuilder).setBoolean("can_viewer_like", true);
                                    nodeBuilder.setBooleanField(detailedEntity.doesViewerLike(), 7);
                                    nodeBuilder.setBooleanField(detailedEntity.isPageActionEnabled(), 3);
                                    GSMBuilderShape0S0000000 newBuilder2 = GSTModelShape1S0000000.newBuilder((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext), 66);
                                    newBuilder2.setBooleanField(detailedEntity.getHoursFlag(), 20);
                                    nodeBuilder.setShape1Field(newBuilder2.getShape1Item(99), 47);
                                    break;
                                }
                                case "Group": {
                                    // Group: a group flag, one shape field set to null, and the
                                    // viewer's join state.
                                    boolean groupFlag = detailedEntity.getGroupFlag();
                                    ((TreeBuilderJNI) nodeBuilder).setBoolean(StringConstants3.getString(89), groupFlag);
                                    nodeBuilder.setShape1Field(null, 69);
                                    GraphQLGroupJoinState joinState = detailedEntity.getJoinState();
                                    nodeBuilder.setEnumField(StringConstants3.getString(11), joinState);
                                    break;
                                }
                                case "Event": {
                                    // Event: guest and watch status are always written as NONE,
                                    // not read from the entity.
                                    GraphQLEventGuestStatus guestStatus = GraphQLEventGuestStatus.NONE;
                                    nodeBuilder.setEnumField(StringConstants5.constant(104), guestStatus);
                                    GraphQLEventWatchStatus watchStatus = GraphQLEventWatchStatus.NONE;
                                    nodeBuilder.setEnumField(StringConstants5.constant(105), watchStatus);
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                        // The finished node and snippet are attached to a result edge that also
                        // carries the result's log id.
                        Pair pair = Pair.create(nodeBuilder.getShape1Item(89), shape1Item);
                        GSMBuilderShape0S0000000 edgeBuilder = GSTModelShape1S0000000.newBuilder((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext), 59);
                        edgeBuilder.setStringField(resultLogId, 27);
                        edgeBuilder.setShape1Field((GSTModelShape1S0000000) pair.first, 29);
                        edgeBuilder.setShape1Field((GSTModelShape1S0000000) pair.second, 48);
                        builder.add(edgeBuilder.getShape1Item(88));
                        continue;
                    }
                    // A SimpleEntity edge carries only a snippet, with its node slot set to null.
                    if (typeaheadEntity3 instanceof SimpleEntity) {
                        SimpleEntity simpleEntity = (SimpleEntity) typeaheadEntity3;
                        GSMBuilderShape0S0000000 snippetBuilder = GSTModelShape1S0000000.newBuilder((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext), 61);
                        GSMBuilderShape0S0000000 sentenceBuilder = GSTModelShape1S0000000.newBuilder((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext), 62);
                        GSMBuilderShape0S0000000 textBuilder = GSTModelShape1S0000000.newBuilder((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext), 63);
                        textBuilder.setStringField(simpleEntity.getSnippetText(), 39);
                        sentenceBuilder.setShape1Field(textBuilder.getShape1Item(93), 53);
                        snippetBuilder.setListField(ImmutableList.of(sentenceBuilder.getShape1Item(92)), 9);
                        Pair pair = Pair.create(null, snippetBuilder.getShape1Item(91));
                        GSMBuilderShape0S0000000 edgeBuilder = GSTModelShape1S0000000.newBuilder((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext), 59);
                        edgeBuilder.setStringField(resultLogId, 27);
                        edgeBuilder.setShape1Field((GSTModelShape1S0000000) pair.first, 29);
                        edgeBuilder.setShape1Field((GSTModelShape1S0000000) pair.second, 48);
                        builder.add(edgeBuilder.getShape1Item(88));
                    }
                }
                // Edges in the order of distinct ids. Entities matching neither class are absent,
                // so this count can be lower than the number of distinct ids.
                ImmutableList build = builder.build();
                ObjectNode objectNode = new ObjectNode(JsonNodeFactory.instance);
                // extra_logging counts built edges but lists every id. For ids a, b, a, all of
                // them DetailedEntity, the count is 2 and the id list is [a, b, a].
                objectNode.put("bootstrap_item_count", build.size());
                objectNode.put("bootstrap_item_ids", arrayNode);
                // The module record is logged now. The id it returns is set on the module edge, as
                // the result and query ids are on their nodes.
                String moduleLogId = ((SearchUnitPayloadLogger) ServiceLocator.get(0, 33703, resultsCallbackHandler.serviceContext)).logPayload(resultsModuleLogData, resultsCallbackHandler.context);
                GSMBuilderShape0S0000000 moduleEdgeBuilder = GSTModelShape1S0000000.newBuilder((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext), 58);
                moduleEdgeBuilder.setStringField(moduleLogId, 27);
                Integer moduleType;
                // A null type becomes "" because switching on a null string throws. It then falls
                // to unknownModule, as any other unlisted type does.
                switch (moduleEntityType == null ? "" : moduleEntityType) {
                    case "User":
                        moduleType = VisibilityState2.userModule;
                        break;
                    case "Page":
                        moduleType = VisibilityState2.pageModule;
                        break;
                    case "Group":
                        moduleType = VisibilityState2.groupModule;
                        break;
                    case "Event":
                        moduleType = VisibilityState2.eventModule;
                        break;
                    case "Place":
                        moduleType = VisibilityState2.placeModule;
                        break;
                    case "Application":
                        moduleType = VisibilityState2.appModule;
                        break;
                    case "SearchEntityBlendedModule":
                        moduleType = VisibilityState2.blendedEntityModule;
                        break;
                    default:
                        moduleType = VisibilityState2.unknownModule;
                        break;
                }
                // The module tree is created with the type name of the chosen code, then given the
                // style list and the role. A null role is passed through as is.
                String moduleTypeName = getModuleTypeName(moduleType);
                GSMBuilderShape0S0000000 moduleBuilder = (GSMBuilderShape0S0000000) ((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext)).newTreeBuilder(moduleTypeName, GSMBuilderShape0S0000000.class, 769081880);
                moduleBuilder.setListField(ImmutableList.copyOf(arrayList), 5);
                moduleBuilder.setEnumField("module_role", moduleRole);
                // The connection holds the built edges and is finished and attached to the module
                // as module_results.
                GSMBuilderShape0S0000000 connectionBuilder = (GSMBuilderShape0S0000000) ((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext)).newTreeBuilder("SearchModuleToResultsConnection", GSMBuilderShape0S0000000.class, 969546275);
                connectionBuilder.setListField(build, 6);
                ((TreeBuilderJNI) moduleBuilder).setTree("module_results", (GSTModelShape1S0000000) ((TreeBuilderJNI) connectionBuilder).getResult(GSTModelShape1S0000000.class, 969546275));
                // The title comes from the first entity's type, even in a blended module. An
                // unlisted or null type leaves the title null.
                String moduleTitle = null;
                String firstEntityType = typeaheadEntity.getEntityType();
                if (firstEntityType != null) {
                    switch (firstEntityType) {
                        case "User":
                            moduleTitle = ((ResourceResolver2) ServiceLocator.get(1, 10520, resultsCallbackHandler.serviceContext)).getString(2131830655);
                            break;
                        case "Page":
                            moduleTitle = ((ResourceResolver2) ServiceLocator.get(1, 10520, resultsCallbackHandler.serviceContext)).getString(2131830654);
                            break;
                        case "Group":
                            moduleTitle = ((ResourceResolver2) ServiceLocator.get(1, 10520, resultsCallbackHandler.serviceContext)).getString(2131830653);
                            break;
                        case "Event":
                            moduleTitle = ((ResourceResolver2) ServiceLocator.get(1, 10520, resultsCallbackHandler.serviceContext)).getString(2131830652);
                            break;
                        case "Place":
                            moduleTitle = ((ResourceResolver2) ServiceLocator.get(1, 10520, resultsCallbackHandler.serviceContext)).getString(2131830656);
                            break;
                        case "Application":
                            moduleTitle = ((ResourceResolver2) ServiceLocator.get(1, 10520, resultsCallbackHandler.serviceContext)).getString(2131830651);
                            break;
                        default:
                            break;
                    }
                }
                ((TreeBuilderJNI) moduleBuilder).setString("module_title", moduleTitle);
                ((TreeBuilderJNI) moduleBuilder).setString("extra_logging", objectNode.toString());
                // Header: one string field set to null, a nested text tree holding the query text,
                // and the same style list as the module.
                GSMBuilderShape0S0000000 headerBuilder = GSTModelShape1S0000000.newBuilder((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext), 64);
                headerBuilder.setStringField(null, 34);
                GSMBuilderShape0S0000000 newBuilder4 = GSTModelShape1S0000000.newBuilder((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext), 65);
                newBuilder4.setStringField(resultsCallbackHandler.context.getQueryText(), 39);
                headerBuilder.setShape1Field(newBuilder4.getShape1Item(95), 46);
                headerBuilder.setListField(ImmutableList.copyOf(arrayList), 10);
                moduleBuilder.setShape1Field(headerBuilder.getShape1Item(94), 52);
                ((TreeBuilderJNI) moduleEdgeBuilder).setTree("node", moduleBuilder.getShape2Item(2));
                // For a non-empty list the results always hold exactly one module edge.
                asList = ImmutableList.of(moduleEdgeBuilder.getShape1Item(87));
            }
            // The results connection gets the module list, whether empty or not, plus the vertical
            // and session id taken from the search context.
            gSMBuilderShape0S0000000.setListField(asList, 6);
            String str9 = "vertical_to_log";
            ((TreeBuilderJNI) gSMBuilderShape0S0000000).setString(str9, resultsCallbackHandler.context.verticalToLog);
            ((TreeBuilderJNI) gSMBuilderShape0S0000000).setString("session_id", resultsCallbackHandler.context.sessionId);
            // The final nesting is the connection inside a results node that carries the query log
            // id, inside a Query root. That root is handed to BootstrapResultBuilder together with
            // the fixed key.
            GSTModelShape1S0000000 shape1Item3 = gSMBuilderShape0S0000000.getShape1Item(98);
            BootstrapResultBuilder bootstrapResultBuilder = new BootstrapResultBuilder();
            GSMBuilderShape0S0000000 queryBuilder = (GSMBuilderShape0S0000000) ((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext)).newTreeBuilder("Query", GSMBuilderShape0S0000000.class, -335888189);
            GSMBuilderShape0S0000000 resultsBuilder = (GSMBuilderShape0S0000000) ((GraphQLServiceFactory) ServiceLocator.get(3, 34008, resultsCallbackHandler.serviceContext)).newTreeBuilder(StringConstants3.getString(4), GSMBuilderShape0S0000000.class, 885940368);
            resultsBuilder.setStringField(queryLogId, 27);
            resultsBuilder.setShape1Field(shape1Item3, 3);
            queryBuilder.setShape1Field(resultsBuilder.getShape1Item(97), 51);
            bootstrapResultBuilder.result = queryBuilder.getShape1Item(96);
            bootstrapResultBuilder.key = "bootstrap_entities";
            return bootstrapResultBuilder.build();
        } finally {
            TraceSection.end();
        }
    }

    /**
     * Maps codes 1 to 38 onto fixed module type names, with code 35 read from a string table. Any
     * other value, including 0 and negatives, returns the default name. Passing null throws
     * NullPointerException when intValue unboxes it.
     */
    private static String getModuleTypeName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "SearchBlendedPhotoPublicModule";
            case 2:
                return "SearchBlendedPhotoSocialEmptyModule";
            case 3:
                return "SearchBlendedPhotoSocialModule";
            case 4:
                return "SearchCommerceB2cModule";
            case 5:
                return "SearchCommerceC2cModule";
            case 6:
                return "SearchCommerceCombinedModule";
            case 7:
                return "SearchCommerceDpaModule";
            case 8:
                return "SearchCommerceModule";
            case 9:
                return "SearchCommonPhrasesModule";
            case 10:
                return "SearchCommonQuotesModule";
            case 11:
                return "SearchDiscoveryEntityEventsModule";
            case 12:
                return "SearchDiscoveryEntityGroupsModule";
            case 13:
                return "SearchDiscoveryEntityPagesModule";
            case 14:
                return "SearchEntityAppsModule";
            case 15:
                return "SearchEntityBlendedModule";
            case 16:
                return "SearchEntityEventsModule";
            case 17:
                return "SearchEntityGroupsModule";
            case 18:
                return "SearchEntityPagesModule";
            case 19:
                return "SearchEntityPlacesModule";
            case 20:
                return "SearchEntityUserModule";
            case 21:
                return "SearchEyewitnessesModule";
            case 22:
                return "SearchFlexibleContextModule";
            case 23:
                return "SearchGametimeFanFavoriteModule";
            case 24:
                return "SearchGrammarModule";
            case 25:
                return "SearchGrammarQueryEntityModule";
            case 26:
                return "SearchLiveConversationModule";
            case 27:
                return "SearchMediaCombinedModule";
            case 28:
                return "SearchNewsModule";
            case 29:
                return "SearchNoneModule";
            case 30:
                return "SearchPostsContentsModule";
            case 31:
                return "SearchRelatedPagesModule";
            case 32:
                return "SearchRelatedSharesModule";
            case 33:
                return "SearchRelatedTopicsModule";
            case 34:
                return "SearchSectionHeaderModule";
            case 35:
                return ConstStrings.getString(226);
            case 36:
                return "SearchSportLinksModule";
            case 37:
                return "SearchTopicMediaModule";
            case 38:
                return "UNSET";
            default:
                return "SearchBlendedPhotoPublicEmptyModule";
        }
    }
}
