// Stand-in for androidx.databinding:viewbinding (androidx.viewbinding.ViewBinding), which no reachable registry serves:
// the interface permissionx 1.7.1's generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
