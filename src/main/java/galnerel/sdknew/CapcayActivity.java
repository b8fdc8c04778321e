/*
 * Shows a randomly generated code and opens the tabbed MainActivity only once the user types it
 * back, ignoring case. On a match it may also show an interstitial, chosen by the shared nClick
 * counters, and then finishes itself. On a mismatch it only shows a toast. The back key is
 * swallowed, so a correct entry is the only way off this screen.
 */
package galnerel.sdknew;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.ObneDex.Build_Asw3.BabeInterstitial;
import com.ObneDex.Build_Asw3.R;
import com.ObneDex.Build_Asw3.nClick;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.security.SecureRandom;

import libs.tabs.MainActivity;

import galnerel.sdknew.utils.RandomString;

public class CapcayActivity extends AppCompatActivity {
    TextView txtCapcay;
    EditText edtCapcay;
    ImageButton btnEnter;
    StartAppAd BabeStartApp = new StartAppAd(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.platn_activity_capcay);

        txtCapcay = findViewById(R.id.txtCapcay);
        edtCapcay = findViewById(R.id.edtCapcay);
        btnEnter = findViewById(R.id.btnEnter);
        // The code is generated once per onCreate, so a wrong guess leaves the same code on
        // screen.
        RandomString random = new RandomString(4, new SecureRandom(), "0123456789ACEFGHJKLMNPQRUVWXYabcdefhijkprstuvwx");
        txtCapcay.setText(random.nextString());
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The entry is compared with the displayed text rather than a stored value, and
                // case is ignored.
                if (edtCapcay.getText().toString().equalsIgnoreCase(txtCapcay.getText().toString())) {
                    Intent i = new Intent(CapcayActivity.this, MainActivity.class);
                    startActivity(i);
                    if (nClick.nChoiceAds == 1) {
                        // Example with nbShowInterstitial 3: mCount 3 shows the ad and resets to
                        // 0, then the increment below makes it 1. The next ad comes on the third
                        // correct entry after this one.
                        if (nClick.mCount == nClick.nbShowInterstitial) {
                            Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
                            new BabeInterstitial().babeInt(CapcayActivity.this);
                            nClick.mCount = 0;
                        }
                        nClick.mCount++;
                    }
                    if (nClick.nChoiceAds == 2) {
                        if (nClick.mCount == nClick.nbShowInterstitial) {
                            Toast.makeText(getApplicationContext(), "Loading..", Toast.LENGTH_LONG).show();
                            // The ad shows asynchronously once loaded; on a failed load nothing is
                            // shown and nothing is retried.
                            BabeStartApp.loadAd(new AdEventListener() {
                                @Override
                                public void onReceiveAd(Ad ad) {
                                    BabeStartApp.showAd();
                                }

                                @Override
                                public void onFailedToReceiveAd(Ad ad) {
                                }
                            });
                            nClick.mCount = 0;
                        }
                        nClick.mCount++;
                    }
                    // Removing this screen from the back stack means back from MainActivity does
                    // not return here.
                    finish();
                } else {

                    Toast.makeText(getBaseContext(), "Wrong, try again",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Left empty so the back key cannot dismiss the check.
     */
    @Override
    public void onBackPressed() {

    }
}
