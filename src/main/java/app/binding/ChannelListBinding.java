/*
 * Holds typed references to the views of a channel-list screen whose root is a ConstraintLayout.
 * The static bind method takes an already inflated root and finds seven required children by id.
 * Only when every one is present does it hand them, with the cast root, to the private
 * constructor; otherwise it throws and no binding is made. Callers then read the public final
 * fields, getRoot, or four getters that return those same field instances under other names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.uiplayer.max.R;

import androidx.viewbinding.ViewBindings;

public final class ChannelListBinding {
  /**
   * Private and typed as ConstraintLayout. It is reachable only through getRoot, and its type
   * comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  private ChannelListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull RelativeLayout bannerContainer, @NonNull RelativeLayout loadingContainer,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView channelList,
      @NonNull Toolbar toolbar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bannerContainer = bannerContainer;
    this.loadingContainer = loadingContainer;
    this.loadingProgress = loadingProgress;
    this.channelList = channelList;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  @NonNull
  public static ChannelListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out past the return and falls through to the throw, with id still
    // holding the id that failed. Lookups run in alphabetical order of id name, so if lytBanner
    // and toolbar are both missing, lytBanner is the one reported.
    missingId: {
      id = R.id.imgBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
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

      id = R.id.rv_canales;
      RecyclerView channelList = ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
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

      // The cast runs only after all children are found. A root that is not a ConstraintLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new ChannelListBinding((ConstraintLayout) rootView, backButton, bannerContainer,
          loadingContainer, loadingProgress, channelList, toolbar, titleText);
    }
    // getResourceName turns the numeric id back into its full name, such as package:id/rv_canales,
    // so the message points at the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // The names CanalesBusquedaActivity reads through its binding's content.

  @NonNull
  public RecyclerView getCanalesList() {
    // Returns the channelList field itself, the rv_canales view, so changes made through either
    // name affect the same RecyclerView.
    return channelList;
  }

  @NonNull
  public RelativeLayout getLoadingView() {
    return loadingContainer;
  }

  @NonNull
  public TextView getSearchText() {
    // Returns titleText, the txtTituloBar view; it is the same TextView as the public field.
    return titleText;
  }

  @NonNull
  public RelativeLayout getAdContainer() {
    return bannerContainer;
  }
}
