/*
 * Holds the parts of an ad request as public final fields: a base, a list of ad units, options and
 * an id string. The nested Builder exposes the same four values as mutable public fields.
 */
package ads.request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdRequest {
    public static final int DEFAULT_FLAGS = 0;
    public final RequestBase base;
    public final List<AdUnit> adUnits;
    public final RequestOptions options;
    public final String adUnitId;

    static {
        // the resulting list is not kept
        Collections.unmodifiableList(new ArrayList<>());
    }

    /**
     * Stores each argument as given. The adUnits list is kept by reference, so later changes to
     * that list show through this object.
     */
    public AdRequest(RequestBase builder, List<AdUnit> adUnits, RequestOptions options, String cacheKey) {
        this.base = builder;
        this.adUnits = adUnits;
        this.options = options;
        this.adUnitId = cacheKey;
    }

    public static final class Builder {
        public RequestBase base;
        public ArrayList adUnits;
        public RequestOptions options;
        public String adUnitId;
    }
}
