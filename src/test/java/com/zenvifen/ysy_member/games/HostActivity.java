package com.zenvifen.ysy_member.games;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

/**
 * Test host for a fragment that no screen of the program hosts: it adds the fragment as a tab of
 * the home screen would.
 */
public class HostActivity extends AppCompatActivity {
    /**
     * A generated id does not clash with any id inside the hosted fragment's layout.
     */
    private final int container = android.view.View.generateViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout host = new FrameLayout(this);
        host.setId(container);
        setContentView(host);
    }

    void show(Fragment fragment) {
        // commitNow makes the fragment's view exist by the time show returns.
        getSupportFragmentManager().beginTransaction().add(container, fragment).commitNow();
    }
}
