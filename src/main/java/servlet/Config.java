package servlet;

import java.util.Enumeration;

/** A servlet's configuration: its name, init parameters and context. */
public interface Config {
    String getInitParameter(String name);

    /**
     * The names getInitParameter can answer for.
     */
    Enumeration getInitParameterNames();

    Environment getServletContext();

    String getServletName();
}
