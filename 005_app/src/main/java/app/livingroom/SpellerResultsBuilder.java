/*
 * Turns a GraphQL search response into the list of result units for a SearchResultsResponse. It
 * can first report the combined results to loader callbacks, then splits the response units by
 * role. When the context's speller confidence is not NONE and a SearchSpellerModule unit is
 * present, it logs the speller module through SearchUnitPayloadLogger and builds a new unit
 * holding the returned payload key. The response lists that unit first, followed by the units
 * whose role is neither SPELLER_QUERY nor SPELLER_ESCAPE.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import android.util.Pair;

import com.facebook.graphql.enums.GraphQLGraphSearchResultRole;
import com.facebook.graphql.enums.GraphQLGraphSearchSpellerConfidence;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.search.results.model.SearchResultUnit;
import com.facebook.search.results.model.SearchResultsMutableContext;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

// Builds search result units from a query result, prepending a speller module unit
// (logged via SearchUnitPayloadLogger) when the speller confidence is not NONE and
// the results contain a SearchSpellerModule.
public final class SpellerResultsBuilder {
    /**
     * Units with these roles go into the first list of the split, and that list is not turned into
     * result units.
     */
    public static final ImmutableSet allowedRoles =
            ImmutableSet.of(GraphQLGraphSearchResultRole.SPELLER_QUERY, GraphQLGraphSearchResultRole.SPELLER_ESCAPE);

    /**
     * Supplies the scope snapshot used for every service lookup in buildResults.
     */
    public final SpellerExecutors spellerHolder;

    public SpellerResultsBuilder(InjectorContext context) {
        this.spellerHolder = new SpellerExecutors(context);
    }

    public SearchResultsResponse buildResults(String query,
                                              GraphQLResult queryResult,
                                              SearchResultsMutableContext ctx,
                                              boolean fromCache,
                                              LoaderCallbacks callbacks) {
        // Fails fast on a null result, before any field is read.
        Preconditions2.checkNotNull(queryResult, "Result was null");
        String key = LoaderCallbacks.getKey(queryResult);
        // Callbacks are optional; with null, the combined results are not reported and the build
        // carries on.
        if (callbacks != null) {
            GSTModelShape1S0000000 combined = ((GSTModelShape1S0000000) queryResult.value)
                    .getShape1Field(1381).getShape1Field(221);
            // This branch requires the combined results, while the code below turns a missing one
            // into an empty response.
            Preconditions2.checkNotNull(combined, "CombinedResults were null");
            callbacks.onResults(ctx, fromCache, queryResult, query, key,
                    combined.getStringField(450), combined.getFieldValue(125), combined.getFieldValue(94), combined.getFieldValue(93));
        }

        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) queryResult.value;
        GSTModelShape1S0000000 units = model.getShape1Field(1381).getShape1Field(221);
        Pair<ImmutableList, ImmutableList> partitioned;
        // A missing combined-results node gives two empty lists, and ctx.combinedResults is left
        // unchanged.
        if (units == null) {
            partitioned = new Pair((ImmutableList) EmptyImmutableList.EMPTY,
                    (ImmutableList) EmptyImmutableList.EMPTY);
        } else {
            // The context keeps the whole combined-results node, including units set aside by the
            // role split below.
            ctx.combinedResults = units;
            ArrayList matching = new ArrayList();
            ArrayList others = new ArrayList();
            // Each unit goes into exactly one of the two lists, and each list keeps the units in
            // their original order.
            Iterator it = ((ImmutableList) units.getModelList(173)).iterator();
            while (it.hasNext()) {
                GraphQLModel roleProvider = (GSTModelShape1S0000000) it.next();
                // A unit with no role reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE and is sorted by that value.
                if (allowedRoles.contains(roleProvider.getEnumValue(
                        -1194871191, GraphQLGraphSearchResultRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE))) {
                    matching.add(roleProvider);
                } else {
                    others.add(roleProvider);
                }
            }
            ImmutableList roleMatched = ImmutableList.copyOf(matching);
            ImmutableList roleMismatched = ImmutableList.copyOf(others);

            SpellerExecutors executors = this.spellerHolder;
            GSTModelShape1S0000000 spellerNode = null;
            // The combined-results node is read again here for the speller checks.
            GSTModelShape1S0000000 spellerFilter = model.getShape1Field(1381).getShape1Field(221);
            GSTModelShape1S0000000 unit;

            // The speller path runs only when the confidence is not NONE and the node exists. A
            // ContextSpellerInfo source always reports NONE, so it skips this path.
            if (SpellerInfo.getConfidence((PrivacyOptionSource) ctx.getSpellerSource()) != GraphQLGraphSearchSpellerConfidence.NONE
                    && spellerFilter != null) {
                GSTModelShape1S0000000 candidate =
                        (GSTModelShape1S0000000) spellerFilter.getTreeValue(107869074, GSTModelShape1S0000000.class, -223948123);
                // The candidate, its subject, and a SearchSpellerModule unit are all required; if
                // any is missing, the unit stays null.
                if (candidate != null) {
                    GSTModelShape1S0000000 subject =
                            (GSTModelShape1S0000000) candidate.getTreeValue(-917772255, GSTModelShape1S0000000.class, -2003640527);
                    if (subject != null) {
                        // Scans for any unit whose first tree field has the type name
                        // SearchSpellerModule. The first match ends the scan, and the candidate,
                        // not that unit, becomes the speller node.
                        Iterator it2 = ((ImmutableList) spellerFilter.getModelList(173)).iterator();
                        while (it2.hasNext()) {
                            TreeJNI nodes = ((GSTModelShape1S0000000) it2.next()).getTreeField(0);
                            if (nodes != null && "SearchSpellerModule".equals(nodes.getTypeName())) {
                                spellerNode = candidate;
                                break;
                            }
                        }
                        if (spellerNode != null) {
                            ImmutableList contextUnits = ctx.getContextUnits();
                            // The same query-function string is used both as the semantic value
                            // and as the corrected function in the log data.
                            String spellerQueryFn = spellerNode.getStringField(406);
                            String correctedTitle = subject.getStringField(508);
                            // Logged with role SPELLER, zero items, not high confidence, result
                            // type "searchspellermodule" (the lower-cased type name), and module
                            // type "speller". The confidence is taken from the combined results,
                            // not from the context.
                            ResultsModuleLogData logData = new ResultsModuleLogData(
                                    GraphQLGraphSearchResultRole.SPELLER,
                                    0,
                                    StringTable.$const$string(119),
                                    false,
                                    new QueryLogData(ctx),
                                    "SearchSpellerModule" != null ? "SearchSpellerModule".toLowerCase(Locale.US) : null,
                                    spellerQueryFn,
                                    null,
                                    "speller",
                                    (GraphQLGraphSearchSpellerConfidence) spellerFilter.getEnumValue(
                                            -1046410956, GraphQLGraphSearchSpellerConfidence.UNSET_OR_UNRECOGNIZED_ENUM_VALUE),
                                    correctedTitle,
                                    spellerQueryFn);
                            SearchUnitPayloadLogger payloadLogger =
                                    (SearchUnitPayloadLogger) ServiceLocator.get(0, 33703, executors.executorProvider);
                            // Logging is queued on an executor, but the key is returned at once so
                            // it can be written into the new unit below.
                            String payloadKey = payloadLogger.logPayload(logData, ctx);

                            // Builds a speller unit tree that carries the logged payload key.
                            ImmutableList filterTypeSets = spellerFilter
                                    .getModelList(892354095, GSTModelShape1S0000000.class, 1665873359);
                            GraphQLServiceFactory factory1 =
                                    (GraphQLServiceFactory) ServiceLocator.get(1, 34008, executors.executorProvider);
                            ImmutableList newTypeSets;
                            // A null list and an empty list both give an empty result.
                            if (filterTypeSets == null || filterTypeSets.isEmpty()) {
                                newTypeSets = (ImmutableList) EmptyImmutableList.EMPTY;
                            } else {
                                ImmutableList.Builder dst = new ImmutableList.Builder();
                                Iterator it3 = ((ImmutableList) filterTypeSets).iterator();
                                while (it3.hasNext()) {
                                    GSTModelShape1S0000000 element = (GSTModelShape1S0000000) it3.next();
                                    GSTModelShape1S0000000 rebuilt = null;
                                    // A valid native tree is reinterpreted in place, and otherwise
                                    // a valid Tree is copied through a new builder. Elements that
                                    // fit neither case are dropped, so the new list can be shorter
                                    // than the source.
                                    if (element instanceof TreeJNI && element.isValid()) {
                                        rebuilt = (GSTModelShape1S0000000) ((TreeJNI) element).reinterpret(
                                                GSTModelShape1S0000000.class, 1665873359);
                                    } else {
                                        TreeBuilderJNI b = null;
                                        if (element != null && element instanceof Tree && element.isValid()) {
                                            b = (GSMBuilderShape0S0000000) factory1.newTreeBuilder(
                                                    StringTable.$const$string(139), GSMBuilderShape0S0000000.class, 1665873359, element);
                                        }
                                        if (b != null) {
                                            rebuilt = (GSTModelShape1S0000000) b.getResult(
                                                    GSTModelShape1S0000000.class, 1665873359);
                                        }
                                    }
                                    if (rebuilt != null) {
                                        dst.add(rebuilt);
                                    }
                                }
                                newTypeSets = dst.build();
                            }
                            GSMBuilderShape0S0000000 spellerUnitBuilder =
                                    GSTModelShape1S0000000.createBuilder(
                                            (GraphQLServiceFactory)
                                                    ServiceLocator.get(1, 34008, executors.executorProvider), 58);
                            // The payload key returned by logPayload is stored in the new unit.
                            spellerUnitBuilder.setStringField(payloadKey, 27);
                            GSTModelShape1S0000000 abstractNode = (GSTModelShape1S0000000)
                                    spellerFilter.getTreeValue(-770967788, GSTModelShape1S0000000.class, 369377121);
                            GraphQLServiceFactory gqFactory =
                                    (GraphQLServiceFactory) ServiceLocator.get(1, 34008, executors.executorProvider);
                            TreeJNI native_view;
                            // Uses the same two conversion paths as the type sets; if neither
                            // applies, the template view is set to null.
                            if (abstractNode instanceof TreeJNI && abstractNode.isValid()) {
                                native_view = (GSTModelShape1S0000000) ((TreeJNI) abstractNode).reinterpret(
                                        GSTModelShape1S0000000.class, 369377121);
                            } else {
                                TreeBuilderJNI b = null;
                                if (abstractNode != null && abstractNode instanceof Tree && abstractNode.isValid()) {
                                    b = (GSMBuilderShape0S0000000) gqFactory.newTreeBuilder(
                                            StringTable.$const$string(169), GSMBuilderShape0S0000000.class, 369377121, (Tree) abstractNode);
                                }
                                native_view = b == null ? null : (GSTModelShape1S0000000) b.getResult(
                                        GSTModelShape1S0000000.class, 369377121);
                            }
                            spellerUnitBuilder.setTree("native_template_view", native_view);
                            GSMBuilderShape0S0000000 moduleNodeBuilder =
                                    (GSMBuilderShape0S0000000) ((GraphQLServiceFactory) ServiceLocator.get(
                                            1, 34008, executors.executorProvider)
                                            ).newTreeBuilder("SearchSpellerModule",
                                                    GSMBuilderShape0S0000000.class, 769081880);
                            // The context units are attached both to the module node and, below,
                            // to its filter.
                            moduleNodeBuilder.setListField(contextUnits, 5);
                            moduleNodeBuilder.setEnumField("module_role",
                                    GraphQLGraphSearchResultRole.SPELLER);
                            GSMBuilderShape0S0000000 filterBuilder =
                                    GSTModelShape1S0000000.createBuilder(
                                            (GraphQLServiceFactory)
                                                    ServiceLocator.get(1, 34008, executors.executorProvider), 64);
                            filterBuilder.setStringField(spellerQueryFn, 34);
                            GSMBuilderShape0S0000000 filterTypeSet =
                                    GSTModelShape1S0000000.createBuilder(
                                            (GraphQLServiceFactory)
                                                    ServiceLocator.get(1, 34008, executors.executorProvider), 65);
                            filterTypeSet.setStringField(correctedTitle, 39);
                            // The corrected title sits one level down, inside a child node of the
                            // filter.
                            filterBuilder.setShape1Field(filterTypeSet.getShape1Item(95), 46);
                            filterBuilder.setListField(contextUnits, 10);
                            filterBuilder.setTreeList("filter_type_sets", newTypeSets);
                            moduleNodeBuilder.setShape1Field(filterBuilder.getShape1Item(94), 52);
                            // Built bottom-up: the filter goes into the module node, and the
                            // module node goes into the unit.
                            spellerUnitBuilder.setTree("node", moduleNodeBuilder.getShape2Item(2));
                            unit = spellerUnitBuilder.getShape1Item(87);
                        } else {
                            // Any failed check along the speller path leaves the unit null, and
                            // the response then holds only the units with other roles.
                            unit = null;
                        }
                    } else {
                        unit = null;
                    }
                } else {
                    unit = null;
                }
            } else {
                unit = null;
            }

            ImmutableList finalMismatched = roleMismatched;
            // The new unit goes in front of the other units; for example, [x, y] becomes [speller,
            // x, y].
            if (unit != null) {
                ImmutableList.Builder mismatchedPlusUnit = new ImmutableList.Builder();
                mismatchedPlusUnit.add(unit);
                mismatchedPlusUnit.addAll(roleMismatched);
                finalMismatched = mismatchedPlusUnit.build();
            }
            partitioned = new Pair(roleMatched, finalMismatched);
        }

        // Only the second list of the split becomes results, so units with a role in allowedRoles
        // are left out.
        ImmutableList second = (ImmutableList) partitioned.second;
        ImmutableList.Builder resultUnits = new ImmutableList.Builder();
        Iterator it4 = second.iterator();
        while (it4.hasNext()) {
            // Each model is wrapped in a SearchResultUnit, keeping the list order.
            resultUnits.add(new SearchResultUnit((GSTModelShape1S0000000) it4.next()));
        }
        ImmutableList finalResults = resultUnits.build();
        return new SearchResultsResponse(queryResult, query, finalResults);
    }
}
