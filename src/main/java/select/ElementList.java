package select;

import java.util.ArrayList;

import node.HtmlElement;

/** Elements gathered by a selection. */
public class ElementList extends ArrayList<HtmlElement> {
}
