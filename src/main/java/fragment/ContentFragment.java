package fragment;

import androidx.fragment.app.Fragment;

/** A page of content shown in a fragment. */
public class ContentFragment extends Fragment {
}
