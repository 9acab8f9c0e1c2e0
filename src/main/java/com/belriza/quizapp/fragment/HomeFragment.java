/*
 * Lists quiz categories read from the bundled categorys.json and, on a tap, swaps the same
 * RecyclerView to that category's sub-categories. initAll parses the asset into categories, builds
 * both adapters, and shows the category adapter first. A category tap re-reads the asset, fills
 * subcatModelList in place and switches adapters; a sub-category tap opens QuestionActivity with
 * its id and name, then switches back and empties the list. Both adapters and both lists live in
 * fields shared by these callbacks.
 */
package com.belriza.quizapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.belriza.quizapp.R;
import com.belriza.quizapp.activity.QuestionActivity;
import com.belriza.quizapp.adapter.HomeItemAdapter;
import com.belriza.quizapp.adapter.HomeItemAdapterSub;
import com.belriza.quizapp.databinding.FragmentHomeBinding;
import com.belriza.quizapp.model.CatModel;
import com.belriza.quizapp.model.CatResponseModel;
import com.belriza.quizapp.model.SubCatModel;
import com.belriza.quizapp.model.SubCatResponseModel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    public static final String TAG = "HomeFragment";
    public Button button3;

    FragmentHomeBinding binding;

    HomeItemAdapterSub homeItemAdapter2;

    HomeItemAdapter homeItemAdapter;

    /**
     * Filled once in initAll and handed to HomeItemAdapter.
     */
    List<CatModel> catModelList;
    /**
     * The list object handed to HomeItemAdapterSub; it is filled and cleared in place rather than
     * replaced, so that adapter is always given the same list.
     */
    List<SubCatModel> subcatModelList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        View root = binding.getRoot();
        initAll();
        return root;
    }

    private void initAll() {
        catModelList = new ArrayList<>();
        subcatModelList = new ArrayList<>();


        try {
            // Any JSONException from parsing lands in the catch at the end of this method, leaving
            // the RecyclerView without an adapter.
            JSONObject obj = new JSONObject(readJSONFromAsset());

            Log.w(TAG, "onCreate: " + obj.toString());

            // The JSONObject is turned back into a string so Gson can map the same text onto
            // CatResponseModel.
            CatResponseModel catResponseModel = fromJSON(obj.toString());
            catModelList.addAll(catResponseModel.getCategory());
            Log.w(TAG, "onCreate size: " + catResponseModel.getCategory().size());

            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            // The same LinearLayoutManager is reused on every adapter swap in the callbacks below.
            homeItemAdapter = new HomeItemAdapter(getActivity(), catModelList, position -> {


                JSONObject obj2 = null;
                try {
                    // The asset is read and parsed again on every tap, this time as
                    // SubCatResponseModel.
                    obj2 = new JSONObject(readJSONFromAsset());
                    Log.w(TAG, "onCreate: " + obj2.toString());

                    SubCatResponseModel subcatResponseModel = fromJSON2(obj2.toString());
                    // Sub-categories are matched to the 1-based position of the tapped category
                    String number = Integer.toString(position + 1);

                    // For example, tapping the third row (position 2) keeps only entries whose
                    // cat_id is "3"; entries are appended, and the list is emptied only by the
                    // delayed task after a sub-category tap.
                    subcatModelList.addAll(subcatResponseModel.getCategory().stream()
                            .filter(c -> c.getCat_id().equals(number))
                            .collect(Collectors.toList()));


                    // Swapping adapters on the same RecyclerView replaces the category list with
                    // the filtered sub-categories.
                    binding.rvCategoryHome.setAdapter(homeItemAdapter2);
                    binding.rvCategoryHome.setLayoutManager(manager);


                } catch (JSONException e) {
                    e.printStackTrace();
                }


            });

            homeItemAdapter2 = new HomeItemAdapterSub(getActivity(), subcatModelList, position -> {
                Intent intent = new Intent(getActivity(), QuestionActivity.class);
                // The extras are read from the list before the delayed task clears it, so the
                // chosen item is still at this position.
                intent.putExtra("catId", subcatModelList.get(position).getId());
                intent.putExtra("catName", subcatModelList.get(position).getName());
                startActivity(intent);

                // Switch back to the category list shortly after the question screen opens
                new Handler().postDelayed(() -> {
                    // After 300 ms the category adapter is restored and the sub-category list
                    // emptied, so the next category tap starts from an empty list.
                    binding.rvCategoryHome.setAdapter(homeItemAdapter);
                    binding.rvCategoryHome.setLayoutManager(manager);
                    subcatModelList.clear();
                }, 300);


            });

            // The category list is what is shown first.
            binding.rvCategoryHome.setAdapter(homeItemAdapter);
            binding.rvCategoryHome.setLayoutManager(manager);


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Reads categorys.json into one buffer sized by available(), each chunk after the previous one.
     * Returns null on an I/O error or when nothing was read.
     */
    public String readJSONFromAsset() {

        // Stays null when totalBytesRead is 0, so an empty asset yields null rather than an empty
        // string.
        String json = null;

        InputStream inputStream = null;
        try {
            int totalBytesRead = 0;
            inputStream = getActivity().getAssets().open("categorys.json");
            // The buffer length is fixed here, so the read loop never stores more than size bytes.
            int size = inputStream.available();
            byte[] buffer = new byte[size];

            while (true) {
                // Once the buffer is full the requested length is 0 and read returns 0, ending the
                // loop; for a 500-byte asset one read of 500 is followed by a zero-length read
                // that breaks out.
                int currentBytesRead = inputStream.read(buffer, totalBytesRead, size - totalBytesRead);
                if (currentBytesRead <= 0) break;

                totalBytesRead = totalBytesRead + currentBytesRead;
            }

            if (totalBytesRead > 0) {
                // Decodes the whole buffer as UTF-8.
                json = new String(buffer, StandardCharsets.UTF_8);
            }
        } catch (IOException ex) {

            ex.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return json;

    }

    /**
     * Maps the asset text onto the category response model with a new Gson instance on each call.
     */
    public CatResponseModel fromJSON(String json) {
        return new Gson().fromJson(json, CatResponseModel.class);
    }

    /**
     * Maps the same asset text onto the sub-category response model.
     */
    public SubCatResponseModel fromJSON2(String json) {
        return new Gson().fromJson(json, SubCatResponseModel.class);
    }
}
