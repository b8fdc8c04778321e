/*
 * As a page scrolls away from the centre, this fades its text and image and slides the image
 * faster than the page. Pages that are exactly centred or fully off screen are left as they are.
 */
package libs.tabs;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.ObneDex.Build_Asw3.R;

public class IntroPageTransformer implements ViewPager.PageTransformer {


    @Override
    public void transformPage(View view, float position) {
        int pagePosition = (int) view.getTag();

        float pageXOffset = position * view.getWidth();
        float originalPosition = Math.abs(position);

        if (position <= -1.0f || position >= 1.0f) {
        } else if (position == 0.0f) {
        } else {

            View text = view.findViewById(R.id.text);
            View icon = view.findViewById(R.id.image);

            // For example, at position 0.25 the alpha is 0.75 and the image shifts by -0.375 page
            // widths.
            float alpha = 1.0f - originalPosition;
            text.setAlpha(alpha);
            icon.setAlpha(alpha);
            icon.setTranslationX(-pageXOffset * (1.5f));


        }
    }
}
