/*
 * Shows a vertical, scrollable list of scan task rows, one TaskItemView per Task2 inside a single
 * vertical container, with a vertical line drawn behind the row icons. The lists tasks and
 * itemViews stay index-aligned, because every add, remove and update changes both at the same
 * position. Detached views go to recycledViews and are reused only for the same Task2 instance. An
 * animated add at the top scrolls the container by one item height and eases it back in the outer
 * dispatchDraw; while that runs, further adds wait in pendingAdds until onAnimationFinished. Each
 * row drives its own slides and flips from its dispatchDraw, and a slide that ends off-screen
 * removes its task.
 */
package uilib.components;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.config.ResourceIds;
import app.core2.ResourceUtils;
import app.ui.effect.DensityUtils;
import app.ui.effect.IntAnimator;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ScanTaskListView extends QScrollView implements View.OnClickListener
{
  // state
  public static final int TASK_STATE_START = 0;
  public static final int TASK_STATE_RUNNING = 1;
  public static final int TASK_STATE_PAUSED = 2;
  public static final int TASK_STATE_CANCELED = 3;
  /**
   * States YELLOW to GREEN select a colored icon and, for highlighted tasks, a background
   * selector. START to CANCELED always style title, subtitle and detail gray, and only RUNNING
   * spins its icon.
   */
  public static final int TASK_STATE_YELLOW = 4;
  public static final int TASK_STATE_BLUE = 5;
  public static final int TASK_STATE_RED = 6;
  public static final int TASK_STATE_GREEN = 7;
  /**
   * Parallel to itemViews: the task at index i is drawn by itemViews.get(i), so removeTask and
   * updateTask(int) can use one index for both lists.
   */
  public List<Task2> tasks = new ArrayList<Task2>();
  public List<TaskItemView> itemViews = new ArrayList<TaskItemView>();
  /**
   * Views taken out of the list. findRecycledView hands one back only to the exact Task2 instance
   * it last showed, so a re-added task gets its old view again.
   */
  public List<TaskItemView> recycledViews = new ArrayList<TaskItemView>();
  /**
   * Pixel value of 60dp at start. It is the minimum height given to new rows and the scroll
   * distance of one animated top insert.
   */
  public int minimumItemHeight;
  /**
   * Current vertical scroll of the container during a top-insert animation; while it is nonzero,
   * dispatchDraw keeps animating.
   */
  public int scrollTarget;
  /**
   * Offset the current top-insert animation started from. dispatchDraw computes scrollTarget as
   * this minus the eased progress and clears it when done.
   */
  public int scrollDelta;
  /**
   * 0 means the animation clock starts on the next draw.
   */
  public long scrollStartTime;
  public DecelerateInterpolator scrollInterpolator;
  public TaskEventListener taskEventListener;
  public ItemAddedListener addAnimationListener;
  public QLinearLayout container;
  public int itemPaddingLeft;
  public int itemPaddingRight;
  /**
   * X of the vertical line, set in initView to where the row icons' centers fall.
   */
  public int scanLineX;
  public boolean scanLineVisible = true;
  public Paint scanLinePaint;
  /**
   * Adds made while animating is true, attached in order by onAnimationFinished. removeTask drops
   * the entry for a removed view so it is never attached later.
   */
  public List<PendingAdd> pendingAdds = new ArrayList<PendingAdd>();
  public static final int INDICATOR_VIEW_ID = 1;
  /**
   * True from an animated insert at container index 0 until onAnimationFinished; while it is true,
   * addItemView only queues.
   */
  public boolean animating;

  public ScanTaskListView(Context context)
  {
    super(context);
    initView((AttributeSet) null);
  }

  public ScanTaskListView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public ScanTaskListView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs);
    initView(attrs);
  }

  /**
   * These helpers fill only the given fields; the rest keep Task2 defaults, so the task is not
   * clickable, swipeable or highlighted until the caller sets those flags.
   */
  public static Task2 createTask(int state, String title, Object tag)
  {
    Task2 task = new Task2();
    task.state = state;
    task.title = title;
    task.tag = tag;
    return task;
  }

  public static Task2 createTask(int state, String title, String subtitle, Object tag)
  {
    Task2 task = new Task2();
    task.state = state;
    task.title = title;
    task.subtitle = subtitle;
    task.tag = tag;
    return task;
  }

  public static Task2 createTask(int state, String title, String subtitle, String tip, Object tag)
  {
    Task2 task = new Task2();
    task.state = state;
    task.title = title;
    task.subtitle = subtitle;
    task.detail = tip;
    task.tag = tag;
    return task;
  }

  public View mTopView;

  /**
   * Only stores the header view. It takes effect at the next setTaskList, which puts it at
   * container index 0, so every row's container index is then one higher than its task index.
   */
  public void addTopView(View topView)
  {
    mTopView = topView;
  }

  /**
   * Draws the connecting line first so rows paint over it, then advances the top-insert scroll
   * animation by one frame per draw.
   */
  public void dispatchDraw(Canvas canvas)
  {
    if (scanLineVisible)
    {
      // The line spans the visible scrolled area plus both paddings, which setClipToPadding(false)
      // in initView leaves drawable.
      canvas.drawLine(scanLineX, getScrollY() - getPaddingTop(), scanLineX,
          getHeight() + getScrollY() + getPaddingBottom(), scanLinePaint);
    }

    super.dispatchDraw(canvas);
    if (scrollTarget != 0)
    {
      long currentTime = System.currentTimeMillis();
      if (scrollStartTime == 0)
      {
        scrollStartTime = currentTime;
      }
      // Progress is elapsed time over 200 ms, eased on its fractional part and kept whole past 1.
      // Example with a 180 px item height and scrollDelta 180: at 100 ms t is 0.5, the factor-0.8
      // curve gives 1 - 0.5^1.6, about 0.67, and scrollTarget becomes 180 - 120 = 60. At 200 ms
      // progress is exactly 1 and scrollTarget is 0.
      float animationTime = (float) (currentTime - scrollStartTime) / 200.0F;
      float interpolatedTime = scrollInterpolator.getInterpolation(animationTime
          - (int) animationTime)
          + (int) animationTime;
      scrollTarget = scrollDelta - (int) (interpolatedTime * minimumItemHeight);
      // Clamping at 0 makes the next draw take the finishing branch below.
      if (scrollTarget < 0)
        scrollTarget = 0;
      container.scrollTo(0, scrollTarget);
      // Invalidating from inside draw keeps frames coming until scrollTarget reaches 0.
      invalidate();
    }
    else if (scrollDelta != 0)
    {
      // Animation finished: the state is reset, and 200 ms later the task now in the container's
      // first child is reported. If there is no such task, nothing is reported.
      scrollStartTime = 0;
      scrollDelta = 0;
      final TaskItemView topView = (TaskItemView) container.getChildAt(0);
      final Task2 firstTask = topView != null ? topView.task : null;
      if (firstTask != null)
      {
        postDelayed(new Runnable()
        {
          public void run()
          {
            notifyAnimationFinished(ScanTaskListView.this, firstTask);
          }
        }, 200L);
      }
    }
  }

  public static int getMinimumItemHeight(ScanTaskListView view)
  {
    return view.minimumItemHeight;
  }

  public Task2 getTask(int index)
  {
    // Out-of-range indexes, including negatives, give null instead of throwing.
    return (index >= 0 && index < tasks.size()) ? ((Task2) tasks.get(index)) : null;
  }

  public int getTaskCount()
  {
    return tasks.size();
  }

  public static TaskEventListener getTaskEventListener(ScanTaskListView view)
  {
    return view.taskEventListener;
  }

  /**
   * Returns a new array in list order, so changing the array does not change itemViews.
   */
  public View[] getItemViews()
  {
    View[] result = new View[itemViews.size()];
    int i = 0;
    for (TaskItemView itemView : itemViews)
    {
      result[(i++)] = itemView;
    }
    return result;
  }

  public boolean containsTask(Task2 task)
  {
    // Task2 does not override equals, so this and the other indexOf lookups match the same
    // instance only, not a task with equal fields.
    int i = tasks.indexOf(task);
    return i >= 0;
  }

  public void refreshContent(List<Task2> taskList)
  {
    setTaskList(taskList);
  }

  /**
   * Affects rows created afterwards and later insert animations; the minimum height of existing
   * content areas is not updated.
   */
  public void setMinimumItemHeight(int value)
  {
    minimumItemHeight = value;
  }

  /**
   * Receives clicks for every row, including clicks forwarded from a row's content area. The
   * listener sees them only for tasks with clickable set.
   */
  public void onClick(View v)
  {
    TaskItemView itemView = (TaskItemView) v;
    Task2 task = itemView.task;
    if ((taskEventListener != null) && (task != null) && (task.clickable))
    {
      taskEventListener.onTaskClicked(itemView.task);
    }
  }

  /**
   * Runs 200 ms after a top-insert scroll ends. The listener is told first, then animating is
   * cleared so queued adds can attach.
   */
  private void onAnimationFinished(Task2 task)
  {
    if (addAnimationListener != null)
    {
      addAnimationListener.onItemAdded(task);
    }
    animating = false;

    // Queued adds are attached in order until an animated add at index 0 sets animating again;
    // the rest of the queue then waits for the next finished animation.
    while (!animating && pendingAdds.size() > 0)
    {
      PendingAdd pendingAdd = pendingAdds.remove(0);
      attachItemView(pendingAdd.view, pendingAdd.index, pendingAdd.animate);
    }
  }

  public void setOnAddAnimationListener(ItemAddedListener listener)
  {
    addAnimationListener = listener;
  }

  public void setOnTaskEventListener(TaskEventListener listener)
  {
    taskEventListener = listener;
  }

  public void setScanLineVisibility(boolean visible)
  {
    scanLineVisible = visible;
    invalidate();
  }

  public void setTaskList(List<Task2> task)
  {
    setTaskList(task, false);
  }

  /**
   * Rebuilds the list from scratch. Pending adds and the running insert are dropped, all current
   * views move to a freshly cleared recycle pool, and the container is emptied before the optional
   * header is put back. Tasks present before and after the call therefore get their old views.
   */
  public void setTaskList(List<Task2> taskList, boolean animate)
  {
    tasks.clear();
    pendingAdds.clear();
    animating = false;

    // remove old views
    recycledViews.clear();
    for (TaskItemView itemView : itemViews)
    {
      itemView.clearAnimation();
      recycledViews.add(itemView);
    }
    itemViews.clear();
    container.removeAllViews();

    if (mTopView != null)
    {
      container.addView(mTopView, 0);
      // With a header, scrollTarget starts at its height, which is 0 before the header has been
      // laid out; without one, no scroll animation is left pending.
      scrollTarget = mTopView.getHeight();
    }
    else
    {
      scrollTarget = 0;
    }

    scrollStartTime = 0;
    container.scrollTo(0, 0);

    if (taskList != null)
    {
      tasks.addAll(taskList);
    }
    // Adding from the last task to the first, always at index 0, gives the list order. With
    // animate and no header, the first add (the last task) starts the top-insert animation and the
    // rest are queued, so rows appear one at a time, each new one above the previous.
    for (int i = tasks.size() - 1; i >= 0; i--)
    {
      addItemView(0, (Task2) tasks.get(i), animate);
    }
  }

  /**
   * Replaces the stored task and rebinds the existing view; the view's swipe and flip fields are
   * not touched. An index out of range returns false.
   */
  public boolean updateTask(int index, Task2 task)
  {
    if ((index < 0) || (index >= tasks.size()))
    {
      return false;
    }
    tasks.set(index, task);
    itemViews.get(index).bind(task);
    return true;
  }

  /**
   * Rebinds the view of this instance after its fields were changed in place. A different instance
   * with equal fields is not found, and false is returned.
   */
  public boolean updateTask(Task2 task)
  {
    int index = tasks.indexOf(task);
    if (index >= 0)
    {
      itemViews.get(index).bind(task);
      return true;
    }
    return false;
  }

  public void addTask(Task2 task, boolean notify)
  {
    addTask(task, notify, false);
  }

  public void addTask(Task2 task, boolean notify, boolean animate)
  {
    addTask(task, -1, notify, animate);
  }

  public void addTask(Task2 task, int index, boolean notify)
  {
    addTask(task, index, notify, false);
  }

  /**
   * Index -1 appends; any other index must be within 0..size, or tasks.add throws before a view is
   * made. The view goes to the same position and may only be queued if an insert animation is
   * running. The listener hears onTaskAdded only when notify is set.
   */
  public void addTask(Task2 task, int index, boolean notify, boolean animate)
  {
    if (index == -1)
    {
      tasks.add(task);
    }
    else
    {
      tasks.add(index, task);
    }
    addItemView(index, task, animate);

    if (notify)
    {
      if (taskEventListener != null)
      {
        taskEventListener.onTaskAdded(task);
      }
    }
  }

  public Task2 removeTask(Task2 task, boolean notify)
  {
    int index = tasks.indexOf(task);
    return removeTask(index, notify);
  }

  /**
   * Removes the task and its view at one index and recycles the view. Clearing its animation and
   * its queued add means a view dropped mid-animation is neither drawn nor attached later. An
   * invalid index, such as -1 for an unknown task, returns null and notifies nobody.
   */
  public Task2 removeTask(int index, boolean notify)
  {
    if ((index >= 0) && (index < tasks.size()))
    {
      Task2 task = tasks.remove(index);
      TaskItemView itemView = itemViews.remove(index);
      itemView.clearAnimation();
      container.removeView(itemView);
      removePendingAdd(itemView);
      recycledViews.add(itemView);
      // With the container empty, no task would be reported when the scroll ends, so animating is
      // cleared here to keep new adds from queuing indefinitely.
      if (container.getChildCount() == 0)
      {
        animating = false;
      }
      if (notify)
      {
        if (taskEventListener != null)
        {
          taskEventListener.onTaskRemoved(task);
        }
      }
      return task;
    }
    return null;
  }

  /**
   * Slides the row off to the right after delay ms. When the slide arrives, the row removes its
   * own task with notify set.
   */
  public void animateAway(Task2 task, long delay)
  {
    int index = tasks.indexOf(task);
    if (index >= 0)
    {
      itemViews.get(index).hideWithSlide(delay, false);
    }
  }

  /**
   * Toggles the ignore label on that task's row: shown if hidden, hidden if shown.
   */
  public void animateShowOrHideIgnore(Task2 task)
  {
    int index = tasks.indexOf(task);
    if (index >= 0)
    {
      itemViews.get(index).showIgnoreButton();
    }
  }

  /**
   * The task is looked up only when the runnable runs, so a task removed within the delay is
   * skipped.
   */
  public void animateShowOrHideIgnoreDelay(final Task2 task, long delay)
  {
    postDelayed(new Runnable()
    {
      public void run()
      {
        animateShowOrHideIgnore(task);
      }
    }, delay);
  }

  /**
   * Stops the ignore label animation of that task's row, if the task is listed.
   */
  public void hideIgnoreNow(Task2 task)
  {
    int index = tasks.indexOf(task);
    if (index >= 0)
    {
      itemViews.get(index).cancelIgnoreAnimation();
    }
  }

  /**
   * Starts the row's two-phase flip after delay ms.
   */
  public void flipTask(Task2 task, long delay)
  {
    int index = tasks.indexOf(task);
    if (index >= 0)
    {
      itemViews.get(index).startFlip(delay, true);
    }
  }

  public void scheduleLayoutAnimation()
  {
    container.scheduleLayoutAnimation();
  }

  public void startLayoutAnimation()
  {
    container.startLayoutAnimation();
  }

  /**
   * True only when a layout animation listener has been set on the container; whether a controller
   * exists is not checked.
   */
  public boolean canAnimate()
  {
    return container.getLayoutAnimationListener() != null;
  }

  public LayoutAnimationController getLayoutAnimation()
  {
    return container.getLayoutAnimation();
  }

  public Animation.AnimationListener getLayoutAnimationListener()
  {
    return container.getLayoutAnimationListener();
  }

  public void setLayoutAnimation(LayoutAnimationController controller)
  {
    container.setLayoutAnimation(controller);
  }

  public void setLayoutAnimationListener(Animation.AnimationListener listener)
  {
    container.setLayoutAnimationListener(listener);
  }

  public static void notifyAnimationFinished(ScanTaskListView view, Task2 task1)
  {
    view.onAnimationFinished(task1);
  }

  private void initView(AttributeSet attrs)
  {
    int left = getPaddingLeft();
    int right = getPaddingRight();
    int top = getPaddingTop();
    int bottom = getPaddingBottom();
    // Zero horizontal padding means a default of 15dp. The scroll view's own horizontal padding is
    // then cleared and given to each row through itemPaddingLeft and itemPaddingRight.
    if (left == 0)
    {
      left = DensityUtils.dpToPx(mContext, 15f);
    }
    if (right == 0)
    {
      right = DensityUtils.dpToPx(mContext, 15f);
    }
    setPadding(0, top, 0, bottom);
    setClipToPadding(false);
    // Line x = half the dot icon's width + row left padding + 12dp. That is where a
    // non-highlighted row's icon center lands, given the content area's 12dp left padding.
    // Example: a 20 px icon, 45 px padding and 36 px for 12dp give 10 + 45 + 36 = 91.
    scanLineX = ResourceUtils
        .getDrawable(mContext, ResourceIds.DrawableRes2.tmps_common_tips_icon_dot)
        .getIntrinsicWidth()
        / 2
        + left 
        + DensityUtils.dpToPx(getContext(), 12.0F);
    scanLinePaint = new Paint();
    int color = ResourceUtils.getColor(mContext, ResourceIds.ColorRes.tmps_vl_color);
    scanLinePaint.setColor(color);
    scanLinePaint.setStrokeWidth(2.0F);

    itemPaddingLeft = left;
    itemPaddingRight = right;

    disableOverScroll(this);
    setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

    container = new QLinearLayout(mContext);
    container.setOrientation(LinearLayout.VERTICAL);
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
    layoutParams.gravity = 51;
    addView(container, layoutParams);

    minimumItemHeight = DensityUtils.dpToPx(mContext, 60);
    // The attribute can pre-create rows in the recycle pool. These have no task, so
    // findRecycledView matches them only for a null task.
    int initialPoolSize = 0;
    if (attrs != null)
    {
      initialPoolSize = attrs.getAttributeIntValue("com.tencent.qqpimsecure", "initialPoolSize", 0);
    }

    for (int i = 0; i < initialPoolSize; i++)
    {
      TaskItemView itemView = new TaskItemView(getContext(), this);
      recycledViews.add(itemView);
    }

    // Factor 0.8 gives the curve 1 - (1 - t)^1.6 used for top inserts.
    scrollInterpolator = new DecelerateInterpolator(0.8F);
  }

  /**
   * 禁用过度滚动模式与渐变边缘
   */
  private void disableOverScroll(View view)
  {
    // Any failure of the reflective call is only printed; the fading edge length is set to 0
    // regardless.
    if (Build.VERSION.SDK_INT >= 9)
    {
      try
      {
        Method overScrollMode = view.getClass().getMethod(
            "setOverScrollMode",
            new Class[]
            { Integer.TYPE });
        overScrollMode.invoke(view, new Object[]
        { Integer.valueOf(2) });
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    view.setFadingEdgeLength(0);
  }

  /**
   * Removes only the first entry for this view, and the loop stops right after the removal, so
   * iteration does not continue over the changed list.
   */
  private void removePendingAdd(TaskItemView itemView)
  {
    for (PendingAdd pendingAdd : pendingAdds)
    {
      if (pendingAdd.view == itemView)
      {
        pendingAdds.remove(pendingAdd);
        break;
      }
    }
  }

  /**
   * Matches by identity with the row's last task. The row layout and the view itself are scrolled
   * back to 0, so a row that was slid away shows in place again.
   */
  private TaskItemView findRecycledView(Task2 task)
  {
    for (TaskItemView itemView : recycledViews)
    {
      if (task == itemView.task)
      {
        recycledViews.remove(itemView);
        QLinearLayout container = itemView.rowLayout;
        container.scrollTo(0, 0);
        itemView.scrollTo(0, 0);

        return itemView;
      }
    }
    return null;
  }

  /**
   * Binds a recycled or new view and inserts it into itemViews at once, which keeps the index
   * alignment with tasks. The view is attached to the container only when no insert animation is
   * running. A negative index appends.
   */
  private void addItemView(int index, Task2 task, boolean animate)
  {
    TaskItemView itemView = findRecycledView(task);
    if (itemView == null)
    {
      itemView = new TaskItemView(getContext(), this);
      // Only newly made views get the row padding and the click listener here.
      itemView.setPadding(itemPaddingLeft, 0, itemPaddingRight, 0);
      itemView.setOnClickListener(this);
    }

    itemView.bind(task);
    if (index < 0)
    {
      index = itemViews.size();
    }

    itemViews.add(index, itemView);

    if (animating)
    {
      pendingAdds.add(new PendingAdd(index, itemView, animate));
    }
    else
    {
      attachItemView(itemView, index, animate);
    }
  }

  /**
   * The stored index counts only task rows, so one is added when a header occupies container index
   * 0.
   */
  private void attachItemView(TaskItemView itemView, int index, boolean animate)
  {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
    if (mTopView != null)
    {
      index++;
    }
    container.addView(itemView, index, layoutParams);
    // An animated insert at the very top scrolls the container by one item height so the new row
    // starts just above view, and dispatchDraw eases it back. Lower inserts slide the row in
    // sideways instead. With a header, index is at least 1, so only sideways slides happen.
    if (animate)
    {
      if (index == 0)
      {
        scrollTarget += minimumItemHeight;
        scrollDelta += minimumItemHeight;
        container.scrollTo(0, scrollTarget);
        animating = true;
      }
      else
      {
        itemView.slideInFromLeft(0, false);
      }
    }
  }

  /**
   * Plain data for one row, read by bind. The color fields use -1 to mean no override, so opaque
   * white, which is also -1 as an int, cannot be forced through them.
   */
  public static class Task2
  {
    public int state;
    public String title;
    public String subtitle;
    public String detail;
    public Drawable icon;
    @Deprecated
    public int titleColor = -1;
    @Deprecated
    public int subtitleColor = -1;
    @Deprecated
    public int detailColor = -1;
    public boolean highlighted;
    public boolean clickable;
    public boolean pinned;
    public boolean swipeable;
    public Object tag;
    /**
     * While true, bind only stores the task and leaves the row's texts, icon and background as
     * they were; the flip midpoint clears this flag and rebinds.
     */
    public boolean hidden;

    public Task2()
    {
    }
  }

  /**
   * An add deferred while an insert animation runs; index is the itemViews position at the time of
   * the add.
   */
  public static class PendingAdd
  {
    public ScanTaskListView.TaskItemView view;
    public int index;
    public boolean animate;

    public PendingAdd(int index, ScanTaskListView.TaskItemView view, boolean animate)
    {
      this.index = index;
      this.view = view;
      this.animate = animate;
    }
  }

  /**
   * One row: an outer horizontal layout holding rowLayout, which holds an optional ignore label
   * and a content area with icon and text column. Slides and flips advance from dispatchDraw by
   * the time since they started. busy, recomputed on each draw, makes flings and drags ignored
   * while either one runs.
   */
  public static class TaskItemView extends QLinearLayout implements GestureDetector.OnGestureListener
  {
    public ScanTaskListView.Task2 task;
    public ScanTaskListView owner;
    public GestureDetector gestureDetector;
    public QLinearLayout rowLayout;
    public QRelativeLayout contentLayout;
    public QLinearLayout textLayout;
    public QRotationImageView iconView;
    public QTextView titleView;
    public QTextView subtitleView;
    public QTextView detailView;
    public QTextView ignoreView;
    /**
     * Factor 2 gives the curve 1 - (1 - t)^4 used for slides and flips.
     */
    public DecelerateInterpolator interpolator;
    public boolean flipping;
    /**
     * Current flip rotation in degrees, from 0 to 90.
     */
    public int flipAngle;
    /**
     * False in the first half (0 to 90 degrees), true in the second (90 back to 0).
     */
    public boolean flipToBack;
    public long flipDelay;
    public long flipStartTime;
    public int leftPadding;
    public int rightPadding;
    public Drawable redBackground;
    public Drawable yellowBackground;
    public Drawable blueBackground;
    public Drawable greenBackground;
    public boolean busy;
    public boolean swiping;
    /**
     * Current horizontal scroll, moved from swipeStart to swipeTarget. Negative values shift the
     * content right, and any nonzero target removes the task on arrival.
     */
    public int swipeOffset;
    public int swipeStart;
    public int swipeTarget;
    /**
     * Delay in ms added to the start time of the next slide.
     */
    public long swipeBaseTime;
    public long swipeStartTime;
    public boolean slideFromLeft;
    /**
     * Last ignore label animator, kept so cancelIgnoreAnimation can stop it.
     */
    public IntAnimator ignoreAnimator;
    public Camera camera = new Camera();
    public Matrix matrix = new Matrix();

    public TaskItemView(Context context, ScanTaskListView owner)
    {
      super(context);
      this.owner = owner;
      gestureDetector = new GestureDetector(mContext, this);
      interpolator = new DecelerateInterpolator(2.0F);
      initChildViews();
    }

    public static ScanTaskListView.Task2 getTask(TaskItemView itemView)
    {
      return itemView.task;
    }

    public static QLinearLayout getRowLayout(TaskItemView itemView)
    {
      return itemView.rowLayout;
    }

    public static ScanTaskListView getOwner(TaskItemView itemView)
    {
      return itemView.owner;
    }

    /**
     * Returns the value it set.
     */
    public static boolean setBusy(TaskItemView itemView, boolean busy)
    {
      itemView.busy = busy;
      return busy;
    }

    public boolean onDown(MotionEvent e)
    {
      return false;
    }

    /**
     * For swipeable rows, a rightward fling while idle slides the row out and removes its task;
     * other flings are not consumed. Rows that are not swipeable report any fling as onTaskSwiped
     * when a listener exists.
     */
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
      if (task.swipeable)
      {
        if (busy)
        {
          return false;
        }
        if (velocityX > 0)
        {
          hideWithSlide(0, false);
          return true;
        }
      }
      else
      {
        if (ScanTaskListView.getTaskEventListener(owner) != null)
        {
          ScanTaskListView.getTaskEventListener(owner).onTaskSwiped(task);
          return true;
        }
      }
      return false;
    }

    public void onLongPress(MotionEvent e)
    {
    }

    /**
     * Feeding the detector here lets the row take over a drag that starts on a child: once
     * onScroll or onFling returns true, the row intercepts the rest of the gesture.
     */
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
      if (gestureDetector.onTouchEvent(event))
      {
        return true;
      }
      return super.onInterceptTouchEvent(event);
    }

    /**
     * Once a drag is seen, the parent is asked not to intercept for the rest of the gesture.
     * Swipeable rows follow only rightward movement: scrollX becomes minus the distance from the
     * down point, and leftward drags leave the last offset.
     */
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
      requestDisallowInterceptTouchEvent(true);
      if (task.swipeable)
      {
        int delta = (int) (e2.getX() - e1.getX());
        if ((!busy) && (delta >= 0))
        {
          scrollTo(-delta, 0);
        }
      }
      return true;
    }

    public void onShowPress(MotionEvent e)
    {
    }

    public boolean onSingleTapUp(MotionEvent e)
    {
      return false;
    }

    /**
     * On release or cancel, a shifted row is settled. If it is shifted right by more than a sixth
     * of its width, it slides off and is removed; otherwise it eases back to 0. Example: a width
     * of 720 gives a 120 px threshold, so a 150 px drag removes the task and a 100 px drag snaps
     * back.
     */
    public boolean onTouchEvent(MotionEvent event)
    {
      if (gestureDetector.onTouchEvent(event))
      {
        return true;
      }
      int action = event.getAction();
      if ((action == MotionEvent.ACTION_CANCEL) || (action == MotionEvent.ACTION_UP))
      {
        // Lets the parent scroll view intercept again for the next gesture.
        requestDisallowInterceptTouchEvent(false);

        int left = getScrollX();
        // There is nothing to settle when the row is unshifted, and a running slide is left to
        // finish.
        if ((left == 0) || (swiping))
        {
          return super.onTouchEvent(event);
        }

        swipeOffset = left;
        swipeStart = left;
        swipeStartTime = 0;
        // A leftward shift (positive scrollX) never removes; it always returns to 0.
        if (left > 0)
        {
          swipeTarget = 0;
          swiping = true;
        }
        else if (left < 0)
        {
          if (-left > getWidth() / 6)
          {
            swipeTarget = (-getWidth());
          }
          else
          {
            swipeTarget = 0;
          }
          swiping = true;
        }
        else
        {
          swipeTarget = 0;
          swiping = false;
        }
        slideFromLeft = false;
        invalidate();
        return swiping;
      }
      return super.onTouchEvent(event);
    }

    /**
     * Calls cancel(true) on the ignore label animator if there is one, and clears busy so gestures
     * are accepted again.
     */
    public void cancelIgnoreAnimation()
    {
      if (ignoreAnimator != null)
      {
        ignoreAnimator.cancel(true);
        busy = false;
      }
    }

    /**
     * Resets the flip clock; updateFlip starts timing flipDelay ms after the first draw. busy is
     * set now so gestures are refused from the start.
     */
    public void startFlip(long delay, boolean show)
    {
      flipDelay = delay;
      flipStartTime = 0;
      flipToBack = false;
      flipping = true;
      busy = true;
      invalidate();
    }

    /**
     * Stores the task and, unless it is hidden, refreshes title, subtitle, detail, background and
     * icon in that order. Errors in the detail step are printed and do not stop the background and
     * icon updates.
     */
    public void bind(ScanTaskListView.Task2 task)
    {
      this.task = task;
      if (task.hidden)
      {
        return;
      }
      updateTitle();
      updateSubtitle();
      try
      {
        updateDetail();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      updateBackground();
      updateIcon();
    }

    /**
     * Each draw rebuilds the transform: the matrix is reset, advanced by any active slide and
     * flip, and applied to the children only. busy is recomputed here from swiping and flipping,
     * so a value set by showIgnoreButton lasts only until this row's next draw.
     */
    public void dispatchDraw(Canvas canvas)
    {
      matrix.reset();
      if (swiping)
      {
        updateSwipe();
      }
      if (flipping)
      {
        updateFlip();
      }
      busy = ((swiping) || (flipping));
      if (busy)
      {
        // Invalidating inside draw keeps frames coming until both animations end.
        invalidate();
      }

      canvas.save();
      canvas.concat(matrix);
      super.dispatchDraw(canvas);
      canvas.restore();
    }

    /**
     * Starts the row shifted right by the owner's width (scrollX = minus that width) and eases it
     * to 0 over 200 ms after delay ms. The target is 0, so nothing is removed at the end. The
     * scroll is applied now, so the row is never drawn in place first.
     */
    public void slideInFromLeft(long delay, boolean animate)
    {
      slideFromLeft = animate;
      swipeBaseTime = delay;
      int left = -owner.getWidth();
      swipeOffset = left;
      swipeStart = left;
      swipeStartTime = 0;
      swipeTarget = 0;
      swiping = true;
      busy = true;
      if (slideFromLeft)
      {
        scrollTo(left, 0);
      }
      else
      {
        scrollTo(left, 0);
      }
      invalidate();
    }

    /**
     * Toggles the ignore label at position 0 of rowLayout, creating it on first use with zero
     * layout width. The full value is the measured text plus the label's paddings. If the label
     * currently has a width, the animator runs from that value to 0; otherwise it runs from 0 to
     * the value, over 250 ms. Example: 60 px of text and 30 px of right padding give 90.
     */
    public void showIgnoreButton()
    {
      if (ignoreView == null)
      {
        ignoreView = new QTextView(mContext);
        ignoreView.setPadding(0, 0, DensityUtils.dpToPx(mContext, 10), 0);
        ignoreView.setSingleLine(true);
        ignoreView.setText(ResourceUtils.getString(mContext,
            ResourceIds.StringRes.tmps_sweep_ignore));
        ignoreView.setTextStyleByName("c_blue");
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, -2);
        rowLayout.addView(ignoreView, 0, lp);
      }

      int targetWidth = (int) ignoreView.getPaint()
          .measureText(ignoreView.getText().toString())
          + ignoreView.getPaddingLeft() + ignoreView.getPaddingRight();
      int initialWidth = ignoreView.getWidth();
      if (initialWidth > 0)
      {
        initialWidth = targetWidth;
        targetWidth = 0;
      }

      IntAnimator animator = new IntAnimator(ignoreView, initialWidth, targetWidth,
          250L, true);
      animator.setInterpolator(new DecelerateInterpolator(1.5F));
      animator.setListener(new IntAnimator.AnimatorListener()
      {
        public void onAnimationEnd(IntAnimator animator)
        {
          ScanTaskListView.TaskItemView.this.busy = false;
        }
      });
      animator.start();

      ignoreAnimator = animator;

      busy = true;
    }

    /**
     * Slides from the current scroll offset to minus the row width, off to the right, after delay
     * ms. On arrival, updateSwipe posts removeTask for this row's task with notify set.
     */
    public void hideWithSlide(long delay, boolean animate)
    {
      slideFromLeft = animate;
      swipeBaseTime = delay;
      int left = getScrollX();
      swipeOffset = left;
      swipeStart = left;
      swipeStartTime = 0;
      swipeTarget = (-getWidth());
      swiping = true;
      busy = true;
      if (slideFromLeft)
      {
        scrollTo(left, 0);
      }
      else
      {
        scrollTo(left, 0);
      }
      invalidate();
    }

    /**
     * Builds a rotation about the X axis through the row's center. The camera matrix rotates about
     * the origin, so the pre- and post-translations move the pivot to (width/2, height/2).
     */
    private void applyRotation(float rotationX)
    {
      float centerX = getWidth() / 2;
      float centerY = getHeight() / 2;
      Camera camera = this.camera;
      Matrix matrix = this.matrix;

      camera.save();
      camera.rotateX(rotationX);
      camera.getMatrix(matrix);
      camera.restore();

      matrix.preTranslate(-centerX, -centerY);
      matrix.postTranslate(centerX, centerY);
    }

    /**
     * rowLayout fills the row. The content area inside it takes the minimum item height and
     * forwards its clicks to this row, so the owner's onClick handles them. Child clipping is
     * turned off on the row and on rowLayout, so children may draw outside their bounds.
     */
    private void initChildViews()
    {
      setOrientation(LinearLayout.HORIZONTAL);
      setGravity(Gravity.CENTER_VERTICAL);

      rowLayout = new QLinearLayout(mContext);
      rowLayout.setOrientation(LinearLayout.HORIZONTAL);
      rowLayout.setGravity(Gravity.CENTER_VERTICAL);
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
      addView(rowLayout, layoutParams);

      contentLayout = new QRelativeLayout(mContext);
      contentLayout.setClickable(true);
      contentLayout.setFocusable(true);
      contentLayout.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          ScanTaskListView.TaskItemView.this.performClick();
        }
      });

      contentLayout.setMinimumHeight(ScanTaskListView.getMinimumItemHeight(owner));
      LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(-1, -2);
      rowLayout.addView(contentLayout, layoutParams1);

      iconView = new QRotationImageView(mContext);
      iconView.setId(1);
      RelativeLayout.LayoutParams iconLayouptParams = new RelativeLayout.LayoutParams(-2, -2);
      iconLayouptParams.rightMargin = DensityUtils.dpToPx(mContext, 26F);
      iconLayouptParams.addRule(9, -1);
      iconLayouptParams.addRule(15, -1);
      contentLayout.addView(iconView, iconLayouptParams);

      textLayout = new QLinearLayout(mContext);
      textLayout.setOrientation(LinearLayout.VERTICAL);
      RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
      textLayoutParams.addRule(1, 1);
      textLayoutParams.addRule(0, 4);
      textLayoutParams.addRule(15, -1);
      contentLayout.addView(textLayout, textLayoutParams);
      setClipToPadding(false);
      setClipChildren(false);
      rowLayout.setClipToPadding(false);
      rowLayout.setClipChildren(false);
      // Horizontal padding of the content area when the row is not highlighted. The left 12dp is
      // the same term used for scanLineX.
      leftPadding = DensityUtils.dpToPx(getContext(), 12F);
      rightPadding = DensityUtils.dpToPx(getContext(), 14F);
    }

    /**
     * Highlighted rows get 5dp of vertical padding and, for states YELLOW to GREEN, a lazily
     * loaded selector background that is set only when it differs from the current one. Other
     * highlighted states keep whatever background the content area had. Non-highlighted rows drop
     * the vertical padding and background and use the fixed 12dp/14dp content padding.
     */
    private void updateBackground()
    {
      if (task.highlighted)
      {
        Drawable background = null;
        int vPadding = DensityUtils.dpToPx(mContext, 5F);
        setPadding(getPaddingLeft(), vPadding, getPaddingRight(), vPadding);
        if (task.state == ScanTaskListView.TASK_STATE_RED)
        {
          if (redBackground == null)
          {
            redBackground = ResourceUtils.getDrawable(mContext,
                ResourceIds.DrawableRes2.tmps_examination_tips_bg_red_selector);
          }
          background = redBackground;

          if (contentLayout.getBackground() != background)
          {
            contentLayout.setBackgroundDrawable(background);
          }
        }
        else if (task.state == ScanTaskListView.TASK_STATE_YELLOW)
        {
          if (yellowBackground == null)
          {
            yellowBackground = ResourceUtils.getDrawable(mContext,
                ResourceIds.DrawableRes2.tmps_examination_tips_bg_yellow_selector);
          }
          background = yellowBackground;
          if (contentLayout.getBackground() != background)
          {
            contentLayout.setBackgroundDrawable(background);
          }
        }
        else if (task.state == ScanTaskListView.TASK_STATE_BLUE)
        {
          if (blueBackground == null)
          {
            blueBackground = ResourceUtils.getDrawable(mContext,
                ResourceIds.DrawableRes2.tmps_examination_tips_bg_blue_selector);
          }
          background = blueBackground;
          if (contentLayout.getBackground() != background)
          {
            contentLayout.setBackgroundDrawable(background);
          }
        }
        else if (task.state == ScanTaskListView.TASK_STATE_GREEN)
        {
          if (greenBackground == null)
          {
            greenBackground = ResourceUtils.getDrawable(mContext,
                ResourceIds.DrawableRes2.tmps_examination_tips_bg_green_selector);
          }
          background = greenBackground;
          if (contentLayout.getBackground() != background)
          {
            contentLayout.setBackgroundDrawable(background);
          }
        }
      }
      else
      {
        setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
        contentLayout.setBackgroundDrawable(null);
        contentLayout.setPadding(leftPadding, 0, rightPadding, 0);
      }
    }

    /**
     * Creates the detail text with id 4 on first use and hides it with GONE when detail is null.
     * It is styled gray for states 0 to 3 and for non-highlighted colored states, white for
     * highlighted YELLOW, BLUE and RED, and green for highlighted GREEN.
     */
    private void updateDetail()
    {
      if (task.detail != null)
      {
        if (detailView == null)
        {
          detailView = new QTextView(mContext);
          detailView.setId(4);
          detailView.setSingleLine(true);
          RelativeLayout.LayoutParams detailLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
          detailLayoutParams.addRule(0, 3);
          detailLayoutParams.addRule(15, -1);
          detailLayoutParams.alignWithParent = true;
          contentLayout.addView(detailView, detailLayoutParams);
        }
        else
        {
          detailView.setVisibility(View.VISIBLE);
        }
        detailView.setText(task.detail);
      }
      else if ((detailView != null) && (detailView.getVisibility() != View.GONE))
      {
        detailView.setVisibility(View.GONE);
      }

      if (task.detail != null)
      {
        if (task.state == ScanTaskListView.TASK_STATE_START)
        {
          detailView.setTextStyleByName("c_gray");

        }
        else if (task.state == ScanTaskListView.TASK_STATE_RUNNING)
        {
          detailView.setTextStyleByName("c_gray");
        }
        else if (task.state == ScanTaskListView.TASK_STATE_PAUSED)
        {
          detailView.setTextStyleByName("c_gray");
        }
        else if (task.state == ScanTaskListView.TASK_STATE_CANCELED)
        {
          detailView.setTextStyleByName("c_gray");
        }
        else if (task.state == ScanTaskListView.TASK_STATE_YELLOW)
        {
          if (task.highlighted)
          {
            detailView.setTextStyleByName("c_white");
          }
          else
          {
            detailView.setTextStyleByName("c_gray");
          }
        }
        else if (task.state == ScanTaskListView.TASK_STATE_BLUE)
        {
          if (task.highlighted)
          {
            detailView.setTextStyleByName("c_white");
          }
          else
          {
            detailView.setTextStyleByName("c_gray");
          }
        }
        else if (task.state == ScanTaskListView.TASK_STATE_RED)
        {
          if (task.highlighted)
          {
            detailView.setTextStyleByName("c_white");
          }
          else
          {
            detailView.setTextStyleByName("c_gray");
          }
        }
        else if (task.state == ScanTaskListView.TASK_STATE_GREEN)
        {
          if (task.highlighted)
          {
            detailView.setTextStyleByName("c_green");
          }
          else
          {
            detailView.setTextStyleByName("c_gray");
          }
        }
        // A detailColor other than -1 is applied after the style and overrides its color.
        int color = this.task.detailColor;
        if (color != -1)
        {
          this.detailView.setTextColor(color);
        }
      }
    }

    /**
     * Runs two 250 ms halves after flipDelay: 0 to 90 degrees, then 90 back to 0. Example: 125 ms
     * into the first half, t is 0.5, the curve gives 1 - 0.5^4 = 0.9375, and the angle is
     * int(84.4) = 84. Only clamped progress of 1 gives exactly 90, which switches halves.
     */
    private void updateFlip()
    {
      // The flip ends once the second half is back at 0; this check runs before the timing, so the
      // last frame is drawn flat.
      if ((flipToBack) && (flipAngle == 0))
      {
        flipping = false;
        return;
      }

      long time = System.currentTimeMillis();
      if (flipStartTime == 0)
      {
        // Before the start time, progress is clamped to 0, so the row stays flat during the delay.
        flipStartTime = (time + flipDelay);
      }
      float animationTime = (float) (time - flipStartTime) / (float) 250;
      if (animationTime > 1.0F)
      {
        animationTime = 1.0F;
      }
      else if (animationTime < 0.0F)
      {
        animationTime = 0.0F;
      }

      float interpolatedTime = interpolator.getInterpolation(animationTime);
      if (flipToBack)
      {
        flipAngle = ((int) (90.0F - 90.0F * interpolatedTime));
      }
      else
      {
        flipAngle = ((int) (90.0F * interpolatedTime));
      }
      if ((flipAngle == 90) && (!flipToBack))
      {
        // At 90 degrees the row is edge-on, so the task is unhidden and rebound here, and the new
        // content turns into view during the second half. The second half starts without delay.
        flipToBack = true;
        flipStartTime = time;
        task.hidden = false;
        bind(task);
      }
      applyRotation(flipAngle);
    }

    /**
     * Only RUNNING spins the icon; any other state stops the spin, so a rebind after a state
     * change stops it.
     */
    private void updateIcon()
    {
      iconView.setImageDrawable(resolveIcon());
      if (task.state == ScanTaskListView.TASK_STATE_RUNNING)
      {
        iconView.startRotateAnim();
      }
      else
      {
        iconView.stopRotateAnim();
      }
    }

    /**
     * A task's own icon wins over every state. YELLOW, BLUE and RED use a white icon when
     * highlighted; GREEN has one icon either way, and unknown states fall back to the dot.
     */
    private Drawable resolveIcon()
    {
      if (task.icon != null)
      {
        return task.icon;
      }
      else if (task.state == ScanTaskListView.TASK_STATE_START)
      {
        return ResourceUtils.getDrawable(mContext,
            ResourceIds.DrawableRes2.tmps_common_tips_icon_dot);
      }
      else if (task.state == ScanTaskListView.TASK_STATE_RUNNING)
      {
        return ResourceUtils.getDrawable(mContext,
            ResourceIds.DrawableRes2.tmps_common_tips_icon_loading);
      }
      else if (task.state == ScanTaskListView.TASK_STATE_PAUSED)
      {
        return ResourceUtils.getDrawable(mContext,
            ResourceIds.DrawableRes2.tmps_common_tips_icon_stop);
      }
      else if (task.state == ScanTaskListView.TASK_STATE_CANCELED)
      {
        return ResourceUtils.getDrawable(mContext,
            ResourceIds.DrawableRes2.tmps_common_tips_icon_cancel);
      }
      else if (task.state == ScanTaskListView.TASK_STATE_YELLOW)
      {
        if (task.highlighted)
        {
          return ResourceUtils.getDrawable(mContext,
              ResourceIds.DrawableRes2.tmps_common_tips_icon_white);
        }
        return ResourceUtils.getDrawable(mContext,
            ResourceIds.DrawableRes2.tmps_common_tips_icon_yellow);
      }
      else if (task.state == ScanTaskListView.TASK_STATE_BLUE)
      {
        if (task.highlighted)
        {
          return ResourceUtils.getDrawable(mContext,
              ResourceIds.DrawableRes2.tmps_common_tips_icon_white);
        }
        return ResourceUtils.getDrawable(mContext,
            ResourceIds.DrawableRes2.tmps_common_tips_icon_blue);
      }
      else if (task.state == ScanTaskListView.TASK_STATE_RED)
      {
        if (task.highlighted)
        {
          return ResourceUtils.getDrawable(mContext,
              ResourceIds.DrawableRes2.tmps_common_tips_icon_white);
        }
        return ResourceUtils.getDrawable(mContext,
            ResourceIds.DrawableRes2.tmps_common_tips_icon_red);
      }
      else if (task.state == ScanTaskListView.TASK_STATE_GREEN)
      {
        return ResourceUtils.getDrawable(mContext,
            ResourceIds.DrawableRes2.tmps_common_tips_icon_green);
      }

      return ResourceUtils.getDrawable(mContext, ResourceIds.DrawableRes2.tmps_common_tips_icon_dot);
    }

    /**
     * The subtitle view is created on first use and appended below the title, and hidden with GONE
     * when subtitle is null. It is styled gray for states 0 to 3, black for non-highlighted
     * colored states and translucent white for highlighted ones. A subtitleColor other than -1
     * then overrides the style.
     */
    private void updateSubtitle()
    {
      if (task.subtitle != null)
      {
        if (subtitleView == null)
        {
          subtitleView = new QTextView(mContext);
          subtitleView.setSingleLine(true);
          subtitleView.setEllipsize(TextUtils.TruncateAt.END);
          LinearLayout.LayoutParams subtitleLayoutParams = new LinearLayout.LayoutParams(-2, -2);
          textLayout.addView(subtitleView, subtitleLayoutParams);
        }
        else
        {
          subtitleView.setVisibility(View.VISIBLE);
        }
        subtitleView.setText(task.subtitle);
      }
      else if ((subtitleView != null) && (subtitleView.getVisibility() != View.GONE))
      {
        subtitleView.setVisibility(View.GONE);
      }
      if (task.subtitle == null)
      {
        return;
      }
      if (task.state == ScanTaskListView.TASK_STATE_START)
      {
        subtitleView.setTextStyleByName("c_gray");
      }
      else if (task.state == ScanTaskListView.TASK_STATE_RUNNING)
      {
        subtitleView.setTextStyleByName("c_gray");
      }
      else if (task.state == ScanTaskListView.TASK_STATE_PAUSED)
      {
        subtitleView.setTextStyleByName("c_gray");
      }
      else if (task.state == ScanTaskListView.TASK_STATE_CANCELED)
      {
        subtitleView.setTextStyleByName("c_gray");
      }
      else if (task.state == ScanTaskListView.TASK_STATE_YELLOW)
      {
        if (task.highlighted)
        {
          subtitleView.setTextStyleByName("c_white_translucent");
        }
        else
        {
          subtitleView.setTextStyleByName("c_black");
        }
      }
      else if (task.state == ScanTaskListView.TASK_STATE_BLUE)
      {
        if (task.highlighted)
        {
          subtitleView.setTextStyleByName("c_white_translucent");
        }
        else
        {
          subtitleView.setTextStyleByName("c_black");
        }
      }
      else if (task.state == ScanTaskListView.TASK_STATE_RED)
      {
        if (task.highlighted)
        {
          subtitleView.setTextStyleByName("c_white_translucent");
        }
        else
        {
          subtitleView.setTextStyleByName("c_black");
        }
      }
      else if (task.state == ScanTaskListView.TASK_STATE_GREEN)
      {
        if (task.highlighted)
        {
          subtitleView.setTextStyleByName("c_white_translucent");
        }
        else
        {
          subtitleView.setTextStyleByName("c_black");
        }
      }
      int color = this.task.subtitleColor;
      if (color != -1)
      {
        this.subtitleView.setTextColor(color);
      }
    }

    /**
     * Same pattern for the title: gray for states 0 to 3 and black when not highlighted.
     * Highlighted YELLOW, BLUE and RED are white, and GREEN is black either way. A titleColor
     * other than -1 overrides the style.
     */
    private void updateTitle()
    {
      if (task.title != null)
      {
        if (titleView == null)
        {
          titleView = new QTextView(mContext);
          titleView.setSingleLine(true);
          titleView.setEllipsize(TextUtils.TruncateAt.END);
          LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(-2, -2);
          // Inserted at index 0 so the title stays above a subtitle that may have been created
          // first.
          textLayout.addView(titleView, 0, titleLayoutParams);
        }
        else
        {
          titleView.setVisibility(View.VISIBLE);
        }
        titleView.setText(task.title);
      }
      else if ((titleView != null) && (titleView.getVisibility() != View.GONE))
      {
        titleView.setVisibility(View.GONE);
      }

      if (task.title == null)
      {
        return;
      }
      if (task.state == ScanTaskListView.TASK_STATE_START)
      {
        titleView.setTextStyleByName("c_gray");
      }
      else if (task.state == ScanTaskListView.TASK_STATE_RUNNING)
      {
        titleView.setTextStyleByName("c_gray");
      }
      else if (task.state == ScanTaskListView.TASK_STATE_PAUSED)
      {
        titleView.setTextStyleByName("c_gray");
      }
      else if (task.state == ScanTaskListView.TASK_STATE_CANCELED)
      {
        titleView.setTextStyleByName("c_gray");
      }
      else if (task.state == ScanTaskListView.TASK_STATE_YELLOW)
      {
        if (task.highlighted)
        {
          titleView.setTextStyleByName("c_white");
        }
        else
        {
          titleView.setTextStyleByName("c_black");
        }
      }
      else if (task.state == ScanTaskListView.TASK_STATE_BLUE)
      {
        if (task.highlighted)
        {
          titleView.setTextStyleByName("c_white");
        }
        else
        {
          titleView.setTextStyleByName("c_black");
        }
      }
      else if (task.state == ScanTaskListView.TASK_STATE_RED)
      {
        if (task.highlighted)
        {
          titleView.setTextStyleByName("c_white");
        }
        else
        {
          titleView.setTextStyleByName("c_black");
        }
      }
      else if (task.state == ScanTaskListView.TASK_STATE_GREEN)
      {
        if (task.highlighted)
        {
          titleView.setTextStyleByName("c_black");
        }
        else
        {
          titleView.setTextStyleByName("c_black");
        }
      }
      int color = this.task.titleColor;
      if (color != -1)
      {
        this.titleView.setTextColor(color);
      }
    }

    /**
     * Moves swipeOffset from swipeStart to swipeTarget over 200 ms, starting swipeBaseTime ms
     * after the first draw, and clamps it so it never overshoots. Example from -150 to -720: at
     * 100 ms, t = 0.5 eases to 0.9375, and the offset is -150 + (-570 × 0.9375) = -684. Once the
     * offset equals the target, the slide ends.
     */
    private void updateSwipe()
    {
      if (swipeOffset != swipeTarget)
      {
        long time = System.currentTimeMillis();
        if (swipeStartTime == 0)
        {
          swipeStartTime = (swipeBaseTime + time);
        }
        float animationTime = (float) (time - swipeStartTime) / 200;
        if (animationTime > 1.0F)
        {
          animationTime = 1.0F;
        }
        else if (animationTime < 0.0F)
        {
          animationTime = 0.0F;
        }
        float interpolatedTime = interpolator.getInterpolation(animationTime);
        swipeOffset = (int) (swipeStart + (swipeTarget - swipeStart) * interpolatedTime);
        if (swipeStart > swipeTarget)
        {
          if (swipeOffset < swipeTarget)
          {
            swipeOffset = swipeTarget;
          }
        }
        else if (swipeOffset > swipeTarget)
        {
          swipeOffset = swipeTarget;
        }
        if (slideFromLeft)
        {
          scrollTo(swipeOffset, 0);
        }
        else
        {
          scrollTo(swipeOffset, 0);
        }
      }
      else
      {
        if (swipeTarget != 0)
        {
          // Posted so the row is removed and detached after the current draw pass instead of
          // during it.
          post(new Runnable()
          {
            @Override
            public void run()
            {
              ScanTaskListView.TaskItemView.this.owner.removeTask(
                  ScanTaskListView.TaskItemView.this.task, true);
            }
          });
        }
        swiping = false;
      }
    }
  }

  /**
   * Called from onAnimationFinished once a top-insert animation ends, with the task then at the
   * top of the container.
   */
  public interface ItemAddedListener
  {
    public void onItemAdded(Task2 task);
  }

  /**
   * onTaskAdded fires only when the caller passes notify. onTaskRemoved also fires from a row's
   * own slide-out removal. onTaskSwiped fires only for flings on rows that are not swipeable, and
   * onTaskClicked only for clickable tasks.
   */
  public interface TaskEventListener
  {
    public void onTaskAdded(Task2 task);

    public void onTaskRemoved(Task2 task);

    public void onTaskSwiped(Task2 task);

    public void onTaskClicked(Task2 task);
  }
}
