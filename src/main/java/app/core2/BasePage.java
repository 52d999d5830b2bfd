/*
 * Base for pages that run inside an Activity context. Each lifecycle entry point updates the
 * active, shown or finished flags and then forwards the event to an optional PageListener, while
 * most other hooks return neutral defaults for subclasses to override. initView builds the title
 * bar through createTitleBar, and builds the content view either from layoutId or from
 * createContentView. A lazily created main-looper Handler runs a small loading state machine:
 * DEFAULT_MESSAGE starts getPageData through ResourceUtils.runTask, CANCEL_MESSAGE discards
 * results, and PAGE_RESULT hands data to onPageResult, with the shared flags guarded by the page's
 * own monitor. onPageViewShown schedules the first-show callback and reports how long the page
 * took to create.
 */
package app.core2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import perf.timing.Tracer;
import app.ui.page.TitleBarPage;
import uilib.templates.PageView;

/**
 * 基本Page抽象类
 * <p>
 * 管理页面的生命周期回调、标题栏、内容View以及异步数据加载
 * </p>
 */
public abstract class BasePage implements PageView.PageCallback {

    /**
     * Codes -1 to -3 are handled in getHandler and then returned from, so onHandlerMessage2 never
     * sees them; subclass messages need other what values to reach it.
     */
    public static final int DEFAULT_MESSAGE = -1;/* 启动异步数据加载 */
    public static final int CANCEL_MESSAGE = -2;/* 异步任务、消息 */
    public static final int PAGE_RESULT = -3;/* 异步任务、消息 */

    public static final String ASYNC_GROUP = "asyncTask";/* 默认任务名称 */
    /**
     * FIRST_SHOW_MSG and RESUME_INIT_MSG break out of the built-in switch after their own
     * handling, so subclasses also receive them in onHandlerMessage2.
     */
    public static final int FIRST_SHOW_MSG = -4;/* 第一次显示通知 */
    public static final int RESUME_INIT_MSG = -5;/* 延迟初始化标题栏通知 */

    /**
     * Expected to be an Activity: getActivity casts it, initView only touches the window when it
     * is one, and getHandler takes its main looper.
     */
    public Context context;
    /**
     * Optional; every forwarding method copies it into a local and skips the callback when it is
     * null.
     */
    public PageListener listener;
    /**
     * 是否处于显示状态
     */
    public boolean shown = false;
    /**
     * 是否已经被销毁
     */
    public boolean finished = false;

    /**
     * 标示是否有异步任务在执行中
     */
    public boolean taskRunning = false;
    /**
     * 标示异步任务是否进入取消状态
     */
    public boolean cancelPending = false;

    /**
     * 标示取消后到达的加载请求，需在当前任务结束后重新执行
     */
    private boolean reloadPending = false;

    /**
     * 标示任务执行完毕，并且交付给前台
     */
    public boolean resultDelivered = false;

    /**
     * Built lazily by getHandler; the loading Runnable reads this field directly, which works
     * because getHandler has already built it before the task is posted.
     */
    public Handler handler;
    /**
     * Set by initView from createTitleBar; it must be set before the page is shown, because
     * onPageViewShown and RESUME_INIT_MSG handling read its type.
     */
    public TitleBar titleBar;

    /**
     * 页面是否处于活动状态
     */
    public boolean active = false;
    /**
     * Null when layoutId is not positive and createContentView returns null; the title bar is then
     * not told about any view.
     */
    public View contentView;
    /**
     * 页面创建时间，用于统计首次显示耗时
     */
    public long lastShowTime;
    /**
     * A positive value makes initView inflate this layout; zero or a negative value falls back to
     * createContentView.
     */
    public int layoutId;

    /**
     * 构造函数
     *
     * @param context 运行页面的Activity上下文
     */
    public BasePage(Context context) {
        this.context = context;
    }

