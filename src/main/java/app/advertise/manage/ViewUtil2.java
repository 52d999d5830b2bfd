/*
 * Decides whether Android views are shown or exposed on screen. isViewVisible checks window, own
 * and ancestor visibility. isViewExposed and isViewOnScreen also fail once more than half the
 * width or height lies past a screen edge. isViewExposed additionally needs alpha of at least 0.9
 * and at least half of each dimension unclipped. Screen size comes from ScreenMetrics, with init
 * called before each read.
 */
package app.advertise.manage;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.tencent.ep.commonbase.api.Log;

public class ViewUtil2 {

  public static final String TAG = "ViewUtil";

  /**
   * 设置元素可见与否，只有前后范围不一致才会重置
   *
   * @param view       指定的元素
   * @param visibility 可见性
   * @return 更新了状态返回true，否则返回false
   */
  public static boolean setVisibilityIfChanged(View view, int visibility) {
    if (view != null && view.getVisibility() != visibility) {
      view.setVisibility(visibility);
      return true;
    }
    return false;
  }

  /**
   * 判断一个元素是否可见，该判断不判断该元素是否被遮盖 判断条件：元素存在且窗口可见、元素可见、元素显示在界面
   *
   * @param view 指定的元素
   * @return 可见返回true，否则返回false
   */
  public static boolean isViewVisible(View view) {
    // isShown also requires every ancestor to be visible. Any exception thrown by the view counts
    // as not visible.
    if (view != null) {
      try {
        if (view.getWindowVisibility() == View.VISIBLE
            && view.getVisibility() == View.VISIBLE
            && view.isShown()) {
          return true;
        }
      } catch (Throwable t) {
      }
    }
    return false;
  }

  /**
   * Same checks as isViewVisible plus isEnabled and isClickable, so an on-screen view that is
   * disabled or not clickable returns false.
   */
  public static boolean isViewClickable(View view) {
    if (view != null) {
      try {
        if (view.getWindowVisibility() == View.VISIBLE
            && view.getVisibility() == View.VISIBLE
            && view.isShown()
            && view.isEnabled()
            && view.isClickable()) {
          return true;
        }
      } catch (Throwable t) {
      }
    }
    return false;
  }

  /**
   * 判断一个元素是否显示在界面上，判断条件：元素存在且窗口可见、元素可见、元素显示在界面、元素不被完全遮盖、元素没有掉出屏幕边缘。
   *
   * @param view      指定的元素
   * @param raceVisib 是否进行view可见性判断, 如果调用处已经判断view可见, 可传false减少一次可见性判断
   * @return 可见返回true，否则返回false
   */
  public static boolean isViewExposed(View view, boolean raceVisib) {
    if (view == null) {
      return false;
    }
    if (raceVisib && !isViewVisible(view)) {// 不可见
      return false;
    }
    // 面积大于0
    if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
      // getAlpha exists only from API 11, hence the version guard before the 0.9 opacity cut-off.
      if (Build.VERSION.SDK_INT >= 11 && view.getAlpha() < 0.9F) {
        return false;
      }
      int w = view.getWidth();
      int h = view.getHeight();

      int[] location = new int[2];
      ScreenMetrics.init();
      try {
        // If the lookup throws, location stays (0, 0) and both edge tests below pass.
        view.getLocationOnScreen(location);
      } catch (Throwable t) {
      }
      // With h = 100, a top at -60 is 60 px above the screen, more than 50, so false. A top below
      // screenHeight - 50 leaves under half showing, also false.
      if ((location[1] < 0 && -location[1] > h / 2)
          || (location[1] > 0 && location[1] > ScreenMetrics.getScreenHeight() - h / 2)
      ) {
        return false;
      }
      if ((location[0] < 0 && -location[0] > w / 2)
          || (location[0] > 0 && location[0] > ScreenMetrics.getScreenWidth() - w / 2)
      ) {
        return false;
      }
      Rect r = new Rect();
      try {
        // If this throws, r stays empty and the size test fails for any view at least 2 px in each
        // dimension.
        view.getLocalVisibleRect(r);
      } catch (Throwable t) {
      }
      if (r.width() < w / 2 || r.height() < h / 2) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * 判断该元素是否显示在界面上（各方向移出屏幕不超过一半）
   *
   * @param view 指定元素
   * @return 显示在界面上返回true，否则返回false
   */
  public static boolean isViewOnScreen(View view) {
    if (view == null) {
      return false;
    }
    // 面积大于0
    if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
      if (!isViewVisible(view)) {
        return false;
      }
      int w = view.getWidth();
      int h = view.getHeight();

      int[] location = new int[2];
      // Unlike isViewExposed, a failed location lookup here is logged and reported as off screen.
      try {
        ScreenMetrics.init();
        view.getLocationOnScreen(location);
      } catch (Exception e) {
        Log.e(TAG, "[ll_cr_v1.2] 获取view位置坐标异常：" + e.getMessage());
        return false;
      }
      if ((location[1] < 0 && -location[1] > h / 2) || (location[1] > 0
          && location[1] > ScreenMetrics.getScreenHeight() - h / 2)
      ) {
        return false;
      }
      if ((location[0] < 0 && -location[0] > w / 2) || (location[0] > 0
          && location[0] > ScreenMetrics.getScreenWidth() - w / 2)
      ) {
        return false;
      }
      return true;
    }
    return false;
  }

  /**
   * 判断该元素部分显示在界面上
   *
   * @param view     指定的元素
   * @param percents 进出一方向上的最大百分比. e.g: 1、此参数0.2时，当一个宽100高100的view左边离开屏幕的距离如果大于20时，返回false 2、此参数0.2时，当一个宽100高100的view上丛离开屏幕的距离如果大于20时，返回false 3、此参数0.4时，当一个宽100高100的view左边离开屏幕的距离如果大于40时，返回false
   * @return 部分在界面显示返回true，否则返回false
   */
  public static boolean isViewPartlyOnScreen(View view, double percents) {
    // No size or visibility checks, and getLocationOnScreen is not guarded. Both bounds are
    // strict: width 100, percents 0.2 and screen width 1080 accept left positions from -19 to
    // 1059.
    if (view == null) {
      return false;
    }
    int[] scLocation = new int[2];
    view.getLocationOnScreen(scLocation);
    ScreenMetrics.init();
    int width = view.getWidth();
    int height = view.getHeight();
    boolean leftOrRight =
        ((scLocation[0] > -width * percents) && scLocation[0] < ScreenMetrics.getScreenWidth() - width
            * percents);
    boolean topOrBottom =
        ((scLocation[1] > -height * percents) && scLocation[1] < ScreenMetrics.getScreenHeight() - height
            * percents);
    return leftOrRight && topOrBottom;
  }
}
