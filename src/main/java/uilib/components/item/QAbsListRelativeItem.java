/*
 * Builds a list row from up to nine optional slot views that subclasses supply through the
 * createLocationNView hooks, and binds a model of type T to them. Construction runs initRipple,
 * then initUILayout, which calls each hook once, gives each returned view a default id, and places
 * the slots with RelativeLayout rules: an icon container with an optional badge at the left, a
 * right container with a prompt view beside it at the right edge, and either a single text view or
 * a stacked title block between them. A model is applied in two stages: initByModel sets height,
 * background and padding once, while updateView fills the views through doUpdateUI, resizes slot 7
 * and sets enabled state and listeners on every bind. The mLocation*Layout fields, location1State
 * and initialized carry state between these stages.
 */
package uilib.components.item;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.ResourceIds;

import app.core.IconItemView;
import app.core.ListStyle;
import app.core2.ResourceUtils;
import app.item.Item;
import app.item.ImageItem;
import app.ui.effect.DensityUtils;

import java.lang.ref.SoftReference;

import uilib.components.QIconFontView;
import uilib.components.QRippleLayout;

public abstract class QAbsListRelativeItem<T extends Item> extends QRippleLayout implements View.OnClickListener, IconItemView<T>, View.OnLongClickListener {
    /**
     * Values for location1State; DEFAULT holds only until slot 1 is first shown or hidden, so the
     * first call to setLocation1Gone or setLocation1Visible always applies.
     */
    public static byte STATE_DEFAULT = 0;
    public static byte STATE_VISIBLE = 1;
    public static byte STATE_GONE = 2;
    /**
     * The bound model, null until the model constructor or updateView sets it; initUILayout reads
     * it for every legacy-layout check, so only a row built with the model constructor can get the
     * legacy layout.
     */
    public T mModel;
    public View mCardLayout;
    /**
     * Records which of the two slot-1 layouts is applied, so repeated binds don't rebuild slot 1's
     * layout params each time.
     */
    public byte location1State = STATE_DEFAULT;
    /**
     * Slot 1 container from createLocation1Layout (icon plus optional slot-8 badge), or null when
     * createLocation1View returns null.
     */
    public View mLocation1Layout;

    public View mLocation2Layout;

    /**
     * Holds slots 3, 4, 5 and 9; created only when createLocation3View returns a view, otherwise
     * null.
     */
    public RelativeLayout mContentLayout;
    public View mLocation6Layout;
    public View mLocation7Layout;
    /**
     * Set by the first initByModel call with a non-null model; after that initByModel returns at
     * once, so height, background and padding come from the first model only.
     */
    public boolean initialized;

    /**
     * -1 means no height has been applied yet; setItemHeight compares against it to skip repeated
     * calls.
     */
    public int itemHeight = -1;
    /**
     * Read by createLocation7Layout; initUILayout sets it true before building slot 7, so the
     * slot-7 wrapper gets its extra left padding.
     */
    public boolean paddingEnabled;

    public QAbsListRelativeItem(Context context) {
        super(context);
        // mModel is still null here, so none of the legacy branches in initUILayout apply to rows
        // built with this constructor.
        initRipple();
        initUILayout(context);
    }

