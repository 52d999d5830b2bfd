package uilib.components;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.core2.ResourceUtils;

import java.lang.ref.WeakReference;

/**
 * {@link QViewStub} 是一个轻量级的，未展示的{@view}，他没有尺寸，他的主要作用是
 * 在程序运行时需要动态显示布局的时候，惰性加载出来。{@link QViewStub} 必须作为一个可见的
 * {@link android.view.View}
 * {@link android.view.ViewGroup}}
 * 中的一员。当一个{@view}的可见性被设置为<code>{@link #VISIBLE}</code>
 * {@link #setVisibility(int)},
 * {@link #inflate()}会被调用，QViewStub会被惰性加载。当{@link #inflate()}调用后，
 * 该ViewStub则会被移除（Parent的View removeChild 了该QViewStub）。
 */

public class QViewStub extends QView {
  public static final String ATTRBUTE_TYPE_KEY_LAYOUT = "layout";

  public OnInflateListener inflateListener;
  public int inflatedId = NO_ID;
  public int layoutResource = 0;
  public WeakReference<View> inflatedView;

  /**
   * 监听惰性加载View交互的监听器
   * 实现该回调，当惰性加载View inflate完成后，得到通知。
   */
  public static interface OnInflateListener {

    /**
     * onInflate完成后，调用该回调。
     * @param stub 此时的QViewStub
     * @param inflated 加载成功后的View
     */
    void onInflate(QViewStub stub, View inflated);
  }

  public QViewStub(Context context) {
    super(context);
    initialize(context);
  }

  private void initialize(Context context) {
    // This goes through the override below. Before inflation, GONE neither inflates nor calls
    // super.
    setVisibility(GONE);

    setWillNotDraw(true);
  }

  public QViewStub(Context context, AttributeSet attrs) {
    super(context, attrs);

    // 解析xml中android:tag里的布局资源id（格式为"@<id>"）
    String value = attrs.getAttributeValue(
        "http://schemas.android.com/apk/res/android", "tag");
    // "@123" yields layout 123. Any other form leaves layoutResource 0, so inflate() throws until
    // a layout is set.
    if(value != null && value.startsWith("@")) {
      try {
        layoutResource = Integer.valueOf((String) value.subSequence(1, value.length()));
      } catch (NumberFormatException e) {
        e.printStackTrace();
      }
    }

    initialize(context);
  }

  public QViewStub(Context context, int layoutResource) {
    super(context);
    this.layoutResource = layoutResource;

    initialize(context);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The stub never occupies space.
    setMeasuredDimension(0, 0);
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    // nop
  }

  /*
   * A QViewStub, when made visible, instantly inflates the layout whose id
   * is assigned via #setLayoutResource(int) and then removes itself
   * from the ViewTree.
   */
  public View inflate() {
    final ViewParent viewParent = getParent();

    if (viewParent != null && viewParent instanceof ViewGroup) {
      if (layoutResource != 0) {
        final ViewGroup parent = (ViewGroup) viewParent;

        final View view = ResourceUtils.inflate(getContext(), layoutResource, parent, false);

        // inflatedId defaults to NO_ID, so an unset id keeps the root's own id from its layout.
        if (inflatedId != NO_ID && view != null) {
          view.setId(inflatedId);
        }

        // The index is read before removal so that the inflated view takes the stub's slot.
        final int index = parent.indexOfChild(this);
        parent.removeViewInLayout(this);

        // The stub's own layout params carry over, so sizes set on the stub apply to the inflated
        // view.
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null) {
          parent.addView(view, index, layoutParams);
        } else {
          if (view != null) {
            parent.addView(view, index);
          }
        }


        // A weak reference, so the stub does not keep the inflated view alive.
        inflatedView = new WeakReference<View>(view);

        if (inflateListener != null) {
          inflateListener.onInflate(this, view);
        }

        return view;
      } else {
        throw new IllegalArgumentException("ViewStub must have a valid layoutResource");
      }
    } else {
      // Also reached on a second call, because after the first call the stub is no longer in a
      // parent.
      throw new IllegalStateException("ViewStub must have a non-null ViewGroup viewParent");
    }
  }

  /**
   * 返回惰性加载View的根Id，通过{@link #setInflatedId(int)} 设置
   *
   * @return
   * 返回加载View的根Id
   */
  public int getInflatedId() {
    return inflatedId;
  }

  /**
   * 通过{@link #setInflatedId(int)} 设置
   *
   * @param inflatedId
   * 通过该{@link QViewStub}加载起来View的根容器的Id，。
   */
  public void setInflatedId(int inflatedId) {
    this.inflatedId = inflatedId;
  }

  /**
   * 得到该{@link QViewStub}的一个惰性加载容器，这个布局就是QViewStub的{@link #inflate()}函数需要加载出来
   * 布局；
   *
   * 通过 {@link #setLayoutResource(int)}设置
   */
  public int getLayoutResource() {
    return layoutResource;
  }

  /**
   * 设置{@link QViewStub}的惰性加载资源
   * @param layoutResource
   *        惰性加载的资源
   */
  public void setLayoutResource(int layoutResource) {
    this.layoutResource = layoutResource;
  }

  /**
   * 设置{@link OnInflateListener}
   * 只有 View惰性加载后才会产生回调
   *
   * @param inflateListener
   *        OnInflateListener
   */
  public void setOnInflateListener(OnInflateListener inflateListener) {
    this.inflateListener = inflateListener;
  }

  @Override
  public void setVisibility(int visibility) {
    // After inflation, visibility is forwarded to the inflated view. It throws once that view has
    // been collected.
    if (inflatedView != null) {
      View view = inflatedView.get();

      if (view != null) {
        view.setVisibility(visibility);
      } else {
        throw new IllegalStateException("setVisibility called on un-referenced view");
      }
    } else {
      // Before inflation, VISIBLE or INVISIBLE sets the stub's visibility and then inflates. GONE
      // is ignored.
      if (visibility == VISIBLE || visibility == INVISIBLE) {
        super.setVisibility(visibility);
        inflate();
      }
    }
  }
}
