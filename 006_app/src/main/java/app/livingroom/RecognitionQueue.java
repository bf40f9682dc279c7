package app.livingroom;

import java.util.ArrayDeque;

/** The photos waiting, in order, for object recognition. */
public final class RecognitionQueue extends ArrayDeque {
}
