/*
 * Binds the reproductor_default layout: inflate creates it unattached, and bind finds the content
 * child, builds a ContentReproductorDefaultBinding over it and keeps the root as a FrameLayout.
 * Only the content id is checked here. Views inside the include are resolved by
 * ContentReproductorDefaultBinding.bind, which hands the child to HelpLayoutBinding.bind, so a
 * failure inside comes from that call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.uiplayer.max.R;

import androidx.viewbinding.ViewBindings;

/**
 * ReproductorDefault's views (reproductor_default): the screen is its content include, the list
 * layout activity_ayuda.
 */
public final class ReproductorDefaultBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentReproductorDefaultBinding content;

  private ReproductorDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull ContentReproductorDefaultBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReproductorDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.reproductor_default, null, false));
  }

  @NonNull
  public static ReproductorDefaultBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Any exception thrown by the nested binding propagates unchanged, not through the
      // missing-view message below.
      ContentReproductorDefaultBinding contentBinding = ContentReproductorDefaultBinding.bind(content);

      return new ReproductorDefaultBinding((FrameLayout) rootView, contentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
