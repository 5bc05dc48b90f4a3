/*
 * Login screen that makes the user pick an agency from a fixed list and enter an Aadhaar number,
 * then checks the app version and the number with the server before opening MainActivity. On
 * creation it asks for location and camera permissions and, when online, refreshes two local
 * tables (districts and submitted villages) through DatabaseHelper; when offline it closes itself.
 * Pressing login runs getVersionDetails, whose success calls validateAadharNo, which checks the
 * number locally and then calls getLoginDetails; the keyboard Done key starts at validateAadharNo
 * directly. State passes through the Preferences singleton: the agency on selection, and the
 * surveyor name, remember-me flag and Aadhaar number after a successful login.
 */
package com.fenvelor.swatchandhra.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvelor.swatchandhra.R;
import com.fenvelor.swatchandhra.database.DatabaseHelper;
import com.fenvelor.swatchandhra.utils.ChangeTransformationMethod;
import com.fenvelor.swatchandhra.utils.HFAUtils;
import com.fenvelor.swatchandhra.utils.Preferences;
import com.fenvelor.swatchandhra.utils.SPSProgressDialog;
import com.fenvelor.swatchandhra.utils.Verhoeff;
import com.fenvelor.swatchandhra.webservices.AadhaarResponse;
import com.fenvelor.swatchandhra.webservices.ApiCall;
import com.fenvelor.swatchandhra.webservices.DetailsEntity;
import com.fenvelor.swatchandhra.webservices.OfflineServices;
import com.fenvelor.swatchandhra.webservices.OfflineVillageServices;
import com.fenvelor.swatchandhra.webservices.RestAdapter;
import com.fenvelor.swatchandhra.webservices.VersionService;
import com.fenvelor.swatchandhra.webservices.Villages;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    /**
     * etAgency works as a picker rather than a typed field: a tap opens the agency dialog, and
     * validateAadharNo treats empty text as no agency chosen.
     */
    EditText etAgency, etaadhaarno;
    private ListView lv_list;
    private boolean isGoClicked;
    /**
     * aadhaarNo is re-read from the field on each validateAadharNo call; selectedAgency is set
     * only by picking a row in the dialog.
     */
    private String aadhaarNo, selectedAgency;

    // Login button
    Button btLogin;
    Activity mActivity;
    DatabaseHelper databaseHelper;
    /**
     * A new dialog is built on each showDialog call, and its item listener closes it after a pick.
     */
    Dialog dg;
    /**
     * Agency names shown in the dialog, filled in onCreate; the chosen string is sent unchanged to
     * the login service.
     */
    List<String> selectlist = new ArrayList<>();
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1222;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The list is filled before any listener is attached, so it is complete by the time
        // etAgency can be tapped.
        selectlist.add("Seva Bharathi");
        selectlist.add("Rural Integrated and Social Education Society (RISES)");
        selectlist.add("Rural Economic and Educaitonal Development Society [REEDS]");
        selectlist.add("Institue of Public Enterprise");

        // This only triggers the system prompt; nothing in onCreate waits for or depends on the
        // user's answer.
        checkAndRequestPermissions();
        mActivity = LoginActivity.this;
        databaseHelper = new DatabaseHelper(mActivity);
        // Edit text for Agency

        etAgency = findViewById(R.id.et_imisid);

        // Edit text for Aadhaarno
        etaadhaarno = findViewById(R.id.et_aadhar_no);

        // Button for Login
        btLogin = findViewById(R.id.btn_login);


        etAgency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        // Display transform for the Aadhaar field; what it shows is defined in
        // ChangeTransformationMethod.
        etaadhaarno.setTransformationMethod(new ChangeTransformationMethod());

        // Done on the keyboard validates and logs in at once, without the version check that the
        // login button performs first.
        etaadhaarno.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    isGoClicked = true;
                    HFAUtils.hideSoftKeyboard(LoginActivity.this);
                    validateAadharNo();
                    // Returning true consumes the Done action; any other action returns false and
                    // falls through to default handling.
                    return true;
                }
                return false;
            }
        });

        // Both lookups start together and run independently, each with its own progress dialog.
        // With no connection the activity finishes at once, so the screen is only usable when
        // online at launch.
        if (HFAUtils.isOnline(mActivity)) {
            getOfflineDetails();
            getSurveyTypeVillage();
        } else {
            HFAUtils.showToast(this, "Please check Internet Connection.");
            finish();
        }

        btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Version check first; only its success path calls validateAadharNo, so validation
                // and login happen after the server accepts R.string.version.
                if (HFAUtils.isOnline(mActivity))
                    getVersionDetails();
                else
                    HFAUtils.showToast(mActivity, "Please check internet connection");
            }
        });
    }

    /**
     * Builds a fresh untitled dialog from the selection layout and fills its list from selectlist
     * through an ArrayAdapter.
     */
    public void showDialog() {
        dg = new Dialog(LoginActivity.this);
        dg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dg.setContentView(R.layout.selection);
        TextView tv_Heading = dg.findViewById(R.id.tv_selecion_header);
        lv_list = dg.findViewById(R.id.list_selection);
        tv_Heading.setText("Select Agency Name");
        for (int j = 0; j < lv_list.getChildCount(); j++) {
            TextView tv = (TextView) lv_list.getChildAt(j);
            tv.setTextColor(getResources().getColor(R.color.black));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.list_adapter, R.id.tv_list_adapetr, selectlist);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The name is only taken when the click comes from this dialog's list; the dialog
                // is closed in either case.
                if (parent == lv_list) {
                    selectedAgency = parent.getItemAtPosition(position).toString();
                    // The chosen name is saved to Preferences and also shown in etAgency, whose
                    // text validateAadharNo and getLoginDetails later read.
                    Preferences.getIns().setAgencyName(selectedAgency);
                    etAgency.setText(selectedAgency);
                }
                if (dg.isShowing())
                    dg.cancel();
            }
        });
        dg.show();
    }


    /**
     * @description check the aadhaar no length and login is validated with webservice
     */
    private void validateAadharNo() {
        // Checks run in order and stop at the first failure; each number failure shows a toast and
        // moves focus back to the Aadhaar field. For example, an empty agency gives the agency
        // toast even when the number is empty too.
        aadhaarNo = etaadhaarno.getText().toString();
        if (etAgency.getText().toString().isEmpty()) {
            HFAUtils.showToast(this,"Please select Agency Name");
        } else if (aadhaarNo.length() == 0) {
            HFAUtils.showToast(this, getString(R.string.please_enter_aadhaar));
            etaadhaarno.requestFocus();
            etaadhaarno.requestFocusFromTouch();
        } else if (aadhaarNo.length() < 12) {
            HFAUtils.showToast(this, getString(R.string.aadhaar_12_digit));
            etaadhaarno.requestFocus();
            etaadhaarno.requestFocusFromTouch();
        } else if (aadhaarNo.equalsIgnoreCase("111111111111")) {
            HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
            etaadhaarno.requestFocus();
            etaadhaarno.requestFocusFromTouch();
        } else if (aadhaarNo.equalsIgnoreCase("222222222222")) {
            HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
            etaadhaarno.requestFocus();
            etaadhaarno.requestFocusFromTouch();
        } else if (aadhaarNo.equalsIgnoreCase("333333333333")) {
            HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
            etaadhaarno.requestFocus();
            etaadhaarno.requestFocusFromTouch();
        } else if (aadhaarNo.equalsIgnoreCase("444444444444")) {
            HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
            etaadhaarno.requestFocus();
            etaadhaarno.requestFocusFromTouch();
        } else if (aadhaarNo.equalsIgnoreCase("555555555555")) {
            HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
            etaadhaarno.requestFocus();
            etaadhaarno.requestFocusFromTouch();
        } else if (aadhaarNo.equalsIgnoreCase("666666666666")) {
            HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
            etaadhaarno.requestFocus();
            etaadhaarno.requestFocusFromTouch();
        } else if (aadhaarNo.equalsIgnoreCase("777777777777")) {
            HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
            etaadhaarno.requestFocus();
            etaadhaarno.requestFocusFromTouch();
        } else if (aadhaarNo.equalsIgnoreCase("888888888888")) {
            HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
            etaadhaarno.requestFocus();
            etaadhaarno.requestFocusFromTouch();
        } else if (aadhaarNo.equalsIgnoreCase("999999999999")) {
            HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
            etaadhaarno.requestFocus();
            etaadhaarno.requestFocusFromTouch();
        } else if (aadhaarNo.equalsIgnoreCase("000000000000")) {
            HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
            etaadhaarno.requestFocus();
            etaadhaarno.requestFocusFromTouch();
        } else if (!Verhoeff.validateVerhoeff(aadhaarNo)) {
            HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
            etaadhaarno.requestFocus();
            etaadhaarno.requestFocusFromTouch();
        } else {
            // Sends the agency text from the field rather than selectedAgency; the field is set
            // only through the dialog, so the two hold the same value.
            getLoginDetails(etAgency.getText().toString(), aadhaarNo);
        }

    }

    /**
     * @param agencyName agency name selected by the user
     * @param aadhaar Aadhaar no entered by the user
     * @description call services and call API response
     */
    private void getLoginDetails(String agencyName, String aadhaar) {
        // The progress dialog stays up until a response or failure arrives; both callbacks dismiss
        // it.
        SPSProgressDialog.showProgressDialog(this);
        RestAdapter.getClient().create(ApiCall.class).getAadhaarDetails(agencyName, aadhaar).enqueue(new Callback<AadhaarResponse>() {
            @Override
            public void onResponse(Call<AadhaarResponse> call, Response<AadhaarResponse> response) {
                AadhaarResponse getAadhaarDetailsResponse = response.body();
                // A null body skips both branches, so the user stays on this screen and only the
                // progress dialog is dismissed.
                if (getAadhaarDetailsResponse != null) {
                    // Status must equal "1", ignoring case; any other value, empty included, is
                    // treated as an unknown user.
                    if (!TextUtils.isEmpty(getAadhaarDetailsResponse.getStatus()) && getAadhaarDetailsResponse.getStatus().equalsIgnoreCase("1")) {

                        // The surveyor name is taken from the first entry of the returned list.
                        String name = getAadhaarDetailsResponse.getAadhar().get(0).getSURVEYER_NAME();


                        Preferences.getIns().setSurveyName(name);
                        Preferences.getIns().setRememberMe(true);
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing MainActivity in this task and
                        // closes the activities above it instead of stacking a second copy.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        // Saved after startActivity from the field's current text, not from the
                        // aadhaar argument.
                        Preferences.getIns().setAadhaarNo(etaadhaarno.getText().toString());
                        // Finishing removes the login screen, so Back from MainActivity does not
                        // return here.
                        LoginActivity.this.finish();

                    } else {
                        Toast.makeText(LoginActivity.this, "You are Not an existing user", Toast.LENGTH_SHORT).show();
                    }
                }
                SPSProgressDialog.dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<AadhaarResponse> call, Throwable t) {
                Toast.makeText(LoginActivity.this, "LoginFailure", Toast.LENGTH_SHORT).show();
                SPSProgressDialog.dismissProgressDialog();

            }
        });
    }

    /**
     * @description Call Version details web service
     */
    private void getVersionDetails() {

        SPSProgressDialog.showProgressDialog(this);
        // Sends the app's version string from resources; only a status of "Success", ignoring
        // case, lets the login go on.
        RestAdapter.getClient().create(ApiCall.class).getVersionDetails(getResources().getString(R.string.version)).enqueue(new Callback<VersionService>() {
            @Override
            public void onResponse(Call<VersionService> call, Response<VersionService> response) {
                VersionService getVersionDetailsResponse = response.body();
                if (getVersionDetailsResponse != null) {
                    if (!TextUtils.isEmpty(getVersionDetailsResponse.getStatus()) && getVersionDetailsResponse.getStatus().equalsIgnoreCase("Success")) {

                        // Local validation runs only on success; a rejected version ends at the
                        // toast below, and the user is not logged in.
                        validateAadharNo();

                    } else {
                        Toast.makeText(LoginActivity.this, "You are using older version Apk,please download latest Apk", Toast.LENGTH_SHORT).show();
                    }
                }
                SPSProgressDialog.dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<VersionService> call, Throwable t) {
                Toast.makeText(LoginActivity.this, "Version check Failure", Toast.LENGTH_SHORT).show();
                SPSProgressDialog.dismissProgressDialog();
            }
        });
    }

    /**
     * @description Call district details web service
     */
    private void getOfflineDetails() {
        // A separate ProgressDialog from HFAUtils, held in a final local so both callbacks can
        // dismiss it; SPSProgressDialog is not involved.
        final ProgressDialog progressDialog = HFAUtils.showProgressDialog(mActivity, "Please Wait...");

        RestAdapter.getClient().create(ApiCall.class).getOfflineDetails("OFFLINE").enqueue(new Callback<OfflineServices>() {
            @Override
            public void onResponse(Call<OfflineServices> call, Response<OfflineServices> response) {
                OfflineServices getOfflineDetails = response.body();
                // Both the body and its details list must be non-null; if either is null,
                // district_table is left as it is.
                if (getOfflineDetails != null && getOfflineDetails.getDetails() != null) {
                    if (!TextUtils.isEmpty(getOfflineDetails.getStatus()) && getOfflineDetails.getStatus().equalsIgnoreCase("1")) {

                        Toast.makeText(LoginActivity.this, "success Districtsoffline", Toast.LENGTH_SHORT).show();

                        List<DetailsEntity> details = getOfflineDetails.getDetails();
                        // Delete-then-insert replaces the whole table with the server's copy; if
                        // the status is not "1" or the call fails, the earlier rows stay.
                        databaseHelper.deleteAllRows("district_table");
                        databaseHelper.insertDistrictid(details);

                    } else {
                        Toast.makeText(LoginActivity.this, "Not Responding Districtsoffline ", Toast.LENGTH_SHORT).show();
                    }
                }
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<OfflineServices> call, Throwable t) {
                Toast.makeText(LoginActivity.this, " Failure Districtsoffline", Toast.LENGTH_SHORT).show();
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

            }
        });
    }

    /**
     * @description call web services for get all submitted villages
     */

    private void getSurveyTypeVillage() {
        // Same pattern as getOfflineDetails, with the "SUBMITTED_VILLAGES" key and its own
        // progress dialog.
        final ProgressDialog progressDialog = HFAUtils.showProgressDialog(mActivity, "Please Wait...");
        RestAdapter.getClient().create(ApiCall.class).getOfflineVillageDetails("SUBMITTED_VILLAGES").enqueue(new Callback<OfflineVillageServices>() {
            @Override
            public void onResponse(Call<OfflineVillageServices> call, Response<OfflineVillageServices> response) {

                OfflineVillageServices getSurveyTypeVillage = response.body();
                if (getSurveyTypeVillage != null && getSurveyTypeVillage.getVillages() != null) {
                    if (!TextUtils.isEmpty(getSurveyTypeVillage.getStatus()) && getSurveyTypeVillage.getStatus().equalsIgnoreCase("1")) {

                        List<Villages> villages = getSurveyTypeVillage.getVillages();
                        // Replaces all of offlinevillage_table with the returned villages; if the
                        // status is not "1" or the call fails, the stored rows stay.
                        databaseHelper.deleteAllRows("offlinevillage_table");
                        databaseHelper.insertOfflineVillage(villages);

                    } else {
                        Toast.makeText(LoginActivity.this, "Not Responding Village offline", Toast.LENGTH_SHORT).show();
                    }
                }
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<OfflineVillageServices> call, Throwable t) {
                Toast.makeText(LoginActivity.this, "VillageOfflineFailure", Toast.LENGTH_SHORT).show();
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
            }
        });
    }

    // Request for runtime Permission
    private boolean checkAndRequestPermissions() {
        // Each of the three permissions is checked on its own, and only the ones not yet granted
        // are put in the request.
        int fineLocation = ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocation = ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int camera = ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.CAMERA);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (fineLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (coarseLocation != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (camera != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // Runtime requests are made only on API 23 and up; on older versions the method still
            // returns false when a permission is reported missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            // false means at least one permission was missing when checked; true means all three
            // were already granted and no request was made.
            return false;
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code from checkAndRequestPermissions is handled; any other code is
        // ignored.
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS: {
                if (grantResults.length > 0) {
                    // If request is cancelled, the result arrays are empty.
                    for (int i = 0; i < permissions.length; i++) {
                        if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            Log.e("msg", "call granted");
                        }
                        if (permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            Log.e("msg", "call granted");
                        }
                        if (permissions[i].equals(Manifest.permission.CAMERA) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            Log.e("msg", "call granted");
                        }
                    }


                }
            }


        }
    }
}
