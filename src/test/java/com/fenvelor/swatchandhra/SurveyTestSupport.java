package com.fenvelor.swatchandhra;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;

import com.fenvelor.swatchandhra.database.DatabaseHelper;
import com.fenvelor.swatchandhra.webservices.DetailsEntity;
import com.fenvelor.swatchandhra.webservices.RestAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import surveyserver.SurveyServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the survey server stand-in from stubs/, and waiting for its answers. */
public final class SurveyTestSupport {

    public static final String DATA_FILE = "stubs/survey-data.json";
    private static SurveyServer server;

    /** The stand-in, started once, set as the app's server and given its data afresh. */
    public static SurveyServer server() throws IOException {
        if (server == null) {
            server = new SurveyServer(0, DATA_FILE);
            System.setProperty(RestAdapter.BASE_URL_PROPERTY, server.url());
        }
        server.reset();
        return server;
    }

    /** Stops the stand-in, runs the action while it is away, and starts it again on its port. */
    public static void whileServerDown(Runnable action) throws IOException {
        int port = server.port();
        server.stop();
        try {
            action.run();
        } finally {
            server = new SurveyServer(port, DATA_FILE);
        }
    }

    /** Runs the main looper, where the app's callbacks arrive, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Waits until no dialog is up: each call to the server shows one until it is answered. */
    public static void waitForAnswers() {
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    return false;
                }
            }
            return true;
        });
    }

    /** The place rows of the stand-in's data file, as the start's sync stores them. */
    public static void loadPlaces() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            List<DetailsEntity> places = new Gson().fromJson(new Gson().fromJson(reader, JsonObject.class).get("places"),
                    new TypeToken<List<DetailsEntity>>() {}.getType());
            new DatabaseHelper(RuntimeEnvironment.getApplication()).insertDistrictid(places);
        }
    }

    /** The items of a picker dialog's list, as shown. */
    public static List<String> items(ListView list) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add(list.getAdapter().getItem(i).toString());
        }
        return items;
    }
}
