/*
 * All page building is inherited from tab1; the factory just creates a tab3.
 */
package libs.tabs;

import android.net.Uri;

public class tab3 extends tab1 {

    public static tab3 newInstance(int position) {
        return withPosition(new tab3(), position);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
