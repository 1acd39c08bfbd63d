/*
 * Checks three pieces of the ad SDK layer: which data source AdRequestHandler.createLoader builds
 * for each constructor, that deliverResult pings a request's tracking URLs, and the parcel layout
 * AdServiceProxy sends through a Binder.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;

import app.ads.AdEventData;
import app.ads.AdServiceProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
    @Test
    public void createLoaderGivesThePrefixedSourceForKind2AndTheContextSourceOtherwise() {
        Context context = RuntimeEnvironment.getApplication();
        // The context-only constructor gives a ContextDataSource that holds that same context.
        DataSource plain = new AdRequestHandler(context).createLoader();
        assertSame(context, ((ContextDataSource) plain).context);
        byte[] prefix = {1, 2, 3};
        // Kind 2 with a factory and a prefix wraps the factory's source. The prefix array is kept
        // as is, and its length, 3, becomes the source's length.
        PrefixedDataSource prefixed = (PrefixedDataSource) new AdRequestHandler((DataSourceFactory) () -> plain, 2, prefix).createLoader();
        assertSame(prefix, prefixed.prefix.data);
        assertEquals(3, prefixed.length);
        assertSame(plain, prefixed.upstream);
    }

    @Test
    public void deliverResultPingsTheRequestsUrls() {
        TrackingRequest request = new TrackingRequest();
        request.trackingUrls = Arrays.asList("https://ad.test/a", "https://ad.test/b");
        new AdRequestHandler(request, "label").deliverResult("result");
        // The pinger must receive the URLs in the request's order.
        assertEquals(request.trackingUrls, request.pinger.pinged);
    }

    @Test
    public void adServiceProxyTransactsCodes1And2WithTheData() {
        List<String> calls = new ArrayList<>();
        // A local Binder runs onTransact synchronously on the calling thread, so calls is filled
        // by the time each send returns.
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws if the proxy wrote a descriptor other than events.
                data.enforceInterface("events");
                calls.add(code + ":" + data.readInt() + ":" + data.readString());
                return true;
            }
        };
        AdServiceProxy proxy = new AdServiceProxy(binder, "events");
        proxy.sendPrimaryEvent(new AdEventData("shown"));
        proxy.sendSecondaryEvent(new AdEventData("closed"));
        // Primary events use code 1 and secondary events code 2; each parcel carries the int 1
        // before the event's string.
        assertEquals(Arrays.asList("1:1:shown", "2:1:closed"), calls);
    }
}
