/*
 * Runs SaveData's static value against a fresh in-memory record store in each test, checking that
 * records stay apart, that saving again replaces a value, and that failed loads return false
 * without changing value.
 */
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.microemu.app.Common;
import org.microemu.util.MemoryRecordStoreManager;

public class SaveDataTest {

    @Before
    public void newPhone() {
        // A new memory store each time means no test sees records that another test wrote.
        new Common(null).setRecordStoreManager(new MemoryRecordStoreManager());
        SaveData.value = 0;
    }

    private static void save(int recordId, int value) {
        SaveData.value = value;
        SaveData.saveValue(recordId);
    }

    @Test
    public void eachRecordKeepsItsOwnValueAndSavingAgainOverwrites() {
        save(1, 11);
        save(2, 22);
        save(1, 33);
        // Zeroing value makes each assertion prove that the load read the store.
        SaveData.value = 0;
        assertTrue(SaveData.loadValue(1));
        assertEquals(33, SaveData.value);
        assertTrue(SaveData.loadValue(2));
        assertEquals(22, SaveData.value);
    }

    @Test
    public void failedLoadsLeaveValueAsItWas() {
        SaveData.value = 5;
        assertFalse(SaveData.loadValue(1)); // no store yet
        assertEquals(5, SaveData.value);
        save(1, 7);
        assertFalse(SaveData.loadValue(2)); // never written
        assertEquals(7, SaveData.value);
    }
}
