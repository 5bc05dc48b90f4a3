/*
 * Runs a survey form of three kinds, individual, village and LOB, placed under a district, mandal,
 * GP and village chosen through cascading list dialogs filled from the local database. Radio
 * listeners turn answers into English values and mark each photo as needed ("") or not needed
 * ("_"). Photo taps record the position that the location listener last stored in Preferences. On
 * submit, validateSubmitData checks the shown kind's questions in order, then a Submit...Details
 * method posts the model when online or saves it as JSON in a local table. Saved rows are posted
 * again after a passed version check and from the add menu item.
 */
package com.fenvelor.swatchandhra.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvelor.swatchandhra.R;
import com.fenvelor.swatchandhra.database.DatabaseHelper;
import com.fenvelor.swatchandhra.utils.HFAUtils;
import com.fenvelor.swatchandhra.utils.Preferences;
import com.fenvelor.swatchandhra.utils.SPSProgressDialog;
import com.fenvelor.swatchandhra.utils.Verhoeff;
import com.fenvelor.swatchandhra.webservices.ApiCall;
import com.fenvelor.swatchandhra.webservices.DistrictsBean;
import com.fenvelor.swatchandhra.webservices.GramPanchayatEntity;
import com.fenvelor.swatchandhra.webservices.MandalsBean;
import com.fenvelor.swatchandhra.webservices.RestAdapter;
import com.fenvelor.swatchandhra.webservices.SubmitIndividual;
import com.fenvelor.swatchandhra.webservices.SubmitIndividualPojo;
import com.fenvelor.swatchandhra.webservices.SubmitLob;
import com.fenvelor.swatchandhra.webservices.SubmitResponse;
import com.fenvelor.swatchandhra.webservices.SubmitVillage;
import com.fenvelor.swatchandhra.webservices.VersionService;
import com.fenvelor.swatchandhra.webservices.Villages;
import com.fenvelor.swatchandhra.webservices.VillagesEntity;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The View.OnClickListener interface serves the seven photo images: onCreate registers the
 * activity on each one, and onClick below then swaps in a separate listener per image.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {



    private static final String TAG = "MainActivity";

    /**
     * Survey kind selector. The text of its checked button, not the surveyType field, decides
     * which branch validateSubmitData takes.
     */
    RadioGroup rgSurveyType;
    RadioButton individual, village, lob;
    private Dialog dg;
    /**
     * One photo button per question that may need a picture. Each stays hidden until its answer
     * calls for a photo, shows the camera icon until a picture is taken, and then shows the scaled
     * picture.
     */
    ImageView imgAnganwadi, imgRoomUsage, imgSchool, imgCaste, imgBusStand, imgRailway,imgBathroom;
    /**
     * Sections for the three survey kinds, with one shown at a time by the survey type listener.
     * llmonths holds the months box that only the situation answer of question 29 reveals.
     */
    LinearLayout llIndividual, llVillage, llLOB,llmonths;

    Button btnSubmit;
    CheckBox chdust_travelauto, chdust_travelbycle, chdust_traveltractor;
    /**
     * The groups up to rgHomeHome are questions 3 to 13 of the individual survey. From
     * rgDustIncome on they are village questions 14 and 16 to 22; question 15 is the three check
     * boxes above.
     */
    RadioGroup rgBathroom, rgBathroom2,rgBathroomDistance,rgBathroomJunction,rgBathroomWater,rgBathroomClean,rgBathroomSeptic,
            rgBathroomUsage,rgDust,rgGreenAmbasidar,rgHomeHome,rgDustIncome,rgAnganwadi,rgSchool,rgCaste,rgBusStand,rgRailway,
            rgOdSpot,rgOutside;

    /**
     * Checked radio button ids copied from the groups during validation. Each is passed to
     * findViewById to reach the chosen button and read its label.
     */
    private int selectedRgBathroom,selectedRgBathroom2,selectedRgBathroomDistance,selectedRgBathroomJunction,selectedRgBathroomWater,selectedRgBathroomClean,selectedRgBathroomSeptic,selectedRgDust
            ,selectedRgGreenAmbasidar,selectedrgHomeHome,selectedRgdustIncome,selectedRgAnganwadi,selectedRgSchool,selectedRgCaste,selectedRgbusstand,selectedRgRailway,selectedRgOdSpot,selectedRgOutside;

    /**
     * Answer groups of the LOB survey, checked as questions 26 to 29 in the order exist, reserved,
     * build and situation.
     */
    RadioGroup rgBathroomExist,rgBathroomReserved,rgBathroomBuild,rgBathroomSituation;
    /**
     * Text answers 24 and 25 of the LOB survey. Both must be non-empty before the LOB radio groups
     * are checked.
     */
    EditText etimisIdLob;
    EditText etimisNameLob;
    EditText etmonths;
    /**
     * Tapping each location field opens a list dialog. validateSubmitData only checks whether
     * their text is empty, while the names sent come from districtName, mandalName, gpName and
     * villageName.
     */
    EditText etDistrict, etMandal, etGp, etVillage,etRationcard;
    EditText etImisId, etImisName,etSwachhAadhaar, etSwachhName;
    /**
     * English answer values placed in the request. The usage, anganwadi, school, caste, bus stand,
     * railway, build, dust income, od spot and outside values, and a New situation, are set by
     * radio listeners when a button is checked. The rest are computed from button labels in
     * validateSubmitData just before submitting.
     */
    String rgAnganwadiValue, rgBathroomDistancevalue, rgSchoolValue, rgCasteValue, rgBusstandValue,
            rgRailwayValue, rgOutsideValue, rgOdSpotValue, rgDustIncomeValue, rgHomeHomeValue, rgGreenAmbasidarValue,
            rgDustValue,rgBathroomValue,rgBathroom2Value,rgBathroomJunctionValue,rgBathroomWaterValue,rgBathroomCleanValue
            ,rgBathroomSepticValue,rgBathroomUsageValue,rgBathroomExistValue,rgBathroomBuildValue,rgBathroomSituationValue,rgBathroomReservedValue;


    /**
     * Latest fix from the network location listener. The same values are also written to
     * Preferences as strings, and photo taps read them from there.
     */
    private double latitude;
    private double longitude;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);





        //permissions
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The test covers fine location only, but checkAndRequestPermissions then asks for
            // each of fine location, coarse location and camera that is still missing.
            checkAndRequestPermissions();
        }

        // init() registers location updates only when a location permission is already held at
        // this moment. A later grant runs it from onRequestPermissionsResult.
        init();




        // mActivity is assigned after init() has run, so init must not use it. The database
        // helpers, the version check and the click handlers below rely on it.
        mActivity = this;
        // Two helper instances are made. db is used for inserting offline submissions, and
        // databaseHelper for reading picker lists and pending rows and for deleting rows after
        // upload.
        db = new DatabaseHelper(mActivity);

        // The version check, and through it the upload of pending rows, runs only when
        // HFAUtils.isOnline reports a connection at start-up.
        if (HFAUtils.isOnline(mActivity)) {
            getVersionDetails();
        } else {
            HFAUtils.showToast(mActivity, "Please check internet connection");
        }
        databaseHelper = new DatabaseHelper(mActivity);

        etDistrict = findViewById(R.id.et_district);
        etMandal = findViewById(R.id.et_mandal);
        etGp = findViewById(R.id.et_gp);
        etVillage = findViewById(R.id.et_village);
        etImisId = findViewById(R.id.et_imis);
        etImisName = findViewById(R.id.et_imisname);

        etSwachhAadhaar = findViewById(R.id.et_aadharname);
        etSwachhName = findViewById(R.id.et_villagename);
        etimisIdLob = findViewById(R.id.et_lobimis);
        etimisNameLob = findViewById(R.id.et_lobimisname);
        etmonths = findViewById(R.id.et_months);
        etRationcard = findViewById(R.id.et_ration);

        rgSurveyType = findViewById(R.id.survey_type);
        rgBathroom = findViewById(R.id.bathroom);
        rgBathroom2 = findViewById(R.id.bathroom2);
        rgBathroomDistance = findViewById(R.id.bath_roomdist);
        rgBathroomJunction = findViewById(R.id.bath_roomjunction);
        rgBathroomWater = findViewById(R.id.bath_roomwater);
        rgBathroomClean = findViewById(R.id.bath_roomclean);
        rgBathroomSeptic = findViewById(R.id.bath_roomseptic);
        rgBathroomUsage = findViewById(R.id.bath_roomusage);
        rgDust = findViewById(R.id.du_st);
        rgGreenAmbasidar = findViewById(R.id.green_ambasidar);
        rgHomeHome = findViewById(R.id.home_home);
        rgDustIncome = findViewById(R.id.dust_income);
        rgAnganwadi = findViewById(R.id.angan_wadi);
        rgSchool = findViewById(R.id.Sch_ool);
        rgCaste = findViewById(R.id.cas_te);
        rgBusStand = findViewById(R.id.bus_stand);
        rgRailway = findViewById(R.id.rail_way);
        rgOdSpot = findViewById(R.id.od_spot);
        rgOutside = findViewById(R.id.out_side);
        rgBathroomExist = findViewById(R.id.bathroom_exist);
        rgBathroomReserved = findViewById(R.id.bathroom_reserved);
        rgBathroomBuild = findViewById(R.id.bathroom_build);
        rgBathroomSituation = findViewById(R.id.bathroom_situation);



        chdust_travelbycle = findViewById(R.id.dust_travelbycle);
        chdust_travelauto = findViewById(R.id.dust_travelauto);
        chdust_traveltractor = findViewById(R.id.dust_traveltractor);

        individual = findViewById(R.id.individual);
        village = findViewById(R.id.village);
        lob = findViewById(R.id.lob);

        imgAnganwadi = findViewById(R.id.img_anganwadi);
        imgRoomUsage = findViewById(R.id.img_roomusage);
        imgSchool = findViewById(R.id.img_school);
        imgCaste = findViewById(R.id.img_caste);
        imgBusStand = findViewById(R.id.img_bus_stand);
        imgRailway = findViewById(R.id.img_rail_way);
        imgBathroom=findViewById(R.id.img_bathroom);
        btnSubmit = findViewById(R.id.btn_Submit);

        imgAnganwadi.setOnClickListener(this);
        imgRoomUsage.setOnClickListener(this);
        imgSchool.setOnClickListener(this);
        imgCaste.setOnClickListener(this);
        imgBusStand.setOnClickListener(this);
        imgRailway.setOnClickListener(this);
        imgBathroom.setOnClickListener(this);


        // The district list is read from the local database once, when the activity is created. If
        // it is null or empty, tapping the district field does nothing. The final local is
        // captured by the click listener below.
        final List<DistrictsBean> offlineList = databaseHelper.getDistrictData();

        llIndividual = findViewById(R.id.ll_individual);
        llVillage = findViewById(R.id.ll_village);
        llLOB = findViewById(R.id.ll_lob);
        llmonths=findViewById(R.id.ll_months);




        // Reads the swachhAadhaar field, which holds the text copied in validateSubmitData, not
        // the box's current text. While that field is still null or empty, a tap clears the box.
        // Otherwise the stored number is validated, and a number that passes submits the village
        // survey at once.
        etSwachhAadhaar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             if(swachhAadhaar == null || swachhAadhaar.isEmpty()){
                 etSwachhAadhaar.setText("");
               }else{
                   validateAadharNo();
               }
            }
        });


        // The survey time stamp is taken once when the activity is created and reused for every
        // submission from this instance. clearFields starts a new instance, which takes a fresh
        // one.
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mminute = c.get(Calendar.MINUTE);
        int mSecond = c.get(Calendar.SECOND);
        // Format is day/month/year, two spaces, then hour:minute:second, with no zero padding.
        // Calendar.MONTH counts from 0, so 1 is added: a month index of 0 is written as 1, and 7
        // minutes past the hour is written as :7: rather than :07:.
        date=mDay + "" + "/" + (mMonth + 1) + "/" + mYear + "  " + mHour + ":" + mminute + ":" + mSecond;
        Log.d("DATE",date);
        // A list is shown only when the district list has entries. The choice made there fills
        // mandalsList for the next picker.
        etDistrict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (offlineList != null && offlineList.size() > 0) {
                    showDistrictDialog(offlineList);
                }
            }
        });
        // mandalsList starts empty and is filled only by a district choice, so this field does
        // nothing until a district is picked.
        etMandal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mandalsList != null && mandalsList.size() > 0) {
                    showMandalDialog(mandalsList);
                }
            }
        });
        // gpList starts empty and is filled by a mandal choice in showMandalDialog.
        etGp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gpList != null && gpList.size() > 0) {
                    showGpDialog(gpList);
                }
            }
        });
        // villageList starts empty and is filled by a GP choice in showGpDialog.
        etVillage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (villageList != null && villageList.size() > 0) {
                    showVillageDialog(villageList);
                }
            }
        });


        // All checks and the choice between posting and storing run through validateSubmitData.
        // Nothing is sent from here directly.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                validateSubmitData();
            }
        });

        // Switching the survey kind shows that kind's section and hides the other two. It resets
        // the answers, photos and positions that the clear methods of the other two cover, and it
        // empties the village field, so a village must be picked again after each switch.
        rgSurveyType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (rgSurveyType.getCheckedRadioButtonId() == -1) {
                    // no radio buttons are checked
                    return;
                }
                // one of the radio buttons is checked
                switch (i) {
                    case R.id.individual:
                        surveyType = "Individual";
                        etVillage.setText("");
                        llIndividual.setVisibility(View.VISIBLE);
                        llVillage.setVisibility(View.GONE);
                        llLOB.setVisibility(View.GONE);
                        surveyType="";
                        clearVillageFields();
                        clearLobFields();

                        break;
                    case R.id.village:
                        surveyType = "Village";
                        etVillage.setText("");
                        llVillage.setVisibility(View.VISIBLE);
                        llIndividual.setVisibility(View.GONE);
                        llLOB.setVisibility(View.GONE);

                        surveyType="";
                        clearIndividualFields();
                        clearLobFields();

                        break;
                    case R.id.lob:
                        surveyType = "Lob";
                        etVillage.setText("");
                        llLOB.setVisibility(View.VISIBLE);
                        llIndividual.setVisibility(View.GONE);
                        llVillage.setVisibility(View.GONE);
                        surveyType="";
                        clearIndividualFields();
                        clearVillageFields();
                        break;
                }
            }
        });



        // Image-field convention shared by all photo questions: "" means the photo is still
        // required, "_" means none is needed.
        rgBathroomUsage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rgBathroomUsage.getCheckedRadioButtonId() == -1) {
                    // no radio buttons are checked
                    return;
                }
                // one of the radio buttons is checked
                RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
                // Compared with the yes string resource, ignoring case. Choosing yes resets the
                // picture to the camera icon and the image to "", so a photo is required again
                // even if one was taken before.
                if (getResources().getString(R.string.yes).equalsIgnoreCase(radioButton.getText().toString())) {
                    imgRoomUsage.setVisibility(View.VISIBLE);
                    imgRoomUsage.setImageResource(R.drawable.camera);
                    roomUsageBase64 = "";
                    rgBathroomUsageValue="yes";
                } else if (getResources().getString(R.string.no).equalsIgnoreCase(radioButton.getText().toString())) {
                    imgRoomUsage.setVisibility(View.GONE);
                    roomUsageBase64 = "_";
                    rgBathroomUsageValue="No";
                    Log.d("radiobuttonImage",roomUsageBase64);
                }
            }
        });

        rgAnganwadi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rgAnganwadi.getCheckedRadioButtonId() == -1) {
                    // no radio buttons are checked
                    return;
                }
                // one of the radio buttons is checked
                RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
                // Yes needs a photo. The eq_ual resource maps to Not Applicable, and any other
                // label, including no, maps to No. Both of those hide the image and mark it "_",
                // so no photo is asked for.
                if (getResources().getString(R.string.yes).equalsIgnoreCase(radioButton.getText().toString())) {
                    imgAnganwadi.setVisibility(View.VISIBLE);
                    imgAnganwadi.setImageResource(R.drawable.camera);
                    anganwadiBase64 = "";
                    rgAnganwadiValue="yes";
                }  else if (getResources().getString(R.string.eq_ual).equalsIgnoreCase(radioButton.getText().toString())) {
                    imgAnganwadi.setVisibility(View.GONE);
                    rgAnganwadiValue="Not Applicable";
                    anganwadiBase64 = "_";
                } else {
                    imgAnganwadi.setVisibility(View.GONE);
                    anganwadiBase64 = "_";
                    rgAnganwadiValue="No";
                }
            }
        });

        // Same three-way mapping as the anganwadi question, writing schoolBase64 and showing
        // imgSchool.
        rgSchool.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rgSchool.getCheckedRadioButtonId() == -1) {
                    // no radio buttons are checked
                    return;
                }
                // one of the radio buttons is checked
                RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
                if (getResources().getString(R.string.yes).equalsIgnoreCase(radioButton.getText().toString())) {
                    imgSchool.setVisibility(View.VISIBLE);
                    imgSchool.setImageResource(R.drawable.camera);
                    schoolBase64 = "";
                    rgSchoolValue="yes";
                } else if (getResources().getString(R.string.eq_ual).equalsIgnoreCase(radioButton.getText().toString())) {
                    imgSchool.setVisibility(View.GONE);
                    rgSchoolValue="Not Applicable";
                    schoolBase64 = "_";
                } else {
                    imgSchool.setVisibility(View.GONE);
                    schoolBase64 = "_";
                    rgSchoolValue="No";
                }
            }
        });

        // Same three-way mapping, writing casteBase64; here yes is sent as "Yes" with a
        // capital.
        rgCaste.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rgCaste.getCheckedRadioButtonId() == -1) {
                    // no radio buttons are checked
                    return;
                }
                // one of the radio buttons is checked
                RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
                if (getResources().getString(R.string.yes).equalsIgnoreCase(radioButton.getText().toString())) {
                    imgCaste.setVisibility(View.VISIBLE);
                    imgCaste.setImageResource(R.drawable.camera);
                    casteBase64 = "";
                    rgCasteValue="Yes";
                }  else if (getResources().getString(R.string.eq_ual).equalsIgnoreCase(radioButton.getText().toString())) {
                    imgCaste.setVisibility(View.GONE);
                    rgCasteValue="Not Applicable";
                    casteBase64 = "_";

                } else{
                    imgCaste.setVisibility(View.GONE);
                    casteBase64 = "_";
                    rgCasteValue="No";
                }
            }
        });

        // Same three-way mapping, writing busStandBase64.
        rgBusStand.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rgBusStand.getCheckedRadioButtonId() == -1) {
                    // no radio buttons are checked
                    return;
                }
                // one of the radio buttons is checked
                RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
                if (getResources().getString(R.string.yes).equalsIgnoreCase(radioButton.getText().toString())) {
                    imgBusStand.setVisibility(View.VISIBLE);
                    imgBusStand.setImageResource(R.drawable.camera);
                    busStandBase64 = "";
                    rgBusstandValue="Yes";

                }  else if (getResources().getString(R.string.eq_ual).equalsIgnoreCase(radioButton.getText().toString())) {
                    imgBusStand.setVisibility(View.GONE);
                    rgBusstandValue="Not Applicable";
                    busStandBase64 = "_";

                } else{
                    imgBusStand.setVisibility(View.GONE);
                    busStandBase64 = "_";
                    rgBusstandValue="No";
                }
            }
        });

        // Same three-way mapping, writing railwayBase64.
        rgRailway.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rgRailway.getCheckedRadioButtonId() == -1) {
                    // no radio buttons are checked
                    return;
                }
                // one of the radio buttons is checked
                RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
                if (getResources().getString(R.string.yes).equalsIgnoreCase(radioButton.getText().toString())) {
                    imgRailway.setVisibility(View.VISIBLE);
                    imgRailway.setImageResource(R.drawable.camera);
                    railwayBase64 = "";
                    rgRailwayValue="Yes";
                }   else if (getResources().getString(R.string.eq_ual).equalsIgnoreCase(radioButton.getText().toString())) {
                    imgRailway.setVisibility(View.GONE);
                    rgRailwayValue="Not Applicable";
                    railwayBase64 = "_";
                }
                else {
                    imgRailway.setVisibility(View.GONE);
                    railwayBase64 = "_";
                    rgRailwayValue="No";
                }
            }
        });

        // This group is matched by the checked button's id, not by its label. Both listed ids
        // require a photo. Any other id marks the photo and location "_" and maps to "Not started".
        rgBathroomBuild.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (rgBathroomBuild.getCheckedRadioButtonId() == -1) {
                    // no radio buttons are checked
                    return;
                }
                Log.d("VAMSI",String.valueOf(rgBathroomBuild.getCheckedRadioButtonId()));
                if (rgBathroomBuild.getCheckedRadioButtonId() == R.id.bathroom_build_completed) {
                    imgBathroom.setVisibility(View.VISIBLE);
                    imgBathroom.setImageResource(R.drawable.camera);
                    bathroomBase64 = "";
                    rgBathroomBuildValue="completed";
                }
                else if (rgBathroomBuild.getCheckedRadioButtonId() == R.id.bathroom_build_constructing) {
                    imgBathroom.setVisibility(View.VISIBLE);
                    imgBathroom.setImageResource(R.drawable.camera);
                    bathroomBase64 = "";
                    rgBathroomBuildValue="constructing";
                }
                else{
                    imgBathroom.setVisibility(View.GONE);
                    bathroomBase64 = "_";
                    // bathLatLong becomes "_" here, while clearLobFields sets it to "". Either way
                    // the position taken with an earlier photo is dropped.
                    bathLatLong="_";
                    rgBathroomBuildValue="Not started";
                }
            }
        });


        // Matched by id like rgBathroomBuild. The listed id gives "Yes"; any other checked
        // button gives "No".
        rgDustIncome.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
          @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (rgDustIncome.getCheckedRadioButtonId() == -1) {
                    // no radio buttons are checked
                    return;
                }
                Log.d("rgbath","rgdustincome"+String.valueOf(rgDustIncome.getCheckedRadioButtonId()));
                if (rgDustIncome.getCheckedRadioButtonId() == R.id.dust_income_yes){
                    rgDustIncomeValue="Yes";
                }else{
                    rgDustIncomeValue="No";
                }



            }
        });
        // Matched by id: od_spot_yes gives Yes and any other checked button gives No.
        rgOdSpot.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (rgOdSpot.getCheckedRadioButtonId() == -1) {
                    // no radio buttons are checked
                    return;
                }
                Log.d("rgOdSpot","rgOdSpot"+String.valueOf(rgOdSpot.getCheckedRadioButtonId()));
                if (rgOdSpot.getCheckedRadioButtonId() == R.id.od_spot_yes){
                    rgOdSpotValue="Yes";
                }else{
                    rgOdSpotValue="No";
                }
            }
        });
        // Same id rule: out_side_yes gives Yes, and any other checked button gives No.
        rgOutside.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (rgOutside.getCheckedRadioButtonId() == -1) {
                    // no radio buttons are checked
                    return;
                }
                Log.d("rgOutside","rgOutside"+String.valueOf(rgOutside.getCheckedRadioButtonId()));
                if (rgOutside.getCheckedRadioButtonId() == R.id.out_side_yes){
                    rgOutsideValue="Yes";
                }else{
                    rgOutsideValue="No";
                }
            }
        });


        rgBathroomSituation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (rgBathroomSituation.getCheckedRadioButtonId() == -1) {
                    // no radio buttons are checked
                    return;
                }

                RadioButton radioButton=findViewById(radioGroup.getCheckedRadioButtonId());
                // The label is trimmed before the comparison, so spaces around the layout text do
                // not change the result.
                String inprovement=radioButton.getText().toString().trim();
                // The label mapped to New hides and empties the months box and sets the value at
                // once. Any other label shows the box. For the label checked in validateSubmitData
                // the value is built there as Old(months), so rgBathroomSituationValue can still
                // hold an earlier New until then.
                if("కొత్తది".equals(inprovement)){
                    etmonths.setText("");
                    llmonths.setVisibility(View.GONE);
                    rgBathroomSituationValue="New";

                }else{
                    llmonths.setVisibility(View.VISIBLE);
                }

            }
        });


    }

    /**
     * Asks the server whether the version string in resources is accepted. A Success status in any
     * case uploads all pending rows while online. Any other status, empty included, shows a
     * message and finishes the activity. A null body or a failed call only closes the progress
     * dialog.
     */
    private void getVersionDetails() {
        SPSProgressDialog.showProgressDialog(MainActivity.this);
        Call<VersionService> versionDetails = RestAdapter.getClient().create(ApiCall.class).getVersionDetails(getResources().getString(R.string.version));
        versionDetails.enqueue(new Callback<VersionService>() {
            @Override
            public void onResponse(Call<VersionService> call, Response<VersionService> response) {
                VersionService versionDetailsBean = response.body();

                // Retrofit gives a null body for an unsuccessful HTTP reply, which lands here and
                // only dismisses the dialog.
                if (versionDetailsBean != null) {
                    if (!TextUtils.isEmpty(versionDetailsBean.getStatus()) &&
                            versionDetailsBean.getStatus().equalsIgnoreCase("Success")) {

                        // Connectivity is checked again because the reply arrives later. Each of
                        // the three upload methods reads its own table and posts every stored row.
                        if (HFAUtils.isOnline(mActivity)) {
                            individualOffline();
                            villageOffline();
                            LobOffline();
                        }
                    } else {
                        Toast.makeText(MainActivity.this, "You are using older version Apk,please download latest Apk", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
              // Dismissed whether or not the body was null.
              SPSProgressDialog.dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<VersionService> call, Throwable t) {

                // A failed check leaves the form usable, but pending rows are not uploaded on this
                // start.
                Toast.makeText(MainActivity.this, "Version check Failure", Toast.LENGTH_SHORT).show();
                SPSProgressDialog.dismissProgressDialog();
            }
        });
    }

    /**
     * Resets the village section. Photo images become "_", meaning none is needed until a yes is
     * picked, and positions become "".
     */
    void clearVillageFields() {
        // clearCheck fires each group's listener with no checked button. The -1 guards in those
        // listeners return early, so only the values set below change.
        rgCaste.clearCheck();
        rgRailway.clearCheck();
        rgBusStand.clearCheck();
        rgDustIncome.clearCheck();
        rgSchool.clearCheck();
        rgOdSpot.clearCheck();
        rgAnganwadi.clearCheck();
        rgOutside.clearCheck();
        anganwadiBase64 = "_";
        schoolBase64 = "_";
        casteBase64 = "_";
        busStandBase64 = "_";
        railwayBase64 = "_";
        anganwadiLatLong = "";
        schoolLatLong = "";
        casteLatLong = "";
        busLatLong = "";
        railLatLong = "";
        chdust_travelbycle.setChecked(false);
        chdust_travelauto.setChecked(false);
        chdust_traveltractor.setChecked(false);
        imgAnganwadi.setImageResource(R.drawable.camera);
        imgSchool.setImageResource(R.drawable.camera);
        imgCaste.setImageResource(R.drawable.camera);
        imgBusStand.setImageResource(R.drawable.camera);
        imgRailway.setImageResource(R.drawable.camera);
        imgAnganwadi.setVisibility(View.GONE);
        imgSchool.setVisibility(View.GONE);
        imgCaste.setVisibility(View.GONE);
        imgBusStand.setVisibility(View.GONE);
        imgRailway.setVisibility(View.GONE);
    }

    /**
     * Resets the individual section. rgBathroomUsageValue is set to No directly, because the usage
     * listener does nothing when its group is cleared.
     */
    void clearIndividualFields() {
        rgBathroom.clearCheck();
        rgBathroom2.clearCheck();
        rgBathroomDistance.clearCheck();
        rgBathroomJunction.clearCheck();
        rgBathroomWater.clearCheck();
        rgBathroomClean.clearCheck();
        rgBathroomSeptic.clearCheck();
        rgBathroomUsage.clearCheck();
        rgDust.clearCheck();
        rgGreenAmbasidar.clearCheck();
        rgHomeHome.clearCheck();

        etImisId.setText("");
        etImisName.setText("");
        roomUsageBase64 = "_";
        roomusageLatLong = "";
        rgBathroomUsageValue = "No";
        imgRoomUsage.setImageResource(R.drawable.camera);
        imgRoomUsage.setVisibility(View.GONE);
    }

    /**
     * Resets the LOB section's radio groups, its two IMIS text boxes, and its build photo and
     * position.
     */
    void clearLobFields() {
        rgBathroomExist.clearCheck();
        rgBathroomReserved.clearCheck();
        rgBathroomBuild.clearCheck();
        rgBathroomSituation.clearCheck();
        etimisIdLob.setText("");
        etimisNameLob.setText("");
        bathroomBase64 = "_";
        bathLatLong = "";
        imgBathroom.setImageResource(R.drawable.camera);
        imgBathroom.setVisibility(View.GONE);
    }

    /**
     * The back key is consumed here and turned into an exit question. Returning true stops the
     * default handling, which would finish the activity without asking.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitByBackKey();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Yes finishes the activity. No only closes the dialog and keeps the form as it is.
     */
    protected void exitByBackKey() {
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit application?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {

                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                    }
                })
                .show();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    /**
     * Handles three items. add uploads stored rows from the three tables when any exist and the
     * device is online; home finishes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.logout:
                loadLogoutPopup();
                break;
            case R.id.add:

                // All three tables are read only to decide whether anything is waiting. Each
                // upload method reads its table again itself.
                List<SubmitIndividualPojo> offlineList = databaseHelper.retrieveIndividual();
                List<SubmitIndividualPojo> offlineListVillage = databaseHelper.retrieveVillage();
                List<SubmitIndividualPojo> offlineListLob = databaseHelper.retrievelob();
                Log.d(TAG, "OfflineList Size--" + offlineList.size());
                // Example: 0 individual, 2 village and 0 LOB rows skip the empty message and, when
                // online, post the two village rows.
                if (offlineList.size() == 0 && offlineListVillage.size() == 0 && offlineListLob.size() == 0) {
                    HFAUtils.showToast(mActivity, "No Data found for uploading");
                } else if (HFAUtils.isOnline(mActivity)) {
                    individualOffline();
                    villageOffline();
                    LobOffline();
                } else {
                    HFAUtils.showToast(mActivity, "Please check internet connection");
                }
                break;

            case android.R.id.home:
                finish();
                break;
        }
        // Each handled case still reaches the superclass call, whose result is returned.
        return super.onOptionsItemSelected(item);
    }


    /**
     * Custom two-button logout dialog. Touches outside it do not close it.
     */
    void loadLogoutPopup() {
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.logout_popup, null);
        dialogBuilder.setView(dialogView);

        TextView yes = dialogView.findViewById(R.id.logout_yes);
        TextView no = dialogView.findViewById(R.id.logout_no);

        final android.app.AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preferences are cleared first, then LoginActivity starts and this activity
                // finishes, so back does not return to this form.
                Preferences.getIns().clear();

                Intent login = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(login);
                finish();


            }
        });
    }
    /**
     * districtName, mandalName, gpName and villageName hold the text of the last picked list item
     * and are sent as the location of each survey.
     */
    private String districtId;
    private String districtName;
    private String mandalId;
    private String mandalName;
    private String gpId;
    private String gpName;
    private String villageId;
    private String villageName;
    private String imisId;
    private String imisName;
    /**
     * Aadhaar text copied from etSwachhAadhaar during village validation. It stays null until that
     * copy runs.
     */
    private String swachhAadhaar;
    private String swachhName;
    private String imisIdLob;
    private String imisNameLob;
    /**
     * Ration card text for the LOB survey. SubmitLobDetails sends "_" when it is empty.
     */
    private String etRation;

    String surveyType = "";
    /**
     * Check-box answer of question 15. It is rebuilt on each village submit attempt.
     */
    String checkedItems = "";

    /**
     * The image views are registered with the activity in onCreate. The first tap on any of them
     * arrives here, replaces the listener on all seven images and hands the tap on to the new
     * one. From then on, each image opens the camera directly.
     */
    @Override
    public void onClick(View view) {


        imgRoomUsage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCamera(ROOM_USAGE_CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                // The position is copied at tap time, before the camera returns, from the strings
                // the location listener stored in Preferences. A later retake overwrites it.
                roomusageLatLong = Preferences.getIns().getLatitude() + "," +Preferences.getIns().getLongitude();
                Log.d("vicky", roomusageLatLong);
            }
        });
        imgAnganwadi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCamera(ANGANWADI_CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                anganwadiLatLong = Preferences.getIns().getLatitude() + "," +Preferences.getIns().getLongitude();
            }
        });
        imgSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCamera(SCHOOL_CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                schoolLatLong = Preferences.getIns().getLatitude() + "," +Preferences.getIns().getLongitude();
            }
        });
        imgCaste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCamera(CASTE_CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                casteLatLong = Preferences.getIns().getLatitude() + "," +Preferences.getIns().getLongitude();

            }
        });
        imgBusStand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCamera(BUS_CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                busLatLong = Preferences.getIns().getLatitude() + "," +Preferences.getIns().getLongitude();
            }
        });
        imgRailway.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCamera(RAILWAY_CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                railLatLong = Preferences.getIns().getLatitude() + "," +Preferences.getIns().getLongitude();
            }
        });


        imgBathroom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera(BATHROOM_CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
                bathLatLong = Preferences.getIns().getLatitude() + "," +Preferences.getIns().getLongitude();
            }
        });
        // Re-sends this first tap to the listener just installed, so the first tap opens the
        // camera instead of being lost.
        view.performClick();
    }

    /**
     * Request codes tell onActivityResult which question a returned photo belongs to, so they must
     * stay distinct from each other.
     */
    public static final int ROOM_USAGE_CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;

    public static final int ANGANWADI_CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 101;

    public static final int BUS_CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 102;

    public static final int SCHOOL_CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 300;

    public static final int CASTE_CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 301;

    public static final int RAILWAY_CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 201;

    public static final int BATHROOM_CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 202;
    /**
     * Without an output location, the camera app returns only a small thumbnail in the "data"
     * extra, which is what onActivityResult reads.
     */
    private void openCamera(int requestcode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, requestcode);
    }


    /**
     * Positions recorded for each photo, as "latitude,longitude". "_" is the starting value, and
     * the clear methods set "" instead.
     */
    String roomusageLatLong = "_";
    String anganwadiLatLong = "_";
    String schoolLatLong = "_";
    String casteLatLong = "_";
    String busLatLong = "_";
    String railLatLong = "_";
    String bathLatLong = "_";
    /**
     * Every branch runs the same steps: read the camera thumbnail, scale it to 480x640, keep it
     * as Base64 PNG in its question's field and show it in the question's image.
     */
    @Override
    protected void onActivityResult(int requestcode, int resultCode, Intent intent) {
        // A cancelled capture or another request code skips the branch, leaving the image field as
        // it was.
        if (resultCode == RESULT_OK && requestcode == ROOM_USAGE_CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            Bitmap bitmap = null;
            try {
                // A null extras bundle or a missing bitmap makes a later step throw. The catch
                // only logs it, and the image field keeps its previous value, which is "" if no
                // photo was taken yet, so validation still asks for a picture.
                bitmap = (Bitmap) intent.getExtras().get("data");
                // Example: a 160x120 thumbnail gives scale factors 480/160 = 3.0 and 640/120 ≈
                // 5.33, so the result is 480x640 whatever the source shape.
                bitmap = getResizedBitmap(bitmap, 480, 640);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                // NO_WRAP keeps the Base64 text on one line, without the line breaks the default
                // flags insert.
                roomUsageBase64 = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
                Log.d(TAG, "Start Image base 64--" + roomUsageBase64);
                imgRoomUsage.setImageBitmap(bitmap);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (resultCode == RESULT_OK && requestcode == ANGANWADI_CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            Bitmap bitmap = null;
            try {
                bitmap = (Bitmap) intent.getExtras().get("data");
                bitmap = getResizedBitmap(bitmap, 480, 640);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                anganwadiBase64 = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
                Log.d(TAG, "Middle Image base 64--" + anganwadiBase64);
                imgAnganwadi.setImageBitmap(bitmap);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (resultCode == RESULT_OK && requestcode == SCHOOL_CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            Bitmap bitmap = null;
            try {
                bitmap = (Bitmap) intent.getExtras().get("data");
                bitmap = getResizedBitmap(bitmap, 480, 640);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                schoolBase64 = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
                Log.d(TAG, "End Image base 64--" + schoolBase64);
                imgSchool.setImageBitmap(bitmap);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (resultCode == RESULT_OK && requestcode == BUS_CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            Bitmap bitmap = null;
            try {
                bitmap = (Bitmap) intent.getExtras().get("data");
                bitmap = getResizedBitmap(bitmap, 480, 640);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                busStandBase64 = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
                Log.d(TAG, "End Image base 64--" + busStandBase64);
                imgBusStand.setImageBitmap(bitmap);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (resultCode == RESULT_OK && requestcode == RAILWAY_CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            Bitmap bitmap = null;
            try {
                bitmap = (Bitmap) intent.getExtras().get("data");
                bitmap = getResizedBitmap(bitmap, 480, 640);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                railwayBase64 = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
                Log.d(TAG, "End Image base 64--" + railwayBase64);
                imgRailway.setImageBitmap(bitmap);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (resultCode == RESULT_OK && requestcode == BATHROOM_CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            Bitmap bitmap = null;
            try {
                bitmap = (Bitmap) intent.getExtras().get("data");
                bitmap = getResizedBitmap(bitmap, 480, 640);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                bathroomBase64 = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
                Log.d(TAG, "End Image base 64--" + bathroomBase64);
                imgBathroom.setImageBitmap(bitmap);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        else if (resultCode == RESULT_OK && requestcode == CASTE_CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            Bitmap bitmap = null;
            try {
                bitmap = (Bitmap) intent.getExtras().get("data");
                bitmap = getResizedBitmap(bitmap, 480, 640);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                casteBase64 = Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
                Log.d(TAG, "End Image base 64--" + casteBase64);
                imgCaste.setImageBitmap(bitmap);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Base64 photos per question. "" means a photo is still required, "_" means none is needed,
     * and any other value is a taken picture. The starting value is "".
     */
    String roomUsageBase64 = "";
    String anganwadiBase64 = "";
    String schoolBase64 = "";
    String casteBase64 = "";
    String busStandBase64 = "";
    String railwayBase64 = "";
    String bathroomBase64 = "";

    /**
     * Collects each of fine location, coarse location and camera not yet granted and asks for them
     * in one request. Returns true only when all three are already granted.
     */
    private boolean checkAndRequestPermissions() {
        int fineLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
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
            // Build.VERSION_CODES.M is API level 23, where runtime permission requests begin.
            // Older versions grant at install, so nothing is asked there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            }
            // False is also returned after a request is made. The answer arrives later in
            // onRequestPermissionsResult.
            return false;
        }
        return true;
    }

    /**
     * Matched in onRequestPermissionsResult to pick out the answer to this activity's request.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1222;

    /**
     * Logs grants, and runs init() if no location listener is registered yet. A denial changes
     * nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result goes to the superclass first, then this activity's own request code is
        // handled.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {

            // An empty result array means the request was interrupted, and nothing is done then.
            if (grantResults.length > 0) {

                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)
                            && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Log.e("msg", "call granted");
                    }
                    if (permissions[i].equals(Manifest.permission.ACCESS_COARSE_LOCATION)
                            && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Log.e("msg", "call granted");
                    }

                    if (permissions[i].equals(Manifest.permission.CAMERA)
                            && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Log.e("msg", "call granted");
                    }
                }
                // init checks the permission again itself. If location was denied, it returns
                // early and locationListener stays null, so a later grant can still register it.
                if (locationListener == null) {
                    init();
                }
            }
        }
    }


    /**
     * Registers for network location updates when either location permission is held and the
     * network provider is enabled. If either condition fails, no listener is registered and
     * locationListener stays null.
     */
    private void init() {
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        if(locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
            // minTime 0 and minDistance 0 ask for every update. The listener is stored in the
            // field inside the call, and onDestroy and onRequestPermissionsResult test that field.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    if(location!=null){
                        // Each fix overwrites both the fields and the Preferences copies, so a
                        // photo tap records only the latest fix.
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        Preferences.getIns().setLatitude(String.valueOf(latitude));
                        Preferences.getIns().setLongitude(String.valueOf(longitude));
                    }
                }
                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }
                @Override
                public void onProviderEnabled(String provider) {
                }
                @Override
                public void onProviderDisabled(String provider) {
                }
            });
        }
    }



    /**
     * Set by init. locationListener is non-null only after a registration has been made.
     */
    LocationManager locationManager;
    LocationListener locationListener;

    /**
     * clearFields starts a new instance for each survey, so each one stops its own updates.
     */
    @Override
    protected void onDestroy() {
        // locationManager is set before a listener can exist, so this branch runs only with both
        // set.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }


    /**
     * Scales to exactly newWidth by newHeight using separate x and y factors, so a source of a
     * different shape is stretched. Filter false means no smoothing is applied while scaling.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
    }


    /**
     * Set in onCreate to this activity and used as the Context for helpers, Intents and toasts.
     */
    Activity mActivity;
    DatabaseHelper db;
    /**
     * Survey time stamp built once in onCreate and sent as DATE in every model.
     */
    private String date;
    DatabaseHelper databaseHelper;

    /**
     * mandalsList, gpList and villageList start empty and are replaced by a choice at the level
     * above.
     */
    List<DistrictsBean> districtsList = new ArrayList<>();
    List<MandalsBean> mandalsList = new ArrayList<>();
    List<GramPanchayatEntity> gpList = new ArrayList<>();
    List<VillagesEntity> villageList = new ArrayList<>();

    /**
     * Builds a new selection dialog each time and keeps it in dg and its list in lv_list. Each
     * entry is shown by its toString, and that text is what gets stored.
     */
    private void showDistrictDialog(List<DistrictsBean> list) {
        Log.d(TAG, "List size--" + list.size());
        dg = new Dialog(this);
        dg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dg.setContentView(R.layout.selection);
        TextView textView = dg.findViewById(R.id.tv_selecion_header);
        lv_list = dg.findViewById(R.id.list_selection);
        textView.setText("Select District");
        ArrayAdapter<DistrictsBean> adapter = new ArrayAdapter<DistrictsBean>(getApplicationContext(), R.layout.list_adapter, R.id.tv_list_adapetr, list);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // lv_list is the list of the newest dialog. A click from any other list leaves
                // districtName as it was.
                if (parent == lv_list) {
                    districtName = parent.getItemAtPosition(position).toString();
                }
                // Choosing a district empties the mandal, GP and village fields and unchecks the
                // survey type, so those must be chosen again.
                etDistrict.setText(districtName);
                etMandal.setText("");
                etGp.setText("");
                etVillage.setText("");
                rgSurveyType.clearCheck();
                llIndividual.setVisibility(View.GONE);
                llVillage.setVisibility(View.GONE);
                // The chosen district's text is the lookup key for its mandals.
                mandalsList = databaseHelper.getMandalData(districtName);


                if (dg.isShowing()) {
                    dg.cancel();
                }
            }
        });
        dg.show();
    }

    /**
     * Same pattern one level down: the chosen mandal clears GP, village and survey type and loads
     * GPs by mandal name.
     */
    private void showMandalDialog(List<MandalsBean> list) {
        Log.d(TAG, "List size--" + list.size());
        dg = new Dialog(this);
        dg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dg.setContentView(R.layout.selection);
        TextView textView = dg.findViewById(R.id.tv_selecion_header);
        lv_list = dg.findViewById(R.id.list_selection);
        textView.setText("Select Mandal");
        ArrayAdapter<MandalsBean> adapter = new ArrayAdapter<MandalsBean>(getApplicationContext(), R.layout.list_adapter, R.id.tv_list_adapetr, list);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent == lv_list) {
                    mandalName = parent.getItemAtPosition(position).toString();
                }
                etMandal.setText(mandalName);
                rgSurveyType.clearCheck();
                etGp.setText("");
                etVillage.setText("");
                llIndividual.setVisibility(View.GONE);
                llVillage.setVisibility(View.GONE);
                gpList = databaseHelper.getGpData(mandalName);

                if (dg.isShowing()) {
                    dg.cancel();
                }
            }
        });
        dg.show();
    }

    /**
     * Same pattern again: the chosen GP clears the village and survey type and loads villages by
     * GP name.
     */
    private void showGpDialog(List<GramPanchayatEntity> list) {
        Log.d(TAG, "List size--" + list.size());
        dg = new Dialog(this);
        dg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dg.setContentView(R.layout.selection);
        TextView textView = dg.findViewById(R.id.tv_selecion_header);
        lv_list = dg.findViewById(R.id.list_selection);
        textView.setText("Select GP");
        ArrayAdapter<GramPanchayatEntity> adapter = new ArrayAdapter<GramPanchayatEntity>(getApplicationContext(), R.layout.list_adapter, R.id.tv_list_adapetr, list);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent == lv_list) {
                    gpName = parent.getItemAtPosition(position).toString();
                }
                etGp.setText(gpName);
                rgSurveyType.clearCheck();
                etVillage.setText("");
                llIndividual.setVisibility(View.GONE);
                llVillage.setVisibility(View.GONE);

                villageList = databaseHelper.getvillageData(gpName);
                if (dg.isShowing()) {
                    dg.cancel();
                }
            }
        });
        dg.show();

    }
    /**
     * Last level: it only fills etVillage and villageName. No list lies below it, and the survey
     * type is kept.
     */
    private void showVillageDialog(List<VillagesEntity> list) {
        Log.d(TAG, "List size--" + list.size());
        dg = new Dialog(this);
        dg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dg.setContentView(R.layout.selection);
        TextView textView = dg.findViewById(R.id.tv_selecion_header);
        lv_list = dg.findViewById(R.id.list_selection);
        textView.setText("Select Village");
        ArrayAdapter<VillagesEntity> adapter = new ArrayAdapter<VillagesEntity>(getApplicationContext(), R.layout.list_adapter, R.id.tv_list_adapetr, list);
        lv_list.setAdapter(adapter);
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent == lv_list) {
                   // Only this level trims the name, so spaces around the village text are not
                   // sent.
                   villageName = parent.getItemAtPosition(position).toString().trim();
                }
                Log.d(TAG, "vil Name-->" + villageName);
                etVillage.setText(villageName);
                if (dg.isShowing()) {
                    dg.cancel();
                }
            }
        });
        dg.show();
    }

    /**
     * Points to the list in the most recently built selection dialog.
     */
    private ListView lv_list;

    /**
     * Checks the location fields, then the survey type, then the chosen kind's questions, stopping
     * at the first gap with a toast naming the question. Individual and LOB failures use an
     * else-if chain, while the village branch returns early at each failure.
     */
    private void validateSubmitData() {

        if (etDistrict.getText().toString().isEmpty()) {
            HFAUtils.showToast(this, "Please select District");
        } else if (etMandal.getText().toString().isEmpty()) {
            HFAUtils.showToast(this, "Please select Mandal");
        } else if (etGp.getText().toString().isEmpty()) {
            HFAUtils.showToast(this, "Please select GramPanchayat");
        } else if (rgSurveyType.getCheckedRadioButtonId() == -1) {
            Toast.makeText(MainActivity.this, "Select the Survey type", Toast.LENGTH_SHORT).show();
        } else if (etVillage.getText().toString().isEmpty()) {
            HFAUtils.showToast(this, "Please select village");
        } else {

            // The survey kind is read from the checked button's text, not from surveyType.
            survey = rgSurveyType.getCheckedRadioButtonId();
            RadioButton radioButton = findViewById(survey);
            String surveyTypeText = radioButton.getText().toString();
            Log.d("vamsi",surveyTypeText);


            // matches treats its argument as a regular expression over the whole text, so this is
            // an exact match here. Any text other than Individual or Village goes to the LOB
            // branch.
            if (surveyTypeText.matches("Individual")) {
                imisId = etImisId.getText().toString();
                imisName = etImisName.getText().toString();
                if (imisId.isEmpty()) {
                    HFAUtils.showToast(this, "దయచేసి 1 వ ప్రశ్నను ఎంటర్ చేయండి  ");
                } else if (imisName.isEmpty()) {
                    HFAUtils.showToast(this, "దయచేసి 2 వ ప్రశ్నను ఎంటర్ చేయండి");
                }

                else if (rgBathroom.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 3 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                }
                else if (rgBathroom2.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 4 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                }
                else if (rgBathroomDistance.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 5 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                }
                else if (rgBathroomJunction.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 6 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                }
                else if (rgBathroomWater.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 7 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                }
                else if (rgBathroomClean.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 8 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                }
                else if (rgBathroomSeptic.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 9 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                }
                else if (rgBathroomUsage.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 10 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                }
                else {
                    // Photo rule for question 10: the usage label is read here, before questions
                    // 11 to 13 are checked.
                    selectedrgBathroomUsage=rgBathroomUsage.getCheckedRadioButtonId();
                    RadioButton imgusage=findViewById(selectedrgBathroomUsage);
                    Log.d("VAMSI",imgusage.getText().toString().trim());

                    // A yes answer with roomUsageBase64 still "" means the required photo has not
                    // been taken.
                    if(imgusage.getText().toString().matches("అవును") && roomUsageBase64.isEmpty()){
                        HFAUtils.showToast(this, "దయచేసి 10 వ ప్రశ్న ఫోటో తీయండి ");
                    } else if (rgDust.getCheckedRadioButtonId() == -1) {
                        HFAUtils.showToast(this, "దయచేసి 11 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                    }
                    else if (rgGreenAmbasidar.getCheckedRadioButtonId() == -1) {
                        HFAUtils.showToast(this, "దయచేసి 12 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                    }
                    else if (rgHomeHome.getCheckedRadioButtonId() == -1) {
                        HFAUtils.showToast(this, "దయచేసి 13 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                    }
                    else{
                        Log.d("Aadhaar",Preferences.getIns().getAadhaarNo());
                        // Each checked id is copied to its field and used to find the button,
                        // whose label is mapped below.
                        selectedRgBathroom= rgBathroom.getCheckedRadioButtonId();
                        selectedRgBathroom2= rgBathroom2.getCheckedRadioButtonId();
                        selectedRgBathroomDistance=rgBathroomDistance.getCheckedRadioButtonId();
                        selectedRgBathroomJunction=rgBathroomJunction.getCheckedRadioButtonId();
                        selectedRgBathroomWater=rgBathroomWater.getCheckedRadioButtonId();
                        selectedRgBathroomClean=rgBathroomClean.getCheckedRadioButtonId();
                        selectedRgBathroomSeptic=rgBathroomSeptic.getCheckedRadioButtonId();
                        selectedRgDust=rgDust.getCheckedRadioButtonId();
                        selectedRgGreenAmbasidar=rgGreenAmbasidar.getCheckedRadioButtonId();
                        selectedrgHomeHome=rgHomeHome.getCheckedRadioButtonId();

                        RadioButton radioButton20 = findViewById(selectedRgBathroom);

                        // Labels are in Telugu. The one mapped to yes here, and the one mapped to
                        // Not Applicable below, are compared exactly, and any other label becomes
                        // No.
                        String getText1 = radioButton20.getText().toString();
                        if (getText1.equals("అవును")) {
                            rgBathroomValue = "yes";
                        } else {
                            rgBathroomValue = "No";
                        }

                        RadioButton radioButton21 = findViewById(selectedRgBathroom2);
                        if (radioButton21.getText().toString().equals("అవును")) {
                            rgBathroom2Value = "yes";
                        } else if (radioButton21.getText().toString().equals("వర్తించదు")) {
                            rgBathroom2Value = "Not Applicable";
                        } else {
                            rgBathroom2Value = "No";
                        }
                        RadioButton radioButton22 = findViewById(selectedRgBathroomJunction);
                        if (radioButton22.getText().toString().equals("అవును")) {
                            rgBathroomJunctionValue = "yes";
                        } else if (radioButton22.getText().toString().equals("వర్తించదు")) {
                            rgBathroomJunctionValue = "Not Applicable";
                        } else{
                            rgBathroomJunctionValue = "No";
                        }

                        RadioButton radioButton23 = findViewById(selectedRgBathroomWater);
                        if (radioButton23.getText().toString().equals("అవును")) {
                            rgBathroomWaterValue = "yes";
                        } else if (radioButton23.getText().toString().equals("వర్తించదు")) {
                            rgBathroomWaterValue = "Not Applicable";
                        } else {
                            rgBathroomWaterValue = "No";
                        }
                        RadioButton radioButton24 = findViewById(selectedRgBathroomClean);
                        if (radioButton24.getText().toString().equals("అవును")) {
                            rgBathroomCleanValue = "yes";
                        } else if (radioButton24.getText().toString().equals("వర్తించదు")) {
                            rgBathroomCleanValue = "Not Applicable";
                        } else {
                            rgBathroomCleanValue = "No";
                        }
                        RadioButton radioButton25 = findViewById(selectedRgBathroomSeptic);
                        if (radioButton25.getText().toString().equals("అవును")) {
                            rgBathroomSepticValue = "yes";
                        } else if (radioButton25.getText().toString().equals("వర్తించదు")) {
                            rgBathroomSepticValue = "Not Applicable";
                        } else {
                            rgBathroomSepticValue = "No";
                        }
                        RadioButton radioButton26 = findViewById(selectedRgDust);
                        // rgDust, rgGreenAmbasidar and rgHomeHome send "Yes" with a capital, while
                        // the bathroom groups send lower-case "yes".
                        if (radioButton26.getText().toString().equals("అవును")) {
                            rgDustValue = "Yes";
                        } else {
                            rgDustValue = "No";
                        }
                        RadioButton radioButton27 = findViewById(selectedRgGreenAmbasidar);
                        if (radioButton27.getText().toString().equals("అవును")) {
                            rgGreenAmbasidarValue = "Yes";
                        } else {
                            rgGreenAmbasidarValue = "No";
                        }
                        RadioButton radioButton28 = findViewById(selectedrgHomeHome);
                        if (radioButton28.getText().toString().equals("అవును")) {
                            rgHomeHomeValue = "Yes";
                        } else {
                            rgHomeHomeValue = "No";
                        }
                        // Question 5 is mapped last and is sent as QNO_I11.
                        RadioButton radioButton30 = findViewById(selectedRgBathroomDistance);
                        if (radioButton30.getText().toString().equals("అవును")) {
                            rgBathroomDistancevalue = "yes";
                        } else if (radioButton30.getText().toString().equals("వర్తించదు")) {
                            rgBathroomDistancevalue = "Not Applicable";
                        } else{
                            rgBathroomDistancevalue = "No";
                        }

                        // Reached only when questions 1 to 13 are answered and the question 10
                        // photo rule holds.
                        SubmitIndividualDetails();
                    }
                }

            }
            else if (surveyTypeText.matches("Village")) {

                // Village checks start at question 14. This branch does not read etImisId or
                // etImisName.
                if (rgDustIncome.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 14 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                    return;
                }
                // At least one of the three boxes must be checked, so checkedItems below is never
                // empty when built here.
                if (!(chdust_travelbycle.isChecked() || chdust_travelauto.isChecked() || chdust_traveltractor.isChecked())) {
                    HFAUtils.showToast(this, "దయచేసి 15 వ ప్రశ్నకు సమాధానం ఇవ్వండి");
                    return;
                }

                // Builds a comma list with a leading separator that SubmitVillageDetails strips
                // off, afresh on each attempt. Example: bicycle and tractor checked give
                // " rickshaw,tractor", sent as "rickshaw,tractor". Auto alone gives ",auto", sent
                // as "auto".
                checkedItems = "";
                if(chdust_travelbycle.isChecked()){
                    checkedItems =" rickshaw";
                    Log.d("RICKSHAW",checkedItems);
                }
                if(chdust_travelauto.isChecked()){
                    checkedItems =checkedItems+",auto";
                    Log.d("AUTO",checkedItems);
                }
                if(chdust_traveltractor.isChecked()){
                    checkedItems =checkedItems+",tractor";
                    Log.d("TRACTOR",checkedItems);
                }

                if (rgAnganwadi.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 16 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                    return;
                }
                selectedRgAnganwadi=rgAnganwadi.getCheckedRadioButtonId();
                RadioButton chk_angan1=findViewById(selectedRgAnganwadi);
                // Photo rule for questions 16 to 20: the yes label with its image still "" blocks
                // the submit. Not Applicable and No set the image to "_", so they pass.
                if(chk_angan1.getText().toString().matches("అవును") && anganwadiBase64.isEmpty()){
                    HFAUtils.showToast(this, "దయచేసి 16 వ ప్రశ్న ఫోటో తీయండి ");
                    return;
                }
                if (rgSchool.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 17 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                    return;
                }
                selectedRgSchool=rgSchool.getCheckedRadioButtonId();
                RadioButton chk_school=findViewById(selectedRgSchool);
                if(chk_school.getText().toString().matches("అవును") && schoolBase64.isEmpty()){
                    HFAUtils.showToast(this, "దయచేసి 17 వ ప్రశ్న ఫోటో తీయండి ");
                    return;
                }
                if (rgCaste.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 18 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                    return;
                }
                selectedRgCaste=rgCaste.getCheckedRadioButtonId();
                RadioButton chk_caste=findViewById(selectedRgCaste);
                if(chk_caste.getText().toString().matches("అవును") && casteBase64.isEmpty()){
                    HFAUtils.showToast(this, "దయచేసి 18 వ ప్రశ్న ఫోటో తీయండి ");
                    return;
                }
                if (rgBusStand.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 19 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                    return;
                }
                selectedRgbusstand=rgBusStand.getCheckedRadioButtonId();
                RadioButton chk_busstand=findViewById(selectedRgbusstand);
                if(chk_busstand.getText().toString().matches("అవును") && busStandBase64.isEmpty()){
                    HFAUtils.showToast(this, "దయచేసి 19 వ ప్రశ్న ఫోటో తీయండి ");
                    return;
                }
                if (rgRailway.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 20 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                    return;
                }
                selectedRgRailway=rgRailway.getCheckedRadioButtonId();
                RadioButton chk_railway=findViewById(selectedRgRailway);
                if(chk_railway.getText().toString().matches("అవును") && railwayBase64.isEmpty()){
                    HFAUtils.showToast(this, "దయచేసి  20 వ ప్రశ్న ఫోటో తీయండి ");
                    return;
                }
                // Questions 21 and 22 are only checked for an answer. Their values come from the
                // listeners.
                if (rgOdSpot.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 21 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                    return;
                }
                if (rgOutside.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 22 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                    return;
                }

                // Name and Aadhaar are optional. An empty Aadhaar goes straight on, while a filled
                // one goes through validateAadharNo.
                swachhName = etSwachhName.getText().toString();
                swachhAadhaar = etSwachhAadhaar.getText().toString();
                if (!swachhAadhaar.isEmpty()) {
                    // submission continues from validateAadharNo once the number is valid
                    validateAadharNo();
                    return;
                }
                // Clears the box's text, which is already empty on this path.
                etSwachhAadhaar.setText("");
                selectedRgOdSpot=rgOdSpot.getCheckedRadioButtonId();
                selectedRgOutside=rgOutside.getCheckedRadioButtonId();

                // Replaces the listener set in onCreate for this group. A change still updates
                // rgDustIncomeValue, for a submit again after a network failure.
                rgDustIncome.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        if (rgDustIncome.getCheckedRadioButtonId() == -1) {
                            // no radio buttons are checked
                            return;
                        }
                        RadioButton radioButton=findViewById(radioGroup.getCheckedRadioButtonId());
                        Log.d("rgbath",radioButton.getText().toString());

                        Log.d("rgbath","rgdustincome"+String.valueOf(rgDustIncome.getCheckedRadioButtonId()));
                        if (rgDustIncome.getCheckedRadioButtonId() == R.id.dust_income_yes){
                            rgDustIncomeValue="Yes";
                        }else{
                            rgDustIncomeValue="No";
                        }
                    }
                });

                // Called only on the empty-Aadhaar path. The filled path reaches it through
                // validateAadharNo.
                SubmitVillageDetails();

            } else{


                // LOB: the two IMIS text answers are required, while the ration card is not.
                imisIdLob = etimisIdLob.getText().toString();
                imisNameLob = etimisNameLob.getText().toString();
                if (imisIdLob.isEmpty()) {
                    HFAUtils.showToast(this, "దయచేసి 24 వ ప్రశ్నను ఎంటర్ చేయండి  ");
                }else if (imisNameLob.isEmpty()) {
                    HFAUtils.showToast(this, "దయచేసి 25 వ ప్రశ్నను ఎంటర్ చేయండి");
                }
                else if (rgBathroomExist.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 26 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                }
                else if (rgBathroomReserved.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 27 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                }
                else if (rgBathroomBuild.getCheckedRadioButtonId() == -1) {
                    HFAUtils.showToast(this, "దయచేసి 28 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");

                }

                else {
                    // The photo rule for question 28 uses the same two ids as the
                    // rgBathroomBuild listener.
                    selectedrgBathroombuild=rgBathroomBuild.getCheckedRadioButtonId();
                    RadioButton rbBathroomBuild=findViewById(selectedrgBathroombuild);
                    Log.d("rbBathroomBuild",rbBathroomBuild.getText().toString());
                    if( rgBathroomBuild.getCheckedRadioButtonId() == R.id.bathroom_build_completed
                            && bathroomBase64.isEmpty()){
                        HFAUtils.showToast(this, "దయచేసి 28 వ ప్రశ్న ఫోటో తీయండి ");
                        return;
                    }
                    if( rgBathroomBuild.getCheckedRadioButtonId() == R.id.bathroom_build_constructing
                            && bathroomBase64.isEmpty()){
                        HFAUtils.showToast(this, "దయచేసి 28 వ ప్రశ్న ఫోటో తీయండి ");
                        return;
                    }
                    if (rgBathroomSituation.getCheckedRadioButtonId() == -1) {
                        HFAUtils.showToast(this, "దయచేసి 29 వ ప్రశ్నకు సమాధానం ఇవ్వండి  ");
                        return;
                    }
                    selectedrgBathroomsituation=rgBathroomSituation.getCheckedRadioButtonId();
                    RadioButton rbBathroomSituation=findViewById(selectedrgBathroomsituation);
                    // matches is a whole-text regex here too. The old-case label requires months,
                    // and the value is built before the empty check, so an empty box leaves Old()
                    // in the field when returning. Example: 6 entered gives Old(6).
                    if(rbBathroomSituation.getText().toString().matches("పాతది")){
                        String month=etmonths.getText().toString();
                        rgBathroomSituationValue= "Old("+month+")";
                        if(month.isEmpty()){
                            HFAUtils.showToast(this, "దయచేసి నెలలు ఎంటర్ చేయండి  ");
                            return;
                        }
                    }

                    // The ration card is read as typed. SubmitLobDetails sends "_" for an empty
                    // one.
                    etRation = etRationcard.getText().toString();

                    selectedrgBathroomexist= rgBathroomExist.getCheckedRadioButtonId();
                    RadioButton radioButton31 = findViewById(selectedrgBathroomexist);
                    // The raw label stored first is always replaced by one of the three mapped
                    // values below.
                    rgBathroomExistValue = radioButton31.getText().toString();
                    if (radioButton31.getText().toString().equals("అవును")) {
                        rgBathroomExistValue = "Yes";
                    } else if (radioButton31.getText().toString().equals("వర్తించదు")) {
                        rgBathroomExistValue = "Not Applicable";
                    } else{
                        rgBathroomExistValue = "No";
                    }
                    selectedrgBathroomReserved=rgBathroomReserved.getCheckedRadioButtonId();
                    RadioButton radioButton1 = findViewById(selectedrgBathroomReserved);
                    rgBathroomReservedValue= radioButton1.getText().toString();
                    if (radioButton1.getText().toString().equals("అవును")) {
                        rgBathroomReservedValue= "Yes";
                    } else if (radioButton1.getText().toString().equals("వర్తించదు")) {
                        rgBathroomReservedValue= "Not Applicable";
                    } else{
                        rgBathroomReservedValue= "No";
                    }
                    // The question 28 photo, question 29 and its months have all passed by this
                    // point.
                    SubmitLobDetails();
                }

            }
        }
    }

    /**
     * Rules are checked in this order: not empty, at least 12 characters, not a repeated-digit
     * number, then the checksum. A number that passes submits the village survey.
     */
    private void validateAadharNo() {
        // Each failing rule shows a toast and moves focus to the Aadhaar box so the number can be
        // corrected.
        if (swachhAadhaar.length() == 0) {
            HFAUtils.showToast(this, getString(R.string.please_enter_aadhaar));
            etSwachhAadhaar.requestFocus();
            etSwachhAadhaar.requestFocusFromTouch();
        } else if (swachhAadhaar.length() < 12) {
            HFAUtils.showToast(this, getString(R.string.aadhaar_12_digit));
            etSwachhAadhaar.requestFocus();
            etSwachhAadhaar.requestFocusFromTouch();
        } else {
            // Ten exact repeated-digit strings are refused before the checksum is tried.
            if (swachhAadhaar.equalsIgnoreCase("111111111111")) {
                HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
                etSwachhAadhaar.requestFocus();
                etSwachhAadhaar.requestFocusFromTouch();
            } else if (swachhAadhaar.equalsIgnoreCase("222222222222")) {
                HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
                etSwachhAadhaar.requestFocus();
                etSwachhAadhaar.requestFocusFromTouch();
            } else if (swachhAadhaar.equalsIgnoreCase("333333333333")) {
                HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
                etSwachhAadhaar.requestFocus();
                etSwachhAadhaar.requestFocusFromTouch();
            } else if (swachhAadhaar.equalsIgnoreCase("444444444444")) {
                HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
                etSwachhAadhaar.requestFocus();
                etSwachhAadhaar.requestFocusFromTouch();
            } else if (swachhAadhaar.equalsIgnoreCase("555555555555")) {
                HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
                etSwachhAadhaar.requestFocus();
                etSwachhAadhaar.requestFocusFromTouch();
            } else if (swachhAadhaar.equalsIgnoreCase("666666666666")) {
                HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
                etSwachhAadhaar.requestFocus();
                etSwachhAadhaar.requestFocusFromTouch();
            } else if (swachhAadhaar.equalsIgnoreCase("777777777777")) {
                HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
                etSwachhAadhaar.requestFocus();
                etSwachhAadhaar.requestFocusFromTouch();
            } else if (swachhAadhaar.equalsIgnoreCase("888888888888")) {
                HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
                etSwachhAadhaar.requestFocus();
                etSwachhAadhaar.requestFocusFromTouch();
            } else if (swachhAadhaar.equalsIgnoreCase("999999999999")) {
                HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
                etSwachhAadhaar.requestFocus();
                etSwachhAadhaar.requestFocusFromTouch();
            } else if (swachhAadhaar.equalsIgnoreCase("000000000000")) {
                HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
                etSwachhAadhaar.requestFocus();
                etSwachhAadhaar.requestFocusFromTouch();
            } else if (!Verhoeff.validateVerhoeff(swachhAadhaar)) {
                HFAUtils.showToast(this, getString(R.string.not_valid_aadhaar));
                etSwachhAadhaar.requestFocus();
                etSwachhAadhaar.requestFocusFromTouch();
            } else {

                // A passing number submits the village survey at once.
                SubmitVillageDetails();

            }
        }
    }

    /**
     * Resets the form by starting a fresh MainActivity and finishing this one, so every field,
     * photo and picker list starts over. The new instance's onCreate runs the version check again,
     * which uploads stored rows when online.
     */
    void clearFields() {
        Intent intent = new Intent(mActivity, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Copies the mapped individual answers into the request model, then posts it when online or
     * saves it as JSON in the individual table.
     */
    private void SubmitIndividualDetails() {
        SubmitIndividual viewSaveModel = new SubmitIndividual();
        viewSaveModel.setDISTRICT(districtName);
        viewSaveModel.setMANDAL(mandalName);
        viewSaveModel.setGP(gpName);
        viewSaveModel.setVILLAGE(villageName);

        // The survey type is fixed text here, not taken from surveyType.
        viewSaveModel.setSURVAY_TYPE("Individual");
        viewSaveModel.setIMIS_NAME(imisName);
        viewSaveModel.setIMIS_UID(imisId);
        viewSaveModel.setDATE(date);
        // Entry and enumerator ids both take the Aadhaar number stored in Preferences.
        viewSaveModel.setENTRY_BY(Preferences.getIns().getAadhaarNo());
        viewSaveModel.setAGENCY_NAME(Preferences.getIns().getAgencyName());
        // Field order differs from question order: QNO_I1 and I2 are questions 3 and 4, I3 to I10
        // are questions 6 to 13, and I11 is question 5.
        viewSaveModel.setQNO_I1(rgBathroomValue);
        viewSaveModel.setQNO_I2(rgBathroom2Value);
        viewSaveModel.setQNO_I3(rgBathroomJunctionValue);
        viewSaveModel.setQNO_I4(rgBathroomWaterValue);
        viewSaveModel.setQNO_I5(rgBathroomCleanValue);
        viewSaveModel.setQNO_I6(rgBathroomSepticValue);
        viewSaveModel.setQNO_I7(rgBathroomUsageValue);
        // The photo is "_" when usage was answered no, and the Base64 picture otherwise.
        viewSaveModel.setQNO_I7_IMAGE(roomUsageBase64);
        viewSaveModel.setQNO_I7_LATLONG(roomusageLatLong);
        Log.d("lATLONG",roomusageLatLong);
        viewSaveModel.setQNO_I8(rgDustValue);
        viewSaveModel.setQNO_I9(rgGreenAmbasidarValue);
        viewSaveModel.setQNO_I10(rgHomeHomeValue);
        viewSaveModel.setQNO_I11(rgBathroomDistancevalue);
        viewSaveModel.setENUMARATOR_NAME(Preferences.getIns().getSurveyName());
        viewSaveModel.setENUMARATOR_ID(Preferences.getIns().getAadhaarNo());

        // Online, the model goes straight to submitIndividualOffline with mode Online and an empty
        // id, since no stored row exists.
        if (HFAUtils.isOnline(mActivity)) {
            submitIndividualOffline(viewSaveModel, "Online", "");
        } else {
            // Stored as Gson JSON so that individualOffline can parse it back into
            // SubmitIndividual.
            String json = new Gson().toJson(viewSaveModel);
            Log.d("vamsi",json);
            // Offline, the JSON is stored for a later upload. A failed insert shows nothing and
            // keeps the form as it is.
            boolean result = db.insertinIndividual(json);
            if (result) {
                Toast.makeText(getApplicationContext(), " Individual Data Saved", Toast.LENGTH_LONG).show();
                clearFields();
            }
        }
    }

    /**
     * Posts every stored individual row, each as its own request. Rows are read on the calling
     * thread, and the loop runs through runOnUiThread, which runs at once when already on the main
     * thread.
     */
    public void individualOffline() {

        try {
            final List<SubmitIndividualPojo> individualRows = databaseHelper.retrieveIndividual();
            Log.d(TAG, "OfflineList Size--" + individualRows.size());
            if (individualRows.size() > 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (HFAUtils.isOnline(mActivity)) {
                            if (individualRows.size() > 0) {
                                for (int i = 0; i < individualRows.size(); i++) {
                                    // Each row's JSON is held in getINDIVIDUALDATA and is parsed
                                    // back into the model it was saved from.
                                    individualData = individualRows.get(i).getINDIVIDUALDATA();
                                    Gson gson = new Gson();
                                    SubmitIndividual viewSaveModel = gson.fromJson(individualData, SubmitIndividual.class);
                                    // The row's id goes with the request so that the reply handler
                                    // can delete that row.
                                    submitIndividualOffline(viewSaveModel, "Offline", individualRows.get(i).getpId());
                                }
                            }
                        }
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * JSON of the row most recently taken by individualOffline's loop.
     */
    private String individualData;

    /**
     * modeOfSubmit decides the outcome: Success on "Online" clears the form; Failure shows the
     * reason, clears the form and deletes row id; Success on "Offline" deletes row id.
     */
    public void submitIndividualOffline(final SubmitIndividual viewSaveModel, final String modeOfSubmit, final String id) {

        // When offline, nothing is sent and a toast is shown instead.
        if (HFAUtils.isOnline(MainActivity.this)) {
            SPSProgressDialog.showProgressDialog(MainActivity.this);
            // The same getSubmitDetails call is used for the individual, village and LOB models.
            Call<SubmitResponse> individualResponseCall = RestAdapter.getClient().create(ApiCall.class).getSubmitDetails(viewSaveModel);

            individualResponseCall.enqueue(new Callback<SubmitResponse>() {
                @Override
                public void onResponse(Call<SubmitResponse> call, Response<SubmitResponse> response) {

                    SubmitResponse submitResponse = response.body();
                    // The dialog is closed before the reply is examined. Each request in a batch
                    // opens and closes it.
                    SPSProgressDialog.dismissProgressDialog();
                    if (submitResponse != null) {
                        // Online success restarts the form through clearFields. Nothing is stored
                        // for an online submit.
                        if (submitResponse.getStatus().equalsIgnoreCase("Success") && "Online".equalsIgnoreCase(modeOfSubmit)) {
                            Log.d(TAG, "Mode of submit if--" + modeOfSubmit);
                            HFAUtils.showToast(MainActivity.this, "Individual Data Submitted Successfully");
                            clearFields();
                        } else if (submitResponse.getStatus().equalsIgnoreCase("Failure")) {
                            HFAUtils.showToast(MainActivity.this, submitResponse.getReason());
                            clearFields();
                            databaseHelper.deleteSingleRow("individual_table", id);
                        } else if ("Offline".equalsIgnoreCase(modeOfSubmit) && submitResponse.getStatus().equalsIgnoreCase("Success")) {
                            HFAUtils.showToast(MainActivity.this, "Individual Data Submitted Successfully");
                            databaseHelper.deleteSingleRow("individual_table", id);
                        }
                    }
                }

                // A network failure leaves any stored row in place for the next upload, and an
                // online form keeps its answers.
                @Override
                public void onFailure(Call<SubmitResponse> call, Throwable t) {
                    Toast.makeText(getApplicationContext(), "failure", Toast.LENGTH_LONG).show();
                    SPSProgressDialog.dismissProgressDialog();
                }
            });
        } else{
            HFAUtils.showToast(this, "Please check Internet Connection.");}
    }


    /**
     * Builds the village model and sends or stores it like the individual survey. The name and
     * Aadhaar go out as IMIS name and id, each as "_" when empty.
     */
    private void SubmitVillageDetails() {
        SubmitVillage viewSaveModel = new SubmitVillage();
        viewSaveModel.setDISTRICT(districtName);
        viewSaveModel.setMANDAL(mandalName);
        viewSaveModel.setGP(gpName);
        viewSaveModel.setVILLAGE(villageName);
        viewSaveModel.setSURVAY_TYPE("Village");
        viewSaveModel.setDATE(date);
        viewSaveModel.setENTRY_BY(Preferences.getIns().getAadhaarNo());
        viewSaveModel.setAGENCY_NAME(Preferences.getIns().getAgencyName());
        viewSaveModel.setQNO_V1(rgDustIncomeValue);
        // substring(1) drops the first character, the leading space or comma.
        viewSaveModel.setQNO_V2(checkedItems.substring(1));
        viewSaveModel.setQNO_V3(rgAnganwadiValue);
        viewSaveModel.setQNO_V3_IMAGE(anganwadiBase64);
        viewSaveModel.setQNO_V3_LATLONG(anganwadiLatLong);
        viewSaveModel.setQNO_V4(rgSchoolValue);
        viewSaveModel.setQNO_V4_IMAGE(schoolBase64);
        viewSaveModel.setQNO_V4_LATLONG(schoolLatLong);
        viewSaveModel.setQNO_V5(rgCasteValue);
        viewSaveModel.setQNO_V5_IMAGE(casteBase64);
        viewSaveModel.setQNO_V5_LATLONG(casteLatLong);
        viewSaveModel.setQNO_V6(rgBusstandValue);
        viewSaveModel.setQNO_V6_IMAGE(busStandBase64);
        viewSaveModel.setQNO_V6_LATLONG(busLatLong);
        viewSaveModel.setQNO_V7(rgRailwayValue);
        viewSaveModel.setQNO_V7_IMAGE(railwayBase64);
        viewSaveModel.setQNO_V7_LATLONG(railLatLong);
        viewSaveModel.setQNO_V8(rgOdSpotValue);
        viewSaveModel.setQNO_V9(rgOutsideValue);
        // swachhName and swachhAadhaar were copied from their boxes in validateSubmitData.
        if(swachhName.isEmpty()){
            viewSaveModel.setIMIS_NAME("_");
        }else{
            viewSaveModel.setIMIS_NAME(swachhName);
        }
        if(swachhAadhaar.isEmpty()){
            viewSaveModel.setIMIS_UID("_");
        }else{
            viewSaveModel.setIMIS_UID(swachhAadhaar);
        }
        viewSaveModel.setENUMARATOR_NAME(Preferences.getIns().getSurveyName());
        viewSaveModel.setENUMARATOR_ID(Preferences.getIns().getAadhaarNo());
        Log.d("VILLAGE","villageresponse-->"+new Gson().toJson(viewSaveModel));
        if (HFAUtils.isOnline(mActivity)) {
            submitVillageOffline(viewSaveModel, "Online", "");
        } else {
            String json = new Gson().toJson(viewSaveModel);
            Log.d("vamsi",json);

            // Offline, the JSON goes to the village table, and the village name is also recorded
            // with insertOfflineVillage.
            boolean result = db.insertinVillage(json);
            if (result) {
                List<Villages> villageList=new ArrayList<Villages>();
                // insertOfflineVillage takes a list, here holding just the submitted village.
                villageList.add(new Villages(villageName));
                db.insertOfflineVillage(villageList);
                Toast.makeText(getApplicationContext(), "Village Data Saved", Toast.LENGTH_LONG).show();
                clearFields();
            }
        }
    }

    /**
     * Same upload loop as individualOffline, run over the village table.
     */
    public void villageOffline() {

        try {
            final List<SubmitIndividualPojo> villageRows = databaseHelper.retrieveVillage();
            Log.d(TAG, " village OfflineList Size--" + villageRows.size());
            if (villageRows.size() > 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (HFAUtils.isOnline(mActivity)) {
                            if (villageRows.size() > 0) {
                                for (int i = 0; i < villageRows.size(); i++) {
                                    villageData = villageRows.get(i).getINDIVIDUALDATA();
                                    Gson gson = new Gson();
                                    SubmitVillage viewSaveModel = gson.fromJson(villageData, SubmitVillage.class);
                                    submitVillageOffline(viewSaveModel, "Offline", villageRows.get(i).getpId());
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * JSON of the row most recently taken by villageOffline's loop.
     */
    private String villageData;

    /**
     * Same reply handling as submitIndividualOffline, deleting rows from village_table.
     */
    public void submitVillageOffline(final SubmitVillage viewSaveModel, final String modeOfSubmit, final String id) {

        if (HFAUtils.isOnline(this)) {
            SPSProgressDialog.showProgressDialog(MainActivity.this);
            Call<SubmitResponse> villageResponseCall = RestAdapter.getClient().create(ApiCall.class).getSubmitDetails(viewSaveModel);

            villageResponseCall.enqueue(new Callback<SubmitResponse>() {
                @Override
                public void onResponse(Call<SubmitResponse> call, Response<SubmitResponse> response) {

                    SubmitResponse submitResponse = response.body();

                    SPSProgressDialog.dismissProgressDialog(  );
                    if (submitResponse != null) {
                        if (submitResponse.getStatus().equalsIgnoreCase("Success") && "Online".equalsIgnoreCase(modeOfSubmit)) {
                            Log.d(TAG, "Mode of submit if--" + modeOfSubmit);
                            HFAUtils.showToast(MainActivity.this, "Village Data Submitted Successfully");
                            clearFields();

                        } else if (submitResponse.getStatus().equalsIgnoreCase("Failure")) {
                            HFAUtils.showToast(MainActivity.this, submitResponse.getReason());
                            clearFields();
                            databaseHelper.deleteSingleRow("village_table", id);

                        } else if ("Offline".equalsIgnoreCase(modeOfSubmit) && submitResponse.getStatus().equalsIgnoreCase("Success")) {
                            HFAUtils.showToast(MainActivity.this, "Village Data Submitted Successfully");
                            databaseHelper.deleteSingleRow("village_table", id);

                        }
                    }
                }

                @Override
                public void onFailure(Call<SubmitResponse> call, Throwable t) {
                    Toast.makeText(getApplicationContext(), "failure", Toast.LENGTH_LONG).show();
                    SPSProgressDialog.dismissProgressDialog();
                }
            });
        }
        else{
              HFAUtils.showToast(this, "Please check Internet Connection.");
        }
    }


    /**
     * Checked id of the survey type group, read in validateSubmitData.
     */
    private int survey;

    /**
     * Checked ids of the LOB groups and the usage group, copied during validation.
     */
    int selectedrgBathroombuild,selectedrgBathroomsituation,selectedrgBathroomexist,selectedrgBathroomReserved,selectedrgBathroomUsage;
    /**
     * LOB model: the build photo and its position go with QNO_L3, the situation goes in QNO_L4,
     * and an empty ration card is sent as "_".
     */
    private void SubmitLobDetails() {
        SubmitLob viewSaveModel = new SubmitLob();
        viewSaveModel.setDISTRICT(districtName);
        viewSaveModel.setMANDAL(mandalName);
        viewSaveModel.setGP(gpName);
        viewSaveModel.setVILLAGE(villageName);
        viewSaveModel.setSURVAY_TYPE("Lob");
        viewSaveModel.setIMIS_UID(imisIdLob);
        viewSaveModel.setIMIS_NAME(imisNameLob);
        viewSaveModel.setDATE(date);
        viewSaveModel.setENTRY_BY(Preferences.getIns().getAadhaarNo());
        viewSaveModel.setAGENCY_NAME(Preferences.getIns().getAgencyName());
        viewSaveModel.setQNO_L1(rgBathroomExistValue);
        viewSaveModel.setQNO_L2(rgBathroomReservedValue);
        viewSaveModel.setQNO_L3(rgBathroomBuildValue);
        viewSaveModel.setQNO_L3_IMAGE(bathroomBase64);
        viewSaveModel.setQNO_L3_LATLONG(bathLatLong);
        viewSaveModel.setQNO_L4(rgBathroomSituationValue);
        if(!etRation.isEmpty()){
            viewSaveModel.setRATIONCARD_ID(etRation);
        }else{
            viewSaveModel.setRATIONCARD_ID("_");
        }
        viewSaveModel.setENUMARATOR_NAME(Preferences.getIns().getSurveyName());
        viewSaveModel.setENUMARATOR_ID(Preferences.getIns().getAadhaarNo());


        // Online goes to submitLobOffline with an empty id. Offline stores the JSON in the LOB
        // table.
        if (HFAUtils.isOnline(mActivity)) {
            submitLobOffline(viewSaveModel, "Online", "");
        } else {
            String json = new Gson().toJson(viewSaveModel);
            Log.d("vamsi",json);

            boolean result = db.insertinlob(json);
            if (result) {
                Toast.makeText(getApplicationContext(), "Lob Data Saved", Toast.LENGTH_LONG).show();
                clearFields();
            }
        }
    }

    /**
     * Same upload loop as individualOffline, run over the LOB table.
     */
    public void LobOffline() {

        try {
            final List<SubmitIndividualPojo> lobRows = databaseHelper.retrievelob();
            Log.d(TAG, " lob OfflineList Size--" + lobRows.size());
            if (lobRows.size() > 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (HFAUtils.isOnline(mActivity)) {
                            if (lobRows.size() > 0) {
                                for (int i = 0; i < lobRows.size(); i++) {
                                    lobData = lobRows.get(i).getINDIVIDUALDATA();
                                    Gson gson = new Gson();
                                    SubmitLob viewSaveModel = gson.fromJson(lobData, SubmitLob.class);
                                    submitLobOffline(viewSaveModel, "Offline", lobRows.get(i).getpId());
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * JSON of the row most recently taken by LobOffline's loop.
     */
    private String lobData;

    /**
     * Same reply handling, deleting rows from lob_table. When offline, this method returns without
     * a request or a toast.
     */
    public void submitLobOffline(final SubmitLob viewSaveModel, final String modeOfSubmit, final String id) {

        if (HFAUtils.isOnline(this)) {
            SPSProgressDialog.showProgressDialog(MainActivity.this);
            Call<SubmitResponse> lobResponseCall = RestAdapter.getClient().create(ApiCall.class).getSubmitDetails(viewSaveModel);

            lobResponseCall.enqueue(new Callback<SubmitResponse>() {
                @Override
                public void onResponse(Call<SubmitResponse> call, Response<SubmitResponse> response) {

                    SubmitResponse submitResponse = response.body();

                    SPSProgressDialog.dismissProgressDialog(  );
                    if (submitResponse != null) {

                        if (submitResponse.getStatus().equalsIgnoreCase("Success") && "Online".equalsIgnoreCase(modeOfSubmit)) {
                            Log.d(TAG, "Mode of submit if--" + modeOfSubmit);
                            HFAUtils.showToast(MainActivity.this, "Lob Data Submitted Successfully");
                            clearFields();
                        } else if (submitResponse.getStatus().equalsIgnoreCase("Failure")) {
                            HFAUtils.showToast(MainActivity.this, submitResponse.getReason());
                            clearFields();
                            databaseHelper.deleteSingleRow("lob_table", id);
                        } else if ("Offline".equalsIgnoreCase(modeOfSubmit) && submitResponse.getStatus().equalsIgnoreCase("Success")) {
                            HFAUtils.showToast(MainActivity.this, "Lob Data Submitted Successfully");
                            databaseHelper.deleteSingleRow("lob_table", id);
                        }
                    }
                }

                // A failed call keeps the stored row for the next upload.
                @Override
                public void onFailure(Call<SubmitResponse> call, Throwable t) {
                    Toast.makeText(getApplicationContext(), "failure", Toast.LENGTH_LONG).show();
                    SPSProgressDialog.dismissProgressDialog();
                }
            });
        }

    }
}
