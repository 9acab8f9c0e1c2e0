/*
 * Reads a JSON asset into a string, checks it by parsing it as a JSONObject, maps it with Gson to
 * a SubCatResponseModel and shows its getCategory() entries in the vertical RecyclerView of the
 * activity_category layout. Tapping a row starts QuestionActivity with that entry's id in the
 * "catId" extra. All loading happens synchronously inside onCreate, so the list is filled before
 * the first layout.
 */
package com.belriza.quizapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.belriza.quizapp.R;
import com.belriza.quizapp.adapter.SubCategoryAdapter;
import com.belriza.quizapp.databinding.ActivityCategoryBinding;
import com.belriza.quizapp.model.SubCatModel;
import com.belriza.quizapp.model.SubCatResponseModel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SubCategoryActivity extends AppCompatActivity {

    private static final String TAG = "SubCategoryActivity";
    SubCategoryAdapter subcategoryAdapter;
    ActivityCategoryBinding categoryBinding;
    /**
     * Backing list shared with the adapter and with the click lambda, which looks up the tapped
     * entry here by position.
     */
    List<SubCatModel> subcatModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryBinding = DataBindingUtil.setContentView(this, R.layout.activity_category);
        initAll();
    }

    public void initAll() {
        subcatModelList = new ArrayList<>();
        try {
            // Parsing into a JSONObject first means malformed text ends in the caught
            // JSONException; the adapter is then never set and the list stays empty.
            JSONObject obj = new JSONObject(readJSONFromAsset());
            Log.w(TAG, "onCreate: " + obj.toString());
            SubCatResponseModel subcatResponseModel = fromJSON(obj.toString());
            subcatModelList.addAll(subcatResponseModel.getCategory());
            Log.w(TAG, "onCreate size: " + subcatResponseModel.getCategory().size());
            LinearLayoutManager manager = new LinearLayoutManager(SubCategoryActivity.this, RecyclerView.VERTICAL, false);
            subcategoryAdapter = new SubCategoryAdapter(SubCategoryActivity.this, subcatModelList, position -> {
                Intent intent = new Intent(SubCategoryActivity.this, QuestionActivity.class);
                intent.putExtra("catId", subcatModelList.get(position).getId());
                startActivity(intent);
            });
            categoryBinding.rvCategory.setAdapter(subcategoryAdapter);
            categoryBinding.rvCategory.setLayoutManager(manager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Kept outside the try so the back button still works when loading the list failed.
        categoryBinding.ivActionbarBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    //get categorys list json file from assets
    public String readJSONFromAsset() {
        String json = null;
        InputStream is = null;
        try {
            int length = 0;
            try {
                is = getAssets().open("categorys.json");
                // The buffer is sized from available() and the loop fills it: with size 10, reads
                // of 6 and then 4 bytes give length 10, and the next call asks for 0 bytes,
                // returns 0 and ends the loop; -1 at end of stream also ends it.
                int size = is.available();
                byte[] buffer = new byte[size];
                int bytesRead;
                while ((bytesRead = is.read(buffer, length, size - length)) > 0) {
                    length += bytesRead;
                }
                // An empty asset leaves length at 0, so the method returns null, the same as when
                // opening or reading throws.
                if (length > 0) {
                    json = new String(buffer, StandardCharsets.UTF_8);
                }
            } catch (IOException ex) {
                ex.printStackTrace();
                return null;
            }
        } finally {
            // Runs on both the normal return and the IOException return.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return json;
    }

    public SubCatResponseModel fromJSON(String json) {
        // Gson fills SubCatResponseModel's fields from matching JSON keys; a new Gson is built on
        // each call.
        return new Gson().fromJson(json, SubCatResponseModel.class);
    }

}
