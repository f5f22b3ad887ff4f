/*
 * Checks the path kept by the shared ReferPathTracker: each screen adds a name+action entry, with
 * '*' and its id only when the id is not empty, joined by '|', and each removal drops the last
 * entry.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/** The screen path that the behaviour logs carry as screens open and close. */
public class ReferPathTrackerTest {

    /**
     * The tracker is one shared instance, so the path is reset after each test.
     */
    @After
    public void reset() {
        ReferPathTracker.INSTANCE.resetReferPath();
    }

    @Test
    public void pathGrowsWithScreensAndShrinksOnBack() {
        ReferPathTracker t = ReferPathTracker.INSTANCE;
        t.addReferPath("Home", "view");
        t.addReferPathWithModuleCheck("Detail", "12", "play");
        t.addReferPathWithModuleCheck("PopupKM", "", "view");
        assertEquals("Home+view|Detail*12+play|PopupKM+view", t.getReferPath());
        assertTrue(t.containsPopupKMOrNotifyOnApp());
        t.removeLastReferPath();
        t.removeLastReferPath();
        t.removeLastReferPath();
        assertEquals("Home+view", t.getReferPath());
    }
}
