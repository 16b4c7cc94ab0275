package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Stand-in for AndroidX's ViewBindings under the name the hand-written bindings import. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
