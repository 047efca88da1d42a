// Stand-in for androidx/android viewbinding's ViewBinding interface (com.android.databinding:viewbinding
// is not served); the data-binding runtime 9.5.0 implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
