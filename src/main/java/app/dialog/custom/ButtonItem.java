/*
 * Pairs one dialog button's label or custom view with the listener that ImageDialog and TextDialog
 * call when it is clicked.
 */
package app.dialog.custom;

import android.content.DialogInterface;
import android.view.View;

public class ButtonItem {
    public String text;
    public View view;
    public DialogInterface.OnClickListener listener;

    /**
     * Each constructor sets only one of text and view; the dialogs treat a null view as a text
     * button.
     */
    public ButtonItem(String text, DialogInterface.OnClickListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public ButtonItem(View view, DialogInterface.OnClickListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public View getView() {
        return view;
    }

    public DialogInterface.OnClickListener getListener() {
        return listener;
    }

    public String getText() {
        return text;
    }
}