    /**
     * 重载构造函数
     *
     * @param context  运行页面的Activity上下文
     * @param layoutId 布局layout文件的IDS
     */
    public BasePage(final Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    /**
     * Key callbacks return whether the event was consumed; dispatchKeyDown and dispatchKeyUp
     * report false when no listener is set.
     */
    public interface PageListener {

        void onPageCreate(Bundle saveInstance, BasePage page);
        void onPageShow(BasePage page);
        void onPageHide(BasePage page);
        void onPageResume(BasePage page);
        void onPageLeave(BasePage page);
        void onPageStop(BasePage page);
        void onPageStart(BasePage page);
        void onPageFinish(BasePage page);
        void onPageActivityResult(int requestCode, int resultCode, Intent data, BasePage page);

        boolean onPageKeyDown(int keyCode, KeyEvent event, BasePage page);
        boolean onPageKeyUp(int keyCode, KeyEvent event, BasePage page);
    }

    /**
     * onHide and onLeave both clear active and shown; they differ only in which listener callback
     * fires.
     */
    public void onHide() {
        this.active = false;
        shown = false;
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onPageHide(this);
        }
    }

    /**
     * Sets active without touching shown and without notifying the listener.
     */
    public void markActive() {
        this.active = true;
    }

    /**
     * Only onShow sets shown; onResume and onActivityResult set active alone.
     */
    public void onShow() {
        this.active = true;
        this.shown = true;
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onPageShow(this);
        }
    }

    public void onPageShown() {}

    public void onPageResumeEvent() {}

    public void onFirstShow() {}

    public void onPageStartup() {}

    public void onPageStop() {}

    public boolean shouldSetFlags() {
        return true;
    }

    public boolean onTouchPage(MotionEvent event) {
        return false;
    }

    public void onResume() {
        this.active = true;
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onPageResume(this);
        }
    }

    public void onLeave() {
        this.active = false;
        shown = false;
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onPageLeave(this);
        }
    }

    /**
     * onStop and onStart change no flags; they only forward to the listener.
     */
    public void onStop() {
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onPageStop(this);
        }
    }

    public void onStart() {
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onPageStart(this);
        }
    }

    public void onPageResult(Object data) {
    }

    public void onCreateMenu2Hook() {
    }

    /**
     * Marks the page active again before forwarding, as onResume does.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.active = true;
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onPageActivityResult(requestCode, resultCode, data, this);
        }
    }

    /**
     * 获取该页面上下文Activity
     */
    public Activity getActivity() {
        // Throws ClassCastException when the page was built with a non-Activity context.
        return (Activity) this.context;
    }

    /**
     * 获取页面创建的View
     */
    public View getContentView() {
        return this.contentView;
    }

    /**
     * 获取创建页面内容View
     * 未设置layoutId会调用此函数创建页面
     */
    public View createContentView() {
        return null;
    }

    // --------------------- 抽象方法 ---------------------//

    /**
     * 创建标题栏
     */
    public abstract TitleBar createTitleBar();

    /**
     * 页面创建时调用，记录创建时间并通知监听器
     */
    public void onCreate(Bundle savedInstanceState) {
        this.lastShowTime = System.currentTimeMillis();
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onPageCreate(savedInstanceState, this);
        }
    }

    public void onPageCreated() {

    }

    /**
     * 创建显示界面
     */
    public final void initView() {
        // The returned bar is used immediately, so createTitleBar must not return null.
        this.titleBar = createTitleBar();
        titleBar.setPageView(this);
        // 初始化
        if (this.layoutId > 0) {
            this.contentView = ResourceUtils.inflate(context, layoutId, null);
        } else {
            this.contentView = createContentView();
        }
        // onViewCreated is skipped when no view was produced, but onLayout and adjustHeight still
        // run.
        if (null != contentView) {
            this.titleBar.onViewCreated(contentView);
        }
        this.titleBar.onLayout();
        // getLayoutStyle is an offset added to the bar's stored height; the default 0 just
        // re-applies the current height and visibility, and nothing happens if the bar was never
        // attached.
        this.titleBar.adjustHeight(getLayoutStyle());
        try {
            Context context = this.context;
            if (context instanceof Activity) {
                Window window = ((Activity) context).getWindow();
                // Color 0 is fully transparent in ARGB, so the window draws no background of its
                // own behind the page.
                window.setBackgroundDrawable(new ColorDrawable(0));
                // Hardware acceleration is requested here only up to API 20 (KITKAT_WATCH), and
                // subclasses can opt out through shouldSetFlags.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
                    if (shouldSetFlags()) {
                        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    }
                }
            }
        } catch (Exception e) {
            // Window setup failures are printed and swallowed, so initView still finishes with the
            // views built above.
            e.printStackTrace();
        }
    }

    /**
     * 获取标题栏高度的调整量
     */
    public int getLayoutStyle() {
        return 0;
    }

    public boolean dispatchKeyDown(int keyCode, KeyEvent event) {
        PageListener listener = this.listener;
        return listener != null && listener.onPageKeyDown(keyCode, event, this);
    }

    public boolean dispatchKeyUp(int keyCode, KeyEvent event) {
        PageListener listener = this.listener;
        return listener != null && listener.onPageKeyUp(keyCode, event, this);
    }

    /**
     * Both touch dispatchers delegate to the title bar and report the event as unconsumed when
     * there is no bar.
     */
    public boolean dispatchPageTouch(MotionEvent event) {
        if (titleBar != null) {
            return titleBar.onTouch(event);
        }
        return false;
    }

    public boolean dispatchTitleTouch(MotionEvent event) {
        if (titleBar != null) {
            return titleBar.onTouchUp(event);
        }
        return false;
    }

    /**
     * 页面显示时调用，发送首次显示通知并统计创建耗时
     */
    @Override
    public void onPageViewShown() {
        // Each call posts a new FIRST_SHOW_MSG 10 ms ahead; after onFirstShow runs, the handler
        // removes queued duplicates, so several shows within that window give one call.
        getHandler().sendEmptyMessageDelayed(FIRST_SHOW_MSG, 10L);
        // lastShowTime is zeroed after reporting, so only the first show after onCreate is
        // measured: a page created at 1000 ms and shown at 1350 ms reports 350 ms, and later shows
        // skip this block.
        if (lastShowTime > 0L) {
            long elapsed = System.currentTimeMillis() - lastShowTime;
            lastShowTime = 0L;
            ResourceUtils.notifyPageCreate(getClass().getName(), elapsed);
        }
        TitleBar titleBar = this.titleBar;
        // Initialization of a TYPE_ONE bar is paused here and resumed 500 ms later by
        // RESUME_INIT_MSG; the cast requires such bars to be TitleBarPage instances.
        if (titleBar.type == TitleBar.TYPE_ONE) {
            ((TitleBarPage) titleBar).pausePageInit();
            getHandler().sendEmptyMessageDelayed(RESUME_INIT_MSG, 500L);
        }
    }

    /**
     * 创建Dialog
     */
    public Dialog onCreateDialog(int id) {
        return null;
    }

    /**
     * 准备dialog
     */
    public void onPrepareDialog(int id, Dialog dialog) {
    }

    /**
     * Activity 标题改变
     */
    public void onActivityTitleChanged(Activity activity, CharSequence title) {
    }

    /**
     * Activity标题修改
     */
    public void onTitleChanged(CharSequence title, int color) {
    }

    /**
     * 新的Intent到达时触发该函数，Activity收到新的Intent
     */
    public void onNewIntent(Intent intent) {
    }

    /**
     * Activity配置升级到新配置的时候触发
     */
    public void onConfigurationChanged(Configuration config) {
    }

    /**
     * 创建菜单
     */
    public boolean onCreateMenu(Menu menu) {
        return false;
    }

    /**
     * 准备显示菜单的时候会调用
     */
    public void onPrepareOptionsMenu(Menu menu) {
    }

    /**
     * Activity准备和使用theme的时候会回调
     *
     * @param theme The new theme class.
     * @param resid The current theme resource.
     * @param first {@code true} if this is the first time the theme is being
     *              applied, {@code false} otherwise.
     */
    public void onApplyTheme(Resources.Theme theme, int resid, boolean first) {
    }

    /**
     * 恢复保存的状态数据
     */
    public void onRestoreState(Bundle state) {
    }

    /**
     * 保存 Activity 的当前数据
     */
    public void onSaveState(Bundle outState) {
    }

    /**
     * 加载form xml文件调用
     */
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return null;
    }

    /**
     * Activity 重新聚焦或者丧失焦点
     */
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    /**
     * 窗口按键组合事件接口
     */
    public boolean onKeyCombo(int keyCode1, int keyCode2, KeyEvent event) {
        return false;
    }

    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * 创建系统提供的 menu 样式
     */
    public boolean onCreateMenuPanel(int featureId, Menu menu) {
        return false;
    }

    /**
     * 获取需要附带View的Menu
     */
    public boolean onCreateMenuWithView(int featureId, View view, Menu menu) {
        return false;
    }

    public void onPanelClosed(int featureId, Menu menu) {
    }

    public void onPrepareMenu(Menu menu) {
    }

    /**
     * Menu 打开时触发
     */
    public boolean onMenuOpened(int featureId, Menu menu) {
        return false;
    }

    /**
     * Menu 关闭时触发
     */
    public boolean onOptionsMenuClosed(Menu menu) {
        return false;
    }

    /**
     * Menu 点击时触发，会比系统多一个标示id
     */
    public boolean onOptionsItemSelected(int featureId, MenuItem item) {
        return false;
    }

    /**
     * Menu 点击时触发
     */
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    /**
     * 创建ContextMenu
     */
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }

    /**
     * ContextMenu 点击执行事件
     */
    public boolean onContextItemSelected(MenuItem item) {
        return false;
    }

    /**
     * 窗口属性变化时会被调用
     */
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
    }

    public boolean onDrawBitmap(Bitmap bitmap, Canvas canvas) {
        return false;
    }

    /**
     * Android UILib中默认的消息回调 {@link #handler}
     * 注意该消息回调未做同步处理，务必在子线程中进行操作的时候做同步。或者只处理自身相关UI的消息
     *
     * @param msg 消息体
     */
    public void onHandlerMessage2(Message msg) {
    }

    public int getAnimationStyle() {
        return 0;
    }

    public boolean isTransparent() {
        return false;
    }

    /**
     * 是否需要显示页面进度加载状态
     */
    public boolean shouldShowLoading() {
        return false;
    }

    /**
     * 获取传递数据
     */
    public Object getExtraData() {
        return null;
    }

    @Deprecated
    public boolean isFullScreen() {
        return false;
    }

    /**
     * 是否支持滑动左侧返回上一页面操作
     */
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * 查找子View，默认返回null
     */
    public View findChildView(int resId) {
        return null;
    }

    /**
     * 当相关权限改变
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Runs on the context's main looper, so handleMessage, and with it onPageResult, runs on that
     * thread whichever thread sends the message.
     */
    public final Handler getHandler() {
        if (null == handler) {
            handler = new Handler(context.getMainLooper()) {

                @Override
                public void handleMessage(final Message msg) {
                    Runnable callback;
                    // Timing label: the class of the message's Runnable when it carries one, else
                    // getClass() of this anonymous Handler subclass rather than of the page.
                    String className1 = (callback = msg.getCallback()) != null ? callback.getClass().getName() : getClass().getName();
                    long startTime = Tracer.currentTime();
                    // The page monitor guards taskRunning, cancelPending and reloadPending; the
                    // loading Runnable takes the same lock when it finishes.
                    synchronized (BasePage.this) {
                        switch (msg.what) {
                            case DEFAULT_MESSAGE:
                                // A second load request while one is running is dropped, not
                                // queued, unless the running load was canceled; then it runs
                                // again once that load ends.
                                if (taskRunning) {
                                    reloadPending = cancelPending;
                                    return;
                                }
                                // Resetting cancelPending keeps a cancel aimed at an earlier load
                                // from suppressing this load's result.
                                taskRunning = true;
                                cancelPending = false;

                                // getPageData is called without holding the page monitor, so
                                // cancel and reload messages can update the flags while it runs.
                                ResourceUtils.runTask(new Runnable() {

                                    @Override
                                    public void run() {
                                        Object pageData;
                                        pageData = getPageData();
                                        synchronized (BasePage.this) {
                                            // Worked case: a load is running, CANCEL arrives
                                            // (cancelPending true), then DEFAULT arrives
                                            // (reloadPending true); here taskRunning clears, stale
                                            // results are removed, and a new DEFAULT is posted,
                                            // which resets cancelPending and starts a fresh load.
                                            taskRunning = false;
                                            if (cancelPending) {
                                                handler.removeMessages(PAGE_RESULT);
                                                if (reloadPending) {
                                                    reloadPending = false;
                                                    handler.sendEmptyMessage(DEFAULT_MESSAGE);
                                                }
                                                return;
                                            }
                                        }
                                        // The result is posted rather than delivered here so
                                        // onPageResult runs on the handler's thread; PAGE_RESULT
                                        // checks cancel and finish again when it arrives.
                                        final Message msg = Message.obtain();
                                        msg.what = PAGE_RESULT;
                                        msg.obj = pageData;
                                        handler.sendMessage(msg);
                                    }

                                }, ASYNC_GROUP);
                                return;
                            case CANCEL_MESSAGE:
                                // A cancel also clears any pending reload and drops results
                                // already queued; results stay ignored until the next
                                // DEFAULT_MESSAGE starts a load.
                                cancelPending = true;
                                reloadPending = false;
                                handler.removeMessages(PAGE_RESULT);
                                return;
                            case PAGE_RESULT:
                                // Results that arrive after onFinish or a cancel are discarded,
                                // together with any other queued results.
                                if (finished || cancelPending) {
                                    handler.removeMessages(PAGE_RESULT);
                                    return;
                                } else if (!resultDelivered) {
                                    onCreateMenu2Hook();
                                    resultDelivered = true;
                                }
                                onPageResult(msg.obj);
                                return;
                            case FIRST_SHOW_MSG:
                                onFirstShow();
                                getHandler().removeMessages(FIRST_SHOW_MSG);
                                // Using break here, unlike the return in the loading cases, lets
                                // these messages reach onHandlerMessage2 and the timing record.
                                break;
                            case RESUME_INIT_MSG:
                                // Only TYPE_ONE bars were paused in onPageViewShown, so other bar
                                // types ignore this message.
                                if (titleBar.type == TitleBar.TYPE_ONE) {
                                    ((TitleBarPage) titleBar).resumePageInit();
                                    getHandler().removeMessages(RESUME_INIT_MSG);
                                }
                                break;
                            default:
                        }
                    }
                    // Called outside the page lock; only FIRST_SHOW_MSG, RESUME_INIT_MSG and codes
                    // not handled above get here.
                    BasePage.this.onHandlerMessage2(msg);
                    // First-show messages are recorded under a fixed label; all others are
                    // recorded with their what value.
                    Tracer.recordTimingNow(className1,
                            (msg.what == FIRST_SHOW_MSG) ? "onPageFirstShow()" : ("onHandlerMessage(),msg: " + msg.what),
                            startTime, false, 1);
                }
            };
        }
        return handler;
    }

    /**
     * 结束页面
     */
    public void onFinish() {
        this.active = false;
        // Once finished is set, later PAGE_RESULT messages drop their data.
        this.finished = true;
        PageListener listener = this.listener;
        if (listener != null) {
            listener.onPageFinish(this);
        }
    }

    /**
     * 如果针对UILib页面进行内部异步获取数据，需要将获取数据的操作放置在该函数
     * 并且该函数中尽量不要操作UI界面相关属性。子线程中运行
     *
     * @return 返回的参数将传入 {@link #onPageResult(Object)}。
     */
    public Object getPageData() {
        // The default null is still posted to onPageResult unless the load is canceled or the page
        // has finished.
        return null;
    }

    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    /**
     * 获取TitleBar
     */
    public TitleBar getTitleBar() {
        return this.titleBar;
    }

    /**
     * 获取该页面标题
     */
    public CharSequence getPageTitle() {
        return null;
    }

    /**
     * 获取该页面TitleBar的View
     */
    public View getTitleView() {
        return this.titleBar.createView();
    }

    /**
     * 是否已经被销毁
     */
    public boolean isFinished() {
        return this.finished;
    }

    /**
     * 页面是否处于显示状态
     */
    public boolean isShown() {
        return shown;
    }

    /**
     * 页面是否处于活动状态
     */
    public boolean isActive() {
        return this.active;
    }
}
