/*
 * Declares no members, so everything it does comes from FbJsonDeserializer.
 */
package com.facebook.graphql.query;

import com.facebook.common.json.FbJsonDeserializer;

public class GraphQlQueryParamSetDeserializer extends FbJsonDeserializer {
}
