/*
 * Shows the saved per-question records of one quiz run. The quiz id comes from the intent extras,
 * a background task loads that quiz's records from QuizDatabase, and on the UI thread they are
 * appended to the list the ResultAdapter already holds, followed by a refresh. The adapter is
 * attached before the load finishes, so the list starts out empty.
 */
package com.belriza.quizapp.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belriza.quizapp.R;
import com.belriza.quizapp.adapter.ResultAdapter;
import com.belriza.quizapp.databinding.ActivityResultBinding;
import com.belriza.quizapp.databse.QuizDatabase;
import com.belriza.quizapp.model.QuestionModel;
import com.belriza.quizapp.myutils.CustomFontMethod;

import java.util.ArrayList;
import java.util.List;

public class ResultActivity extends AppCompatActivity {
    private static final String TAG = "ResultActivity";
    ActivityResultBinding binding;
    QuizDatabase quizDatabase;
    ResultAdapter adapter;

    List<QuestionModel> questionListItemList;
    int qId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result);
        initAll();
    }

    private void initAll() {
        quizDatabase = QuizDatabase.getDatabase(this);
        questionListItemList = new ArrayList<>();
        // getExtras must be non-null; a missing "qId" key gives 0.
        qId = getIntent().getExtras().getInt("qId");
        Log.w(TAG, "initAll: "+qId );
        // onPostExecute is posted to the UI thread, so it cannot run before initAll returns and
        // the adapter is set.
        new ResultGetData(qId).execute();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter holds questionListItemList itself; ResultGetData later fills that same list.
        adapter = new ResultAdapter(this, questionListItemList);
        binding.rvResult.setLayoutManager(layoutManager);
        binding.rvResult.setAdapter(adapter);


        binding.tvActionbarTitle.setTypeface(CustomFontMethod.getBoldTypeFace(this));
        binding.ivActionbarBack.setOnClickListener(v -> onBackPressed());
    }

    public class ResultGetData extends AsyncTask<Void, Void, List<QuestionModel>> {
        int quizId = 0;
        public ResultGetData(int quizId) {
            this.quizId=quizId;
        }

        @Override
        protected List<QuestionModel> doInBackground(Void... voids) {
            return quizDatabase.resultDeo().getResultData(quizId);
        }

        @Override
        protected void onPostExecute(List<QuestionModel> resultModelList) {
            super.onPostExecute(resultModelList);
            // Results are appended to the list; an empty result clears it, and either way the
            // adapter is refreshed.
            if (!resultModelList.isEmpty()) {
                questionListItemList.addAll(resultModelList);
                Log.w(TAG, "onPostExecute: " + resultModelList.size());

            }else{
                questionListItemList.clear();
            }
            adapter.notifyDataSetChanged();
        }
    }

}
