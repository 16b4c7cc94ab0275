/*
 * Binds the views of a detail screen whose root is a RelativeLayout. bind looks up twelve required
 * children by id; the first missing one ends the attempt with a NullPointerException naming it.
 * Otherwise the private constructor stores them all as public final fields. Getters then return
 * some of those fields under other names, while every field stays publicly readable. Nothing is
 * reassigned after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.uiplayer.max.R;

import androidx.viewbinding.ViewBindings;

public final class MovieDetailBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Found under R.id.fab and returned by getSendButton.
   */
  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout moviesContainer;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * lytVersionNoOficialInfo is required too: a layout without it makes bind throw, even though no
   * getter returns it.
   */
  @NonNull
  public final LinearLayout versionInfoContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Called only from bind, once all twelve lookups have succeeded, so no field can be null.
   */
  private MovieDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionButton floatingButton, @NonNull ImageButton backButton,
      @NonNull RelativeLayout moviesContainer, @NonNull RelativeLayout bannerContainer,
      @NonNull RelativeLayout loadingContainer, @NonNull LinearLayout versionInfoContainer,
      @NonNull ProgressBar loadingProgress, @NonNull RelativeLayout imageContainer,
      @NonNull Toolbar toolbar, @NonNull TextView descriptionText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.floatingButton = floatingButton;
    this.backButton = backButton;
    this.moviesContainer = moviesContainer;
    this.bannerContainer = bannerContainer;
    this.loadingContainer = loadingContainer;
    this.versionInfoContainer = versionInfoContainer;
    this.loadingProgress = loadingProgress;
    this.imageContainer = imageContainer;
    this.toolbar = toolbar;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @NonNull
  public static MovieDetailBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Every null result breaks to the throw below with id still on the failing lookup. The order
    // follows the alphabetical id names, so with fab and toolbar both absent, fab is reported.
    missingId: {
      id = R.id.barReproductor;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Found under R.id.fab. A view with this id but of another type would fail on assignment
      // with a ClassCastException rather than the missing-view message.
      id = R.id.fab;
      FloatingActionButton floatingButton =
          ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.lyPeliculas;
      RelativeLayout moviesContainer = ViewBindings.findChildViewById(rootView, id);
      if (moviesContainer == null) {
        break missingId;
      }

      id = R.id.lytBanner;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.lytCargando;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // A LinearLayout, the only child here of that type; a layout that declares it as another
      // view type breaks the assignment.
      id = R.id.lytVersionNoOficialInfo;
      LinearLayout versionInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (versionInfoContainer == null) {
        break missingId;
      }

      id = R.id.pgsCargando;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.rlImagen;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDescripcion;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txtTituloBar;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last, after every child is found. A root of another type
      // fails here even when all ids exist.
      return new MovieDetailBinding((RelativeLayout) rootView, appBar, floatingButton, backButton,
          moviesContainer, bannerContainer, loadingContainer, versionInfoContainer, loadingProgress,
          imageContainer, toolbar, descriptionText, titleText);
    }
    // getResourceName converts the failing numeric id into a readable name, such as
    // package:id/txtDescripcion, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // The names AyudaDetalleActivity reads through its binding's content.

  @NonNull
  public RelativeLayout getProgress() {
    // Returns the lytCargando RelativeLayout, not the pgsCargando ProgressBar held in
    // loadingProgress.
    return loadingContainer;
  }

  @NonNull
  public RelativeLayout getAdContainer() {
    return bannerContainer;
  }

  @NonNull
  public TextView getTitleView() {
    // Returns titleText, the txtTituloBar view shown in the bar.
    return titleText;
  }

  @NonNull
  public TextView getDescriptionView() {
    // Returns descriptionText, found under txtDescripcion.
    return descriptionText;
  }

  @NonNull
  public FloatingActionButton getSendButton() {
    // Returns floatingButton, the same instance as the public field.
    return floatingButton;
  }
}
