/*
 * Shows one legal text chosen by the launching intent: the "type" extra picks privacy or
 * agreement, and the other extras are formatted into the chosen string. The back image closes the
 * screen.
 */
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.R;

/**
 * The user agreement or the privacy policy ("type" = PRIVACY name), naming the company and the app
 * it is given; the full texts' addresses are shown, not fetched.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vc_activity_privacy);
        Intent intent = getIntent();
        // Missing extras arrive as null and go to getString unchanged; the privacy text gets
        // company, app, app_privacy and channelType, and the agreement gets company, app and
        // app_terms.
        String company = intent.getStringExtra("replayCompanyName");
        String app = intent.getStringExtra("replayAppName");
        // Calling equals on the constant makes a missing type harmless; anything other than
        // "privacy", including null, shows the agreement.
        boolean privacy = PRIVACY.privacy.name().equals(intent.getStringExtra("type"));
        ((TextView) findViewById(R.id.tv_title_name)).setText(privacy ? R.string.vc_privacy : R.string.vc_agreement);
        ((TextView) findViewById(R.id.vc_tv_content)).setText(privacy
                ? getString(R.string.vc_privacy_text, company, app, intent.getStringExtra("app_privacy"), intent.getStringExtra("channelType"))
                : getString(R.string.vc_agreement_text, company, app, intent.getStringExtra("app_terms")));
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }
}
