/*
 * Gives typed access to the children of an already inflated screen layout whose root is a
 * RelativeLayout. The static bind method looks up each child view by its resource id under the
 * given root and stops at the first lookup that comes back null, throwing a NullPointerException
 * that names that id. If every lookup succeeds, it passes the root and all found views to the
 * private constructor, which stores them in final fields. Callers then read those views through
 * the public fields or through the accessor methods, which return the same instances under other
 * names. Nothing is inflated or changed here; the object only holds references and never reassigns
 * them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind because the constructor is private, so a MainActivityBinding
 * always holds a complete set of non-null views for one root.
 */
public final class MainActivityBinding {
  /**
   * Not found by id like the other fields: it is the exact view handed to bind, cast to
   * RelativeLayout, and getRoot is its only way out.
   */
  @NonNull private final RelativeLayout rootView;

  /**
   * The public final fields are assigned once in the constructor and hold the same objects the
   * accessors return, so a visibility or listener change made through a field is seen through its
   * accessor too.
   */
  @NonNull public final ImageView bntCloseContrasena;
  @NonNull public final Button btnAceptar;
  /**
   * The declared type limits callers to the TextView API even for ids named like buttons; bind's
   * local variable must have the same type, or the assignment in bind would not compile.
   */
  @NonNull public final TextView btnAceptarCambio;
  @NonNull public final Button btnAceptarIA;
  @NonNull public final TextView btnAceptarcontrasena;
  @NonNull public final Button btnCancelar;
  @NonNull public final ImageView btnCloseCambio;
  @NonNull public final ImageView btnClosePremium;
  @NonNull public final Button btnDescargarOfical;
  @NonNull public final Button btnIrADonar;
  @NonNull public final Button btnVerPublicidadPropia;
  @NonNull public final Button btnViaTelegram;
  /**
   * This field name is derived from the underscored resource id detail_fragment_container,
   * converted to camel case; lytHeroContainer, mainScrollView, rvCategories, tlHeroIndicator and
   * vpHeroCarousel follow the same pattern.
   */
  @NonNull public final FrameLayout detailFragmentContainer;
  @NonNull public final FloatingActionButton fab;
  @NonNull public final FloatingActionButton fabContacto;
  @NonNull public final GridView grCanales;
  @NonNull public final ImageView imgBanL;
  @NonNull public final ListView lstcanales;
  /**
   * Several fields, such as this one, its f-suffixed partner, txtCmdCanal and txtNombreCanalC,
   * have no accessor below, so code that needs them must use the public field directly.
   */
  @NonNull public final RelativeLayout lytAgregarCanal;
  @NonNull public final RelativeLayout lytAgregarCanalf;
  @NonNull public final RelativeLayout lytBanner;
  @NonNull public final LinearLayout lytBotonesContacto;
  @NonNull public final RelativeLayout lytCabeceroCambio;
  @NonNull public final RelativeLayout lytCabeceroCon;
  @NonNull public final RelativeLayout lytCambiarContrasena;
  @NonNull public final RelativeLayout lytCambiarContrasenaf;
  @NonNull public final RelativeLayout lytCargando;
  @NonNull public final RelativeLayout lytContrasenaCategoria;
  @NonNull public final RelativeLayout lytContrasenaCategoriaf;
  @NonNull public final RelativeLayout lytHeroContainer;
  @NonNull public final RelativeLayout lytInformacionPublicdad;
  @NonNull public final LinearLayout lytInformacionPublicdadf;
  @NonNull public final RelativeLayout lytPremiumRequired;
  @NonNull public final RelativeLayout lytPremiumRequiredf;
  @NonNull public final RelativeLayout lytTituloAgregarCanal;
  @NonNull public final TextView lytTituloMensajeGeneral;
  @NonNull public final RelativeLayout lytVersionNoOficial;
  @NonNull public final LinearLayout lytVersionNoOficialInfo;
  @NonNull public final RelativeLayout lytVpnActivada;
  @NonNull public final RelativeLayout lytVpnActivadaf;
  @NonNull public final NestedScrollView mainScrollView;
  @NonNull public final ProgressBar pgsCargando;
  @NonNull public final RecyclerView rvCategories;
  @NonNull public final TabLayout tlHeroIndicator;
  @NonNull public final EditText txtCmdCanal;
  @NonNull public final EditText txtConfirmarContrasena;
  @NonNull public final EditText txtContrasenaAnterior;
  @NonNull public final EditText txtContrasenaCategoria;
  @NonNull public final EditText txtContrasenaNueva;
  @NonNull public final TextView txtInformacionBP;
  @NonNull public final EditText txtMensaje;
  @NonNull public final TextView txtMensajePremium;
  @NonNull public final EditText txtNombreCanalC;
  @NonNull public final TextView txtTienesVpnActivada;
  @NonNull public final TextView txtVersionNoOficial;
  @NonNull public final ViewPager2 vpHeroCarousel;

