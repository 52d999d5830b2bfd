/*
 * Delivers a result on the caller's thread for TYPE_ONE, or on a new thread from
 * IThreadPoolService for TYPE_FOUR. Any other mode, TYPE_TWO included, delivers nothing.
 */
package app.task.loop;

import com.tencent.ep.common.adapt.ServiceCenter;
import com.tencent.ep.common.adapt.iservice.IThreadPoolService;

public abstract class ThreadedCallback implements TaskCallback {

  public int threadMode = TYPE_ONE;

  public ThreadedCallback() {

  }

  public ThreadedCallback(int threadMode) {
    this.threadMode = threadMode;
  }

  public void dispatchResult(final int type) {
    switch (threadMode) {
      case TYPE_ONE:
        onResult(type);
        break;
      case TYPE_FOUR:
        Runnable callback = new Runnable() {
          @Override
          public void run() {
            onResult(type);
          }
        };
        // The returned thread, named "TaskCallback", is started at once.
        ServiceCenter.get(IThreadPoolService.class)
            .newFreeThread(callback, "TaskCallback").start();
        break;
      default:
        break;
    }
  }

}
