// Stand-in for the Fragmentation library's SupportActivity (me.yokeyword.fragmentation): only what the app calls.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity host whose back key goes through {@link #onBackPressedSupport()}: a fragment back stack
 * with more than one entry is popped, otherwise the activity finishes.
 */
public class SupportActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
