package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.uiplayer.max.R;

import androidx.viewbinding.ViewBindings;

/**
 * CanalesBusquedaActivity's views (canales_busqueda): the screen is its content include,
 * activity_favoritos, bound by ChannelListBinding, which also gives the activity's names for its
 * views.
 */
public final class CanalesBusquedaBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChannelListBinding content;

  private CanalesBusquedaBinding(@NonNull FrameLayout rootView,
      @NonNull ChannelListBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanalesBusquedaBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.canales_busqueda, null, false));
  }

  @NonNull
  public static CanalesBusquedaBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ChannelListBinding contentBinding = ChannelListBinding.bind(content);

      return new CanalesBusquedaBinding((FrameLayout) rootView, contentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