  /**
   * Parameter order must match the argument list in bind exactly; the compiler only catches a swap
   * between different types, so swapping two RelativeLayout or two EditText arguments would
   * compile and silently bind the wrong views to the fields.
   */
  private MainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bntCloseContrasena, @NonNull Button btnAceptar,
      @NonNull TextView btnAceptarCambio, @NonNull Button btnAceptarIA,
      @NonNull TextView btnAceptarcontrasena, @NonNull Button btnCancelar,
      @NonNull ImageView btnCloseCambio, @NonNull ImageView btnClosePremium,
      @NonNull Button btnDescargarOfical, @NonNull Button btnIrADonar,
      @NonNull Button btnVerPublicidadPropia, @NonNull Button btnViaTelegram,
      @NonNull FrameLayout detailFragmentContainer, @NonNull FloatingActionButton fab,
      @NonNull FloatingActionButton fabContacto, @NonNull GridView grCanales,
      @NonNull ImageView imgBanL, @NonNull ListView lstcanales,
      @NonNull RelativeLayout lytAgregarCanal, @NonNull RelativeLayout lytAgregarCanalf,
      @NonNull RelativeLayout lytBanner, @NonNull LinearLayout lytBotonesContacto,
      @NonNull RelativeLayout lytCabeceroCambio, @NonNull RelativeLayout lytCabeceroCon,
      @NonNull RelativeLayout lytCambiarContrasena, @NonNull RelativeLayout lytCambiarContrasenaf,
      @NonNull RelativeLayout lytCargando, @NonNull RelativeLayout lytContrasenaCategoria,
      @NonNull RelativeLayout lytContrasenaCategoriaf, @NonNull RelativeLayout lytHeroContainer,
      @NonNull RelativeLayout lytInformacionPublicdad,
      @NonNull LinearLayout lytInformacionPublicdadf, @NonNull RelativeLayout lytPremiumRequired,
      @NonNull RelativeLayout lytPremiumRequiredf, @NonNull RelativeLayout lytTituloAgregarCanal,
      @NonNull TextView lytTituloMensajeGeneral, @NonNull RelativeLayout lytVersionNoOficial,
      @NonNull LinearLayout lytVersionNoOficialInfo, @NonNull RelativeLayout lytVpnActivada,
      @NonNull RelativeLayout lytVpnActivadaf, @NonNull NestedScrollView mainScrollView,
      @NonNull ProgressBar pgsCargando, @NonNull RecyclerView rvCategories,
      @NonNull TabLayout tlHeroIndicator, @NonNull EditText txtCmdCanal,
      @NonNull EditText txtConfirmarContrasena, @NonNull EditText txtContrasenaAnterior,
      @NonNull EditText txtContrasenaCategoria, @NonNull EditText txtContrasenaNueva,
      @NonNull TextView txtInformacionBP, @NonNull EditText txtMensaje,
      @NonNull TextView txtMensajePremium, @NonNull EditText txtNombreCanalC,
      @NonNull TextView txtTienesVpnActivada, @NonNull TextView txtVersionNoOficial,
      @NonNull ViewPager2 vpHeroCarousel) {
    this.rootView = rootView;
    this.bntCloseContrasena = bntCloseContrasena;
    this.btnAceptar = btnAceptar;
    this.btnAceptarCambio = btnAceptarCambio;
    this.btnAceptarIA = btnAceptarIA;
    this.btnAceptarcontrasena = btnAceptarcontrasena;
    this.btnCancelar = btnCancelar;
    this.btnCloseCambio = btnCloseCambio;
    this.btnClosePremium = btnClosePremium;
    this.btnDescargarOfical = btnDescargarOfical;
    this.btnIrADonar = btnIrADonar;
    this.btnVerPublicidadPropia = btnVerPublicidadPropia;
    this.btnViaTelegram = btnViaTelegram;
    this.detailFragmentContainer = detailFragmentContainer;
    this.fab = fab;
    this.fabContacto = fabContacto;
    this.grCanales = grCanales;
    this.imgBanL = imgBanL;
    this.lstcanales = lstcanales;
    this.lytAgregarCanal = lytAgregarCanal;
    this.lytAgregarCanalf = lytAgregarCanalf;
    this.lytBanner = lytBanner;
    this.lytBotonesContacto = lytBotonesContacto;
    this.lytCabeceroCambio = lytCabeceroCambio;
    this.lytCabeceroCon = lytCabeceroCon;
    this.lytCambiarContrasena = lytCambiarContrasena;
    this.lytCambiarContrasenaf = lytCambiarContrasenaf;
    this.lytCargando = lytCargando;
    this.lytContrasenaCategoria = lytContrasenaCategoria;
    this.lytContrasenaCategoriaf = lytContrasenaCategoriaf;
    this.lytHeroContainer = lytHeroContainer;
    this.lytInformacionPublicdad = lytInformacionPublicdad;
    this.lytInformacionPublicdadf = lytInformacionPublicdadf;
    this.lytPremiumRequired = lytPremiumRequired;
    this.lytPremiumRequiredf = lytPremiumRequiredf;
    this.lytTituloAgregarCanal = lytTituloAgregarCanal;
    this.lytTituloMensajeGeneral = lytTituloMensajeGeneral;
    this.lytVersionNoOficial = lytVersionNoOficial;
    this.lytVersionNoOficialInfo = lytVersionNoOficialInfo;
    this.lytVpnActivada = lytVpnActivada;
    this.lytVpnActivadaf = lytVpnActivadaf;
    this.mainScrollView = mainScrollView;
    this.pgsCargando = pgsCargando;
    this.rvCategories = rvCategories;
    this.tlHeroIndicator = tlHeroIndicator;
    this.txtCmdCanal = txtCmdCanal;
    this.txtConfirmarContrasena = txtConfirmarContrasena;
    this.txtContrasenaAnterior = txtContrasenaAnterior;
    this.txtContrasenaCategoria = txtContrasenaCategoria;
    this.txtContrasenaNueva = txtContrasenaNueva;
    this.txtInformacionBP = txtInformacionBP;
    this.txtMensaje = txtMensaje;
    this.txtMensajePremium = txtMensajePremium;
    this.txtNombreCanalC = txtNombreCanalC;
    this.txtTienesVpnActivada = txtTienesVpnActivada;
    this.txtVersionNoOficial = txtVersionNoOficial;
    this.vpHeroCarousel = vpHeroCarousel;
  }

  /**
   * Returns a fully populated binding or throws; it never returns null and never returns a partly
   * filled object. The root must already contain the inflated children, because this method only
   * searches them.
   */
  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one aborts with its resource name.
    int id;
    // Labeled block used as a jump target: the block always ends in the return statement, so the
    // code after it runs only when a break leaves the block early because a lookup failed.
    missingId: {
      // id is assigned before each lookup so that, when a break fires, it still holds the id of
      // the view that was not found. For example, if btnAceptar is absent, control breaks with id
      // equal to R.id.btnAceptar, not the id of bntCloseContrasena that was found before it.
      id = com.uiplayer.max.R.id.bntCloseContrasena;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id; its generic result is cast to the local variable's type, so a view of another
      // class with this id fails with ClassCastException instead of reaching the null check.
      ImageView bntCloseContrasena = ViewBindings.findChildViewById(rootView, id);
      if (bntCloseContrasena == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.btnAceptar;
      Button btnAceptar = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptar == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.btnAceptarCambio;
      TextView btnAceptarCambio = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptarCambio == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.btnAceptarIA;
      Button btnAceptarIA = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptarIA == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.btnAceptarcontrasena;
      TextView btnAceptarcontrasena = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptarcontrasena == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.btnCloseCambio;
      ImageView btnCloseCambio = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCambio == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.btnClosePremium;
      ImageView btnClosePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePremium == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.btnDescargarOfical;
      Button btnDescargarOfical = ViewBindings.findChildViewById(rootView, id);
      if (btnDescargarOfical == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.btnIrADonar;
      Button btnIrADonar = ViewBindings.findChildViewById(rootView, id);
      if (btnIrADonar == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.btnVerPublicidadPropia;
      Button btnVerPublicidadPropia = ViewBindings.findChildViewById(rootView, id);
      if (btnVerPublicidadPropia == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.btnViaTelegram;
      Button btnViaTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnViaTelegram == null) {
        break missingId;
      }

      // Resource ids may use underscores while the local and field names use camel case; only the
      // id constant determines which view is found.
      id = com.uiplayer.max.R.id.detail_fragment_container;
      FrameLayout detailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentContainer == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.fabContacto;
      FloatingActionButton fabContacto = ViewBindings.findChildViewById(rootView, id);
      if (fabContacto == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.grCanales;
      GridView grCanales = ViewBindings.findChildViewById(rootView, id);
      if (grCanales == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.imgBanL;
      ImageView imgBanL = ViewBindings.findChildViewById(rootView, id);
      if (imgBanL == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lstcanales;
      ListView lstcanales = ViewBindings.findChildViewById(rootView, id);
      if (lstcanales == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytAgregarCanal;
      RelativeLayout lytAgregarCanal = ViewBindings.findChildViewById(rootView, id);
      if (lytAgregarCanal == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytAgregarCanalf;
      RelativeLayout lytAgregarCanalf = ViewBindings.findChildViewById(rootView, id);
      if (lytAgregarCanalf == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytBanner;
      RelativeLayout lytBanner = ViewBindings.findChildViewById(rootView, id);
      if (lytBanner == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytBotonesContacto;
      LinearLayout lytBotonesContacto = ViewBindings.findChildViewById(rootView, id);
      if (lytBotonesContacto == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytCabeceroCambio;
      RelativeLayout lytCabeceroCambio = ViewBindings.findChildViewById(rootView, id);
      if (lytCabeceroCambio == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytCabeceroCon;
      RelativeLayout lytCabeceroCon = ViewBindings.findChildViewById(rootView, id);
      if (lytCabeceroCon == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytCambiarContrasena;
      RelativeLayout lytCambiarContrasena = ViewBindings.findChildViewById(rootView, id);
      if (lytCambiarContrasena == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytCambiarContrasenaf;
      RelativeLayout lytCambiarContrasenaf = ViewBindings.findChildViewById(rootView, id);
      if (lytCambiarContrasenaf == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytCargando;
      RelativeLayout lytCargando = ViewBindings.findChildViewById(rootView, id);
      if (lytCargando == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytContrasenaCategoria;
      RelativeLayout lytContrasenaCategoria = ViewBindings.findChildViewById(rootView, id);
      if (lytContrasenaCategoria == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytContrasenaCategoriaf;
      RelativeLayout lytContrasenaCategoriaf = ViewBindings.findChildViewById(rootView, id);
      if (lytContrasenaCategoriaf == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lyt_hero_container;
      RelativeLayout lytHeroContainer = ViewBindings.findChildViewById(rootView, id);
      if (lytHeroContainer == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytInformacionPublicdad;
      RelativeLayout lytInformacionPublicdad = ViewBindings.findChildViewById(rootView, id);
      if (lytInformacionPublicdad == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytInformacionPublicdadf;
      LinearLayout lytInformacionPublicdadf = ViewBindings.findChildViewById(rootView, id);
      if (lytInformacionPublicdadf == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytPremiumRequired;
      RelativeLayout lytPremiumRequired = ViewBindings.findChildViewById(rootView, id);
      if (lytPremiumRequired == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytPremiumRequiredf;
      RelativeLayout lytPremiumRequiredf = ViewBindings.findChildViewById(rootView, id);
      if (lytPremiumRequiredf == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytTituloAgregarCanal;
      RelativeLayout lytTituloAgregarCanal = ViewBindings.findChildViewById(rootView, id);
      if (lytTituloAgregarCanal == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytTituloMensajeGeneral;
      TextView lytTituloMensajeGeneral = ViewBindings.findChildViewById(rootView, id);
      if (lytTituloMensajeGeneral == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytVersionNoOficial;
      RelativeLayout lytVersionNoOficial = ViewBindings.findChildViewById(rootView, id);
      if (lytVersionNoOficial == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytVersionNoOficialInfo;
      LinearLayout lytVersionNoOficialInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytVersionNoOficialInfo == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytVpnActivada;
      RelativeLayout lytVpnActivada = ViewBindings.findChildViewById(rootView, id);
      if (lytVpnActivada == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.lytVpnActivadaf;
      RelativeLayout lytVpnActivadaf = ViewBindings.findChildViewById(rootView, id);
      if (lytVpnActivadaf == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.main_scroll_view;
      NestedScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.pgsCargando;
      ProgressBar pgsCargando = ViewBindings.findChildViewById(rootView, id);
      if (pgsCargando == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.tl_hero_indicator;
      TabLayout tlHeroIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlHeroIndicator == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.txtCmdCanal;
      EditText txtCmdCanal = ViewBindings.findChildViewById(rootView, id);
      if (txtCmdCanal == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.txtConfirmarContrasena;
      EditText txtConfirmarContrasena = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmarContrasena == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.txtContrasenaAnterior;
      EditText txtContrasenaAnterior = ViewBindings.findChildViewById(rootView, id);
      if (txtContrasenaAnterior == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.txtContrasenaCategoria;
      EditText txtContrasenaCategoria = ViewBindings.findChildViewById(rootView, id);
      if (txtContrasenaCategoria == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.txtContrasenaNueva;
      EditText txtContrasenaNueva = ViewBindings.findChildViewById(rootView, id);
      if (txtContrasenaNueva == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.txtInformacionBP;
      TextView txtInformacionBP = ViewBindings.findChildViewById(rootView, id);
      if (txtInformacionBP == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.txtMensaje;
      EditText txtMensaje = ViewBindings.findChildViewById(rootView, id);
      if (txtMensaje == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.txtMensajePremium;
      TextView txtMensajePremium = ViewBindings.findChildViewById(rootView, id);
      if (txtMensajePremium == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.txtNombreCanalC;
      EditText txtNombreCanalC = ViewBindings.findChildViewById(rootView, id);
      if (txtNombreCanalC == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.txtTienesVpnActivada;
      TextView txtTienesVpnActivada = ViewBindings.findChildViewById(rootView, id);
      if (txtTienesVpnActivada == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.txtVersionNoOficial;
      TextView txtVersionNoOficial = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionNoOficial == null) {
        break missingId;
      }

      id = com.uiplayer.max.R.id.vp_hero_carousel;
      ViewPager2 vpHeroCarousel = ViewBindings.findChildViewById(rootView, id);
      if (vpHeroCarousel == null) {
        break missingId;
      }

      // The cast of rootView runs only after all child lookups have succeeded, so a
      // non-RelativeLayout root that is missing children reports the missing view first; a root of
      // the wrong class that has all its children throws ClassCastException here.
      return new MainActivityBinding((RelativeLayout) rootView, bntCloseContrasena, btnAceptar,
          btnAceptarCambio, btnAceptarIA, btnAceptarcontrasena, btnCancelar, btnCloseCambio,
          btnClosePremium, btnDescargarOfical, btnIrADonar, btnVerPublicidadPropia, btnViaTelegram,
          detailFragmentContainer, fab, fabContacto, grCanales, imgBanL, lstcanales,
          lytAgregarCanal, lytAgregarCanalf, lytBanner, lytBotonesContacto, lytCabeceroCambio,
          lytCabeceroCon, lytCambiarContrasena, lytCambiarContrasenaf, lytCargando,
          lytContrasenaCategoria, lytContrasenaCategoriaf, lytHeroContainer,
          lytInformacionPublicdad, lytInformacionPublicdadf, lytPremiumRequired,
          lytPremiumRequiredf, lytTituloAgregarCanal, lytTituloMensajeGeneral, lytVersionNoOficial,
          lytVersionNoOficialInfo, lytVpnActivada, lytVpnActivadaf, mainScrollView, pgsCargando,
          rvCategories, tlHeroIndicator, txtCmdCanal, txtConfirmarContrasena,
          txtContrasenaAnterior, txtContrasenaCategoria, txtContrasenaNueva, txtInformacionBP,
          txtMensaje, txtMensajePremium, txtNombreCanalC, txtTienesVpnActivada, txtVersionNoOficial,
          vpHeroCarousel);
    }
    // Reached only by a break from the block above, with id set to the failed lookup;
    // getResourceName turns the integer into its package:type/entry string, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException rather than returning null, so a layout that lacks an expected
    // view fails at bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root view instance given to bind, typed as RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // The names MainActivity reads through its binding's appBar.contentInclude, one view each.

  @NonNull
  public RecyclerView getCategoriesRecycler() {
    return rvCategories;
  }

  @NonNull
  public ViewPager2 getHeroCarousel() {
    return vpHeroCarousel;
  }

  @NonNull
  public TabLayout getHeroIndicatorTabs() {
    return tlHeroIndicator;
  }

  @NonNull
  public RelativeLayout getHeroContainerLayout() {
    return lytHeroContainer;
  }

  @NonNull
  public FloatingActionButton getContactFab() {
    return fabContacto;
  }

  @NonNull
  public TextView getGeneralMessageTitleText() {
    return lytTituloMensajeGeneral;
  }

  @NonNull
  public RelativeLayout getBannerLayout() {
    return lytBanner;
  }

  @NonNull
  public RelativeLayout getLoadingLayout() {
    return lytCargando;
  }

  @NonNull
  public RelativeLayout getVpnActiveLayout() {
    return lytVpnActivada;
  }

  /**
   * The channel ListView and GridView are both required by bind, so both exist in the layout at
   * the same time; a caller that shows one has to hide the other itself.
   */
  @NonNull
  public ListView getChannelsList() {
    return lstcanales;
  }

  @NonNull
  public GridView getChannelsGrid() {
    return grCanales;
  }

  /**
   * Returns lytInformacionPublicdad, the RelativeLayout one; its f-suffixed LinearLayout partner
   * is reachable only through its public field.
   */
  @NonNull
  public RelativeLayout getAdInfoLayout() {
    return lytInformacionPublicdad;
  }

  @NonNull
  public TextView getAdInfoText() {
    return txtInformacionBP;
  }

  @NonNull
  public ImageView getBannerLeftImage() {
    return imgBanL;
  }

  @NonNull
  public Button getViewOwnAdsButton() {
    return btnVerPublicidadPropia;
  }

  @NonNull
  public RelativeLayout getPasswordCategoryLayout() {
    return lytContrasenaCategoria;
  }

  @NonNull
  public EditText getPasswordCategoryInput() {
    return txtContrasenaCategoria;
  }

  /**
   * Declared as TextView because the bound view is typed that way, so callers can attach click
   * listeners but not use Button-specific API.
   */
  @NonNull
  public TextView getPasswordAcceptButton() {
    return btnAceptarcontrasena;
  }

  @NonNull
  public Button getPasswordCancelButton() {
    return btnCancelar;
  }

  // Back and the panel's close button hide the whole password panel, as its cancel button does.
  @NonNull
  public RelativeLayout getPasswordHeaderLayout() {
    return lytContrasenaCategoria;
  }

  /**
   * The field keeps the id's spelling bntCloseContrasena; only the accessor name differs.
   */
  @NonNull
  public ImageView getPasswordHeaderCloseButton() {
    return bntCloseContrasena;
  }

  @NonNull
  public RelativeLayout getChangePasswordLayout() {
    return lytCambiarContrasena;
  }

  @NonNull
  public EditText getPreviousPasswordInput() {
    return txtContrasenaAnterior;
  }

  @NonNull
  public EditText getNewPasswordInput() {
    return txtContrasenaNueva;
  }

  @NonNull
  public EditText getConfirmPasswordInput() {
    return txtConfirmarContrasena;
  }

  /**
   * Like getPasswordAcceptButton, this returns a TextView, since btnAceptarCambio is bound as a
   * TextView.
   */
  @NonNull
  public TextView getChangePasswordAcceptButton() {
    return btnAceptarCambio;
  }

  /**
   * The change-password cancel control is the ImageView btnCloseCambio, so callers get ImageView
   * and not Button.
   */
  @NonNull
  public ImageView getChangePasswordCancelButton() {
    return btnCloseCambio;
  }

  // The notice panel's accept button: hidden while the player must be installed, and its click
  // dismisses the panel.
  @NonNull
  public Button getPremiumRequiredLayout() {
    return btnAceptarIA;
  }

  /**
   * Returns the btnIrADonar button; the other buttons, btnDescargarOfical and btnViaTelegram among
   * them, have no accessor.
   */
  @NonNull
  public Button getDonationButton() {
    return btnIrADonar;
  }

  /**
   * Returns the RelativeLayout held in lytVersionNoOficial; its child views
   * lytVersionNoOficialInfo and txtVersionNoOficial are reachable only through their public
   * fields.
   */
  @NonNull
  public RelativeLayout getProfileStatusLayout() {
    return lytVersionNoOficial;
  }
}
