/*
 * Shows the stored quiz result overviews from the Room database and opens a result screen for the
 * tapped one. initAll binds an empty list to the adapter, then starts ResultOverviewGetData, which
 * queries the DAO on a background thread and fills that list on the main thread. The empty-state
 * layout is shown or hidden from the query result.
 */
package com.belriza.quizapp.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belriza.quizapp.R;
import com.belriza.quizapp.activity.ResultActivity;
import com.belriza.quizapp.adapter.ResultOverViewAdapter;
import com.belriza.quizapp.databinding.FragmentResultsBinding;
import com.belriza.quizapp.databse.QuizDatabase;
import com.belriza.quizapp.model.ResultOverViewModel;
import com.belriza.quizapp.myutils.CustomFontMethod;

import java.util.ArrayList;
import java.util.List;

public class ResultsFragment extends Fragment {


    private static final String TAG = "ResultsFragment";
    FragmentResultsBinding binding;

    List<ResultOverViewModel> resultOverViewModelList;
    ResultOverViewAdapter resultOverViewAdapter;
    QuizDatabase quizDatabase;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_results, container, false);
        View root = binding.getRoot();
        initAll();
        return root;
    }

    public void initAll() {
        quizDatabase = QuizDatabase.getDatabase(getContext());
        resultOverViewModelList = new ArrayList<>();


        binding.tvTextEmptyFollowings.setTypeface(CustomFontMethod.getBoldTypeFace(getActivity()));


        // A tap passes the overview's quizId under the key "qId" to ResultActivity.
        resultOverViewAdapter = new ResultOverViewAdapter(getContext(), resultOverViewModelList, position -> {
            Bundle bundle = new Bundle();
            bundle.putInt("qId", resultOverViewModelList.get(position).getQuizId());
            Intent intent = new Intent(getContext(), ResultActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.rvResultOverView.setLayoutManager(manager);
        binding.rvResultOverView.setAdapter(resultOverViewAdapter);

        // Started last so the adapter is already attached when results arrive and
        // notifyDataSetChanged is called.
        new ResultOverviewGetData().execute();

    }


    /**
     * Runs the query off the main thread, which Room requires for its queries by default.
     */
    public class ResultOverviewGetData extends AsyncTask<Void, Void, List<ResultOverViewModel>> {

        @Override
        protected List<ResultOverViewModel> doInBackground(Void... voids) {
            return quizDatabase.resultOvetView().getResultOverViewData();
        }

        @Override
        protected void onPostExecute(List<ResultOverViewModel> resultOverViewModels) {
            super.onPostExecute(resultOverViewModels);

            // Results are appended to the list held by the adapter, so the adapter redraws from
            // that list after notifyDataSetChanged.
            if (!resultOverViewModels.isEmpty()) {
                binding.llEmptyResultLayout.setVisibility(View.GONE);
                resultOverViewModelList.addAll(resultOverViewModels);
                Log.w(TAG, "onPostExecute: "+resultOverViewModelList.size() );
            } else {
                // With no stored results the empty-state layout is shown and the list is emptied.
                binding.llEmptyResultLayout.setVisibility(View.VISIBLE);
                resultOverViewModelList.clear();
            }

            resultOverViewAdapter.notifyDataSetChanged();

        }
    }

}
