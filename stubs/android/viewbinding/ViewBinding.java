// Stand-in for android.viewbinding.ViewBinding (androidx viewbinding artifact, not served), which the
// data binding 9.5.0 runtime's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
