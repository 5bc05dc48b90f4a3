/*
 * Robolectric tests of the login screen against the local test server: the start-up permission
 * request and sync, the offline exit, the agency picker, login outcomes, and the Aadhaar checks
 * run on the done key. start() builds the activity, waits until no dialog is up so the start-up
 * calls have answered, and takes the permission request intent off the queue, so the next started
 * activity seen is the one under test.
 */
package com.fenvelor.swatchandhra.activities;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvelor.swatchandhra.R;
import com.fenvelor.swatchandhra.database.DatabaseHelper;
import com.fenvelor.swatchandhra.utils.Preferences;
import com.fenvelor.swatchandhra.webservices.DetailsEntity;
import com.fenvelor.swatchandhra.webservices.Villages;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import surveyserver.SurveyServer;

import static com.fenvelor.swatchandhra.SurveyTestSupport.items;
import static com.fenvelor.swatchandhra.SurveyTestSupport.server;
import static com.fenvelor.swatchandhra.SurveyTestSupport.waitFor;
import static com.fenvelor.swatchandhra.SurveyTestSupport.waitForAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private SurveyServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Opened over the app's own context, so it reads and writes the tables the activity uses.
     */
    private final DatabaseHelper db = new DatabaseHelper(context);

    @Before
    public void setUp() throws Exception {
        // Starts the server on first use and reloads its data before every test.
        server = server();
    }

    private LoginActivity start() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitForAnswers();
        shadowOf(activity).getNextStartedActivity(); // the permission request
        return activity;
    }

    private void pickAgency(LoginActivity activity, int position) {
        activity.findViewById(R.id.et_imisid).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_selection);
        list.performItemClick(null, position, position);
    }

    private LoginActivity login(String aadhaar) {
        LoginActivity activity = start();
        // Cleared first so the wait below cannot be ended by a toast left from start-up.
        ShadowToast.reset();
        pickAgency(activity, 0);
        ((EditText) activity.findViewById(R.id.et_aadhar_no)).setText(aadhaar);
        activity.findViewById(R.id.btn_login).performClick();
        // Either outcome ends the wait: a started activity on success, a toast on refusal; waitFor
        // fails the test after a thousand polls of ten milliseconds.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > 0);
        return activity;
    }

    @Test
    public void startAsksPermissionsAndReplacesThePlacesAndSurveyedVillages() {
        // Stale rows are seeded first, so the assertions below show the start replaced the tables
        // instead of adding to them; Gson's lenient parsing accepts this single-quoted JSON and
        // leaves every name but the district null.
        db.insertDistrictid(Collections.singletonList(new Gson().fromJson("{DISTRICT_NAME:'Old'}", DetailsEntity.class)));
        db.insertOfflineVillage(Collections.singletonList(new Villages("Stale")));

        LoginActivity activity = start();

        // The three permissions must be asked for in one request, in this order.
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // Only the server's districts remain; the seeded one is gone.
        assertEquals("[Guntur, Krishna]", db.getDistrictData().toString());
        assertTrue(db.getOfflineVillageData("Kolakaluru"));
        assertFalse(db.getOfflineVillageData("Stale"));
    }

    @Test
    public void startOfflineToastsAndCloses() {
        // A null active network makes HFAUtils.isOnline report offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // Built directly instead of through start(), since the test checks what setup alone does
        // while offline.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertEquals("Please check Internet Connection.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agencyDialogListsTheFourAgenciesAndKeepsThePick() {
        LoginActivity activity = start();

        pickAgency(activity, 2);

        // The picker is still the latest dialog after the pick, so its header and list can be read
        // and its closing checked.
        TextView header = ShadowDialog.getLatestDialog().findViewById(R.id.tv_selecion_header);
        assertEquals("Select Agency Name", header.getText().toString());
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_selection);
        assertEquals(4, items(list).size());
        String agency = "Rural Economic and Educaitonal Development Society [REEDS]";
        assertEquals(agency, ((EditText) activity.findViewById(R.id.et_imisid)).getText().toString());
        assertEquals(agency, Preferences.getIns().getAgencyName());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void loginWithAListedAadhaarSavesTheSurveyorAndOpensTheMainScreen() {
        LoginActivity activity = login("234567890124");

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Both values a successful login must leave for the main screen.
        assertEquals("Ramesh Kumar", Preferences.getIns().getSurveyName());
        assertEquals("234567890124", Preferences.getIns().getAadhaarNo());
    }

    @Test
    public void loginRefusesAnUnlistedAadhaarAndAnOldVersion() {
        // A number the server does not know is refused with a toast and no screen change.
        LoginActivity activity = login("987654321012");
        assertEquals("You are Not an existing user", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Raising the server's version makes the app's older, so even the known number is refused
        // and nothing is saved.
        server.version = "2.0";
        activity = login("234567890124");
        assertEquals("You are using older version Apk,please download latest Apk", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", Preferences.getIns().getSurveyName());
    }

    @Test
    public void aadhaarChecksRunInOrderOnTheDoneKey() {
        LoginActivity activity = start();
        EditText aadhaar = activity.findViewById(R.id.et_aadhar_no);

        aadhaar.setText("234567890124");
        // With no agency picked, the done key refuses first for that, even for a number that logs
        // in.
        aadhaar.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Please select Agency Name", ShadowToast.getTextOfLatestToast());

        pickAgency(activity, 0);
        // Each case is an input and the toast it must give: empty, 11 digits, all sevens, and the
        // known number with its last digit changed.
        String[][] cases = {
                {"", activity.getString(R.string.please_enter_aadhaar)},
                {"23456789012", activity.getString(R.string.aadhaar_12_digit)},
                {"777777777777", activity.getString(R.string.not_valid_aadhaar)},
                {"234567890125", activity.getString(R.string.not_valid_aadhaar)}};
        for (String[] c : cases) {
            ShadowToast.reset();
            aadhaar.setText(c[0]);
            aadhaar.onEditorAction(EditorInfo.IME_ACTION_DONE);
            // The input is the assert message, so a failure names its case.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused inputs may open the main screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
