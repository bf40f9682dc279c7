/*
 * Turns a JSON ranking config into one weight per story. The constructor parses the config once
 * and keeps its two expression sections. computeWeight then walks every group of multiply values
 * for a story, using collect to descend through nested conditions and evaluate to compute each
 * condition and output. Each evaluate builds a fresh Expression, a recursive-descent parser that
 * computes while it reads, so no expression is compiled or kept between calls. The clock supplies
 * the current time for the story-age feature that computeWeight adds.
 */
package app.livingroom;

import android.util.LruCache;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Scores feed stories on the client from a JSON ranking config. "ctr_value_features" names each
 * value an expression reads, as an expression over the story's client features. Each group of
 * "ctr_multiply_values" holds outputs ("viewed", "weight_final", ...) under nested conditions: an
 * output counts where all conditions above it hold, and the outputs of one name add up within a
 * group and multiply across groups. A story's weight is the product of its outputs.
 * Expressions take numbers, names, + - * /, comparisons (= != < > <= >=), ! && ||, parentheses
 * and the functions Min, Max, Gt and Lt; true is 1 and false 0.
 */
public final class ClientStoryRanker {
    public final JSONObject multiplyValues;
    public final JSONObject valueFeatures;
    public final ValueModelSet valueModels;
    public final EdgeRankingStateStore edgeStates = new EdgeRankingStateStore();
    /**
     * Holds up to 1000 entries; past that, the least recently used entry is evicted.
     */
    public final LruCache<String, Double> weightCache = new LruCache<>(1000);
    public final String[] debugExpressions = new String[2];
    public final Clock3 clock;
    public final RankingPerfMarker perfMarker;
    /**
     * Zero when the config has no bucket_seconds; the flags below likewise default to false when
     * their key is absent.
     */
    public final long bucketSeconds;
    public final boolean logWeightWithoutPrediction;
    public final boolean debugEnabled;
    public boolean configChanged;

    /**
     * Throws IllegalArgumentException, wrapping the JSONException, when configJson is not a JSON
     * object; every key inside it is optional.
     */
    public ClientStoryRanker(InjectorLike injector, String configJson) {
        JSONObject config;
        try {
            config = new JSONObject(configJson);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Bad ranking config", e);
        }
        // A missing or non-object section becomes an empty object. With no multiply values,
        // computeWeight returns 0.0; with no value features, every name resolves from the client
        // features.
        JSONObject multiplyValues = config.optJSONObject("ctr_multiply_values");
        this.multiplyValues = multiplyValues != null ? multiplyValues : new JSONObject();
        JSONObject valueFeatures = config.optJSONObject("ctr_value_features");
        this.valueFeatures = valueFeatures != null ? valueFeatures : new JSONObject();
        this.valueModels = new ValueModelSet(new RankingContext(injector));
        this.clock = (Clock3) ServiceLocator.get(17468, injector);
        this.perfMarker = new RankingPerfMarker(injector, config.optBoolean("perf_marker", false));
        this.bucketSeconds = config.optLong("bucket_seconds", 0L);
        this.logWeightWithoutPrediction = config.optBoolean("log_weight_without_pred", false);
        this.debugEnabled = config.optBoolean("debug", false);
    }

    /**
     * The story's weight under the ranker's config. Where debugExpressions is given, slot 0 takes
     * the last "viewed" expression that counted and slot 1 the last "weight_final" one, each as
     * "name:expression".
     */
    public static Double computeWeight(ClientStoryRanker ranker, String edgeKey, EdgeRankingState state, RankingContext context, String[] debugExpressions) {
        // Copies the state's features, so adding the age below leaves state.features unchanged.
        Map<String, Double> features = new HashMap<>(state.features);
        // For example, now 5000 and mFetchedAt 3000 give an age of 2000 in the clock's units; this
        // replaces any stored feature of the same name.
        features.put("cur_client_story_age_ms", (double) (ranker.clock.now() - state.mFetchedAt));
        // Cleared first, so a slot left null means no matching output counted for this story.
        if (debugExpressions != null) {
            debugExpressions[0] = null;
            debugExpressions[1] = null;
        }
        Map<String, Double> outputs = new HashMap<>();
        Iterator<String> groups = ranker.multiplyValues.keys();
        while (groups.hasNext()) {
            JSONObject group = ranker.multiplyValues.optJSONObject(groups.next());
            // A group whose value is not an object contributes nothing.
            if (group == null) {
                continue;
            }
            // Sums are kept per group so that same-named outputs add within a group but multiply
            // across groups.
            Map<String, Double> sums = new HashMap<>();
            collect(ranker, group, features, sums, debugExpressions);
            // For example, viewed 0.2 and 0.3 in group A sum to 0.5, and viewed 2 in group B then
            // makes outputs.viewed 1.0.
            for (Map.Entry<String, Double> sum : sums.entrySet()) {
                Double earlier = outputs.get(sum.getKey());
                outputs.put(sum.getKey(), earlier == null ? sum.getValue() : earlier * sum.getValue());
            }
        }
        // With no output in any group, the result is 0.0 rather than the empty product 1.0.
        if (outputs.isEmpty()) {
            return 0.0;
        }
        // For example, viewed 1.0 and weight_final 0.4 give a weight of 0.4.
        double weight = 1.0;
        for (Double value : outputs.values()) {
            weight *= value;
        }
        return weight;
    }

