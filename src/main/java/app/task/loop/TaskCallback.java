/*
 * Result callback; the TYPE constants select the dispatch mode in ThreadedCallback.
 */
package app.task.loop;

public interface TaskCallback {

  public static final int TYPE_ONE = 1;

  public static final int TYPE_TWO = 2;

  public static final int TYPE_FOUR = 4;

  public void onResult(int paramInt);
}
