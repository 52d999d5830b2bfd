/*
 * Builds list-row views from BaseItem models. createItemView wraps each model in an
 * ElementItemView, which lays out up to nine slot positions. For each position it builds a widget
 * chosen by the slot's type, keeps it in locationViews and sizes it from the slot's ListItem.
 * doUpdateUI later binds slot data onto those kept views, and widget clicks report a location id
 * to the model's item listener. The views are built once for the model's type, and later updates
 * only rebind them.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.item.BaseItem;
import app.item.Item;
import app.item.ListItem;
import app.item.ItemState;
import app.item.ToggleState;

import uilib.components.QButton;
import uilib.components.QCheckBox;
import uilib.components.QIconFontView;
import uilib.components.QLoadingView;
import uilib.components.QProgressTextBarView;
import uilib.components.QRadioButton;
import uilib.components.QRatingBar;
import uilib.components.QSwitchCheckBox;
import uilib.components.QTextView;
import uilib.components.item.QAbsListRelativeItem;

public class ElementViewFactory {

	/**
	 * A null item yields no view. Any Item that is not a BaseItem throws a RuntimeException naming
	 * its class.
	 */
	public static View createItemView(Context context, Item item) {
		if (item == null) {
			return null;
		}
		if (!(item instanceof BaseItem)) {
			throw new RuntimeException("Need QElementItemModel:" + item.getClass().getName());
		}
		return new ElementItemView(context, (BaseItem) item);
	}

	public static class ElementItemView extends QAbsListRelativeItem<BaseItem> {

		/**
		 * Holds nine entries indexed by slot location 0–8, filled by the createLocationNView
		 * methods. An entry stays null when its slot is null or the slot type matches no case in
		 * buildItemView.
		 */
		public View[] locationViews;

		/**
		 * Records the model type the views were built for. doUpdateUI ignores models of a
		 * different type, because the widgets here were chosen from the first model's slot types.
		 */
		public final int modelVersion;

		public ElementItemView(Context context, BaseItem model) {
			super(context, model);
			modelVersion = model.getType();
		}

		@Override
		public RelativeLayout.LayoutParams createLocation1LayoutParams() {
			ListItem info = getItemInfo(0, mModel);
			// Width comes from the slot's marginLeft and height from its marginBottom; a zero
			// value or a missing slot falls back to WRAP_CONTENT. For example, marginLeft 48 and
			// marginBottom 0 give a view 48 wide with wrapped height.
			int mWidth = (info != null && info.getMarginLeft() != 0) ? info.getMarginLeft() : LayoutParams.WRAP_CONTENT;
			int mHeight = (info != null && info.getMarginBottom() != 0) ? info.getMarginBottom() : LayoutParams.WRAP_CONTENT;
			return new RelativeLayout.LayoutParams(mWidth, mHeight);
		}

		@Override
		public View createLocation1View() {
			// The second argument is location + 1 and feeds the low bits of the view id built in
			// buildItemView.
			locationViews[0] = buildItemView(0, 1);
			return locationViews[0];
		}

		@Override
		public RelativeLayout.LayoutParams createLocation2LayoutParams() {
			return buildLayoutParams(1);
		}

		@Override
		public View createLocation2View() {
			locationViews[1] = buildItemView(1, 2);
			return locationViews[1];
		}

		@Override
		public RelativeLayout.LayoutParams createLocation3LayoutParams() {
			return buildLayoutParams(2);
		}

		@Override
		public View createLocation3View() {
			locationViews[2] = buildItemView(2, 3);
			return locationViews[2];
		}

		@Override
		public RelativeLayout.LayoutParams createLocation4LayoutParams() {
			return buildLayoutParams(3);
		}

		@Override
		public View createLocation4View() {
			locationViews[3] = buildItemView(3, 4);
			return locationViews[3];
		}

		@Override
		public RelativeLayout.LayoutParams createLocation5LayoutParams() {
			return buildLayoutParams(4);
		}

		@Override
		public View createLocation5View() {
			locationViews[4] = buildItemView(4, 5);
			return locationViews[4];
		}

		@Override
		public RelativeLayout.LayoutParams createLocation6LayoutParams() {
			return buildLayoutParams(5);
		}

		@Override
		public View createLocation6View() {
			locationViews[5] = buildItemView(5, 6);
			return locationViews[5];
		}

		@Override
		public RelativeLayout.LayoutParams createLocation7LayoutParams() {
			ListItem info = getItemInfo(6, mModel);
			int mWidth = (info != null && info.getMarginLeft() != 0) ? info.getMarginLeft() : LayoutParams.WRAP_CONTENT;
			int mHeight = (info != null && info.getMarginBottom() != 0) ? info.getMarginBottom() : LayoutParams.WRAP_CONTENT;
			// Location 7 also adds one alignment rule, read from marginRight, and defaults to
			// CENTER_VERTICAL when that is 0 or the slot is null.
			int mAlignRule = (info != null && info.getMarginRight() != 0) ? info.getMarginRight() : RelativeLayout.CENTER_VERTICAL;
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mWidth, mHeight);
			layoutParams.addRule(mAlignRule);
			return layoutParams;
		}

		@Override
		public View createLocation7View() {
			locationViews[6] = buildItemView(6, 7);
			return locationViews[6];
		}

		@Override
		public RelativeLayout.LayoutParams createLocation8LayoutParams() {
			return buildLayoutParams(7);
		}

		@Override
		public View createLocation8View() {
			locationViews[7] = buildItemView(7, 8);
			return locationViews[7];
		}

		@Override
		public RelativeLayout.LayoutParams createLocation9LayoutParams() {
			return buildLayoutParams(8);
		}

		@Override
		public View createLocation9View() {
			locationViews[8] = buildItemView(8, 9);
			return locationViews[8];
		}

		@Override
		public ImageView getIconView() {
			// Returns the view at location 0 only when it is an ImageView; instanceof is already
			// false for null, so an empty slot also gives null.
			View icon = locationViews != null && locationViews.length > 0 ? locationViews[0] : null;
			if (icon != null && icon instanceof ImageView) {
				return (ImageView) icon;
			} else {
				return null;
			}
		}

		@Override
		public void initUILayout(Context context) {
			// The createLocation methods store into this array, so it is allocated before
			// delegating to super.initUILayout.
			locationViews = new View[9];
			super.initUILayout(context);
		}

		@Override
		public void onClick(View v) {
			// Before the base click handling runs, each slot's click handler is given the view at
			// the same index.
			for (int i = 0; i < mModel.getSlots().length; i++) {
				ListItem info = getItemInfo(i, mModel);
				if (info != null && info.getClickHandler() != null) {
					info.getClickHandler().bindView(locationViews[i]);
				}
			}
			super.onClick(v);
		}

		@Override
		public void doUpdateUI(BaseItem model) {

			// Skips binding when the model's type differs from the one the views were built for.
			if (modelVersion != model.getType()) {
				return;
			}

			ElementSlot[] bindSlots = model.getSlots();

			for (int i = 0; i < bindSlots.length; i++) {

				ElementSlot slot = bindSlots[i];
				// Slots beyond the length of locationViews have no view and are skipped.
				View locationView = (locationViews != null && locationViews.length > i) ? locationViews[i] : null;

				if (slot != null) {
					if (locationView != null) {
						// Visibility comes from the slot's ListItem before the slot binds its data
						// to the view.
						locationView.setVisibility(slot.listItem.getVisibility());
						slot.bindView(locationView);
					}
				} else {
					if (locationView != null) {
						// A null slot hides its view with INVISIBLE, which keeps the view's space
						// in the layout.
						locationView.setVisibility(INVISIBLE);
					}
				}
			}
		}

		/**
		 * Picks a widget by slot.type, 1 to 9, and gives it the id 0x60000000 | (type code << 12)
		 * | id. Types 6 and 8 use codes 7 and 6. For example, a type 1 slot at location 0 gets
		 * 0x60001001. An unknown type or a null slot returns null.
		 */
		private View buildItemView(final int location, int id) {

			View view = null;
			ElementSlot slot = mModel.getSlots()[location];
			if (slot == null) {
				return view;
			}
			switch (slot.type) {

				case 1:

					TextBinder textBinder = (TextBinder) slot;
					QTextView textView = new QTextView(getContext(), textBinder.getModel().getTag());
					// A bold text model is limited to one line and ellipsized at the end.
					if (textBinder.getModel().isBold()) {
						textView.setSingleLine();
						textView.setEllipsize(TextUtils.TruncateAt.END);
					}
					view = textView;
					textView.setId(0x60001000 | id);
					// A click listener is attached only to a clickable slot. It reports the mapped
					// location id, and only when the model has an item listener.
					if (slot.isClickable()) {
						textView.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								if (mModel.getItemListener() != null) {
									mModel.getItemListener().onItemEvent(mModel, getLocationId(location));
								}
							}
						});
					}
					break;

				case 2:

					QButton button = new QButton(getContext());
					view = button;
					button.setId(0x60002000 | id);
					if (slot.isClickable()) {
						button.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								if (mModel.getItemListener() != null) {
									mModel.getItemListener().onItemEvent(mModel, getLocationId(location));
								}
							}
						});
					}
					break;

				case 3:

					final QIconFontView iconFont = new QIconFontView(getContext());
					view = iconFont;
					iconFont.setId(0x60003000 | id);
					if (slot.isClickable()) {
						iconFont.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								if (mModel.getItemListener() != null) {
									mModel.getItemListener().onItemEvent(mModel, getLocationId(location));
								}
							}
						});
					}
					break;

				case 4:

					final QSwitchCheckBox switchBox = new QSwitchCheckBox(getContext(), ((SwitchBinder) slot).getModel().getLevel());
					view = switchBox;
					switchBox.setId(0x60004000 | id);
					if (slot.isClickable()) {
						switchBox.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								// Reads the slot from mModel at click time rather than capturing
								// it, and casts it to SwitchBinder. Focus is copied from the
								// checked state only when the state is visible, before the
								// listener is told.
								ItemState state = ((SwitchBinder) mModel.getSlots()[location]).getModel();
								if (state.isVisible()) {
									state.setFocused(switchBox.isChecked());
								}
								if (mModel.getItemListener() != null) {
									mModel.getItemListener().onItemEvent(mModel, getLocationId(location));
								}
							}
						});
					}
					break;

				case 5:

					final QCheckBox checkBox = new QCheckBox(getContext());
					view = checkBox;
					checkBox.setId(0x60005000 | id);
					if (slot.isClickable()) {
						checkBox.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								// Reads the slot from mModel at click time. The checked state is
								// stored only when the ToggleState is enabled, and this happens
								// before the listener is notified.
								ToggleState state = ((CheckBoxBinder) mModel.getSlots()[location]).getModel();
								if (state.isEnabled()) {
									state.setChecked(checkBox.isChecked());
								}
								if (mModel.getItemListener() != null) {
									mModel.getItemListener().onItemEvent(mModel, getLocationId(location));
								}
							}
						});
					}
					// Runs until the check box has a View parent. At that point it makes the
					// parent's whole area forward touches to the check box, then removes itself,
					// so the parent size is read only once. It always returns true, so drawing is
					// never cancelled.
					checkBox.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
						public boolean onPreDraw() {

							if (checkBox.getParent() == null) {
								return true;
							}

							if (!(checkBox.getParent() instanceof View)) {
								return true;
							}

							View parent = (View) checkBox.getParent();

							// Whole parent area forwards touches to the check box
							Rect touchArea = new Rect(0, 0, parent.getWidth(),
									parent.getHeight());

							parent.setTouchDelegate(new TouchDelegate( touchArea, checkBox));
							checkBox.getViewTreeObserver().removeOnPreDrawListener(this);
							return true;
						}
					});
					break;

				case 6:

					QProgressTextBarView progressBarView = new QProgressTextBarView(getContext());
					view = progressBarView;
					progressBarView.setId(0x60007000 | id);
					if (slot.isClickable()) {
						progressBarView.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								if (mModel.getItemListener() != null) {
									mModel.getItemListener().onItemEvent(mModel, getLocationId(location));
								}
							}
						});
					}
					break;

				case 7:

					QRatingBar ratingBarView = new QRatingBar(getContext());
					view = ratingBarView;
					ratingBarView.setId(0x60008000 | id);
					if (slot.isClickable()) {
						ratingBarView.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								if (mModel.getItemListener() != null) {
									mModel.getItemListener().onItemEvent(mModel, getLocationId(location));
								}
							}
						});
					}
					break;

				case 8:

					QRadioButton radioButton = new QRadioButton(getContext());
					view = radioButton;
					radioButton.setId(0x60006000 | id);
					if (slot.isClickable()) {
						radioButton.setOnClickListener(new View.OnClickListener() {
							public void onClick(View v) {
								if (mModel.getItemListener() != null) {
									mModel.getItemListener().onItemEvent(mModel, getLocationId(location));
								}
							}
						});
					}
					break;

				case 9:

					// The loading view gets no click listener, and its rotation starts as soon as
					// the view is created.
					QLoadingView loadingView = new QLoadingView(getContext(), 2);
					view = loadingView;
					loadingView.setId(0x60009000 | id);
					loadingView.startRotationAnimation();
					break;
			}

			return view;
		}

		private ListItem getItemInfo(int location, BaseItem model) {  // 获取该位置元素的布局信息，用来生成它的 LayoutParams
			// An empty slot yields null, and the layout builders then fall back to WRAP_CONTENT.
			ElementSlot slot = model.getSlots()[location];
			return (slot != null) ? slot.listItem : null;
		}

		private RelativeLayout.LayoutParams buildLayoutParams(int location) {
			ListItem info = getItemInfo(location, mModel);
			int mWidth = (info != null && info.getMarginLeft() != 0) ? info.getMarginLeft() : LayoutParams.WRAP_CONTENT;
			int mHeight = (info != null && info.getMarginBottom() != 0) ? info.getMarginBottom() : LayoutParams.WRAP_CONTENT;
			return new RelativeLayout.LayoutParams(mWidth, mHeight);
		}

		private int getLocationId(int location) {  // 用来判断点击了view里面的哪个view
			// Locations 0–5 map to 1001–1006, location 6 maps to 1, and every other location maps
			// to -1. For example, a click on the view at location 7 reports -1.
			int id = -1;
			switch (location) {
				case 0:
					id = 1001;
					break;
				case 1:
					id = 1002;
					break;
				case 2:
					id = 1003;
					break;
				case 3:
					id = 1004;
					break;
				case 4:
					id = 1005;
					break;
				case 5:
					id = 1006;
					break;
				case 6:
					id = 1;
					break;
			}
			return id;
		}
	}
}
