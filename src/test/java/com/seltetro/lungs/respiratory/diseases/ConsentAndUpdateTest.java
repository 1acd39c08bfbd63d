/*
 * Checks, under Robolectric, what the main screen does at start about consent and app updates:
 * whether the consent form appears, how many times ads are initialised, whether an update flow
 * begins, and what happens when the update query fails. Each test first sets fields on the consent
 * state and update service taken in setUp. It then launches MainActivity through startMain, which
 * waits for the consent work on its executor, and reads those same objects back.
 */
package com.seltetro.lungs.respiratory.diseases;

import static com.seltetro.lungs.respiratory.diseases.TestSupport.idle;
import static com.seltetro.lungs.respiratory.diseases.TestSupport.row;
import static com.seltetro.lungs.respiratory.diseases.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.measurement.ServiceFactory;
import com.google.android.gms.internal.measurement.UpdateService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import consent.ConsentProvider;
import consent.ConsentState;
import setup.ConsentHelper;

@RunWith(RobolectricTestRunner.class)
public class ConsentAndUpdateTest {
    private ConsentState consent;
    private UpdateService updates;

    @Before
    public void setUp() {
        // These are static, so they outlive a single test; resetting them lets every test count ad
        // initialisation from zero.
        ConsentHelper.adsInitialized = false;
        MobileAds.initCount = 0;
        consent = ConsentProvider.get(RuntimeEnvironment.getApplication()).getConsentState();
        updates = ServiceFactory.create(RuntimeEnvironment.getApplication());
    }

    /** Starts the main screen and lets the consent request come back. */
    private MainActivity startMain() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // The empty task only completes once the executor reaches it, so the consent request
        // queued during start has been picked up; idle() then runs whatever that work posted back
        // to the main looper.
        consent.worker.executor.submit(() -> { }).get();
        idle();
        return main;
    }

    @Test
    public void requiredConsentShowsTheFormThenInitialisesAds() throws Exception {
        consent.status = ConsentState.REQUIRED;
        startMain();
        assertTrue(consent.formShown);
        assertEquals(1, MobileAds.initCount);
    }

    @Test
    public void consentNotRequiredInitialisesAdsOnce() throws Exception {
        startMain();
        assertFalse(consent.formShown);
        assertEquals(1, MobileAds.initCount);
    }

    @Test
    public void anAvailableUpdateStartsTheFlowAndNoneDoesNot() throws Exception {
        // The flag is flipped between two launches so one test covers both outcomes; the first
        // launch must leave flowStarted false.
        startMain();
        assertFalse(updates.flowStarted);
        updates.updateAvailable = true;
        startMain();
        assertTrue(updates.flowStarted);
    }

    @Test
    public void aFailedUpdateInfoRequestIsLoggedAndTheScreenStaysUsable() throws Exception {
        updates.failure = new IllegalStateException("store unavailable");
        MainActivity main = startMain();
        assertTrue(ShadowLog.getLogsForTag("AppUpdate").get(0).msg.contains("store unavailable"));
        // The first row still reads "AAT Deficiency", so the failed update query did not keep the
        // list from filling.
        assertEquals("AAT Deficiency", ((android.widget.TextView) row((RecyclerView) main.findViewById(R.id.listMain), 0)
                .findViewById(R.id.item_title)).getText().toString());
    }
}
