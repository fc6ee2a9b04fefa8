/*
 * Predicate that checks whether an item equals the home or parse entry of a Config. Kind 0
 * compares a Live's name with getHome, and kind 1 compares a Site's key with getHome. Any other
 * kind compares a Parse's name with getParse. The and, negate and or overrides all forward to the
 * interface defaults.
 */
package app.task;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Parse;
import com.fongmi.android.tv.bean.Site;


import java.util.function.Predicate;

public final class HomeMatcher implements Predicate {
    public final int kind;
    public final Config config;

    public HomeMatcher(Config config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override // java.util.function.Predicate
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        String string;
        String home;
        switch (this.kind) {
            case 0:
                string = ((Live) obj).getName();
                home = this.config.getHome();
                break;
            case 1:
                string = ((Site) obj).getKey();
                home = this.config.getHome();
                break;
            default:
                string = ((Parse) obj).getName();
                home = this.config.getParse();
                break;
        }
        return string.equals(home);
    }
}
