/*
 * Binds the servicio_privado layout: inflate creates it unattached, and bind finds the email
 * button by id and wraps it with the root LinearLayout. When the button is absent, bind throws a
 * NullPointerException with the missing id's resource name.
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
 * ServicioPrivadoActivity's views (servicio_privado): its one button.
 */
public final class ServicioPrivadoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emailButton;

  private ServicioPrivadoBinding(@NonNull LinearLayout rootView, @NonNull Button emailButton) {
    this.rootView = rootView;
    this.emailButton = emailButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicioPrivadoBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.servicio_privado, null, false));
  }

  @NonNull
  public static ServicioPrivadoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.email_button;
      Button emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      return new ServicioPrivadoBinding((LinearLayout) rootView, emailButton);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a number; it runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
