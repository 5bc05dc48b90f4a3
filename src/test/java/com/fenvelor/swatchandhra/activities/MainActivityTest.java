/*
 * Robolectric tests of the survey screen against the local test server: the start-up version check
 * and queue upload, the cascading place pickers, the three survey types and how their answers
 * reach the posted JSON, photo capture with location, the offline queue tables and which upload
 * outcomes empty them, the per-question checks, and logout and exit. setUp stores the places and
 * the preferences a login leaves; start() builds the activity, waits until no dialog is up and
 * takes the permission request intent off the queue. Helpers fill each survey type with fixed
 * clicks, and submit() returns the JSON the server received.
 */
package com.fenvelor.swatchandhra.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.fenvelor.swatchandhra.R;
import com.fenvelor.swatchandhra.database.DatabaseHelper;
import com.fenvelor.swatchandhra.utils.Preferences;
import com.fenvelor.swatchandhra.webservices.SubmitIndividualPojo;
import com.fenvelor.swatchandhra.webservices.SubmitVillage;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import surveyserver.SurveyServer;

import static com.fenvelor.swatchandhra.SurveyTestSupport.items;
import static com.fenvelor.swatchandhra.SurveyTestSupport.loadPlaces;
import static com.fenvelor.swatchandhra.SurveyTestSupport.server;
import static com.fenvelor.swatchandhra.SurveyTestSupport.waitFor;
import static com.fenvelor.swatchandhra.SurveyTestSupport.waitForAnswers;
import static com.fenvelor.swatchandhra.SurveyTestSupport.whileServerDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Toasts for a missing photo contain the question number, a space and this text; the tests
     * match on it to see which question was refused.
     */
    private static final String PHOTO_TOAST = "వ ప్రశ్న ఫోటో తీయండి";

    private SurveyServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The app's own database, so rows queued here are what the upload reads.
     */
    private final DatabaseHelper db = new DatabaseHelper(context);
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server = server();
        // The pickers read places from the database, which is empty in each new test, so the rows
        // are stored before the activity starts.
        loadPlaces();
        // what a login leaves behind
        Preferences.getIns().setAgencyName("Seva Bharathi");
        Preferences.getIns().setSurveyName("Ramesh Kumar");
        Preferences.getIns().setAadhaarNo("234567890124");
    }

    private MainActivity start() {
        // Kept in the field because the helpers below look views up on it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForAnswers();
        shadowOf(activity).getNextStartedActivity(); // the permission request
        return activity;
    }

    private void goOffline() {
        // A null active network makes HFAUtils.isOnline false, which sends submits to the queue
        // tables and makes the upload menu refuse.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private void click(int... ids) {
        for (int id : ids) {
            // performClick runs each view's listener at once, so ids are clicked in the order
            // given and radio answers land in their groups.
            activity.findViewById(id).performClick();
        }
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the picker of the field and returns what it lists; picks the name when given. */
    private List<String> pick(int field, String name) {
        click(field);
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_selection);
        List<String> items = items(list);
        // With a null name the picker is only opened and read; nothing is picked.
        if (name != null) {
            // The index comes from the list as shown, before the sort below.
            list.performItemClick(null, items.indexOf(name), 0);
        }
        // Sorted so the asserts do not depend on the order the database returns.
        Collections.sort(items);
        return items;
    }

    /**
     * Order matters: each level's list depends on the level above and a pick clears the levels
     * below, so the fields go from district down; the survey type is clicked before the village
     * picker, as in every fill below.
     */
    private void place(String district, String mandal, String gp, int surveyType, String village) {
        pick(R.id.et_district, district);
        pick(R.id.et_mandal, mandal);
        pick(R.id.et_gp, gp);
        click(surveyType);
        pick(R.id.et_village, village);
    }

    private void fillIndividual() {
        // A mix of yes, no and not-applicable answers, checked field by field in
        // individualSurveyIsPostedWithTheAnswersMapped.
        place("Guntur", "Tenali", "Angalakuduru", R.id.individual, "Katevaram");
        type(R.id.et_imis, "IMIS-7");
        type(R.id.et_imisname, "Venkata");
        click(R.id.bathroom_yes, R.id.bathroom2_na, R.id.bath_roomdist_no, R.id.bath_roomjunction_yes, R.id.bath_roomwater_na,
                R.id.bath_roomclean_yes, R.id.bath_roomseptic_no, R.id.bath_roomusage_no, R.id.du_st_yes,
                R.id.green_ambasidar_no, R.id.home_home_yes);
    }

    private void fillVillage() {
        // Two transport boxes are ticked; the posted answer joins them as rickshaw,tractor.
        place("Guntur", "Mangalagiri", "Nidamarru", R.id.village, "Nidamarru");
        click(R.id.dust_income_yes, R.id.dust_travelbycle, R.id.dust_traveltractor, R.id.angan_wadi_no, R.id.Sch_ool_na,
                R.id.cas_te_no, R.id.bus_stand_na, R.id.rail_way_no, R.id.od_spot_yes, R.id.out_side_yes);
    }

    private void fillLob() {
        place("Krishna", "Gudivada", "Bommuluru", R.id.lob, "Mallayapalem");
        type(R.id.et_lobimis, "IMIS-9");
        type(R.id.et_lobimisname, "Sita");
        click(R.id.bathroom_exist_yes, R.id.bathroom_reserved_na, R.id.bathroom_build_notstarted, R.id.bathroom_situation_old);
        // Not started with an old situation shows the months field, and 6 is posted as Old(6).
        type(R.id.et_months, "6");
    }

    /** Submits and returns the survey that the server received. */
    private JsonObject submit() {
        // Counted before the click, so the returned survey is the first one posted after it.
        int before = server.surveys.size();
        click(R.id.btn_Submit);
        // A successful online submit both reaches the server and closes the screen; waiting for
        // both keeps the checks below from racing the callback.
        waitFor(() -> server.surveys.size() > before && activity.isFinishing());
        // After a submit the screen opens a new copy of itself.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        return server.surveys.get(before);
    }

    private String value(JsonObject survey, String key) {
        // Answers are read as strings; a key absent from the JSON gives null and fails here with a
        // null pointer.
        return survey.get(key).getAsString();
    }

    private void assertAnswers(JsonObject survey, String... keysAndValues) {
        // Arguments come in pairs of key then expected value; the key doubles as the failure
        // message.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            assertEquals(keysAndValues[i], keysAndValues[i + 1], value(survey, keysAndValues[i]));
        }
    }

    private void queue(String type, String village) {
        // A minimal queued survey: place and type only, with no surveyor or answers.
        String json = "{\"DISTRICT\":\"Guntur\",\"MANDAL\":\"Tenali\",\"GP\":\"Kolakaluru\",\"VILLAGE\":\"" + village
                + "\",\"SURVAY_TYPE\":\"" + type + "\"}";
        // Each type has its own table and insert method, and the insert must report success.
        assertTrue(type.equals("Individual") ? db.insertinIndividual(json)
                : type.equals("Village") ? db.insertinVillage(json) : db.insertinlob(json));
    }

    private int queued() {
        // All three queue tables together; zero means the upload removed every row.
        return db.retrieveIndividual().size() + db.retrieveVillage().size() + db.retrievelob().size();
    }

    @Test
    public void versionCheckAtStartUploadsTheQueue() {
        // Queued before start, so the upload that follows the start-up version check finds them.
        queue("Individual", "Kolakaluru");
        queue("Lob", "Kolakaluru");

        start();
        waitFor(() -> queued() == 0);

        // One post for each queued row.
        assertEquals(2, server.surveys.size());
    }

    @Test
    public void oldVersionClosesTheMainScreen() {
        // The server's version is raised above the app's, so the check at start refuses.
        server.version = "2.0";

        start();

        assertEquals("You are using older version Apk,please download latest Apk", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickersListTheLevelBelowAndAPickClearsTheLevelsBelow() {
        start();
        click(R.id.individual);

        assertEquals(Arrays.asList("Guntur", "Krishna"), pick(R.id.et_district, "Guntur"));
        // The header is read after the pick because that dialog is still the latest one.
        assertEquals("Select District", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_selecion_header)).getText());
        // The district pick unchecked the survey type chosen above; -1 means no button is checked.
        assertEquals(-1, ((RadioGroup) activity.findViewById(R.id.survey_type)).getCheckedRadioButtonId());
        assertEquals(Arrays.asList("Mangalagiri", "Tenali"), pick(R.id.et_mandal, "Tenali"));
        assertEquals(Arrays.asList("Angalakuduru", "Kolakaluru"), pick(R.id.et_gp, "Angalakuduru"));
        // Angalakuduru is both a gram panchayat and one of its villages in the test data.
        assertEquals(Arrays.asList("Angalakuduru", "Katevaram"), pick(R.id.et_village, "Katevaram"));
        assertEquals("Katevaram", text(R.id.et_village));

        // A new district must empty the mandal, gram panchayat and village fields and list only
        // its own mandals.
        pick(R.id.et_district, "Krishna");
        assertEquals("Krishna", text(R.id.et_district));
        assertEquals("", text(R.id.et_mandal) + text(R.id.et_gp) + text(R.id.et_village));
        assertEquals(Arrays.asList("Gudivada", "Pamarru"), pick(R.id.et_mandal, null));
    }

    @Test
    public void surveyTypeShowsItsSectionAndClearsTheOthers() {
        start();
        // An answer is given first so the type switch can be seen to clear it.
        click(R.id.individual, R.id.bathroom_yes);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_individual).getVisibility());

        click(R.id.village, R.id.angan_wadi_yes);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_village).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_individual).getVisibility());
        assertEquals(-1, ((RadioGroup) activity.findViewById(R.id.bathroom)).getCheckedRadioButtonId());
        // The anganwadi photo button appears for a yes answer.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_anganwadi).getVisibility());

        click(R.id.lob);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_lob).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_village).getVisibility());
        assertEquals(-1, ((RadioGroup) activity.findViewById(R.id.angan_wadi)).getCheckedRadioButtonId());
        // Leaving the Village type hides that photo button again.
        assertEquals(View.GONE, activity.findViewById(R.id.img_anganwadi).getVisibility());
    }

    @Test
    public void individualSurveyIsPostedWithTheAnswersMapped() {
        start();
        fillIndividual();

        JsonObject survey = submit();

        assertEquals("Individual Data Submitted Successfully", ShadowToast.getTextOfLatestToast());
        // Expected strings are exact, case included; a question with no photo posts _ for its
        // image key.
        assertAnswers(survey, "ENUMARATOR_NAME", "Ramesh Kumar", "ENUMARATOR_ID", "234567890124", "AGENCY_NAME", "Seva Bharathi",
                "DISTRICT", "Guntur", "MANDAL", "Tenali", "GP", "Angalakuduru", "VILLAGE", "Katevaram", "SURVAY_TYPE", "Individual",
                "IMIS_UID", "IMIS-7", "QNO_I1", "yes", "QNO_I2", "Not Applicable", "QNO_I11", "No", "QNO_I4", "Not Applicable",
                "QNO_I7", "No", "QNO_I7_IMAGE", "_", "QNO_I8", "Yes", "QNO_I9", "No");
    }

    @Test
    public void villageSurveyIsPostedWithTransportAndTheSwachhAadhaar() {
        start();
        fillVillage();
        // The Village survey's name and Aadhaar fields go out as IMIS_NAME and IMIS_UID.
        type(R.id.et_villagename, "Sarpanch");
        type(R.id.et_aadharname, "456789012341");

        JsonObject survey = submit();

        assertEquals("Village Data Submitted Successfully", ShadowToast.getTextOfLatestToast());
        assertAnswers(survey, "SURVAY_TYPE", "Village", "VILLAGE", "Nidamarru", "QNO_V1", "Yes", "QNO_V2", "rickshaw,tractor",
                "QNO_V3", "No", "QNO_V4", "Not Applicable", "QNO_V8", "Yes", "QNO_V9", "Yes", "IMIS_UID", "456789012341",
                "IMIS_NAME", "Sarpanch", "ENUMARATOR_NAME", "Ramesh Kumar");
    }

    @Test
    public void villageResubmittedAfterANetworkFailureSendsTheAnswersAsTheyAreNow() throws Exception {
        start();
        fillVillage();
        // This second click unticks the rickshaw box fillVillage ticked.
        click(R.id.dust_travelbycle);
        // With the server stopped the submit cannot connect, and the app toasts a message
        // containing failure.
        whileServerDown(() -> {
            click(R.id.btn_Submit);
            waitFor(() -> ShadowToast.showedToast("failure"));
        });
        // Picks up the restarted server and reloads its data.
        server = server();

        // Answers changed after the failure must appear in what is posted next: QNO_V1 No and only
        // tractor.
        click(R.id.dust_income_no);
        JsonObject survey = submit();

        assertAnswers(survey, "QNO_V1", "No", "QNO_V2", "tractor");
    }

    @Test
    public void lobSurveyIsPostedWithTheMonthsOfAnOldBuilding() {
        start();
        fillLob();
        // An old building shows the months field before any submit.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_months).getVisibility());

        JsonObject survey = submit();

        assertEquals("Lob Data Submitted Successfully", ShadowToast.getTextOfLatestToast());
        // The months go inside QNO_L4 as Old(n); the unset ration card posts _.
        assertAnswers(survey, "SURVAY_TYPE", "Lob", "QNO_L1", "Yes", "QNO_L2", "Not Applicable", "QNO_L3", "Not started",
                "QNO_L3_IMAGE", "_", "QNO_L4", "Old(6)", "RATIONCARD_ID", "_", "ENUMARATOR_NAME", "Ramesh Kumar");
    }

    @Test
    public void cameraResultBecomesA480x640PngWithTheLastLocation() {
        start();
        fillLob();
        // Completed replaces not started; the photo below is taken for this question.
        click(R.id.bathroom_build_completed);
        Preferences.getIns().setLatitude("16.3");
        // The last saved location is what gets attached to the photo, as latitude,longitude.
        Preferences.getIns().setLongitude("80.4");

        click(R.id.img_bathroom);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A 160x120 bitmap is returned in the data extra, the form a camera's small result takes.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)));
        JsonObject survey = submit();

        assertAnswers(survey, "QNO_L3", "completed", "QNO_L3_LATLONG", "16.3,80.4");
        // The image is base64 PNG; the asserts show the 160x120 input is posted 480 wide and 640
        // high.
        ByteBuffer png = ByteBuffer.wrap(Base64.decode(value(survey, "QNO_L3_IMAGE"), Base64.DEFAULT));
        assertEquals(0x89504e47, png.getInt(0)); // the PNG signature
        assertEquals(480, png.getInt(16)); // IHDR width
        assertEquals(640, png.getInt(20)); // IHDR height
    }

    @Test
    public void networkLocationUpdatesAreSavedFromTheGrantUntilTheScreenCloses() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Only the network provider is enabled, so updates arrive on it.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitForAnswers();

        // the first launch asks, and the grant comes back after onCreate
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The result is delivered by hand with the request code the activity used.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(16.5);
        location.setLongitude(80.6);
        shadowOf(locationManager).simulateLocation(location);
        // Runs the location callback posted to the main looper.
        ShadowLooper.idleMainLooper();

        assertEquals("16.5", Preferences.getIns().getLatitude());
        assertEquals("80.6", Preferences.getIns().getLongitude());
        // Closing the screen must remove its location listener.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(locationManager).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
    }

    @Test
    public void uploadMenuPostsEveryQueue() {
        start();
        // With every queue empty the upload menu only toasts.
        shadowOf(activity).clickMenuItem(R.id.add);
        assertEquals("No Data found for uploading", ShadowToast.getTextOfLatestToast());
        queue("Individual", "Kolakaluru");
        queue("Village", "Angalakuduru");
        queue("Lob", "Kolakaluru");

        shadowOf(activity).clickMenuItem(R.id.add);
        waitFor(() -> queued() == 0);

        assertEquals(3, server.surveys.size());
    }

    @Test
    public void uploadOutcomesDecideWhatLeavesTheQueue() throws Exception {
        start();
        // An empty VILLAGE is what the server rejects as missing.
        queue("Individual", "");
        queue("Village", "Angalakuduru");
        queue("Village", "Kolakaluru");
        // The second Village row, Kolakaluru, is sent straight through the offline submit with its
        // row id.
        SubmitIndividualPojo failing = db.retrieveVillage().get(1);

        // a Failure takes only its own row off the queue; a missing answer is a Failure too
        activity.submitVillageOffline(new Gson().fromJson(failing.getINDIVIDUALDATA(), SubmitVillage.class), "Offline", failing.getpId());
        waitFor(() -> db.retrieveVillage().size() == 1);
        assertTrue(db.retrieveVillage().get(0).getINDIVIDUALDATA().contains("Angalakuduru"));
        // The village queue is emptied so the upload menu below sends only the Individual row.
        db.deleteAllRows("village_table");
        shadowOf(activity).clickMenuItem(R.id.add);
        waitFor(() -> db.retrieveIndividual().isEmpty());
        assertEquals("VILLAGE is missing", ShadowToast.getTextOfLatestToast());
        // A rejected survey is not stored by the server.
        assertTrue(server.surveys.isEmpty());

        // a network failure keeps the row
        queue("Lob", "Kolakaluru");
        whileServerDown(() -> {
            shadowOf(activity).clickMenuItem(R.id.add);
            waitFor(() -> ShadowToast.showedToast("failure"));
        });
        // The row stays queued after the connection failure.
        assertEquals(1, db.retrievelob().size());

        goOffline();
        shadowOf(activity).clickMenuItem(R.id.add);
        // Offline, the upload menu refuses at once, with no call to wait for.
        assertEquals("Please check internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineSurveysAreQueuedInTheirTables() {
        start();
        goOffline();

        fillIndividual();
        click(R.id.btn_Submit);
        assertEquals(" Individual Data Saved", ShadowToast.getTextOfLatestToast());
        fillVillage();
        click(R.id.btn_Submit);
        assertEquals("Village Data Saved", ShadowToast.getTextOfLatestToast());
        fillLob();
        click(R.id.btn_Submit);
        assertEquals("Lob Data Saved", ShadowToast.getTextOfLatestToast());

        assertTrue(db.retrieveIndividual().get(0).getINDIVIDUALDATA().contains("\"ENUMARATOR_NAME\":\"Ramesh Kumar\""));
        assertTrue(db.retrieveVillage().get(0).getINDIVIDUALDATA().contains("\"QNO_V2\":\"rickshaw,tractor\""));
        // An offline Village submit also records its village as surveyed.
        assertTrue(db.getOfflineVillageData("Nidamarru"));
        assertTrue(db.retrievelob().get(0).getINDIVIDUALDATA().contains("\"QNO_L4\":\"Old(6)\""));
        // Nothing is posted while offline.
        assertTrue(server.surveys.isEmpty());
    }

    @Test
    public void individualChecksStopAtTheFirstMissingAnswerOrPhoto() {
        start();
        // The checks begin with the place: no district gives the first refusal.
        click(R.id.btn_Submit);
        assertEquals("Please select District", ShadowToast.getTextOfLatestToast());
        place("Guntur", "Tenali", "Angalakuduru", R.id.individual, "Katevaram");
        click(R.id.btn_Submit);
        // With the place set but no answers, the toast carries question number 1.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(" 1 వ ప్రశ్నను"));

        fillIndividual();
        ((RadioGroup) activity.findViewById(R.id.bath_roomclean)).clearCheck();
        click(R.id.btn_Submit);
        assertTrue(ShadowToast.getTextOfLatestToast().contains(" 8 వ ప్రశ్నకు"));

        // A yes for the usage question shows its photo button, and with no photo taken the refusal
        // moves to question 10's photo.
        click(R.id.bath_roomclean_no, R.id.bath_roomusage_yes, R.id.btn_Submit);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_roomusage).getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("10 " + PHOTO_TOAST));
        // A refused submit leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void villageChecksTransportPhotosAndTheSwachhAadhaar() {
        start();
        place("Guntur", "Mangalagiri", "Nidamarru", R.id.village, "Nidamarru");
        click(R.id.dust_income_no, R.id.btn_Submit);
        // With only the first Village answer given, the refusal carries question 15.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("15 వ ప్రశ్నకు"));

        click(R.id.dust_travelauto, R.id.angan_wadi_yes, R.id.btn_Submit);
        // A yes for anganwadi then requires its photo, question 16.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("16 " + PHOTO_TOAST));

        fillVillage();
        // The Village Aadhaar field gets the same length and validity toasts as login; each case
        // pairs an input with its toast.
        String[][] cases = {
                {"23456789012", activity.getString(R.string.aadhaar_12_digit)},
                {"555555555555", activity.getString(R.string.not_valid_aadhaar)},
                {"456789012342", activity.getString(R.string.not_valid_aadhaar)}};
        for (String[] c : cases) {
            ShadowToast.reset();
            type(R.id.et_aadharname, c[0]);
            click(R.id.btn_Submit);
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lobChecksThePhotoOfABuildingAndTheMonthsOfAnOldOne() {
        start();
        fillLob();
        // A building under construction needs its photo, question 28.
        click(R.id.bathroom_build_constructing, R.id.btn_Submit);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("28 " + PHOTO_TOAST));

        click(R.id.bathroom_build_notstarted);
        // Back to not started with the months cleared, the months toast is given.
        type(R.id.et_months, "");
        click(R.id.btn_Submit);
        assertEquals("దయచేసి నెలలు ఎంటర్ చేయండి  ", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void logoutAsksAndYesClearsTheLogin() {
        start();
        shadowOf(activity).clickMenuItem(R.id.logout);
        Dialog popup = ShadowDialog.getLatestDialog();
        // No closes the popup and keeps the login.
        popup.findViewById(R.id.logout_no).performClick();
        assertFalse(popup.isShowing());
        assertEquals("Ramesh Kumar", Preferences.getIns().getSurveyName());

        shadowOf(activity).clickMenuItem(R.id.logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.logout_yes).performClick();

        // Yes clears the stored login and reopens the login screen.
        assertEquals("", Preferences.getIns().getSurveyName());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyAsksBeforeExit() {
        start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // Back is consumed and shows a confirm dialog instead of closing.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to exit application?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The button's dismissal is posted to the main looper, so it is run before checking.
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button closes the screen.
        assertTrue(activity.isFinishing());
    }
}
