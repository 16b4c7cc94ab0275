/*
 * Binds app_bar_main from a view that is already inflated, as ActivityMainBinding does for its
 * app_bar include. It binds content_include through MainActivityBinding, finds the toolbar, and
 * keeps the root as a LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.binding.MainActivityBinding;

import com.uiplayer.max.R;

import androidx.viewbinding.ViewBindings;

/**
 * MainActivity's app bar (app_bar_main, included as app_bar): the toolbar and the content include,
 * bound by app.binding.MainActivityBinding.
 */
public final class AppBarMainBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainActivityBinding contentInclude;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull LinearLayout rootView,
      @NonNull MainActivityBinding contentInclude, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentInclude = contentInclude;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.content_include;
      View contentInclude = ViewBindings.findChildViewById(rootView, id);
      if (contentInclude == null) {
        break missingId;
      }
      // The include is bound before the toolbar lookup runs, so a missing toolbar is reported only
      // once the include has been bound.
      MainActivityBinding contentBinding = MainActivityBinding.bind(contentInclude);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view makes this cast throw ClassCastException.
      return new AppBarMainBinding((LinearLayout) rootView, contentBinding, toolbar);
    }
    // id holds the view looked up last, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
