/*
 * Four task categories, which TaskManager.setCategoryLimit takes to apply a limit per category.
 */
package app.download.task;

public enum TaskCategory {
    Cate_DefaultMass, Cate_DefaultEase, Cate_CustomMass1, Cate_CustomMass2
}
