package custom;

import M4.PresenterSelector;

/** The presenter selector a ParseHolder list adapter is built with. */
public class ItemSelector implements PresenterSelector {
}
