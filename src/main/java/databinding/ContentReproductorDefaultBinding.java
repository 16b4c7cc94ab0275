package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.binding.HelpLayoutBinding;

/**
 * ReproductorDefault's content: the list layout activity_ayuda, bound by HelpLayoutBinding.
 * ReproductorDefault (Java) reads fields, so its names are fields here, each holding the view that
 * HelpLayoutBinding found.
 */
public final class ContentReproductorDefaultBinding {
  @NonNull
  private final HelpLayoutBinding list;

  @NonNull
  public final ListView lstReproductores;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout adContainer;

  private ContentReproductorDefaultBinding(@NonNull HelpLayoutBinding list) {
    this.list = list;
    this.lstReproductores = list.helpList;
    this.loadingLayout = list.loadingContainer;
    this.toolbar = list.toolbar;
    this.backButton = list.backButton;
    this.adContainer = list.bannerContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return list.getRoot();
  }

  @NonNull
  public static ContentReproductorDefaultBinding bind(@NonNull View rootView) {
    return new ContentReproductorDefaultBinding(HelpLayoutBinding.bind(rootView));
  }
}
