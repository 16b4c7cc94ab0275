/*
 * Binds the contact form layout to typed, final view fields. inflate creates the layout and hands
 * its root to bind, which looks up seven child views by id in alphabetical order of their ids.
 * bind either returns a binding with every field set or throws, so no caller gets a partly filled
 * object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.uiplayer.max.R;

import androidx.viewbinding.ViewBindings;

/**
 * ContactoActivity's views (activity_contacto): the three-field form, its two buttons, the banner
 * container and the loading panel.
 */
public final class ActivityContactoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText subjectInput;

  @NonNull
  public final Button telegramButton;

  private ActivityContactoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull EditText emailInput,
      @NonNull RelativeLayout loadingLayout, @NonNull EditText messageInput,
      @NonNull Button sendButton, @NonNull EditText subjectInput, @NonNull Button telegramButton) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.emailInput = emailInput;
    this.loadingLayout = loadingLayout;
    this.messageInput = messageInput;
    this.sendButton = sendButton;
    this.subjectInput = subjectInput;
    this.telegramButton = telegramButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and attachToRoot false leaves the root unattached for the caller to
    // set as content, and its layout params are not resolved against a parent.
    return bind(inflater.inflate(R.layout.activity_contacto, null, false));
  }

  @NonNull
  public static ActivityContactoBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path with id
    // still holding the lookup that failed; for example, without telegram_button the six earlier
    // lookups succeed and the message names telegram_button.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.message_input;
      EditText messageInput = ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.subject_input;
      EditText subjectInput = ViewBindings.findChildViewById(rootView, id);
      if (subjectInput == null) {
        break missingId;
      }

      id = R.id.telegram_button;
      Button telegramButton = ViewBindings.findChildViewById(rootView, id);
      if (telegramButton == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityContactoBinding((RelativeLayout) rootView, adContainer, emailInput,
          loadingLayout, messageInput, sendButton, subjectInput, telegramButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
