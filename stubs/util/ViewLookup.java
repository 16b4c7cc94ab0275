// Stands in for androidx.viewbinding.ViewBindings (the viewbinding AAR is not on the class path),
// under the name the hand-written bindings in app.binding import. Same lookup as
// ViewBindings.findChildViewById: the first match among the root's children and their subtrees.
package util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewLookup {
    private ViewLookup() {}

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
