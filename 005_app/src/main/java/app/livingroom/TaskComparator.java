package app.livingroom;

import java.util.Comparator;

/**
 * Orders Choreographer tasks based on priority then by id.
 */
public final class TaskComparator implements Comparator<ChoreographerTask> {
    public static final int compareTasks(ChoreographerTask task1, ChoreographerTask task2) {
        // Lower priority values sort first. For example, priority 1 comes before 3, and at equal
        // priority id 4 comes before id 7.
        int priorityDiff = task1.priority.intValue() - task2.priority.intValue();
		if (priorityDiff == 0) {// Same priority should be sorted by increasing id.
            return task1.id - task2.id;
		}
        return priorityDiff;
    }

    @Override
    public final int compare(ChoreographerTask task1, ChoreographerTask task2) {
        return compareTasks(task1, task2);
    }
}
