package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class FeedStoryPluginHost {
  private static final Random random = new Random();
  public PluginTracer tracer;
  private final String hostName;
  private static final String SHARED_STORY = "SharedStory";
  private static final String BASIC_STORY = "BasicStory";

  /**
   * True only when the attachment has no special field and its model carries no poll action link.
   * The model must be a GraphQLStory or the cast throws.
   */
  private static boolean hasNoPollActionLink(StoryAttachmentHolder attachment) {
    if (!AttachmentPredicates.hasSpecialField(attachment) && ActionLinkUtil.getActionLink((GraphQLStory) attachment.model, "GroupPollOptionActionLink") == null) {
      return true;
    }

    return false;
  }

  /**
   * Ids come back in call order, so the first id wins in invokeFirst and chained plugins run in
   * this order. A null host name throws NullPointerException. An unmatched type or name gives an
   * empty array.
   */
  private static int[] getPluginIds(String pluginHostName, int pluginHostType) {
    // Cases fall through: a host name that matches nothing in its case is checked by the cases below it.
    switch (pluginHostType) {

      // Because of fall-through, the order of these case labels matters. For example, type 0 with
      // "NewsFeedRenderExtensions" returns {13} from case 1, and type 2 with that name returns
      // case 8's list.
      case 0:
        if (pluginHostName.equals("Composer")) {
          return new int[]{5, 6, 7, 3, 4, 2, 8};
        }

      case 1:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{13};
        }

      case 4:
        switch (pluginHostName) {

          case "NewsFeedRenderExtensions":
            return new int[]{21, 14, 18, 22, 16, 19, 17, 15, 20};

          case "NewsFeedAttachedStoryRenderExtensions":
            return new int[]{14, 18, 20};

          default:
            break;
        }

      case 5:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{24, 25, 23};
        }

      case 6:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{32, 33, 11, 38, 39, 26, 36, 9, 31};
        }

      case 7:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{34, 27, 29, 37, 30, 10, 35, 28, 12};
        }

      case 2:
        switch (pluginHostName) {

          case SHARED_STORY:
            return new int[]{46, 48, 45, 41, 40, 43, 47, 42};

          case BASIC_STORY:
            return new int[]{46, 48, 45, 41, 44, 49, 43, 47, 42};

          default:
            break;
        }

      case 8:
        switch (pluginHostName) {

          case "NewsFeedRenderExtensions":
            return new int[]{53, 59, 55, 56, 51, 58};

          case "NewsFeedAttachedStoryRenderExtensions":
            return new int[]{53, 59, 56, 58};

          default:
            break;
        }

      case 9:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{52, 54, 50};
        }

      case 10:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{57, 60};
        }

      case 11:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{63, 64, 61, 62};
        }

      case 12:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{68, 65};
        }

      case 13:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{66, 67, 76, 75, 74, 73, 72, 70, 69, 71};
        }

      case 14:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{78, 81, 79, 80, 77};
        }

      case 15:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{82};
        }

      case 16:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{85, 83, 84};
        }

      case 17:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{90, 88, 86, 89, 87, 91};
        }

      case 18:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{92, 96, 93};
        }

      case 19:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{94, 95};
        }

      case 20:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{99, 98, 100};
        }

      case 21:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{101, 97};
        }

      case 22:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{102};
        }

      case 23:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{107, 111, 109, 108, 110, 106, 104, 105, 103};
        }

      case 24:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{114, 115, 112, 113};
        }

      case 26:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{122, 116, 123, 124, 125, 121};
        }

      case 25:
        if (pluginHostName.equals("NewsFeedRenderExtensions")) {
          return new int[]{120, 119, 118, 117};
        }

      case 28:
        if (pluginHostName.equals("default")) {
          return new int[]{126};
        }

      case 29:
        switch (pluginHostName) {

          case "gemstone_thread":
            return new int[]{127};

          case "group_chat_room":
          case "verse":
            return new int[]{128};

          case "default":
            return new int[]{129};

          default:
            break;
        }
        // Fall-through stops here, so a type from 0 to 29 whose name matches nothing below still
        // ends with the empty array.
        break;

      default:
        break;
    }
    return new int[0];
  }

  /**
   * Returns the first non-null result from a needed plugin, or null if none gives one. The random
   * context is never negative and pairs the start and end tracing calls. tracer must be set before
   * any invoke method is called.
   */
  public final Object invokeFirst(int pluginHostType, String pluginHostMethod, Object[] pluginHostMethodParameters) {
    Object pluginResult = null;
    int pluginHostContext = random.nextInt(Integer.MAX_VALUE);
    int[] pluginIds = getPluginIds(hostName, pluginHostType);
    PluginMarkerData marker;
    marker = tracer.startTracing(hostName, pluginHostMethod, pluginHostContext);
    try {
      for (int pluginId : pluginIds) {
        if (isNeeded(pluginId, pluginHostMethodParameters, marker, hostName, pluginHostType, pluginHostMethod)) {
          pluginResult = resolvePlugin(pluginId, pluginHostMethodParameters, marker, hostName, pluginHostType, pluginHostMethod);
          if (pluginResult != null) {
            return pluginResult;
          }
        }
      }
      return pluginResult;
    } finally {
      // Runs even when a plugin throws. The flag is true when no result was found.
      tracer.endTracing(pluginHostMethod, pluginHostContext, pluginResult == null, marker);
    }
  }

  /**
   * The last parameter is the seed value. Each needed plugin's result replaces it in the caller's
   * array, so the caller's array holds the final value afterwards. An empty parameter array throws
   * ArrayIndexOutOfBoundsException. If no plugin is needed, the seed is returned unchanged, even
   * if it is null.
   */
  public final Object invokeChained(int pluginHostType, String pluginHostMethod, Object[] pluginHostMethodParameters) {
    Object pluginResult = null;
    int pluginHostContext = random.nextInt(Integer.MAX_VALUE);
    int lastIndex = pluginHostMethodParameters.length - 1;
    int[] pluginIds = getPluginIds(hostName, pluginHostType);
    pluginResult = pluginHostMethodParameters[lastIndex];
    PluginMarkerData marker;
    marker = tracer.startTracing(hostName, pluginHostMethod, pluginHostContext);
    try {
      for (int pluginId : pluginIds) {
        if (isNeeded(pluginId, pluginHostMethodParameters, marker, hostName, pluginHostType, pluginHostMethod)) {
          pluginResult = resolvePlugin(pluginId, pluginHostMethodParameters, marker, hostName, pluginHostType, pluginHostMethod);
          // A null result would reach the next plugin as its input, so it throws instead. The
          // finally block then reports the call as empty.
          if (pluginResult == null) {
            throw new IllegalStateException("Result of a chained Plugin cannot return null.");
          }
          pluginHostMethodParameters[lastIndex] = pluginResult;
        }
      }
    } finally {
      tracer.endTracing(pluginHostMethod, pluginHostContext, pluginResult == null, marker);
    }
    return pluginResult;
  }

  /**
   * Collects every non-null result in plugin order and skips null results.
   */
  public final List invokeAll(int pluginHostType, String pluginHostMethod, Object[] pluginHostMethodParameters) {
    List pluginResults = null;
    int pluginHostContext = random.nextInt(Integer.MAX_VALUE);
    int[] pluginIds = getPluginIds(hostName, pluginHostType);
    PluginMarkerData marker;
    marker = tracer.startTracing(hostName, pluginHostMethod, pluginHostContext);
    try {
      for (int pluginId : pluginIds) {
        if (isNeeded(pluginId, pluginHostMethodParameters, marker, hostName, pluginHostType, pluginHostMethod)) {
          Object pluginResult = resolvePlugin(pluginId, pluginHostMethodParameters, marker, hostName, pluginHostType, pluginHostMethod);
          if (pluginResult != null) {
            if (pluginResults == null) {
              // The list is only allocated on the first result, sized to the number of ids, which
              // is the most it can hold.
              pluginResults = new ArrayList(pluginIds.length);
            }
            pluginResults.add(pluginResult);
          }
        }
      }
      // With no results the caller gets Collections.emptyList(), which is immutable, so callers
      // must not add to it.
      return pluginResults == null ? Collections.emptyList() : pluginResults;
    } finally {
      tracer.endTracing(pluginHostMethod, pluginHostContext, (pluginResults == null || pluginResults.isEmpty()), marker);
    }
  }
}
