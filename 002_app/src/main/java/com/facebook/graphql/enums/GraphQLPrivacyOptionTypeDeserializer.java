package com.facebook.graphql.enums;

import com.facebook.common.json.FbJsonDeserializer;

/**
 * Subclasses FbJsonDeserializer without adding members, so all behavior is inherited.
 */
public class GraphQLPrivacyOptionTypeDeserializer extends FbJsonDeserializer {
}
