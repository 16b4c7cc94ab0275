/*
 * Binds the seleccion_version layout: inflate creates it unattached, and bind resolves the start
 * and exit buttons by id, in that order, before wrapping the root LinearLayout. If either button
 * is missing, bind throws a NullPointerException carrying that button's resource name.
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
 * SeleccionVersionActivity's views (seleccion_version): the start and exit buttons.
 */
public final class SeleccionVersionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button startButton;

  @NonNull
  public final Button exitButton;

  private SeleccionVersionBinding(@NonNull LinearLayout rootView, @NonNull Button startButton,
      @NonNull Button exitButton) {
    this.rootView = rootView;
    this.startButton = startButton;
    this.exitButton = exitButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeleccionVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.seleccion_version, null, false));
  }

  @NonNull
  public static SeleccionVersionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Checked first, so when both buttons are missing the message names start_button.
      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it holds the id of the lookup that
      // failed, exit_button here.
      id = R.id.exit_button;
      Button exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed in is not a LinearLayout.
      return new SeleccionVersionBinding((LinearLayout) rootView, startButton, exitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
