package config;

import com.fongmi.android.tv.bean.Site;

import java.util.ArrayList;
import java.util.List;

/** The sites of the loaded vod config. */
public class SiteConfig {
    public static final SiteConfig INSTANCE = new SiteConfig();
    private List<Site> sites = new ArrayList<>();

    public List<Site> getSites() {
        return sites;
    }

    public void setSites(List<Site> sites) {
        this.sites = sites;
    }

    /** The site of this key, or an empty site. */
    public Site getSite(String key) {
        // When keys repeat, the first site in the list wins.
        for (Site site : sites) if (site.getKey().equals(key)) return site;
        // A fresh empty Site on every miss: callers never get null, and changes to it are not
        // stored in sites.
        return new Site();
    }
}
