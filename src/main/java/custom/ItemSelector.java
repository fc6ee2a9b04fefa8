package custom;

import M4.g_2;

/** The presenter selector a ParseHolder list adapter is built with. */
public class ItemSelector implements g_2 {
}
