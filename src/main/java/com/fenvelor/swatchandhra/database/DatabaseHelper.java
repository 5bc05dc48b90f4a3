/*
 * Keeps an on-device SQLite store made of a flat location table, a list of offline village names,
 * and three tables that each hold one text value per row. In the location table, each row carries
 * a district, mandal, gram panchayat and village name. Bulk location rows arrive through
 * insertDistrictid and are read back as a cascade: districts, then mandals, then gram panchayats,
 * then villages, each step narrowing by the name picked in the step before. The three single-value
 * tables take one string per insert and return every row with its generated pId, the same string
 * deleteSingleRow takes to remove that row. The schema is built on first open and thrown away and
 * rebuilt whenever the version number rises.
 */
package com.fenvelor.swatchandhra.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.fenvelor.swatchandhra.utils.Logger;
import com.fenvelor.swatchandhra.webservices.DetailsEntity;
import com.fenvelor.swatchandhra.webservices.DistrictsBean;
import com.fenvelor.swatchandhra.webservices.GramPanchayatEntity;
import com.fenvelor.swatchandhra.webservices.MandalsBean;
import com.fenvelor.swatchandhra.webservices.SubmitIndividualPojo;
import com.fenvelor.swatchandhra.webservices.Villages;
import com.fenvelor.swatchandhra.webservices.VillagesEntity;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    private final String TAG = DatabaseHelper.class.getSimpleName();

    /**
     * Nothing is opened here. SQLiteOpenHelper runs onCreate or onUpgrade on the first
     * getWritableDatabase or getReadableDatabase call, depending on whether the file exists and
     * which version it was stored with.
     */
    public DatabaseHelper(Context context) {
        super(context, DbConstants.DATABASE_NAME, null, DbConstants.DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every key column is an INTEGER PRIMARY KEY named pId. SQLite fills it with the next row
        // id when an insert leaves it out, as every insert in this class does. IF NOT EXISTS makes
        // a repeat run harmless.
        String district_table = "CREATE TABLE IF NOT EXISTS " + DbConstants.DISTRICT_TABLE + "("
                + DbColumns.T_P_ID + " INTEGER PRIMARY KEY NOT NULL, "
                + DbColumns.DISTRICT_NAMED + " TEXT , "
                + DbColumns.MANDAL_NAMED + " TEXT , "
                + DbColumns.GP_NAMED + " TEXT , "
                + DbColumns.VILLAGE_NAMED + " TEXT " + ")";

        String offlinevillage_table = "CREATE TABLE IF NOT EXISTS " + DbConstants.OFFLINEVILLAGE_TABLE + "("
                + DbColumns.O_P_ID + " INTEGER PRIMARY KEY NOT NULL, "
                + DbColumns.OfflineVILLAGE_NAME + " TEXT " + ")";

        String individual_table = "CREATE TABLE IF NOT EXISTS " + DbConstants.INDIVIDUAL_TABLE + "("
                + DbColumns.I_P_ID + " INTEGER PRIMARY KEY NOT NULL, "
                + DbColumns.INDIVIDUAL_NAME + " TEXT " + ")";

        String village_table = "CREATE TABLE IF NOT EXISTS " + DbConstants.VILLAGE_TABLE + "("
                + DbColumns.V_P_ID + " INTEGER PRIMARY KEY NOT NULL, "
                + DbColumns.VILLAGE_data + " TEXT " + ")";

        String lob_table = "CREATE TABLE IF NOT EXISTS " + DbConstants.LOB_TABLE + "("
                + DbColumns.L_P_ID + " INTEGER PRIMARY KEY NOT NULL, "
                + DbColumns.LOB_NAME + " TEXT " + ")";

        db.execSQL(district_table);
        db.execSQL(offlinevillage_table);
        db.execSQL(individual_table);
        db.execSQL(village_table);
        db.execSQL(lob_table);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrades keep no data. All five tables are dropped whatever oldVersion and newVersion
        // are, so rows not yet read out are lost when DATABASE_VERSION rises.
        String table1 = "DROP TABLE IF EXISTS " + DbConstants.DISTRICT_TABLE + "";
        String table2 = "DROP TABLE IF EXISTS " + DbConstants.OFFLINEVILLAGE_TABLE + "";
        String table3 = "DROP TABLE IF EXISTS " + DbConstants.INDIVIDUAL_TABLE + "";
        String table4 = "DROP TABLE IF EXISTS " + DbConstants.VILLAGE_TABLE + "";
        String table5 = "DROP TABLE IF EXISTS " + DbConstants.LOB_TABLE + "";

        db.execSQL(table1);
        db.execSQL(table2);
        db.execSQL(table3);
        db.execSQL(table4);
        db.execSQL(table5);

        // recreate the dropped tables
        onCreate(db);
    }

    /**
     * Writes each entity as one location row inside a single transaction, so the whole list costs
     * one commit. If an exception is thrown in the loop, for example from a null list or a null
     * element, it is logged and the batch is rolled back. SQLiteDatabase.insert reports a rejected
     * row by returning -1 rather than throwing, and that result is not checked here, so such a row
     * is skipped while the rest commit. Existing rows are kept, so a second call adds the same
     * data again unless deleteAllRows runs first.
     */
    public void insertDistrictid(List<DetailsEntity> insert_Districtpojo) {
        SQLiteDatabase db = this.getWritableDatabase();// Write Data

        db.beginTransaction();

        try {
            Log.d("service response", "" + insert_Districtpojo.size());

            for (int i = 0; i < insert_Districtpojo.size(); i++) {
                ContentValues contentValues = new ContentValues();

                contentValues.put(DbColumns.DISTRICT_NAMED, insert_Districtpojo.get(i).getDISTRICT_NAME());
                contentValues.put(DbColumns.MANDAL_NAMED, insert_Districtpojo.get(i).getMANDAL_NAME());
                contentValues.put(DbColumns.GP_NAMED, insert_Districtpojo.get(i).getGRAMPANCHAYAT_NAME());
                contentValues.put(DbColumns.VILLAGE_NAMED, insert_Districtpojo.get(i).getVILLAGE_NAME());

                db.insert(DbConstants.DISTRICT_TABLE, null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.logE(TAG, "Insert error--", e);
        } finally {
            // Runs in finally so the transaction always ends. It commits when
            // setTransactionSuccessful was reached and rolls back otherwise.
            db.endTransaction();
        }
    }

    /**
     * Uses the same single-transaction pattern as insertDistrictid, but keeps only each item's
     * village name. A repeated call appends duplicates.
     */
    public void insertOfflineVillage(List<Villages> insert_Villagepojo) {
        SQLiteDatabase db = this.getWritableDatabase();// Write Data

        db.beginTransaction();

        try {
            Log.d("service response", "" + insert_Villagepojo.size());

            for (int i = 0; i < insert_Villagepojo.size(); i++) {
                ContentValues contentValues = new ContentValues();

                contentValues.put(DbColumns.OfflineVILLAGE_NAME, insert_Villagepojo.get(i).getVILLAGE_NAME());

                Log.d(TAG, "insertOfflineVillageId--> " + contentValues);
                Logger.logD(TAG, "insertVillageId--> " + contentValues);
                db.insert(DbConstants.OFFLINEVILLAGE_TABLE, null, contentValues);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.logE(TAG, "Insert error--", e);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns true when at least one stored offline village name equals cName exactly; with
     * SQLite's default collation, text = is case-sensitive. The loop only sets the flag, so a name
     * stored twice gives the same answer as once. A null cName becomes the text "null" through
     * String.valueOf and is matched as that literal. Any error is logged and reported as false.
     */
    public boolean getOfflineVillageData(String cName) {
        boolean value = false;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String query = "SELECT * FROM " + DbConstants.OFFLINEVILLAGE_TABLE + " WHERE " + DbColumns.OfflineVILLAGE_NAME + " = ?";
            Log.d("OFFLINEVILLAGE", "GetVillageOffline Query-->" + query);
            Logger.logD(TAG, "GetVillageOffline Query-->" + query);
            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(cName)});
            Log.d(TAG, "Count-->" + cursor.getCount());
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    value = true;

                } while (cursor.moveToNext());
            }
            cursor.close();
            // Closes the helper's shared connection. The next getReadableDatabase or
            // getWritableDatabase call reopens it.
            db.close();
        } catch (Exception e) {
            Logger.logE(TAG, "get Mandal data", e);
        }
        return value;
    }


    /**
     * A null where clause makes delete remove every row while the table and its schema stay.
     * Calling this before insertDistrictid or insertOfflineVillage replaces the data instead of
     * appending to it.
     */
    public void deleteAllRows(String table) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(table, null, null);
        db.close();
    }

    /**
     * The where column is fixed as pId, which fits every table here because each key constant in
     * DbColumns is "pId". The id is bound as a parameter, but the table name is joined into the
     * SQL as given, so it has to be one of the DbConstants table names. An id with no matching row
     * deletes nothing and raises no error.
     */
    public void deleteSingleRow(String tableName, String pId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("delete from " + tableName + " where pId=?", new Object[]{String.valueOf(pId)});
        db.close();
    }

    /**
     * There is one location row per village, so DISTINCT collapses them to one bean per district
     * name. For example, rows (A,m1,g1,v1), (A,m1,g1,v2) and (B,m2,g2,v3) give [A, B]. With no
     * ORDER BY, the order is whatever SQLite returns. On an error, the beans added before the
     * failure are returned.
     */
    public List<DistrictsBean> getDistrictData() {

        List<DistrictsBean> districtmasterpojoList = new ArrayList<>();
        try {
            Log.d("pojolist", "pojolistsize" + districtmasterpojoList.size());
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT DISTINCT " + DbColumns.DISTRICT_NAMED + " FROM " + DbConstants.DISTRICT_TABLE + "";
            Logger.logD(TAG, "GetChild Query-->" + selectQuery);
            Cursor cursor = db.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    DistrictsBean districtmasterpojo = new DistrictsBean();
                    districtmasterpojo.setDISTRICT_NAME(cursor.getString(cursor.getColumnIndex(DbColumns.DISTRICT_NAMED)));

                    districtmasterpojoList.add(districtmasterpojo);
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.close();
        } catch (Exception e) {
            Logger.logE(TAG, "getDISTRICTDATA", e);
        }
        return districtmasterpojoList;
    }

    /**
     * districtName is matched against the district name column. Each distinct mandal name found
     * under that district becomes one bean.
     */
    public List<MandalsBean> getMandalData(String districtName) {

        List<MandalsBean> mandalmasterpojoList = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            // With rows (D1,M1,G1,V1), (D1,M1,G2,V2) and (D1,M2,G3,V3), passing D1 gives [M1, M2].
            // A null name is bound as the text "null".
            String selectQuery = "SELECT DISTINCT " + DbColumns.MANDAL_NAMED + " FROM " + DbConstants.DISTRICT_TABLE + " WHERE " + DbColumns.DISTRICT_NAMED + " = ?";
            Logger.logD(TAG, "GetChild Query-->" + selectQuery);
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(districtName)});
            if (cursor.moveToFirst()) {
                do {
                    MandalsBean mandalmasterpojo = new MandalsBean();
                    mandalmasterpojo.setMANDAL_NAME(cursor.getString(cursor.getColumnIndex(DbColumns.MANDAL_NAMED)));

                    mandalmasterpojoList.add(mandalmasterpojo);
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.close();
        } catch (Exception e) {
            Logger.logE(TAG, "get Mandal data", e);
        }
        return mandalmasterpojoList;
    }

    /**
     * Filters by mandal name alone, with no district condition. If two districts have a mandal of
     * the same name, their gram panchayats come back in one list.
     */
    public List<GramPanchayatEntity> getGpData(String mandalName) {

        List<GramPanchayatEntity> gpmasterpojoList = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT DISTINCT " + DbColumns.GP_NAMED + " FROM " + DbConstants.DISTRICT_TABLE + " WHERE " + DbColumns.MANDAL_NAMED + " = ?";
            Logger.logD(TAG, "GetChild Query-->" + selectQuery);
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(mandalName)});
            if (cursor.moveToFirst()) {
                do {
                    GramPanchayatEntity gpmasterpojo = new GramPanchayatEntity();
                    gpmasterpojo.setGRAMPANCHAYAT_NAME(cursor.getString(cursor.getColumnIndex(DbColumns.GP_NAMED)));

                    gpmasterpojoList.add(gpmasterpojo);
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.close();
        } catch (Exception e) {
            Logger.logE(TAG, "get GP data", e);
        }
        return gpmasterpojoList;
    }

    /**
     * Filters by gram panchayat name alone. A name shared across mandals or districts returns the
     * villages of all of them together.
     */
    public List<VillagesEntity> getvillageData(String gpName) {

        List<VillagesEntity> villagemasterpojoList = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT DISTINCT " + DbColumns.VILLAGE_NAMED + " FROM " + DbConstants.DISTRICT_TABLE + " WHERE " + DbColumns.GP_NAMED + " = ?";
            Logger.logD(TAG, "GetChild Query-->" + selectQuery);
            Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(gpName)});
            if (cursor.moveToFirst()) {
                do {
                    VillagesEntity villagemasterpojo = new VillagesEntity();
                    villagemasterpojo.setVILLAGE_NAME(cursor.getString(cursor.getColumnIndex(DbColumns.VILLAGE_NAMED)));

                    villagemasterpojoList.add(villagemasterpojo);
                } while (cursor.moveToNext());
            }

            cursor.close();
            db.close();
        } catch (Exception e) {
            Logger.logE(TAG, "get village data", e);
        }
        return villagemasterpojoList;
    }

    /**
     * Stores one text value as a new row. Returns true when insert gives back a row id, false when
     * it returns -1. Runs outside any transaction and leaves the connection open.
     */
    public boolean insertinIndividual(String individual) {
        SQLiteDatabase db = this.getWritableDatabase();// Write Data
        ContentValues contentValues = new ContentValues();
        contentValues.put(DbColumns.INDIVIDUAL_NAME, individual);
        Log.d("vickram", String.valueOf(contentValues));
        long lResult = db.insert(DbConstants.INDIVIDUAL_TABLE, null, contentValues);
        Log.d("vicky", String.valueOf(lResult));
        return lResult != -1;
    }

    /**
     * Reads every row into a bean carrying the integer pId as text, via getString, plus the stored
     * value, with no ORDER BY. The pId string can be passed to deleteSingleRow with
     * INDIVIDUAL_TABLE to remove that row. On an error, the rows read so far are returned.
     */
    public List<SubmitIndividualPojo> retrieveIndividual() {
        List<SubmitIndividualPojo> individualList = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT * FROM " + DbConstants.INDIVIDUAL_TABLE;
            Log.d("retrieve individual", selectQuery);

            Cursor cursor = db.rawQuery(selectQuery, null);
            Log.d("cursor", "--" + cursor.getCount());
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        SubmitIndividualPojo submitIndividualPojo = new SubmitIndividualPojo();
                        submitIndividualPojo.setpId(cursor.getString(cursor.getColumnIndex(DbColumns.I_P_ID)));
                        submitIndividualPojo.setINDIVIDUALDATA(cursor.getString(cursor.getColumnIndex(DbColumns.INDIVIDUAL_NAME)));

                        individualList.add(submitIndividualPojo);
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            Logger.logE(TAG, "getChildAgeHeight error--", e);
        }
        return individualList;
    }

    /**
     * Works like insertinIndividual, but writes to the village table.
     */
    public boolean insertinVillage(String village) {
        SQLiteDatabase db = this.getWritableDatabase();// Write Data
        ContentValues contentValues = new ContentValues();
        contentValues.put(DbColumns.VILLAGE_data, village);
        Log.d("vickram", String.valueOf(contentValues));
        long lResult = db.insert(DbConstants.VILLAGE_TABLE, null, contentValues);
        Log.d("vicky", String.valueOf(lResult));
        return lResult != -1;
    }

    /**
     * Reuses SubmitIndividualPojo, so the village text is found in its INDIVIDUALDATA field. The
     * pId pairs with VILLAGE_TABLE in deleteSingleRow.
     */
    public List<SubmitIndividualPojo> retrieveVillage() {
        List<SubmitIndividualPojo> villageList = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT * FROM " + DbConstants.VILLAGE_TABLE;
            Log.d("retrieve village", selectQuery);

            Cursor cursor = db.rawQuery(selectQuery, null);
            Log.d("cursor", "--" + cursor.getCount());
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        SubmitIndividualPojo submitIndividualPojo = new SubmitIndividualPojo();
                        submitIndividualPojo.setpId(cursor.getString(cursor.getColumnIndex(DbColumns.V_P_ID)));
                        submitIndividualPojo.setINDIVIDUALDATA(cursor.getString(cursor.getColumnIndex(DbColumns.VILLAGE_data)));

                        villageList.add(submitIndividualPojo);
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            Logger.logE(TAG, "getChildAgeHeight error--", e);
        }
        return villageList;
    }

    /**
     * Works like insertinIndividual, but writes to the lob table.
     */
    public boolean insertinlob(String lob) {
        SQLiteDatabase db = this.getWritableDatabase();// Write Data
        ContentValues contentValues = new ContentValues();
        contentValues.put(DbColumns.LOB_NAME, lob);
        Log.d("vickram", String.valueOf(contentValues));
        long lResult = db.insert(DbConstants.LOB_TABLE, null, contentValues);
        Log.d("vicky", String.valueOf(lResult));
        return lResult != -1;
    }

    /**
     * Same shape as retrieveIndividual. The lob text goes into INDIVIDUALDATA, and the pId pairs
     * with LOB_TABLE in deleteSingleRow.
     */
    public List<SubmitIndividualPojo> retrievelob() {
        List<SubmitIndividualPojo> lobList = new ArrayList<>();
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            String selectQuery = "SELECT * FROM " + DbConstants.LOB_TABLE;
            Log.d("retrieve Lob", selectQuery);

            Cursor cursor = db.rawQuery(selectQuery, null);
            Log.d("cursor", "--" + cursor.getCount());
            if (cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        SubmitIndividualPojo submitIndividualPojo = new SubmitIndividualPojo();
                        submitIndividualPojo.setpId(cursor.getString(cursor.getColumnIndex(DbColumns.L_P_ID)));
                        submitIndividualPojo.setINDIVIDUALDATA(cursor.getString(cursor.getColumnIndex(DbColumns.LOB_NAME)));

                        lobList.add(submitIndividualPojo);
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            Logger.logE(TAG, "getChildAgeHeight error--", e);
        }
        return lobList;
    }
}