    /**
     * Walks one node depth-first. An object value is a nested block whose key is its condition;
     * any other value is an output expression whose result is added to sums under its key. A
     * malformed expression throws IllegalArgumentException out through computeWeight.
     */
    private static void collect(ClientStoryRanker ranker, JSONObject node, Map<String, Double> features, Map<String, Double> sums, String[] debugExpressions) {
        Iterator<String> keys = node.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = node.opt(key);
            if (value instanceof JSONObject) {
                // Any nonzero value counts as true, so a bare feature name or Gt(x,0) can gate a
                // block; a false condition skips its whole subtree.
                if (ranker.evaluate(key, features) != 0.0) {
                    collect(ranker, (JSONObject) value, features, sums, debugExpressions);
                }
                continue;
            }
            // String.valueOf lets a plain JSON number such as 0.5 be read as the literal "0.5".
            String expression = String.valueOf(value);
            double result = ranker.evaluate(expression, features);
            Double earlier = sums.get(key);
            sums.put(key, earlier == null ? result : earlier + result);
            // The last matching output walked overwrites the slot, so the result depends on JSON
            // key iteration order.
            if (debugExpressions != null) {
                if ("viewed".equals(key)) {
                    debugExpressions[0] = key + ":" + expression;
                } else if ("weight_final".equals(key)) {
                    debugExpressions[1] = key + ":" + expression;
                }
            }
        }
    }

    /** The expression's value, its names read as value features or else as client features. */
    public final double evaluate(String expression, Map<String, Double> features) {
        // A new parser is built on every call, so evaluating the same expression repeatedly
        // reparses it each time.
        return new Expression(expression, this.valueFeatures, features).parse();
    }

    /**
     * Precedence runs from loosest to tightest: or, and, comparison, sum, product, unary, primary;
     * each level calls the next tighter one. All levels share the pos cursor into text.
     */
    private static final class Expression {
        private final String text;
        private final JSONObject valueFeatures;
        private final Map<String, Double> features;
        private int pos;

        Expression(String text, JSONObject valueFeatures, Map<String, Double> features) {
            this.text = text;
            this.valueFeatures = valueFeatures;
            this.features = features;
        }

        /**
         * Rejects trailing input; for example, "a b" reads a and then throws at 'b'.
         */
        double parse() {
            double value = or();
            skipSpaces();
            if (this.pos < this.text.length()) {
                throw new IllegalArgumentException("Unexpected '" + this.text.charAt(this.pos) + "' in " + this.text);
            }
            return value;
        }

        /**
         * Both sides are always evaluated, with no short-circuit, and the result is reduced to 1
         * or 0; for example, 2 || 0 gives 1.
         */
        private double or() {
            double value = and();
            while (take("||")) {
                double right = and();
                value = value != 0.0 || right != 0.0 ? 1.0 : 0.0;
            }
            return value;
        }

        private double and() {
            double value = comparison();
            while (take("&&")) {
                double right = comparison();
                value = value != 0.0 && right != 0.0 ? 1.0 : 0.0;
            }
            return value;
        }

        /**
         * Handles at most one comparison, so "a < b < c" leaves "< c" unread and parse throws.
         * Two-character operators are tried before their one-character prefixes so that ">=" is
         * not read as ">" followed by "= b".
         */
        private double comparison() {
            double value = sum();
            if (take(">=")) {
                return value >= sum() ? 1.0 : 0.0;
            } else if (take("<=")) {
                return value <= sum() ? 1.0 : 0.0;
            } else if (take("!=")) {
                return value != sum() ? 1.0 : 0.0;
            } else if (take("=")) {
                return value == sum() ? 1.0 : 0.0;
            } else if (take(">")) {
                return value > sum() ? 1.0 : 0.0;
            } else if (take("<")) {
                return value < sum() ? 1.0 : 0.0;
            }
            return value;
        }

        /**
         * Left-associative: 5 - 2 - 1 computes (5 - 2) - 1 = 2.
         */
        private double sum() {
            double value = product();
            while (true) {
                if (take("+")) {
                    value += product();
                } else if (take("-")) {
                    value -= product();
                } else {
                    return value;
                }
            }
        }

        private double product() {
            double value = unary();
            while (true) {
                if (take("*")) {
                    value *= unary();
                } else if (take("/")) {
                    double divisor = unary();
                    // Dividing by zero gives 0.0 instead of infinity or NaN; for example, 3 / 0 is
                    // 0.
                    value = divisor == 0.0 ? 0.0 : value / divisor;
                } else {
                    return value;
                }
            }
        }

        /**
         * "!" turns zero into 1 and any nonzero value into 0, and it nests, so "!!x" gives 1 when
         * x is nonzero.
         */
        private double unary() {
            if (take("!")) {
                return unary() == 0.0 ? 1.0 : 0.0;
            }
            if (take("-")) {
                return -unary();
            }
            return primary();
        }

        private double primary() {
            skipSpaces();
            if (take("(")) {
                double value = or();
                expect(")");
                return value;
            }
            int start = this.pos;
            // Reads as 0 at the end of the text, so an empty expression falls through to the
            // expected-value error.
            char first = this.pos < this.text.length() ? this.text.charAt(this.pos) : 0;
            if (Character.isDigit(first) || first == '.') {
                while (this.pos < this.text.length() && (Character.isDigit(this.text.charAt(this.pos)) || this.text.charAt(this.pos) == '.')) {
                    this.pos++;
                }
                // The scan accepts any run of digits and dots, so "1.2.3" reaches
                // Double.parseDouble, which throws NumberFormatException.
                return Double.parseDouble(this.text.substring(start, this.pos));
            }
            while (this.pos < this.text.length() && (Character.isLetterOrDigit(this.text.charAt(this.pos)) || this.text.charAt(this.pos) == '_')) {
                this.pos++;
            }
            if (start == this.pos) {
                throw new IllegalArgumentException("Expected a value at " + start + " in " + this.text);
            }
            String name = this.text.substring(start, this.pos);
            // Every function takes exactly two arguments; "Max(a)" fails at the comma. Names are
            // case-sensitive, and an unknown name throws only after both arguments have been
            // parsed.
            if (take("(")) {
                double first1 = or();
                expect(",");
                double second = or();
                expect(")");
                switch (name) {
                    case "Min":
                        return Math.min(first1, second);
                    case "Max":
                        return Math.max(first1, second);
                    case "Gt":
                        return first1 > second ? 1.0 : 0.0;
                    case "Lt":
                        return first1 < second ? 1.0 : 0.0;
                    default:
                        throw new IllegalArgumentException("Unknown function " + name);
                }
            }
            return value(name);
        }

        /**
         * Value features take precedence over client features of the same name. A name found in
         * neither gives 0.0.
         */
        private double value(String name) {
            String feature = this.valueFeatures.optString(name, null);
            if (feature != null) {
                // The nested parse gets an empty value-feature set, so a value feature can refer
                // only to client features, never to another value feature; this also rules out
                // loops.
                return new Expression(feature, new JSONObject(), this.features).parse();
            }
            Double value = this.features.get(name);
            return value == null ? 0.0 : value;
        }

        /**
         * Matches the token as a prefix after skipping spaces and advances past it only on a
         * match.
         */
        private boolean take(String token) {
            skipSpaces();
            if (this.text.startsWith(token, this.pos)) {
                this.pos += token.length();
                return true;
            }
            return false;
        }

        private void expect(String token) {
            if (!take(token)) {
                throw new IllegalArgumentException("Expected '" + token + "' at " + this.pos + " in " + this.text);
            }
        }

        /**
         * Only the space character is skipped; a tab or newline ends in an unexpected-character or
         * expected-value error.
         */
        private void skipSpaces() {
            while (this.pos < this.text.length() && this.text.charAt(this.pos) == ' ') {
                this.pos++;
            }
        }
    }
}
