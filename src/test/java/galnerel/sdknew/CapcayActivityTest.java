/*
 * Each test gets a fresh code-entry screen, types into its field and clicks Enter. The shown code
 * must be accepted in either case and lead to MainActivity, while wrong or empty input only shows
 * a toast.
 */
package galnerel.sdknew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.ObneDex.Build_Asw3.R;

import libs.tabs.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CapcayActivityTest {

    private CapcayActivity screen;

    @Before
    public void open() {
        screen = Robolectric.setupActivity(CapcayActivity.class);
    }

    @Test
    public void theCodeShownInAnyCaseOpensTheTabs() {
        String code = ((TextView) screen.findViewById(R.id.txtCapcay)).getText().toString();
        // Four symbols, each from this fixed alphabet.
        assertTrue(code.matches("[0123456789ACEFGHJKLMNPQRUVWXYabcdefhijkprstuvwx]{4}"));
        StringBuilder otherCase = new StringBuilder();
        for (char c : code.toCharArray()) {
            // Flipping every letter's case proves the check ignores case; digits stay unchanged.
            otherCase.append(Character.isUpperCase(c) ? Character.toLowerCase(c) : Character.toUpperCase(c));
        }
        enter(otherCase.toString());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Finishing on success keeps back from returning to the code screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aWrongOrEmptyEntryStaysAndBackIsIgnored() {
        for (String entry : new String[] {"####", ""}) {
            // Reset so the toast read belongs to this entry, not to the one before.
            ShadowToast.reset();
            enter(entry);
            assertEquals("Wrong, try again", ShadowToast.getTextOfLatestToast());
        }
        screen.onBackPressed();
        // Back neither starts a screen nor finishes this one.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    private void enter(String text) {
        ((EditText) screen.findViewById(R.id.edtCapcay)).setText(text);
        screen.findViewById(R.id.btnEnter).performClick();
    }
}
