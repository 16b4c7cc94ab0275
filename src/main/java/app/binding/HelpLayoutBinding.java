/*
 * Binds the views of a help or list screen with a RelativeLayout root. bind checks nine required
 * children in turn, and the first one absent stops it with a NullPointerException that carries
 * that id's name. When all nine are found, the private constructor stores them in public final
 * fields. Three extra getters return some of those fields under other names for callers that use
 * them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.uiplayer.max.R;

import androidx.viewbinding.ViewBindings;

public final class HelpLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton backButton;

  /**
   * lstAyuda, the ListView itself; helpContainer (lytAyuda) is a separate RelativeLayout, and
   * getDonationList returns this list.
   */
  @NonNull
  public final ListView helpList;

  @NonNull
  public final RelativeLayout helpContainer;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Reachable only from bind, so each argument here has already been checked for null.
   */
  private HelpLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageButton backButton, @NonNull ListView helpList,
      @NonNull RelativeLayout helpContainer, @NonNull RelativeLayout bannerContainer,
      @NonNull RelativeLayout loadingContainer, @NonNull ProgressBar loadingProgress,
      @NonNull Toolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backButton = backButton;
    this.helpList = helpList;
    this.helpContainer = helpContainer;
    this.bannerContainer = bannerContainer;
    this.loadingContainer = loadingContainer;
    this.loadingProgress = loadingProgress;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static HelpLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks to the throw with id left at the failing id. The lookup order is
    // alphabetical by id name, from barReproductor to txtTituloBar.
    missingId: {
      id = R.id.barReproductor;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.lstAyuda;
      ListView helpList = ViewBindings.findChildViewById(rootView, id);
      if (helpList == null) {
        break missingId;
      }

      id = R.id.lytAyuda;
      RelativeLayout helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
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

      id = R.id.pgsCargando;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTituloBar;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after all lookups. A root of another type throws
      // ClassCastException here.
      return new HelpLayoutBinding((RelativeLayout) rootView, appBar, backButton, helpList,
          helpContainer, bannerContainer, loadingContainer, loadingProgress, toolbar, titleText);
    }
    // Turns the last id tried into its resource name, so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // The names DonacionNuevaActivity reads through its binding's content.

  @NonNull
  public RelativeLayout getLoadingLayout() {
    // Returns loadingContainer, the lytCargando layout, not the pgsCargando ProgressBar inside
    // loadingProgress.
    return loadingContainer;
  }

  /** The bar's text: the donation instructions with the user's id. */
  @NonNull
  public TextView getIdText() {
    return titleText;
  }

  @NonNull
  public ListView getDonationList() {
    // Returns the helpList field itself, the lstAyuda view.
    return helpList;
  }
}
