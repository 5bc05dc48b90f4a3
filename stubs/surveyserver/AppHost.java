/*
 * The host's part of the start command, with Robolectric as the device: starts the survey server
 * stand-in on loopback, points the app's survey.server.url setting at it, starts the manifest's
 * launcher activity and prints what the login screen shows and what the start loaded.
 * Run by the README's start command; it is not one of the tests.
 */
package surveyserver;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvelor.swatchandhra.database.DatabaseHelper;
import com.fenvelor.swatchandhra.webservices.DistrictsBean;
import com.fenvelor.swatchandhra.webservices.RestAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        SurveyServer server = new SurveyServer(Integer.getInteger("survey.server.port", 0), "stubs/survey-data.json");
        System.setProperty(RestAdapter.BASE_URL_PROPERTY, server.url());
        System.out.println("survey server stand-in at " + server.url());

        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // the start's two syncs each show a progress dialog until their answer arrives
        for (int i = 0; i < 500 && syncing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println("screen: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        print(activity.findViewById(android.R.id.content), "  ");
        for (String permission : shadowOf(activity).getLastRequestedPermission().requestedPermissions) {
            System.out.println("asks for " + permission);
        }
        System.out.println("toasts shown: " + ShadowToast.shownToastCount() + ", the last: " + ShadowToast.getTextOfLatestToast());
        for (DistrictsBean district : new DatabaseHelper(context).getDistrictData()) {
            System.out.println("district loaded: " + district);
        }
        server.stop();
    }

    private static boolean syncing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                return true;
            }
        }
        return ShadowDialog.getShownDialogs().isEmpty();
    }

    private static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            line += " text=\"" + text.getText() + "\"" + (text.getHint() == null ? "" : " hint=\"" + text.getHint() + "\"");
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
