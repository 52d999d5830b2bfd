/*
 * Holds a check box's enabled flag, checked flag and int value, starting enabled, unchecked and at
 * zero.
 */
package app.item;

public class ToggleState extends ListItem {
	public boolean enabled = true;
	public boolean checked;
	public int value;

	public void setEnabled(boolean enabled) {
		// Each setter sets the inherited dirtyFlag only on a real change; writing the same value
		// neither sets nor clears it.
		if(this.enabled != enabled){
			this.enabled = enabled;
			dirtyFlag = true;
		}
	}
	
	public boolean isEnabled() {
		return enabled;
	}

	public void setChecked(boolean checked) {
		if(this.checked != checked){
			this.checked = checked;
			dirtyFlag = true;
		}
	}
	
	public boolean isChecked() {
		return checked;
	}

	public void setValue(int value) {
		if(this.value != value){
			this.value = value;
			dirtyFlag = true;
		}
	}

	public int getValue() {
		return value;
	}
}
