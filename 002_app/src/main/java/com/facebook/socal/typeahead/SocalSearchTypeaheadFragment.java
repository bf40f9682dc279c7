/*
 * Shows a search box in the title bar and, below it, a Litho list of typeahead results taken from
 * a preloaded bootstrap tree and ranked against the current query. onCreate sets up the scoped
 * injector, the empty query and the required location, and prepares the shared CreationStore.
 * onCreateView then builds the search bar and the list view, which buildTypeaheadSection fills.
 * buildTypeaheadSection walks the tree breadth-first and sorts each node into an exact, prefix,
 * substring or fuzzy bucket, descending only into nodes that did not match. A location returned
 * from another activity replaces the stored one and rebuilds the list while the view still exists.
 */
package com.facebook.socal.typeahead;

import app.livingroom.StringConstants2;
import app.livingroom.ActionTitleBarView;
import app.livingroom.BaseFragment;
import app.livingroom.ColorResolver2;
import app.livingroom.ColorToken;
import app.livingroom.ColumnBuilder;
import app.livingroom.EmptyListHolder;
import app.livingroom.LocaleProvider;
import app.livingroom.MatchType;
import app.livingroom.ScopeSnapshot;
import app.livingroom.SearchEditText;
import app.livingroom.SearchSubmitListener3;
import app.livingroom.SearchTextWatcher5;
import app.livingroom.CreationStore;
import app.livingroom.ServiceLocator;
import app.livingroom.SocalBootstrapLoader;
import app.livingroom.SocalBootstrapNode;
import app.livingroom.SocalBootstrapResult;
import app.livingroom.StringUtil;
import app.livingroom.TitleBarHolder3;
import app.livingroom.TitleBarState;
import app.livingroom.TitleBarView;
import app.livingroom.TypeaheadComparator;
import app.livingroom.TypeaheadComponentSpec;
import app.livingroom.TypeaheadItemClickListener;
import app.livingroom.TypeaheadSections;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.socal.external.location.SocalLocation;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class SocalSearchTypeaheadFragment extends BaseFragment {
    /**
     * Per-fragment lookup scope created in onCreate; every ServiceLocator call in this class reads
     * it, so it must exist before any view or section is built.
     */
    public ScopeSnapshot injector;
    public TitleBarState searchBarView;
    /**
     * Cleared in onDestroyView so that a late activity result does not try to rebuild a list that
     * is no longer on screen.
     */
    public LithoView lithoView;
    public SocalLocation location;
    /**
     * Set to an empty string in onCreate, which makes buildTypeaheadSection return an empty list
     * until text is entered.
     */
    public String query;

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        super.onCreateView(layoutInflater, viewGroup, savedInstanceState);

        final TitleBarState searchBar = new TitleBarState(this.getContext());
        final SearchEditText searchEditText = searchBar.editText;
        searchBar.setSearchBoxType(1);
        searchEditText.setHint(2131831197);
        searchEditText.setFocusable(true);

        SearchEditText.showKeyboard(searchEditText, false);
        searchEditText.addTextChangedListener(new SearchTextWatcher5(this, searchBar));
        searchEditText.setOnSubmitListener(new SearchSubmitListener3(searchEditText));

        // The shared title bar comes from the locator, and its own search button is hidden so that
        // the custom search box takes the title's place.
        final TitleBarView titleBar = (ActionTitleBarView) ((TitleBarHolder3) ServiceLocator.getInstance(0, 8591, injector)).get();
        titleBar.setSearchButtonVisible(false);
        titleBar.setCustomTitleView(searchBar);

        searchBarView = searchBar;

        // The first build runs with the empty query set in onCreate, so the list starts with no
        // items.
        lithoView = ((CreationStore) ServiceLocator.getInstance(1, 9735, injector)).createLithoView(buildTypeaheadSection(this, this.getContext()));

        return lithoView;
    }

    @Override
    public final void onDestroyView() {
        // Dropping both references lets the null check in onActivityResult skip the rebuild once
        // the view is gone.
        lithoView = null;
        searchBarView = null;

        super.onDestroyView();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 551 that carry the location extra are handled, read with
        // the same key as the arguments in onCreate; anything else gets only the superclass call.
        if (requestCode == 551 && data != null && data.hasExtra(StringConstants2.$const$string(227))) {
            final SocalLocation newLocation = data.getParcelableExtra(StringConstants2.$const$string(227));
            // The list is rebuilt only when the coordinates change; a stored null location never
            // equals new coordinates, so it is always replaced.
            if (newLocation != null && !newLocation.getLatLng().equals(location == null ? null : location.getLatLng())) {
                location = newLocation;
                final LithoView lithoView = this.lithoView;
                if (lithoView != null) {
                    // With no view or no component tree, the new location is still stored but
                    // nothing is redrawn.
                    final ComponentTree componentTree = lithoView.A01;
                    if (componentTree != null) {
                        componentTree.A0T(buildTypeaheadSection(this, lithoView.getContext()));
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Context ctx = this.getContext();
        // Built first because the CreationStore setup and every later lookup depend on this scope.
        injector = new ScopeSnapshot(3, ServiceLocator.get(ctx));
        query = "";
        // The location comes from the fragment arguments under the same key used for activity
        // results; missing arguments or a missing location throw a NullPointerException here,
        // before any view is created.
        location = Preconditions.checkNotNull(this.A0H).getParcelable(StringConstants2.$const$string(227));

        Preconditions.checkNotNull(location);

        ((CreationStore) ServiceLocator.getInstance(1, 9735, injector)).init(ctx);

        // The CreationStore is initialised with the context before its lifecycle observer is
        // registered and its logging is set, and before onCreateView asks it for a LithoView.
        addLifecycleObserver(((CreationStore) ServiceLocator.getInstance(1, 9735, injector)).lifecycleObserver);
        ((CreationStore) ServiceLocator.getInstance(1, 9735, injector)).setLoggingConfiguration(LoggingConfiguration.A00(StringConstants2.$const$string(540)).A00());
    }

    /**
     * Static builder that reads the fragment's query and injector; onCreateView calls it for the
     * first list and onActivityResult calls it for rebuilds.
     */
    public static Component buildTypeaheadSection(final SocalSearchTypeaheadFragment fragment, final Context context) {
        final SocalBootstrapLoader loader = (SocalBootstrapLoader) ServiceLocator.getInstance(2, 17055, fragment.injector);
        ImmutableList items;
        String q = fragment.query;

        SocalBootstrapResult result;
        // An empty or null query, no loaded bootstrap result, or a result with no items each yield
        // the empty list and skip all matching.
        if (StringUtil.isNullOrEmpty(q) || (result = (SocalBootstrapResult) loader.bootstrapResult.get()) == null || result.items.isEmpty()) {
            items = EmptyListHolder.EMPTY;
        } else {
            final String query;
            Locale locale = ((LocaleProvider) ServiceLocator.getInstance(2, 17613, loader.injector)).getLocale();
            // Runs of whitespace collapse to one space, the ends are trimmed and letters are
            // lowercased in the device locale, so "  New   York " becomes "new york" and splits
            // into ["new", "york"].
            query = q.replaceAll("\\s+", " ").trim().toLowerCase(locale);

            final TypeaheadSections sections = new TypeaheadSections();
            final List queryWords = StringUtil.split(query, ' ');
            // The deque serves as a queue: top-level items come first and children are appended at
            // the tail, which gives a breadth-first walk.
            final ArrayDeque items_part = new ArrayDeque(result.items);

            while (!items_part.isEmpty()) {
                final SocalBootstrapNode child = (SocalBootstrapNode) items_part.removeFirst();

                Integer matchType;
                final GSTModelShape1S0000000 node = child.node;
                // Nodes that fail this boolean check are never matched, yet their children are
                // still queued below because their type stays NONE.
                if (((TreeJNI) node).getBooleanValue(-2087906503)) {
                    GSTModelShape1S0000000 name = node.getModel(1517);
                    // A matchable node without its name model throws here instead of being
                    // skipped.
                    Preconditions.checkNotNull(name);
                    String label = name.getString(508);
                    // Whole-label equality ignoring case counts as exact, e.g. "new york" against
                    // "New York".
                    if (query.equalsIgnoreCase(label)) {
                        matchType = MatchType.EXACT;
                    } else {
                        // The node's word list, compared word by word with the query words in the
                        // two passes that follow.
                        ImmutableList split = node.getStringList(252);

                        matchType = MatchType.NONE;

                        // Query words as prefixes of consecutive name words, at the start of the name or further in.
                        outer: for (int i = 0; i < split.size(); i++) {
                            // Once fewer name words remain than there are query words, no later
                            // start position can fit them, so the scan stops.
                            if (queryWords.size() > split.size() - i) {
                                break outer;
                            }

                            for (int k = 0; k < queryWords.size(); k++) {
                                // Each query word must be a prefix of the name word at the same
                                // offset. E.g. ["new","yo"] against ["new","york","pizza"] matches
                                // at i = 0, giving PREFIX, while ["york","pi"] fails at i = 0 and
                                // matches at i = 1, giving SUBSTRING.
                                boolean flag = ((String) split.get(i + k)).startsWith((String) queryWords.get(k));
                                if (flag && k == queryWords.size() - 1) {
                                    matchType = i == 0 ? MatchType.PREFIX : MatchType.SUBSTRING;
                                    break outer;
                                } else if (!flag) {
                                    // A failed word abandons this start position and moves on to
                                    // the next one.
                                    break;
                                }
                            }
                        }

                        if (matchType == MatchType.NONE) {
                            // Consecutive name words whose summed edit distance to the query words is at most 1.
                            boolean flag = false;
                            // Uses the same start-position window as the prefix pass; a start
                            // succeeds only when every query word is reached with a running total
                            // of 1 or less.
                            fuzzy: for (int i = 0; i < split.size() && queryWords.size() <= split.size() - i; i++) {
                                int totalDistance = 0;
                                for (int k = 0; k < queryWords.size(); k++) {
                                    String word = (String) split.get(i + k);
                                    String queryWord = (String) queryWords.get(k);
                                    if (word == null || queryWord == null) {
                                        throw new IllegalArgumentException("Strings must not be null");
                                    }
                                    int wordLength = word.length();
                                    int queryWordLength = queryWord.length();
                                    // Levenshtein distance capped at 5, stopping early once a whole row exceeds 4.
                                    int distance;
                                    // An empty word, or an empty query word, costs the other
                                    // word's length, which is the usual edit distance for that
                                    // case.
                                    if (wordLength == 0) {
                                        distance = queryWordLength;
                                    } else {
                                        distance = wordLength;
                                        if (queryWordLength != 0) {
                                            int[] previousRow = new int[wordLength + 1];
                                            int[] currentRow = new int[wordLength + 1];
                                            for (int x = 0; x <= wordLength; x++) {
                                                previousRow[x] = x;
                                            }
                                            for (int j = 1; j <= queryWordLength; j++) {
                                                char queryChar = queryWord.charAt(j - 1);
                                                currentRow[0] = j;
                                                // Reset for each row so that it collects that row's
                                                // smallest cell; row minima of an edit-distance
                                                // table never decrease, so a minimum above 4 means
                                                // the final distance is above 4 too.
                                                distance = 5;
                                                for (int x = 1; x <= wordLength; x++) {
                                                    int cost = word.charAt(x - 1) == queryChar ? 0 : 1;
                                                    // Takes the cheapest of insertion, deletion and
                                                    // substitution, where substitution is free when the
                                                    // characters match.
                                                    int min = Math.min(Math.min(currentRow[x - 1] + 1, previousRow[x] + 1), cost + previousRow[x - 1]);
                                                    currentRow[x] = min;
                                                    if (distance > min) {
                                                        distance = min;
                                                    }
                                                }
                                                // On the last row the real distance is the final
                                                // cell, capped at 5 to match the early exit.
                                                if (j == queryWordLength) {
                                                    distance = currentRow[wordLength];
                                                    if (distance > 4) {
                                                        distance = 5;
                                                    }
                                                }
                                                if (distance > 4) {
                                                    break;
                                                }
                                                // The rows swap instead of being reallocated; the
                                                // old previous row is overwritten on the next pass.
                                                int[] swap = previousRow;
                                                previousRow = currentRow;
                                                currentRow = swap;
                                            }
                                        }
                                    }

                                    // Example: "john" does not start with "jon", but the pair
                                    // costs 1 for the missing "h", so the total stays at 1 and, on
                                    // the last query word, the node becomes FUZZY; a second
                                    // mismatch would push the total to 2 and end this start.
                                    totalDistance += distance;
                                    if (totalDistance > 1) {
                                        break;
                                    }
                                    if (k == queryWords.size() - 1) {
                                        flag = true;
                                        break fuzzy;
                                    }
                                }
                            }
                            matchType = flag ? MatchType.FUZZY : MatchType.NONE;
                        }
                    }
                } else {
                    matchType = MatchType.NONE;
                }

                // The four numbered cases fill the exact, prefix, substring and fuzzy lists; any
                // other value adds nothing.
                switch (matchType) {
                    case 0:
                        sections.exactMatches.add(node);
                        break;
                    case 1:
                        sections.prefixMatches.add(node);
                        break;
                    case 2:
                        sections.substringMatches.add(node);
                        break;
                    case 3:
                        sections.fuzzyMatches.add(node);
                        break;
                    default:
                        break;
                }

                // Children are searched only below nodes that did not match, so a matching node
                // keeps its descendants out of the results.
                if (child.children != null && matchType == MatchType.NONE) {
                    items_part.addAll(child.children);
                }
            }

            // Each bucket is sorted on its own and then concatenated, so the bucket order (exact,
            // prefix, substring, fuzzy) always outranks the comparator's order.
            final Comparator comparator = new TypeaheadComparator();
            Collections.sort(sections.exactMatches, comparator);
            Collections.sort(sections.prefixMatches, comparator);
            Collections.sort(sections.substringMatches, comparator);
            Collections.sort(sections.fuzzyMatches, comparator);

            ImmutableList.Builder builder = ImmutableList.builder();
            builder.addAll(sections.exactMatches);
            builder.addAll(sections.prefixMatches);
            builder.addAll(sections.substringMatches);
            builder.addAll(sections.fuzzyMatches);

            items = builder.build();
        }

        // The items, possibly empty, are wrapped with the fragment into a section, and item clicks
        // are also routed back to the fragment.
        final TypeaheadComponentSpec typeaheadComponentSpec = new TypeaheadComponentSpec(fragment, items);
        ColumnBuilder column = ((CreationStore) ServiceLocator.getInstance(1, 9735, fragment.injector)).createSectionBuilder(typeaheadComponentSpec);
        column.setItemClickListener(new TypeaheadItemClickListener(fragment));
        column.setEnabled(true);
        column.backgroundColor(ColorResolver2.resolve(context, ColorToken.BACKGROUND));

        return column.build();
    }
}
