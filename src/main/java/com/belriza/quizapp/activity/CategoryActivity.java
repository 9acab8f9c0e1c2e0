/*
 * Builds the category list from a JSON file in the app's assets. initAll gets the file text from
 * readJSONFromAsset, parses it with org.json, and passes the re-serialized text to fromJSON, which
 * maps it onto CatResponseModel with Gson. The categories fill a list shared with the adapter.
 * Tapping a row starts QuestionActivity with that row's id as the "catId" extra.
 */
package com.belriza.quizapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.belriza.quizapp.R;
import com.belriza.quizapp.adapter.CategoryAdapter;
import com.belriza.quizapp.databinding.ActivityCategoryBinding;
import com.belriza.quizapp.model.CatModel;
import com.belriza.quizapp.model.CatResponseModel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryActivity extends AppCompatActivity {

    private static final String TAG = "CategoryActivity";
    ActivityCategoryBinding categoryBinding;
    /**
     * Filled once in initAll and read by the click callback, so each position the adapter reports
     * must index this same list.
     */
    List<CatModel> catModelList;
    CategoryAdapter categoryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryBinding = DataBindingUtil.setContentView(CategoryActivity.this, R.layout.activity_category);
        initAll();
    }

    public void initAll() {
        TextView tv = findViewById(R.id.tvActionbarTitle);
        tv.setText("Category");
        catModelList = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(readJSONFromAsset());
            Log.w(TAG, "onCreate: " + obj.toString());
            CatResponseModel catResponseModel = fromJSON(obj.toString());
            catModelList.addAll(catResponseModel.getCategory());
            Log.w(TAG, "onCreate size: " + catResponseModel.getCategory().size());
            LinearLayoutManager manager = new LinearLayoutManager(CategoryActivity.this, LinearLayoutManager.VERTICAL, false);
            // The callback looks up the clicked position in catModelList; for example, position 2
            // sends the id of the third category.
            categoryAdapter = new CategoryAdapter(this, catModelList, position -> {
                Intent intent = new Intent(CategoryActivity.this, QuestionActivity.class);
                intent.putExtra("catId",catModelList.get(position).getId());
                startActivity(intent);
            });
            categoryBinding.rvCategory.setAdapter(categoryAdapter);
            categoryBinding.rvCategory.setLayoutManager(manager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sits outside the try so the back arrow is wired even when parsing fails.
        categoryBinding.ivActionbarBack.setOnClickListener(v -> onBackPressed());
    }

    public String readJSONFromAsset() {
        String json = null;
        InputStream is = null;
        try {
            //create input stream of file from asset folder
            is = getAssets().open("categorys.json");
            //get length of a content
            int size = is.available();
            //create byte array of length size
            byte[] buffer = new byte[size];

            int currentBytesRead = 0;
            int totalBytesRead = 0;
            //read all bytes of file, appending each chunk after the previous one
            while ((currentBytesRead = is.read(buffer, totalBytesRead, size - totalBytesRead)) > 0) {
                totalBytesRead += currentBytesRead;
            }

            // An empty file leaves json null, and null is what the caller receives.
            if (totalBytesRead > 0) {
                //create string conversion of file
                json = new String(buffer, StandardCharsets.UTF_8);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            // Returns null on a read failure; the finally block still closes the stream.
            return null;
        } finally {
            //close input stream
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

    public CatResponseModel fromJSON(String jsonData) {
        return new Gson().fromJson(jsonData, CatResponseModel.class);
    }
}
