/*
 * Robolectric tests of DatabaseHelper. The first fills the place tables with loadPlaces and checks
 * that each level lists the distinct names under a given parent. The second checks that an insert
 * whose list holds a null entry, or an insert of a null list, leaves nothing stored.
 */
package com.fenvelor.swatchandhra.database;

import com.fenvelor.swatchandhra.webservices.DetailsEntity;
import com.fenvelor.swatchandhra.webservices.Villages;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.fenvelor.swatchandhra.SurveyTestSupport.loadPlaces;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    /**
     * Turns beans into their toString names and sorts them, so the assertions don't depend on the
     * order in which the queries return rows.
     */
    private static List<String> sorted(List<?> beans) {
        List<String> names = new ArrayList<>();
        for (Object bean : beans) {
            names.add(bean.toString());
        }
        Collections.sort(names);
        return names;
    }

    @Test
    public void eachLevelListsTheDistinctNamesUnderTheLevelAbove() throws Exception {
        loadPlaces();

        assertEquals(Arrays.asList("Guntur", "Krishna"), sorted(db.getDistrictData()));
        assertEquals(Arrays.asList("Mangalagiri", "Tenali"), sorted(db.getMandalData("Guntur")));
        assertEquals(Arrays.asList("Angalakuduru", "Kolakaluru"), sorted(db.getGpData("Tenali")));
        // Angalakuduru is a GP under Tenali, and the same name also appears among its own
        // villages.
        assertEquals(Arrays.asList("Angalakuduru", "Katevaram"), sorted(db.getvillageData("Angalakuduru")));
        // A parent with no rows gives an empty list rather than null.
        assertTrue(db.getMandalData("Nowhere").isEmpty());
    }

    @Test
    public void insertsAreAllOrNothing() {
        // Only DISTRICT_NAME is set on this row.
        DetailsEntity row = new Gson().fromJson("{DISTRICT_NAME:'Guntur'}", DetailsEntity.class);

        // A valid row followed by a null, and then a null list, must both leave the district table
        // empty.
        db.insertDistrictid(Arrays.asList(row, null));
        db.insertDistrictid(null);
        db.insertOfflineVillage(Arrays.asList(new Villages("Katevaram"), null));

        assertTrue(db.getDistrictData().isEmpty());
        assertFalse(db.getOfflineVillageData("Katevaram"));
        // The same village inserted on its own is stored, so the earlier miss came from the null
        // entry in the list.
        db.insertOfflineVillage(Collections.singletonList(new Villages("Katevaram")));
        assertTrue(db.getOfflineVillageData("Katevaram"));
    }
}
