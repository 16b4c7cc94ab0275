/*
 * Binds the guia_detalle layout: inflate builds the tree with no parent and passes its root to
 * bind, which finds the content child, binds it through ContentGuiaDetalleBinding and keeps the
 * root as a FrameLayout. A missing child ends in a NullPointerException naming its resource, so no
 * partial binding is ever returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.uiplayer.max.R;

import androidx.viewbinding.ViewBindings;

/**
 * GuiaDetalleActivity's views (guia_detalle): the screen is its content include.
 */
public final class GuiaDetalleBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentGuiaDetalleBinding content;

  private GuiaDetalleBinding(@NonNull FrameLayout rootView,
      @NonNull ContentGuiaDetalleBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuiaDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, so the
    // caller must set getRoot() as its content.
    return bind(inflater.inflate(R.layout.guia_detalle, null, false));
  }

  @NonNull
  public static GuiaDetalleBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ContentGuiaDetalleBinding contentBinding = ContentGuiaDetalleBinding.bind(content);

      return new GuiaDetalleBinding((FrameLayout) rootView, contentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
