/*
 * Binds the premium_required layout: inflate creates the tree unattached, and bind looks up the
 * button by id. It returns a binding whose root is the LinearLayout passed in, or throws a
 * NullPointerException carrying the missing id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.uiplayer.max.R;

import androidx.viewbinding.ViewBindings;

/**
 * PremiumRequiredActivity's views (premium_required): its one button.
 */
public final class PremiumRequiredBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  private PremiumRequiredBinding(@NonNull LinearLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.premium_required, null, false));
  }

  @NonNull
  public static PremiumRequiredBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.button;
      // The result is assigned to Button, so a view with this id but of another type fails with
      // ClassCastException rather than the missing-view message.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new PremiumRequiredBinding((LinearLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
