package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.uiplayer.max.R;

import androidx.viewbinding.ViewBindings;

/**
 * CategoriaBloqueadaActivity's views (categoria_bloqueada): the screen is its content include,
 * password_category, bound by PasswordCategoryBinding, which also gives the activity's names for
 * its views.
 */
public final class CategoriaBloqueadaBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PasswordCategoryBinding content;

  private CategoriaBloqueadaBinding(@NonNull FrameLayout rootView,
      @NonNull PasswordCategoryBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriaBloqueadaBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.categoria_bloqueada, null, false));
  }

  @NonNull
  public static CategoriaBloqueadaBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      PasswordCategoryBinding contentBinding = PasswordCategoryBinding.bind(content);

      return new CategoriaBloqueadaBinding((FrameLayout) rootView, contentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
