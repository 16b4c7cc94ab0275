package fragments;

import androidx.fragment.app.Fragment;

/** The navigation menu's "Películas" page in the main screen's fragment container. */
public class MoviesFragment extends Fragment {
}
