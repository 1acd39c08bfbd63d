// Stand-in for the media library's data source factory.
package com.google.android.gms.internal.ads;

public interface DataSourceFactory {
    DataSource createLoader();
}
