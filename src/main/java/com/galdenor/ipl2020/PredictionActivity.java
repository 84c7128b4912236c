/*
 * Shows four cards, each opening one team screen, and requests the Unity "video" interstitial when
 * the screen opens, on each card tap and on back. onCreate runs init and then clickListener. The
 * listeners dereference the fields that init fills, so that order is required.
 */
package com.galdenor.ipl2020;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.galdenor.ipl2020.team.Team3;
import com.galdenor.ipl2020.team.Team4;
import com.unity3d.ads.UnityAds;

public class PredictionActivity extends AppCompatActivity {

    /**
     * These fields share the simple names of the team activity classes.
     */
    private CardView Team1,Team2,Team3,Team4;

    private String unityGameID ="YOUR_UNITY_GAME_ID";
    private String banner_id = "IPL";
    private String interstitial_id = "video";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prediction);
        // init has to run first, or clickListener would call setOnClickListener on null fields.
        init();
        clickListener();
        UnityAds.show(PredictionActivity.this,interstitial_id);

    }

    private void clickListener() {
        Team1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnityAds.show(PredictionActivity.this,interstitial_id);
                // The class is fully qualified because the field Team1 has the same simple name.
                startActivity(new Intent(PredictionActivity.this, com.galdenor.ipl2020.team.Team1.class));
            }
        });

        Team2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnityAds.show(PredictionActivity.this,interstitial_id);
                startActivity(new Intent(PredictionActivity.this, com.galdenor.ipl2020.team.Team2.class));
            }
        });
        Team3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnityAds.show(PredictionActivity.this,interstitial_id);
                // A class literal needs a type name, so Team3.class resolves to the imported
                // com.galdenor.ipl2020.team.Team3 and not the CardView field.
                startActivity(new Intent(PredictionActivity.this, Team3.class));
            }
        });
        Team4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnityAds.show(PredictionActivity.this,interstitial_id);
                startActivity(new Intent(PredictionActivity.this, Team4.class));
            }
        });

    }

    private void init() {
        Team1=findViewById(R.id.Team1);
        Team2=findViewById(R.id.Team2);
        Team3=findViewById(R.id.Team3);
        Team4=findViewById(R.id.Team4);
    }

    @Override
    public void onBackPressed() {
        // After the interstitial request, finish() closes this screen whatever the state of the
        // back stack.
        UnityAds.show(PredictionActivity.this,interstitial_id);
        finish();
    }
}
