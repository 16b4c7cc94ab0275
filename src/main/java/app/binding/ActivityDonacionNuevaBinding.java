package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.uiplayer.max.R;

import androidx.viewbinding.ViewBindings;

/**
 * DonacionNuevaActivity's views (activity_donacion_nueva): the screen is its content include,
 * activity_ayuda, bound by HelpLayoutBinding, which also gives the activity's names for its views.
 */
public final class ActivityDonacionNuevaBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HelpLayoutBinding content;

  private ActivityDonacionNuevaBinding(@NonNull FrameLayout rootView,
      @NonNull HelpLayoutBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonacionNuevaBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_donacion_nueva, null, false));
  }

  @NonNull
  public static ActivityDonacionNuevaBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      HelpLayoutBinding contentBinding = HelpLayoutBinding.bind(content);

      return new ActivityDonacionNuevaBinding((FrameLayout) rootView, contentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
