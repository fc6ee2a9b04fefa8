package task;

import app.fn.SwitchConsumer;

import com.fongmi.android.tv.bean.Site;

import java.util.List;

/** Marks site as the active one in sites (each site hears setActivated(site)). */
public class SiteTask implements Runnable {
    public final List<Site> sites;
    public final Site site;

    public SiteTask(List<Site> sites, Site site) {
        this.sites = sites;
        this.site = site;
    }

    @Override
    public void run() {
        // SwitchConsumer kind 3 is the site case; lives use kind 2.
        sites.forEach(new SwitchConsumer(this, 3));
    }
}
