// Stand-in for androidx.viewbinding.ViewBinding (the generated bindings' one-method interface; not served
// on Maven Central or Google's repository in a form this build reaches).
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
