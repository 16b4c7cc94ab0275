// Stands in for androidx.viewbinding.ViewBindings under the second name that
// app.binding.MainActivityBinding imports; it hands on to util.ViewLookup, the one copy.
package views;

import android.view.View;

public final class ViewLookup {
    private ViewLookup() {}

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return util.ViewLookup.findChildViewById(rootView, id);
    }
}
