/*
 * Checks that MainActivity puts five tabs over a pager of tab pages, and checks what
 * IntroPageTransformer does to a page halfway through a swipe.
 */
package libs.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ObneDex.Build_Asw3.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void fiveTabsOverPagesThatShowTheirTextAndImage() {
        MainActivity tabs = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = tabs.findViewById(R.id.container);
        assertEquals(5, ((TabLayout) tabs.findViewById(R.id.navigation_tab)).getTabCount());
        assertEquals(5, pager.getAdapter().getCount());
        for (int position = 0; position < 5; position++) {
            pager.setCurrentItem(position, false);
            // Idling lets the adapter build the page before it is looked up by its position tag.
            shadowOf(Looper.getMainLooper()).idle();
            View page = pager.findViewWithTag(position);
            assertFalse(((TextView) page.findViewById(R.id.text)).getText().toString().isEmpty());
            assertNotNull(((ImageView) page.findViewById(R.id.image)).getDrawable());
        }
    }

    @Test
    public void swipingHalfwayFadesTheTextAndIconAndShiftsTheIcon() {
        MainActivity tabs = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = tabs.findViewById(R.id.container);
        // Idled so the pager has a width before dragging; half of zero would move nothing.
        shadowOf(Looper.getMainLooper()).idle();
        pager.beginFakeDrag();
        // Dragging left by half a width brings page 1 halfway in.
        pager.fakeDragBy(-pager.getWidth() / 2f);
        View next = pager.findViewWithTag(1);
        // Halfway in, the text and icon are at half opacity and the icon is shifted left by three
        // quarters of the page width; the tolerances absorb pixel rounding of the drag.
        assertEquals(0.5f, next.findViewById(R.id.text).getAlpha(), 0.01f);
        assertEquals(0.5f, next.findViewById(R.id.image).getAlpha(), 0.01f);
        assertEquals(-0.75f * next.getWidth(), next.findViewById(R.id.image).getTranslationX(), 1f);
    }
}
