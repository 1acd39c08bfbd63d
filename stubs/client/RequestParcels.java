// Stand-in for AdMob's ad request parcel: the request data with the caller's package.
package client;

import android.content.Context;

public class RequestParcels {
    public final String packageName;
    public final RequestData request;

    public RequestParcels(String packageName, RequestData request) {
        this.packageName = packageName;
        this.request = request;
    }

    public static RequestParcels create(Context context, RequestData request) {
        return new RequestParcels(context.getPackageName(), request);
    }
}
