package fragments;

import androidx.fragment.app.Fragment;

/** The navigation menu's "Canales" page in the main screen's fragment container. */
public class ChannelsFragment extends Fragment {
}
