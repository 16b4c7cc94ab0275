/*
 * Binds the views of a category screen with a password form and a RelativeLayout root. bind looks
 * up twelve required children in alphabetical id order and throws, naming the id, at the first one
 * absent. When all are found, the private constructor stores them in public final fields. Six
 * getters then return some of those fields under other names, so a caller can reach the list,
 * password container, submit and back buttons, loading view and banner without knowing the field
 * names.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.uiplayer.max.R;

import androidx.viewbinding.ViewBindings;

public final class PasswordCategoryBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * btnAceptar. The other button, acceptPasswordButton, is btnAceptarcontrasena; getBackButton
   * returns this one and getSubmitButton the other.
   */
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button acceptPasswordButton;

  @NonNull
  public final ListView categoryList;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final RelativeLayout loadingContainer;

  /**
   * lytContrasenaCategoria, returned by getPasswordLayout. The similarly named
   * lytContrasenaCategoriaf is stored in passwordCategoryFormContainer and has no getter.
   */
  @NonNull
  public final RelativeLayout passwordCategoryContainer;

  @NonNull
  public final RelativeLayout passwordCategoryFormContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * txtContrasenaCategoria, an EditText with no getter; callers read it through this field.
   */
  @NonNull
  public final EditText passwordInput;

  /**
   * Reachable only from bind, after every lookup has returned non-null.
   */
  private PasswordCategoryBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button acceptButton, @NonNull Button acceptPasswordButton,
      @NonNull ListView categoryList, @NonNull RelativeLayout bannerContainer,
      @NonNull RelativeLayout headerContainer, @NonNull RelativeLayout loadingContainer,
      @NonNull RelativeLayout passwordCategoryContainer,
      @NonNull RelativeLayout passwordCategoryFormContainer, @NonNull ProgressBar loadingProgress,
      @NonNull Toolbar toolbar, @NonNull EditText passwordInput) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.acceptButton = acceptButton;
    this.acceptPasswordButton = acceptPasswordButton;
    this.categoryList = categoryList;
    this.bannerContainer = bannerContainer;
    this.headerContainer = headerContainer;
    this.loadingContainer = loadingContainer;
    this.passwordCategoryContainer = passwordCategoryContainer;
    this.passwordCategoryFormContainer = passwordCategoryFormContainer;
    this.loadingProgress = loadingProgress;
    this.toolbar = toolbar;
    this.passwordInput = passwordInput;
  }

  @NonNull
  public static PasswordCategoryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves id holding the failing lookup and skips the return. Ids run
    // alphabetically, so btnAceptar is checked before btnAceptarcontrasena, and
    // lytContrasenaCategoria before lytContrasenaCategoriaf.
    missingId: {
      id = R.id.barReproductor;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnAceptar;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      // The two button ids differ only by the contrasena suffix. Swapping them in the layout would
      // swap which button getSubmitButton and getBackButton return.
      id = R.id.btnAceptarcontrasena;
      Button acceptPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptPasswordButton == null) {
        break missingId;
      }

      id = R.id.lstCategorias;
      ListView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.lytBanner;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.lytCabeceroCon;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.lytCargando;
      RelativeLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.lytContrasenaCategoria;
      RelativeLayout passwordCategoryContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (passwordCategoryContainer == null) {
        break missingId;
      }

      id = R.id.lytContrasenaCategoriaf;
      RelativeLayout passwordCategoryFormContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (passwordCategoryFormContainer == null) {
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

      id = R.id.txtContrasenaCategoria;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // The root is cast only after all twelve children are found. A root that is not a
      // RelativeLayout throws ClassCastException here.
      return new PasswordCategoryBinding((RelativeLayout) rootView, appBar, acceptButton,
          acceptPasswordButton, categoryList, bannerContainer, headerContainer, loadingContainer,
          passwordCategoryContainer, passwordCategoryFormContainer, loadingProgress, toolbar,
          passwordInput);
    }
    // Converts the failing id into its resource name, such as package:id/txtContrasenaCategoria,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  // The names CategoriaBloqueadaActivity reads through its binding's content.

  @NonNull
  public RelativeLayout getLoadingView() {
    return loadingContainer;
  }

  @NonNull
  public ListView getChannelsList() {
    // Returns categoryList, the lstCategorias ListView, under the name getChannelsList.
    return categoryList;
  }

  @NonNull
  public RelativeLayout getPasswordLayout() {
    // Returns passwordCategoryContainer, not passwordCategoryFormContainer.
    return passwordCategoryContainer;
  }

  @NonNull
  public Button getSubmitButton() {
    // Returns acceptPasswordButton, the btnAceptarcontrasena view.
    return acceptPasswordButton;
  }

  /** btnAceptar, the toolbar's button: the screen's back button. */
  @NonNull
  public Button getBackButton() {
    return acceptButton;
  }

  @NonNull
  public RelativeLayout getAdContainer() {
    // Returns bannerContainer, the lytBanner layout.
    return bannerContainer;
  }
}
