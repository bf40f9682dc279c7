package app.livingroom;

public final class ExperimentIndexFiles {
    public static volatile SessionedIndex sessionedIndex;
    public static volatile SessionlessIndex sessionlessIndex;
}
