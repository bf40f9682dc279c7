package com.facebook.ipc.composer.model;

import com.google.common.collect.ImmutableList;

/**
 * A fun fact post: the prompt it answers (its id, type, title, body and caption), the answer
 * options, whether the post asks it of friends (isAsked, with the asker's name) or is a prompt to
 * answer (isPrompt), and whether it is featured.
 */
public final class ComposerFunFactModel {
    public String promptId;
    public String promptType;
    public String title;
    public String body;
    public String caption;
    public ImmutableList options = ImmutableList.of();
    public boolean isAsked;
    public boolean isPrompt;
    public boolean featured;
    public String askerName;
}
