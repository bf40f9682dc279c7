package com.facebook.messaging.typingattribution;

/**
 * Typing attribution data carried by TypingAttributionBuilder and TypingAttributionState; no file
 * shows its members.
 */
public final class TypingAttributionData {}
