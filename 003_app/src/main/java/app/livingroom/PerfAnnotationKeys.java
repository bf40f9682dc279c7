/*
 * Maps performance event tags from -1 to 26 to fixed names. PerfLogger and QplPerfLogger use a
 * name as an annotation key or as a prefix for one. TracingPerfLogger uses it as a trace event
 * name, marking tags -1 to 21 as synchronous events and the rest as async.
 */
package app.livingroom;

public final class PerfAnnotationKeys {
    /**
     * Returns the fixed name for a tag. Callers must pass only listed tags, because any other
     * value, such as 27 or -2, throws IllegalArgumentException with the id in its message.
     */
    public static String annotationKey(int i) {
        switch (i) {
            // Placing the default first does not change the result; it only catches values that
            // match no case below.
            default:
                throw new IllegalArgumentException(StringUtil2.concatInt("No annotation key to match id = ", i));
            case -1:
                return "init_initializer";
            case 0:
                return "root_tti";
            case 1:
                return "perf_instrumentation_prologue";
            case 2:
                return "perf_instrumentation_epilogue";
            case 3:
                return "convert_graphql";
            case 4:
                return "create_props";
            case 5:
                return "create_js_context";
            case 6:
                return "evaluate_source_code";
            case 7:
                return "unpack_source_code";
            case 8:
                return "feed_unit_layout";
            case 9:
                return "set_up_native_function";
            case 10:
                return "link_libfbjs";
            case 11:
                return "load_global_strings";
            case 12:
                return "load_java2js";
            case 13:
                return "jscontext_init_hybrid";
            case 14:
                return "jscontext_private_data";
            case 15:
                return "set_up_report_error";
            case 16:
                return "acquire_initializer_lock";
            case 17:
                return "linkify_graphql";
            case 18:
                return "fig_components";
            case 19:
                return "set_up_sonar_environment";
            case 20:
                return "set_up_segment_fetcher";
            case 21:
                return "get_ota_resource";
            case 22:
                return "ir_read_program";
            case 23:
                return "graphql_fetch";
            case 24:
                return "delay_before_graphql_fetch";
            case 25:
                return "render_after_fetch";
            case 26:
                return "unpack_source_code_lock";
        }
    }
}
