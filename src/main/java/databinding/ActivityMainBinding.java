/*
 * Binds activity_main. inflate builds the view tree; bind finds the app bar include, the category
 * list and the NavigationView under the root, and binds the include through AppBarMainBinding. If
 * a required view is missing, bind throws a NullPointerException that names the view's resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.uiplayer.max.R;

import androidx.viewbinding.ViewBindings;

/**
 * MainActivity's views (activity_main): the drawer root, the app bar include (toolbar and
 * content), and in the drawer the NavigationView and the category list.
 */
public final class ActivityMainBinding {
  /**
   * Holds the same DrawerLayout as drawerLayout, and getRoot returns it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainBinding appBar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ListView menuList;

  @NonNull
  public final NavigationView navigationView;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarMainBinding appBar,
      @NonNull DrawerLayout drawerLayout, @NonNull ListView menuList,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drawerLayout = drawerLayout;
    this.menuList = menuList;
    this.navigationView = navigationView;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller attaches the root itself, for example
    // with setContentView(getRoot()).
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves this block with id still set to the view that was not found, and control
    // reaches the exception below.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The include's own children are checked here, before menu_list, so a missing toolbar is
      // reported by AppBarMainBinding first.
      AppBarMainBinding appBarBinding = AppBarMainBinding.bind(appBar);

      id = R.id.menu_list;
      ListView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      // The root is the drawer itself.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      return new ActivityMainBinding(drawerLayout, appBarBinding, drawerLayout, menuList,
          navigationView);
    }
    // The resource name has the form package:id/menu_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
