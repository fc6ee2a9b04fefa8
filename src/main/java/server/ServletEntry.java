package server;

import java.util.HashMap;

import servlet.Environment;

/** One registered servlet: its name, init parameters and the handler that owns it. */
public class ServletEntry {
    public String servletName;
    public HashMap<String, String> initParams;
    /**
     * Fields are public and null until assigned.
     */
    public Owner owner;

    public static class Owner {
        public Environment context;
    }
}