    public QAbsListRelativeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRipple();
        initUILayout(context);
    }

    public QAbsListRelativeItem(Context context, T model) {
        super(context);
        // mModel is assigned before initUILayout so its legacy flag and level shape the slots, and
        // initByModel then applies height, background and padding from the same model.
        this.mModel = model;
        initRipple();
        initUILayout(context);
        initByModel(mModel);
    }

    private void initRipple() {
        // Every row starts at the list style's medium height; initByModel may replace it with the
        // model's own height or the extra-large legacy height.
        setItemHeight(ListStyle.getInstance().getMediumHeight());
    }

    /**
     * Wraps the location 1 view, with an optional badge at its top right.
     */
    public RelativeLayout createLocation1Layout(View locationView, View badgeView) {
        // With no icon there is no container, so initUILayout lays slot 2 or the content block
        // against the left edge instead.
        if (locationView == null)
            return null;
        RelativeLayout location1Layout = new RelativeLayout(getContext());

        RelativeLayout.LayoutParams lp = createLocation1LayoutParams();
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);

        if (this.mModel != null && this.mModel.isLegacyFlag()) {
            // Legacy models get tiny left and bottom padding on the icon itself, inside the
            // centered container.
            locationView.setPadding(ListStyle.getInstance().getPaddingTiny(), 0, 0, ListStyle.getInstance().getPaddingTiny());
        }

        location1Layout.addView(locationView, lp);

        if (badgeView == null)
            return location1Layout;
        // add badge text
        if (badgeView instanceof TextView) {
            TextView textView = (TextView) badgeView;
            textView.setGravity(Gravity.CENTER);
        }

        // RIGHT_OF and ABOVE alone would place the badge fully outside the icon's top right
        // corner; the negative bottom and left margins of this size pull it down and left so it
        // overlaps that corner.
        int dimen = DensityUtils.dpToPx(getContext(), 15);

        RelativeLayout.LayoutParams badgeLp = createLocation8LayoutParams();
        // These rules resolve by id, so the icon must already carry one; initUILayout assigns id 1
        // before calling here when the hook left NO_ID.
        badgeLp.addRule(RelativeLayout.RIGHT_OF, locationView.getId());
        badgeLp.addRule(RelativeLayout.ABOVE, locationView.getId());
        badgeLp.bottomMargin = -dimen;
        badgeLp.leftMargin = -dimen;
        location1Layout.addView(badgeView, badgeLp);

        return location1Layout;
    }

    /**
     * 创建左边图标位(位置1)的LayoutParams(RelativeLayout.LayoutParams).
     */
    public RelativeLayout.LayoutParams createLocation1LayoutParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 创建主文本位(位置2)的LayoutParams(RelativeLayout.LayoutParams).
     */
    public RelativeLayout.LayoutParams createLocation2LayoutParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 创建主标题位(位置3)的LayoutParams(RelativeLayout.LayoutParams).
     */
    public RelativeLayout.LayoutParams createLocation3LayoutParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 创建副标题位(位置4)的LayoutParams(RelativeLayout.LayoutParams).
     */
    public RelativeLayout.LayoutParams createLocation4LayoutParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 创建补充信息位(位置5)的LayoutParams(RelativeLayout.LayoutParams).
     */
    public RelativeLayout.LayoutParams createLocation5LayoutParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 创建补充信息位(位置6)的LayoutParams(RelativeLayout.LayoutParams).
     */
    public RelativeLayout.LayoutParams createLocation6LayoutParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 右边容器位(位置7).
     */
    public LinearLayout createLocation7Layout() {
        // The subclass view is wrapped in a horizontal LinearLayout, so the padding here and the
        // width set by updateLocation7Width apply to the wrapper, not to the subclass view.
        View container = createLocation7View();
        if (null == container) {
            return null;
        }

        LinearLayout rightContainer = new LinearLayout(getContext());
        rightContainer.setOrientation(LinearLayout.HORIZONTAL);
        rightContainer.setGravity(Gravity.CENTER_HORIZONTAL);

        if (paddingEnabled)
            rightContainer.setPadding(DensityUtils.dpToPx(ResourceUtils.getAppContext(), 4), 0, 0, 0);

        rightContainer.addView(container);
        return rightContainer;
    }

    /**
     * 创建右侧区域位(位置7)的LayoutParams(RelativeLayout.LayoutParams).
     */
    public RelativeLayout.LayoutParams createLocation7LayoutParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 创建补充信息位(位置8)的LayoutParams(RelativeLayout.LayoutParams).
     */
    public RelativeLayout.LayoutParams createLocation8LayoutParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 创建补充信息位(位置9)的LayoutParams(RelativeLayout.LayoutParams).
     */
    public RelativeLayout.LayoutParams createLocation9LayoutParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void initByModel(T model) {
        // Applies one-time layout from the model: background, height and bottom padding. It runs
        // after initUILayout has filled the mLocation*Layout fields; any left null there are
        // skipped.
        if (initialized || model == null)
            return;

        if (model.getIconDrawable() != null) {
            // A legacy model's drawable goes on the card view behind the slots, otherwise it
            // becomes the whole row's background; mCardLayout exists only when the model
            // constructor built the row, so a legacy model first bound through updateView sets no
            // background.
            if (model.isLegacyFlag()) {
                if (mCardLayout != null) {
                    mCardLayout.setBackgroundDrawable(model.getIconDrawable());
                }
            } else {
                setBackgroundDrawable(model.getIconDrawable());
            }
        }

        // 自定义高度
        if (model.getLayoutMode() > 0) {
            // A positive layout mode is taken as an explicit height, e.g. 72 sets the row to 72
            // through setItemHeight; zero or negative gives legacy models the extra-large height
            // and leaves other rows at their current height.
            setItemHeight(model.getLayoutMode());
        } else if (model.isLegacyFlag()) {
            setItemHeight(ListStyle.getInstance().getXLargeHeight());
        }

        // A positive level becomes the bottom padding of slots 1, 7, 6, 2 and the content block,
        // keeping their other padding, e.g. level 6 gives each a bottom padding of 6; legacy
        // models instead get the tiny padding at the bottom, and on slot 1 also at the left.
        if (model.getLevel() > 0) {
            if (mLocation1Layout != null)
                mLocation1Layout.setPadding(mLocation1Layout.getPaddingLeft(), mLocation1Layout.getPaddingTop(), mLocation1Layout.getPaddingRight(), model.getLevel());
            if (mLocation7Layout != null)
                mLocation7Layout.setPadding(mLocation7Layout.getPaddingLeft(), mLocation7Layout.getPaddingTop(), mLocation7Layout.getPaddingRight(), model.getLevel());
            if (mLocation6Layout != null)
                mLocation6Layout.setPadding(mLocation6Layout.getPaddingLeft(), mLocation6Layout.getPaddingTop(), mLocation6Layout.getPaddingRight(), model.getLevel());
            if (mLocation2Layout != null)
                mLocation2Layout.setPadding(mLocation2Layout.getPaddingLeft(), mLocation2Layout.getPaddingTop(), mLocation2Layout.getPaddingRight(), model.getLevel());
            if (mContentLayout != null)
                mContentLayout.setPadding(mContentLayout.getPaddingLeft(), mContentLayout.getPaddingTop(), mContentLayout.getPaddingRight(), model.getLevel());
        } else if (model.isLegacyFlag()) {
            // 自定padding
            if (mLocation1Layout != null)
                mLocation1Layout.setPadding(ListStyle.getInstance().getPaddingTiny(), mLocation1Layout.getPaddingTop(),
                        mLocation1Layout.getPaddingRight(), ListStyle.getInstance().getPaddingTiny());
            if (mLocation7Layout != null)
                mLocation7Layout.setPadding(mLocation7Layout.getPaddingLeft(), mLocation7Layout.getPaddingTop(),
                        mLocation7Layout.getPaddingRight(), ListStyle.getInstance().getPaddingTiny());
            if (mLocation6Layout != null)
                mLocation6Layout.setPadding(mLocation6Layout.getPaddingLeft(), mLocation6Layout.getPaddingTop(),
                        mLocation6Layout.getPaddingRight(), ListStyle.getInstance().getPaddingTiny());
            if (mLocation2Layout != null)
                mLocation2Layout.setPadding(mLocation2Layout.getPaddingLeft(), mLocation2Layout.getPaddingTop(),
                        mLocation2Layout.getPaddingRight(), ListStyle.getInstance().getPaddingTiny());
            if (mContentLayout != null)
                mContentLayout.setPadding(mContentLayout.getPaddingLeft(), mContentLayout.getPaddingTop(),
                        mContentLayout.getPaddingRight(), ListStyle.getInstance().getPaddingTiny());
        }

        // The row padding below is read from mModel, which both callers set to this same model
        // before calling.
        initialized = true;

        if (mModel.getPadding() > 0) {
            // Only horizontal padding is set; top and bottom padding become zero.
            this.setPadding(mModel.getPadding(), 0, mModel.getPadding(), 0);
        }
    }

    /**
     * 添加各个位置的对象，以护化各个成员.
     */
    public void initUILayout(Context context) {
        paddingEnabled = true;
        View location1 = null;
        View location2 = null;
        View location3 = null;
        View location4 = null;
        View location5 = null;
        View location8 = null;
        View location9 = null;
        // unit separates text from the right-hand slots and slot 5 from slot 4; start_margin
        // indents text from the left edge when there is no icon and adds to slot 7's right margin;
        // end_margin is non-zero only for legacy models.
        int unit = ListStyle.getInstance().getTinyGap();
        int start_margin = ListStyle.getInstance().getMicroPadding();
        int end_margin = 0;

        if (null != this.mModel && this.mModel.isLegacyFlag()) {
            end_margin = ListStyle.getInstance().getPaddingSmall();
        }
        int dimen = DensityUtils.dpToPx(context, 15);
        // add location 1
        View locationView = createLocation1View();
        if (locationView != null) {
            // The RelativeLayout rules below refer to views by id, so every slot view needs one; a
            // hook that sets its own id keeps it, otherwise the default id equals the slot number.
            if (locationView.getId() == View.NO_ID) {
                locationView.setId(1);
            }
            location1 = locationView;
        }

        // add location 2
        View locationView2 = createLocation2View();
        // Slots 2, 6 and 7 are stored even when the hook returns null, so initByModel and the
        // placement code below can skip them by a null check.
        mLocation2Layout = locationView2;
        if (locationView2 != null) {
            if (locationView2.getId() == View.NO_ID) {
                locationView2.setId(2);
            }
            location2 = locationView2;
        }

        // add location 3
        View locationView3 = createLocation3View();
        if (locationView3 != null) {
            if (locationView3.getId() == View.NO_ID) {
                locationView3.setId(3);
            }
            location3 = locationView3;
        }

        // add location 4
        View locationView4 = createLocation4View();
        if (locationView4 != null) {
            if (locationView4.getId() == View.NO_ID) {
                locationView4.setId(4);
            }
            location4 = locationView4;
        }

        // add location 5
        View locationView5 = createLocation5View();
        if (locationView5 != null) {
            if (locationView5.getId() == View.NO_ID) {
                locationView5.setId(5);
            }
            location5 = locationView5;
        }

        // add location 6
        View locationView6 = createLocation6View();
        mLocation6Layout = locationView6;
        if (locationView6 != null) {
            if (locationView6.getId() == View.NO_ID) {
                locationView6.setId(6);
            }
        }

        // add location 7
        View locationView7 = createLocation7Layout();
        // Slot 7 comes from createLocation7Layout, so this id goes on the wrapper, not on the
        // subclass view.
        mLocation7Layout = locationView7;
        if (locationView7 != null) {
            if (locationView7.getId() == View.NO_ID) {
                locationView7.setId(7);
            }
        }

        // add location 8
        View locationView8 = createLocation8View();
        if (locationView8 != null) {
            if (locationView8.getId() == View.NO_ID) {
                locationView8.setId(8);
            }
            location8 = locationView8;
        }

        // add location 9
        View locationView9 = createLocation9View();
        if (locationView9 != null) {
            if (locationView9.getId() == View.NO_ID) {
                locationView9.setId(9);
            }
            location9 = locationView9;
        }

        if (null != this.mModel && this.mModel.isLegacyFlag()) {
            // Legacy rows get a full-size card view added before any slot, so it is drawn behind
            // them; its side margins are end_margin, the small padding.
            mCardLayout = new View(context);
            mCardLayout.setBackgroundDrawable(ResourceUtils.getDrawable(getContext(), ResourceIds.DrawableRes2.tmps_common_cards_bg_old));
            RelativeLayout.LayoutParams lpCard = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lpCard.setMargins(end_margin, 0, end_margin, 0);
            mCardLayout.setLayoutParams(lpCard);
            addView(mCardLayout);
        }

        // create location 1 layout container.
        View locationLayout = createLocation1Layout(location1, location8);
        mLocation1Layout = locationLayout;
        if (locationLayout != null) {
            // The fixed id 100 lets slot 2 and the content block sit RIGHT_OF this container;
            // setLocation1Visible then replaces the default params with its square, left-aligned
            // ones.
            locationLayout.setId(100);
            this.addView(locationLayout);
            setLocation1Visible(null);
            if (null != this.mModel) {
                this.mModel.isLegacyFlag();
            }
        } else {
            if (null != this.mModel) {
                this.mModel.isLegacyFlag();
            }
        }

        if (null != mLocation7Layout) {
            // Slot 6 is attached only when slot 7 exists, because its horizontal position is taken
            // from slot 7.
            RelativeLayout.LayoutParams locationLp = createLocation7LayoutParams();
            locationLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            locationLp.addRule(RelativeLayout.CENTER_VERTICAL);
            // Slot 7 is inset from the right edge by both margins, e.g. with end_margin 0 the
            // inset is just start_margin.
            locationLp.rightMargin = end_margin + start_margin;
            addView(mLocation7Layout, locationLp);

            if (null != this.mLocation6Layout) {
                RelativeLayout.LayoutParams loc6Lp = createLocation6LayoutParams();
                loc6Lp.addRule(RelativeLayout.LEFT_OF, mLocation7Layout.getId());
                loc6Lp.addRule(RelativeLayout.CENTER_VERTICAL);
                addView(mLocation6Layout, loc6Lp);
            }
        }

        // create location text layout container.
        if (location2 != null) {
            // Slot 2 spans from the icon container (or the left edge) to the nearest right-hand
            // slot; the LEFT_OF rule bounds its width so long text stops before slot 6 or 7.
            RelativeLayout.LayoutParams params2 = createLocation2LayoutParams();
            if (null != location1) {
                params2.addRule(RelativeLayout.RIGHT_OF, locationLayout.getId());
            } else {
                params2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params2.leftMargin = start_margin;
            }
            params2.addRule(RelativeLayout.CENTER_VERTICAL);
            if (null != this.mLocation6Layout) {
                params2.rightMargin = unit;
                params2.addRule(RelativeLayout.LEFT_OF, mLocation6Layout.getId());
            } else {
                if (null != mLocation7Layout) {
                    params2.rightMargin = unit;
                    params2.addRule(RelativeLayout.LEFT_OF, mLocation7Layout.getId());
                }
            }

            addView(location2, params2);
        }

        if (location3 != null) {
            // Slots 3, 4, 5 and 9 share their own RelativeLayout so they can be centered as a
            // group; that block is then placed the same way as slot 2.
            mContentLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams params3 = createLocation3LayoutParams();

            if (location4 == null) {
                // A title without a subtitle is simply centered vertically inside the block.
                params3.addRule(RelativeLayout.CENTER_VERTICAL);
                mContentLayout.addView(location3, params3);
            } else {
                // make the location 3 and location 4 to be vertical center.
                if (location9 != null) {
                    // A zero-height invisible helper marks the exact vertical center: the title
                    // sits ABOVE it and the subtitle BELOW the title, so the line between them
                    // lies on the center. Without slot 9, gravity centers title and subtitle as
                    // one group instead.
                    View helpView = new View(context);
                    helpView.setVisibility(View.INVISIBLE);
                    helpView.setId(10);
                    RelativeLayout.LayoutParams helpLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, 0);
                    helpLp.addRule(RelativeLayout.CENTER_VERTICAL);
                    mContentLayout.addView(helpView, helpLp);
                    params3.addRule(RelativeLayout.ABOVE, helpView.getId());
                } else {
                    mContentLayout.setGravity(Gravity.CENTER_VERTICAL);
                }
                mContentLayout.addView(location3, params3);
                RelativeLayout.LayoutParams params4 = createLocation4LayoutParams();
                // Slot 4 always follows the title; slot 5 shares its line, below the title and
                // right of the subtitle, separated by unit.
                params4.addRule(RelativeLayout.BELOW, location3.getId());
                mContentLayout.addView(location4, params4);
                // add location 5
                if (location5 != null) {
                    // create location 5 layout params.
                    RelativeLayout.LayoutParams params5 = createLocation5LayoutParams();
                    params5.addRule(RelativeLayout.BELOW, location3.getId());
                    params5.addRule(RelativeLayout.RIGHT_OF, location4.getId());
                    params5.leftMargin = unit;
                    mContentLayout.addView(location5, params5);
                }
            }

            if (null != location9) {
                // add badge text
                if (location9 instanceof TextView) {
                    TextView textView = (TextView) location9;
                    textView.setGravity(Gravity.CENTER);
                }
                // The badge overlaps the title's top right corner; dimen / 2 uses integer
                // division, e.g. a dimen of 45 gives a bottom margin of -45 and a left margin of
                // -22.
                RelativeLayout.LayoutParams locationLp = createLocation9LayoutParams();
                locationLp.addRule(RelativeLayout.RIGHT_OF, location3.getId());
                locationLp.addRule(RelativeLayout.ABOVE, location3.getId());
                locationLp.bottomMargin = -dimen;
                locationLp.leftMargin = -dimen / 2;
                mContentLayout.addView(location9, locationLp);
            }

            // MATCH_PARENT height lets the inner CENTER_VERTICAL rules and gravity center against
            // the full row height.
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            if (null != location1) {
                params2.addRule(RelativeLayout.RIGHT_OF, locationLayout.getId());
            } else {
                params2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params2.leftMargin = start_margin;
            }
            params2.addRule(RelativeLayout.CENTER_VERTICAL);
            if (null != this.mLocation6Layout) {
                params2.rightMargin = unit;
                params2.addRule(RelativeLayout.LEFT_OF, mLocation6Layout.getId());
            } else {
                if (null != mLocation7Layout) {
                    params2.rightMargin = unit;
                    params2.addRule(RelativeLayout.LEFT_OF, mLocation7Layout.getId());
                }
            }
            addView(mContentLayout, params2);
        }
    }

    @Override
    public void onClick(View v) {
        // call the click listener if exist.
        if (mModel.getClickListener() != null) {
            mModel.getClickListener().onItemAction(mModel, 0);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onLongClick(View v) {
        // Returning true marks the long press as consumed; with no item listener, false leaves it
        // to normal handling.
        if (mModel.getItemListener() != null) {
            mModel.getItemListener().onItemEvent(mModel, 0);
            return true;
        }

        return false;
    }

    public void setItemHeight(int itemHeight) {
        // A height equal to the stored one is ignored; since itemHeight starts at -1, the first
        // call always reaches ListStyle.setViewHeight.
        if (itemHeight == this.itemHeight)
            return;
        ListStyle.getInstance().setViewHeight(this, itemHeight);
        this.itemHeight = itemHeight;
    }

    /**
     * Hides the location 1 layout.
     */
    public void setLocation1Gone(View locationView2) {
        // Zero-size params with no rules collapse slot 1, so views placed RIGHT_OF it start at the
        // left edge; INVISIBLE keeps it in the hierarchy so setLocation1Visible can restore it.
        if (location1State != STATE_GONE && mLocation1Layout != null) {
            location1State = STATE_GONE;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(0, 0);
            mLocation1Layout.setLayoutParams(layoutParams);
            mLocation1Layout.setVisibility(View.INVISIBLE);
        }
    }

    public void setLocation1Visible(View locationView2) {
        // Restores slot 1 as a square of the title height at the left, vertically centered, then
        // reapplies the same bottom padding that initByModel uses; nothing happens if slot 1 is
        // already visible.
        if (location1State != STATE_VISIBLE && mLocation1Layout != null) {
            location1State = STATE_VISIBLE;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ListStyle.getInstance().getTitleHeight(),
                    ListStyle.getInstance().getTitleHeight());
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            if (null != this.mModel && this.mModel.isLegacyFlag()) {
                layoutParams.setMargins(ListStyle.getInstance().getPaddingSmall(), 0, 0, 0);
            }
            mLocation1Layout.setLayoutParams(layoutParams);

            if (mModel != null) {
                if (mModel.getLevel() > 0) {
                    mLocation1Layout.setPadding(mLocation1Layout.getPaddingLeft(), mLocation1Layout.getPaddingTop(),
                            mLocation1Layout.getPaddingRight(), mModel.getLevel());
                } else {
                    if (mModel.isLegacyFlag()) {
                        mLocation1Layout.setPadding(ListStyle.getInstance().getPaddingTiny(), mLocation1Layout.getPaddingTop(),
                                mLocation1Layout.getPaddingRight(), ListStyle.getInstance().getPaddingTiny());
                    }
                }
            }

            mLocation1Layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 分别根据drawable和bitmap更新主图标.
     */
    public void updateLocation1IconView(ImageView iconView, Drawable iconDrawable, Bitmap iconBitmap, ImageItem item) {
        // An item with a URI is left alone: neither the icon nor slot 1's visibility changes here.
        if (null != item && item.hasUri()) {
            return;
        }

        final ImageItem item2 = item;
        // With an item, sources are tried in order: icon font (only with a typeface on a
        // QIconFontView), a still-held soft-referenced drawable, the icon, the drawable field,
        // then the bitmap; slot 1 is shown even if none applies, keeping the old image. Without an
        // item, the drawable wins over the bitmap, and with neither slot 1 is hidden.
        if (null != item2) {
            SoftReference<Drawable> drawRef = item2.getSoftDrawableRef();

            if (null != item2.getTypeface() && (iconView instanceof QIconFontView)) {
                QIconFontView qif = (QIconFontView) iconView;
                qif.setIconFont(item2.getTypeface(), item2.getStyle(), item2.getFontName(), item2.getLayoutMode());
            } else if (null != drawRef && null != drawRef.get()) {
                iconView.setImageDrawable(drawRef.get());
            } else if (null != item2.getIcon()) {
                iconView.setImageDrawable(item2.getIcon());
            } else if (null != item2.getDrawableField()) {
                iconView.setImageDrawable(item2.getDrawableField());
            } else if (null != item2.getBitmap()) {
                iconView.setImageBitmap(item2.getBitmap());
            }
            this.setLocation1Visible(iconView);
        } else if (null != iconDrawable) {
            iconView.setImageDrawable(iconDrawable);
            this.setLocation1Visible(iconView);
        } else if (null != iconBitmap) {
            iconView.setImageBitmap(iconBitmap);
            this.setLocation1Visible(iconView);
        } else {
            setLocation1Gone(iconView);
        }
    }

    /**
     * create location 1 view (main icon view).
     */
    public View createLocation1View() {
        // Each default hook returns null, meaning the slot is absent; the hooks run inside the
        // superclass constructor, before the subclass constructor body, so overrides must not
        // depend on state that constructor sets.
        return null;
    }

    /**
     * create location 2 view.
     */
    public View createLocation2View() {
        return null;
    }

    /**
     * create location 3 view (content3).
     */
    public View createLocation3View() {
        return null;
    }

    /**
     * create location 4 view (content4).
     */
    public View createLocation4View() {
        return null;
    }

    /**
     * create location 5 view (content5).
     */
    public View createLocation5View() {
        return null;
    }

    /**
     * create location 6 view (prompt info).
     */
    public View createLocation6View() {
        return null;
    }

    /**
     * create location 7 view (right container).
     */
    public View createLocation7View() {
        return null;
    }

    /**
     * create location 8 view (prompt badge).
     */
    public View createLocation8View() {
        return null;
    }

    /**
     * create location 9 view (prompt badge).
     */
    public View createLocation9View() {
        return null;
    }

    @Override
    public void updateView(T item) {
        // Each bind stores the model, runs initByModel (which returns at once after the first
        // model), lets the subclass fill its views, then resizes slot 7 from the model's state.
        this.mModel = item;
        initByModel(item);
        doUpdateUI(mModel);
        updateLocation7Width(mModel);

        // A model that is not visible gives a disabled row.
        if (item.isVisible()) {
            setEnabled(true);
        } else {
            setEnabled(false);
        }

        // A visible model keeps the click listener even without a click listener of its own, so
        // the row stays clickable; onClick then finds no listener and does nothing.
        if (item.getClickListener() != null || item.isVisible()) {
            this.setOnClickListener(this);
        } else {
            this.setOnClickListener(null);
        }

        if (item.getItemListener() != null) {
            this.setOnLongClickListener(this);
        } else {
            this.setOnLongClickListener(null);
        }
    }

    @Override
    public ImageView getIconView() {
        // Null by default; subclasses with an icon slot return their icon view.
        return null;
    }

    /**
     * Called on every updateView after initByModel, with all slot views already built.
     */
    public abstract void doUpdateUI(T model);

    private void updateLocation7Width(Item model) {
        // widen location 7 to the model's width plus its own padding
        if (null == this.mLocation7Layout) {
            return;
        }

        ViewGroup.LayoutParams layout7 = this.mLocation7Layout.getLayoutParams();
        if (null == layout7) {
            return;
        }

        // Negative widths are WRAP_CONTENT or MATCH_PARENT and are left as is; initUILayout builds
        // slot 7's params with WRAP_CONTENT, so resizing happens only once slot 7 has a fixed
        // width.
        if (layout7.width < 0) {
            return;
        }

        // A negative state means the model requests no width.
        if (model.getState() < 0) {
            return;
        }

        // E.g. state 40 with left padding 8 and right padding 0 gives 48; if the width is already
        // 48, no new layout is requested.
        int needWidth = model.getState() + this.mLocation7Layout.getPaddingLeft() + this.mLocation7Layout.getPaddingRight();
        if (layout7.width == needWidth) {
            return;
        }
        layout7.width = needWidth;
        requestLayout();
    }
}
