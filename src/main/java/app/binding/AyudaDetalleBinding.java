package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.uiplayer.max.R;

import androidx.viewbinding.ViewBindings;

/**
 * AyudaDetalleActivity's views (ayuda_detalle): the screen is its content include, movie_detail,
 * bound by MovieDetailBinding, which also gives the activity's names for its views.
 */
public final class AyudaDetalleBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MovieDetailBinding content;

  private AyudaDetalleBinding(@NonNull FrameLayout rootView, @NonNull MovieDetailBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AyudaDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.ayuda_detalle, null, false));
  }

  @NonNull
  public static AyudaDetalleBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      MovieDetailBinding contentBinding = MovieDetailBinding.bind(content);

      return new AyudaDetalleBinding((FrameLayout) rootView, contentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
