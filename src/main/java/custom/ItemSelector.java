package custom;

import androidx.leanback.widget.PresenterSelector;

/** The presenter selector a ParseHolder list adapter is built with. */
public class ItemSelector implements PresenterSelector {
}
