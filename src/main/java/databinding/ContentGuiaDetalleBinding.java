/*
 * Binds content_guia_detalle from a view that is already inflated. It looks up eleven required
 * children in turn and keeps the root as a RelativeLayout. There is no inflate here, so the caller
 * passes the included layout's view. The first child not found ends bind with a
 * NullPointerException that names its resource.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.uiplayer.max.R;

import androidx.viewbinding.ViewBindings;

/**
 * GuiaDetalleActivity's content (content_guia_detalle, included as content): one guide entry, the
 * time until it starts or left, and the reminder and close buttons.
 */
public final class ContentGuiaDetalleBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The type is RelativeLayout, not plain View, so if another class of view sits under
   * ad_container, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * reminderButton and closeButton come with no listeners; whoever holds the binding sets any
   * click handling.
   */
  @NonNull
  public final Button reminderButton;

  @NonNull
  public final TextView scheduleText;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: instances come only from bind, which passes every view already checked to be
   * non-null.
   */
  private ContentGuiaDetalleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull Button closeButton,
      @NonNull TextView descriptionText, @NonNull TextView hoursText, @NonNull TextView minutesText,
      @NonNull ProgressBar progressBar, @NonNull Button reminderButton,
      @NonNull TextView scheduleText, @NonNull TextView timeLabel, @NonNull TextView titleText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.hoursText = hoursText;
    this.minutesText = minutesText;
    this.progressBar = progressBar;
    this.reminderButton = reminderButton;
    this.scheduleText = scheduleText;
    this.timeLabel = timeLabel;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // This is the root passed to bind, cast once to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ContentGuiaDetalleBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The lookups run in this fixed order and stop at the first missing view. If both hours_text
    // and toolbar are missing, the message names hours_text.
    missingId: {
      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.hours_text;
      TextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.minutes_text;
      TextView minutesText = ViewBindings.findChildViewById(rootView, id);
      if (minutesText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Like every child here, the progress bar is required; a layout without it cannot be bound.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reminder_button;
      Button reminderButton = ViewBindings.findChildViewById(rootView, id);
      if (reminderButton == null) {
        break missingId;
      }

      id = R.id.schedule_text;
      TextView scheduleText = ViewBindings.findChildViewById(rootView, id);
      if (scheduleText == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is the last lookup, so it is reported only when all ten views before it exist.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException after all
      // the lookups have passed.
      return new ContentGuiaDetalleBinding((RelativeLayout) rootView, adContainer, closeButton,
          descriptionText, hoursText, minutesText, progressBar, reminderButton, scheduleText,
          timeLabel, titleText, toolbar);
    }
    // id is left on the view that was not found, and getResourceName turns it into a name such as
    // package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
