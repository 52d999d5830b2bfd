/*
 * Keeps a list control's level and its visible, checked, focused and selected flags. Each setter
 * updates a value and raises the inherited dirtyFlag only when the new value differs.
 */
package app.item;

public class ItemState extends ListItem {

	public int level;
	public boolean visible;
	public boolean checked;
	public boolean focused;
	public boolean selected;

	/**
	 * A new state is visible and unchecked and takes its level from the argument. Focused and
	 * selected keep their default of false.
	 */
	public ItemState(int position) {
		visible = true;
		checked = false;
		level = position;
	}

    public void setVisible(boolean b) {
		if (visible != b) {
			visible = b;
			dirtyFlag = true;
		}
	}

    public void setChecked(boolean b) {
		if (checked != b) {
			checked = b;
			dirtyFlag = true;
		}
	}

    public void setFocused(boolean b) {
		if (focused != b) {
			focused = b;
			dirtyFlag = true;
		}
	}

    public int getLevel() {
        return level;
    }


    public boolean isVisible() {
		return visible;
	}

    public boolean isChecked() {
		return checked;
	}

    public boolean isFocused() {return focused;}

    public void setSelected(boolean b) {
		if (selected != b) {
			selected = b;
			dirtyFlag = true;
		}
	}

    public boolean isSelected() {
		return selected;
	}

    public void setLevel(int position) {
		if (this.level != position) {
			this.level = position;
			dirtyFlag = true;
		}

	}
}
