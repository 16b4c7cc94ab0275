/*
 * Binds the views of a schedule-guide screen whose root is a RelativeLayout. bind looks up
 * eighteen required children under that root; any absence aborts the whole binding with an
 * exception that names the id. On success the private constructor stores every view in a public
 * final field. A second set of getters then returns those same instances under other names, so one
 * view can be reached through two names. No state changes after construction.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.uiplayer.max.R;

import androidx.viewbinding.ViewBindings;

public final class GuideScheduleBinding {
  /**
   * Exposed twice, through getRoot and getRootLayout; both return this one instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton favoriteButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button playButton;

  @NonNull
  public final ListView guideList;

  @NonNull
  public final RelativeLayout moviesContainer;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * pbHorario, which is separate from loadingProgress (pgsCargando); getProgressBar returns this
   * one, not the loading spinner.
   */
  @NonNull
  public final ProgressBar scheduleProgress;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView synopsisText;

  /**
   * txtTitulo, which is separate from barTitleText (txtTituloBar); getChannelName returns the bar
   * one.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView barTitleText;

  @NonNull
  public final TextView timezoneText;

  /**
   * Stores the views exactly as bind found them. Being private, this constructor can only be
   * reached once every lookup has succeeded, which keeps every field non-null.
   */
  private GuideScheduleBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FloatingActionButton favoriteButton, @NonNull ImageButton backButton,
      @NonNull Button playButton, @NonNull ListView guideList, @NonNull RelativeLayout moviesContainer,
      @NonNull RelativeLayout bannerContainer, @NonNull RelativeLayout loadingContainer,
      @NonNull ProgressBar scheduleProgress, @NonNull ProgressBar loadingProgress,
      @NonNull RelativeLayout imageContainer, @NonNull Toolbar toolbar,
      @NonNull TextView endTimeText, @NonNull TextView startTimeText, @NonNull TextView synopsisText,
      @NonNull TextView titleText, @NonNull TextView barTitleText, @NonNull TextView timezoneText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.favoriteButton = favoriteButton;
    this.backButton = backButton;
    this.playButton = playButton;
    this.guideList = guideList;
    this.moviesContainer = moviesContainer;
    this.bannerContainer = bannerContainer;
    this.loadingContainer = loadingContainer;
    this.scheduleProgress = scheduleProgress;
    this.loadingProgress = loadingProgress;
    this.imageContainer = imageContainer;
    this.toolbar = toolbar;
    this.endTimeText = endTimeText;
    this.startTimeText = startTimeText;
    this.synopsisText = synopsisText;
    this.titleText = titleText;
    this.barTitleText = barTitleText;
    this.timezoneText = timezoneText;
  }

  @NonNull
  public static GuideScheduleBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break jumps straight to the throw below, leaving id set to the lookup that just failed.
    // The order follows the alphabetical id names (barReproductor first, txtZonaHoraria last), so
    // when several views are missing the one earliest by name is reported.
    missingId: {
      id = R.id.barReproductor;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // A FloatingActionButton lookup. A view with this id but of another type would still be
      // returned and would fail with a ClassCastException on assignment, not with the missing-view
      // message.
      id = R.id.faFavorito;
      FloatingActionButton favoriteButton =
          ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      Button playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.lstGuia;
      ListView guideList = ViewBindings.findChildViewById(rootView, id);
      if (guideList == null) {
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

      id = R.id.pbHorario;
      ProgressBar scheduleProgress = ViewBindings.findChildViewById(rootView, id);
      if (scheduleProgress == null) {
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

      id = R.id.txtHoraFin;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.txtHoraInicio;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.txtSinopsis;
      TextView synopsisText = ViewBindings.findChildViewById(rootView, id);
      if (synopsisText == null) {
        break missingId;
      }

      id = R.id.txtTitulo;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtTituloBar;
      TextView barTitleText = ViewBindings.findChildViewById(rootView, id);
      if (barTitleText == null) {
        break missingId;
      }

      id = R.id.txtZonaHoraria;
      TextView timezoneText = ViewBindings.findChildViewById(rootView, id);
      if (timezoneText == null) {
        break missingId;
      }

      // The root is cast only here, after all eighteen children are found. A non-RelativeLayout
      // root therefore passes every lookup and then fails at the cast.
      return new GuideScheduleBinding((RelativeLayout) rootView, appBar, favoriteButton, backButton,
          playButton, guideList, moviesContainer, bannerContainer, loadingContainer, scheduleProgress,
          loadingProgress, imageContainer, toolbar, endTimeText, startTimeText, synopsisText,
          titleText, barTitleText, timezoneText);
    }
    // Reached only through a break. It converts id to its resource name so that the exception text
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // The names CanalDetalleActivity reads through its binding's content.

  @NonNull
  public RelativeLayout getRootLayout() {
    // Returns the same object as getRoot, so callers may use either name.
    return rootView;
  }

  @NonNull
  public FloatingActionButton getRefreshButton() {
    // Returns favoriteButton, the faFavorito view; no other button is involved.
    return favoriteButton;
  }

  @NonNull
  public TextView getChannelName() {
    return barTitleText;
  }

  @NonNull
  public RelativeLayout getLoading() {
    return loadingContainer;
  }

  @NonNull
  public TextView getStartTime() {
    return startTimeText;
  }

  @NonNull
  public TextView getEndTime() {
    return endTimeText;
  }

  @NonNull
  public TextView getNowText() {
    // Returns synopsisText (txtSinopsis) under the name getNowText.
    return synopsisText;
  }

  @NonNull
  public TextView getTagText() {
    // Returns timezoneText (txtZonaHoraria) under the name getTagText.
    return timezoneText;
  }

  @NonNull
  public ProgressBar getProgressBar() {
    // Returns scheduleProgress, the pbHorario bar, not loadingProgress.
    return scheduleProgress;
  }

  @NonNull
  public RelativeLayout getAdContainer() {
    return bannerContainer;
  }
}
