/*
 * Builds the list from libphonenumber's supported regions, sorted by English country name. The
 * tapped row's calling code goes back under EXTRA_COUNTRY_CODE with RESULT_OK, as a string without
 * the plus sign.
 */
package com.renvaria.android.traq.prelogin;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.renvaria.android.traq.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * Lists the countries with their dialing codes; the one tapped goes back to the phone-entry screen
 * as its dialing code.
 */
public class ChooseCountryCodeActivity extends AppCompatActivity {

    public static final String EXTRA_COUNTRY_CODE = "country_code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_country_code);
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        // The TreeMap sorts by English name; when two regions share an English name, only the
        // later one's code is kept.
        TreeMap<String, Integer> countries = new TreeMap<>();
        for (String region : util.getSupportedRegions()) {
            countries.put(new Locale("", region).getDisplayCountry(Locale.ENGLISH), util.getCountryCodeForRegion(region));
        }
        // rows and codes are filled in the same order, so one list position indexes both.
        List<String> rows = new ArrayList<>();
        List<Integer> codes = new ArrayList<>();
        for (String name : countries.keySet()) {
            rows.add(name + " (+" + countries.get(name) + ")");
            codes.add(countries.get(name));
        }
        ListView countryList = findViewById(R.id.countryList);
        countryList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        countryList.setOnItemClickListener((parent, view, position, id) -> {
            Intent result = new Intent();
            // A code of 44, for example, is returned as "44", with no plus.
            result.putExtra(EXTRA_COUNTRY_CODE, String.valueOf(codes.get(position)));
            setResult(RESULT_OK, result);
            finish();
        });
    }
}
