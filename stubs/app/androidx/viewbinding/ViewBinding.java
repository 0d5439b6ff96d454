/*
 * Stand-in for androidx.databinding:viewbinding, which is served only by Google's repository and
 * not by any registry reached here: the interface every generated binding class implements.
 */
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
