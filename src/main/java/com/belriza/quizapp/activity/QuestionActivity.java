/*
 * Runs one timed quiz for the category id passed in the intent. Questions are read from the
 * questions.json asset, filtered by that id, shuffled and capped at Constant.MAX_QUESTION_LIMIT,
 * then shown one at a time, each with a fresh countdown. Either a tapped option (after a
 * one-second delay) or the countdown ending records a QuestionModel and shows the next question.
 * The shared counter questionNo drives both paths and always points one past the question on
 * screen. After the last question the overview and the per-question records are written to
 * QuizDatabase on a background task, the stored quiz id is advanced and CompleteActivity is
 * opened.
 */
package com.belriza.quizapp.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.belriza.quizapp.R;
import com.belriza.quizapp.adapter.OptionsAdapter;
import com.belriza.quizapp.databinding.ActivityQuestionBinding;
import com.belriza.quizapp.databse.MySharedPreference;
import com.belriza.quizapp.databse.QuizDatabase;
import com.belriza.quizapp.model.QuestionModel;
import com.belriza.quizapp.model.QuestionsResponse;
import com.belriza.quizapp.model.ResultOverViewModel;
import com.belriza.quizapp.myutils.Constant;
import com.belriza.quizapp.myutils.CustomFontMethod;
import com.view.circulartimerview.CircularTimerListener;
import com.view.circulartimerview.TimeFormatEnum;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionActivity extends AppCompatActivity {

    private static final String TAG = "QuestionActivity";
    /**
     * Set to the newest instance in initAll and returned by getInstance; nothing in this class
     * clears it.
     */
    public static QuestionActivity questionActivity;
    ActivityQuestionBinding binding;
    QuizDatabase quizDatabase;
    MySharedPreference mySharedPreference;
    /**
     * Questions picked for this run, in shuffled order; filled once by getQestionList and indexed
     * by questionNo - 1.
     */
    List<QuestionModel> questionListItemList;
    /**
     * Per-question records in the order questions ended; its size is the total saved in the
     * overview and passed to CompleteActivity.
     */
    List<QuestionModel> selectedQuestionsList;
    SweetAlertDialog sweetAlertDialog;
    String catId = "";
    /**
     * Index of the next question to show. setQuestions increments it after display, so questionNo
     * - 1 is the question on screen and 0 means none has been shown yet.
     */
    public int questionNo = 0;
    /**
     * Text of the option tapped for the current question; empty means no answer yet. It is cleared
     * for each question in setQuestions and by selectOption("clear").
     */
    public String answer = "";
    /**
     * This class only resets it to -1 for each new question.
     */
    public int rightAnsPosition = -1;
    public int rightCount = 0;
    public int wrongCount = 0;
    /**
     * Counts option taps, not correct answers; it is saved as the attempted count in the result
     * overview.
     */
    public int attemptQuestions = 0;
    /**
     * Read from preferences at start and stamped on every saved record, so ResultActivity can load
     * this run's answers by the same id; finishing a run stores quizId + 1.
     */
    int quizId = 0;
    /**
     * Start of the run, used with endQuizTime to build the elapsed time string via quizTime.
     */
    long startQuizTime = 0;
    long endQuizTime = 0;
    String catName = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initAll, which reads and changes its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question);
        initAll();
    }

    public static QuestionActivity getInstance() {
        return questionActivity;
    }

    private void initAll() {
        questionActivity = this;
        quizDatabase = QuizDatabase.getDatabase(this);
        mySharedPreference = new MySharedPreference(this);
        questionListItemList = new ArrayList<>();
        selectedQuestionsList = new ArrayList<>();
        quizId = mySharedPreference.getQuizId();
        startQuizTime = System.currentTimeMillis();
        // getStringExtra returns null when the extra is missing, which selects the empty layout
        // below.
        catId = getIntent().getStringExtra("catId");
        catName = getIntent().getStringExtra("catName");

        // The empty layout's OK button closes the screen, with or without a category.
        setClickListener();
        // Without a category id no questions are loaded; catId is set to "" and the empty layout
        // is shown instead.
        if (catId != null) {
            binding.llMainQuestionLayout.setVisibility(View.VISIBLE);
            binding.llEmptyQuestionLayout.setVisibility(View.GONE);
            binding.tvCategoryNm.setText(catName);
            binding.tvCategoryNm.setTypeface(CustomFontMethod.getBoldTypeFace(this));
            binding.tvQuestion.setTypeface(CustomFontMethod.getBoldTypeFace(this));
            binding.tvQuestionNo.setTypeface(CustomFontMethod.getRegularTypeFace(this));
            binding.tvRightCount.setTypeface(CustomFontMethod.getMediumTypeFace(this));
            binding.tvWrongCount.setTypeface(CustomFontMethod.getMediumTypeFace(this));
            binding.tvTextEmptyFollowings.setTypeface(CustomFontMethod.getMediumTypeFace(this));
            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // May still switch to the empty layout if no question in the asset matches catId.
            getQestionList();
        } else {
            catId = "";
            binding.llMainQuestionLayout.setVisibility(View.GONE);
            binding.llEmptyQuestionLayout.setVisibility(View.VISIBLE);
        }

    }

    private void setClickListener() {
        binding.btnOk.setOnClickListener(v -> {
            switch (v.getId()) {
                case R.id.btnOk:
                    // Disables the button for 800 ms so a double tap does not fire twice before
                    // finish takes effect.
                    preventTwoClick(binding.btnOk);
                    finish();
                    break;
            }
        });
    }

    /**
     * Reads the whole questions.json asset into a UTF-8 string, or returns null when it can't be
     * opened or read. The buffer size comes from available(), which is taken as the full length of
     * the asset, and each chunk read lands after the previous one.
     */
    public String readJSONFromAsset() {

        String json = null;
        InputStream is = null;
        try {
            is = getAssets().open("questions.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            int totalBytesRead = 0;
            int currentBytesRead;
            // Stops when read returns -1 at end of stream, or 0 once no room remains because size
            // - totalBytesRead reached 0.
            while ((currentBytesRead = is.read(buffer, totalBytesRead, size - totalBytesRead)) > 0) {
                totalBytesRead += currentBytesRead;
            }
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } finally {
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

    /**
     * Gson maps the JSON text onto QuestionsResponse; which keys are read depends on that class's
     * fields.
     */
    public QuestionsResponse fromJSON(String jsonArray) {
        return new Gson().fromJson(jsonArray, QuestionsResponse.class);
    }

    private void getQestionList() {
        try {
            // Building a JSONObject first makes malformed JSON fail with the JSONException caught
            // below; the object is then turned back into text for Gson.
            JSONObject obj = new JSONObject(readJSONFromAsset());
            Log.w(TAG, "getQestionList: " + obj.toString());
            QuestionsResponse questionsResponse = fromJSON(obj.toString());
            List<QuestionModel> modelList1 = new ArrayList<>();
            for (QuestionModel model : questionsResponse.getQuestionList()) {
                // Exact, case-sensitive match of each question's catId against the intent's; a
                // question whose catId is null throws NullPointerException here.
                if (model.getCatId().equals(catId)) {
                    modelList1.add(model);
                }
            }
            if (!modelList1.isEmpty()) {
                binding.llMainQuestionLayout.setVisibility(View.VISIBLE);
                binding.llEmptyQuestionLayout.setVisibility(View.GONE);
                // If the limit were 10, 25 matches give 10 random questions, while 4 matches give
                // all 4 in shuffled order.
                if (modelList1.size() >= Constant.MAX_QUESTION_LIMIT) {
                    if (!questionListItemList.isEmpty()) {
                        questionListItemList.clear();
                    }
                    questionListItemList.addAll(pickNRandom(modelList1, Constant.MAX_QUESTION_LIMIT));
                } else {
                    if (!questionListItemList.isEmpty()) {
                        questionListItemList.clear();
                    }
                    questionListItemList.addAll(pickNRandom(modelList1, modelList1.size()));
                }
                // questionNo is still 0 here, so the first picked question is shown.
                setQuestions(questionNo);
                Log.w(TAG, "getQestionList: " + questionListItemList.size());
            } else {
                binding.llMainQuestionLayout.setVisibility(View.GONE);
                binding.llEmptyQuestionLayout.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows question numOfQuestion, or ends the run once the index passes the list or the limit.
     * Every caller passes questionNo, so the parameter and the field agree.
     */
    private void setQuestions(int numOfQuestion) {
        // With 3 questions, questionNo 0, 1 and 2 show a question; at 3 the else branch runs.
        if (questionNo <= questionListItemList.size() - 1 && questionNo <= Constant.MAX_QUESTION_LIMIT) {
            QuestionModel questionModel = questionListItemList.get(numOfQuestion);
            // For index 0 of 3 the label reads "Questions 1/3".
            binding.tvQuestionNo.setText("Questions " + (numOfQuestion + 1) + "/" + questionListItemList.size());
            binding.tvQuestion.setText(questionModel.getQuestion());
            //set the timer
            Log.w(TAG, "setQuestions: " + questionModel.getTimeSeconds());
            // timeSeconds must be a plain integer string; anything else throws
            // NumberFormatException, which nothing here catches.
            setTimer(0, 0, 0, Integer.parseInt(questionModel.getTimeSeconds()));
            rightAnsPosition = -1;
            answer = "";
            // The callback fires after questionNo was incremented below, so questionNo - 1 is the
            // question on screen and position indexes its options.
            OptionsAdapter adapter = new OptionsAdapter(QuestionActivity.this, questionListItemList, position -> {
                attemptQuestions++;
                answer = questionListItemList.get(questionNo - 1).getOptions().get(position).getOp();
                selectOption("select");
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.rvOptions.setLayoutManager(layoutManager);
            binding.rvOptions.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Started only after setTimer has reset the ring and installed this question's
            // listener.
            binding.circularView.startTimer();
            // Incremented after display, which is why the timer listener and selectOption both use
            // questionNo - 1 for the current question.
            questionNo++;
            binding.tvRightCount.setText("" + rightCount);
            binding.tvWrongCount.setText("" + wrongCount);
        } else {
            // This branch opens CompleteActivity without writing results or advancing the stored
            // quiz id. The timer and answer paths check the index themselves, so they save and
            // finish on their own before ever calling here with a past-the-end index.
            endQuizTime = System.currentTimeMillis();
            String time = quizTime(endQuizTime - startQuizTime);
            Log.w(TAG, "fire: " + time);
            Bundle bundle = new Bundle();
            bundle.putInt("totalQuestions", selectedQuestionsList.size());
            bundle.putInt("rightCount", rightCount);
            bundle.putInt("qId", quizId);
            Intent intent = new Intent(QuestionActivity.this, CompleteActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Resets the ring and installs a fresh listener for each question. The countdown runs the
     * question's MAX_TIME_LIMIT_SECONDS, passed with TimeFormatEnum.SECONDS.
     */
    private void setTimer(int MAX_TIME_LIMIT_DAY, int MAX_TIME_LIMIT_HOURS, int MAX_TIME_LIMIT_MINUTES, int MAX_TIME_LIMIT_SECONDS) {
        binding.circularView.setProgress(0f);
        binding.circularView.setCircularTimerListener(new CircularTimerListener() {
            @Override
            public String updateDataOnTick(long remainingTimeInMs) {
                // Rounds up to whole seconds: 2300 ms shows "3", 1000 ms shows "1" and 0 shows
                // "0".
                return String.valueOf((int) Math.ceil(remainingTimeInMs / 1000f));
            }

            @Override
            public void onTimerFinished() {
                // Same check as setQuestions: true while another question remains after the one on
                // screen.
                if (questionNo <= questionListItemList.size() - 1 && questionNo <= Constant.MAX_QUESTION_LIMIT) {
                    try {
                        // Only an unanswered timeout is recorded here, with an empty user answer;
                        // if an answer is set, the countdown just ends with a toast and the quiz
                        // does not advance.
                        if (TextUtils.isEmpty(answer)) {
                            QuestionModel questionModel = new QuestionModel();
                            questionModel.setUserAnswer(answer);
                            questionModel.setAnswer(questionListItemList.get(questionNo - 1).getAnswer());
                            questionModel.setQuestion(questionListItemList.get(questionNo - 1).getQuestion());
                            questionModel.setCatId(questionListItemList.get(questionNo - 1).getCatId());
                            questionModel.setCatName(questionListItemList.get(questionNo - 1).getCatName());
                            questionModel.setOptions(questionListItemList.get(questionNo - 1).getOptions());
                            questionModel.setQuizId(quizId);
                            selectedQuestionsList.add(questionModel);
                            if (questionNo == questionListItemList.size() - 1 && questionNo <= Constant.MAX_QUESTION_LIMIT) {
                                // Clears answer before the next question is shown.
                                selectOption("clear");
                                setQuestions(questionNo);
                            } else {
                                selectOption("clear");
                                setQuestions(questionNo);
                            }
                        } else {
                            Toast.makeText(QuestionActivity.this, "Please select option.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(QuestionActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {

                    // The last question timed out: its record is added with whatever answer holds,
                    // then the run is saved and closed.
                    QuestionModel questionModel = new QuestionModel();
                    questionModel.setUserAnswer(answer);
                    questionModel.setAnswer(questionListItemList.get(questionNo - 1).getAnswer());
                    questionModel.setQuestion(questionListItemList.get(questionNo - 1).getQuestion());
                    questionModel.setCatId(questionListItemList.get(questionNo - 1).getCatId());
                    questionModel.setCatName(questionListItemList.get(questionNo - 1).getCatName());
                    questionModel.setOptions(questionListItemList.get(questionNo - 1).getOptions());
                    questionModel.setQuizId(quizId);
                    selectedQuestionsList.add(questionModel);

                    endQuizTime = System.currentTimeMillis();
                    String time = quizTime(endQuizTime - startQuizTime);
                    Log.w(TAG, "onFinish time: " + time);
                    ResultOverViewModel resultOvetView = new ResultOverViewModel(quizId, String.valueOf(selectedQuestionsList.size()),
                            String.valueOf(rightCount), String.valueOf(attemptQuestions), time);

                    // Runs on a background thread and receives the same selectedQuestionsList
                    // object; the activity finishes right after starting it.
                    new InsertResultList(resultOvetView, selectedQuestionsList).execute();

                    binding.circularView.setProgress(0f);
                    // Advancing the stored id keeps the next run's records apart from this run's.
                    mySharedPreference.setQuizId(quizId + 1);
                    Bundle bundle = new Bundle();
                    bundle.putInt("totalQuestions", selectedQuestionsList.size());
                    bundle.putInt("rightCount", rightCount);
                    bundle.putInt("qId", quizId);
                    Intent intent = new Intent(QuestionActivity.this, CompleteActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }
            }
        }, MAX_TIME_LIMIT_SECONDS, TimeFormatEnum.SECONDS, 1); //Set the timer here.
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, where setQuestions has already started the
        // countdown; onPause stops it while the screen is hidden.
        binding.circularView.startTimer();
        super.onResume();
    }

    @Override
    protected void onPause() {
        binding.circularView.stopTimer();
        super.onPause();
    }

    /**
     * On "select", scores the tapped answer at once, stops the countdown and, after 1000 ms,
     * records the question and then shows the next one or finishes. Any other action only clears
     * answer.
     */
    public void selectOption(String action) {
        if (action.equals("select")) {
            // The answer stops this question's countdown, so only the delayed step below moves on.
            binding.circularView.stopTimer();
            // Exact string comparison of the correct answer with the tapped option's text.
            if (questionListItemList.get(questionNo - 1).getAnswer().equals(answer)) {
                rightCount++;
            } else {
                wrongCount++;
            }
            // new Handler() posts to the calling thread's looper, here the UI thread that
            // delivered the tap.
            new Handler().postDelayed(() -> {
                if (questionNo <= questionListItemList.size() - 1 && questionNo <= Constant.MAX_QUESTION_LIMIT) {
                    try {
                        // If answer was cleared during the delay, this step quits and no next
                        // question is shown.
                        if (TextUtils.isEmpty(answer)) {
                            return;
                        }

                        QuestionModel questionModel = new QuestionModel();
                        questionModel.setUserAnswer(answer);
                        // Unlike the timeout path, this record also keeps the question's time
                        // limit.
                        questionModel.setTimeSeconds(questionListItemList.get(questionNo - 1).getTimeSeconds());
                        questionModel.setAnswer(questionListItemList.get(questionNo - 1).getAnswer());
                        questionModel.setQuestion(questionListItemList.get(questionNo - 1).getQuestion());
                        questionModel.setCatId(questionListItemList.get(questionNo - 1).getCatId());
                        questionModel.setCatName(questionListItemList.get(questionNo - 1).getCatName());
                        questionModel.setOptions(questionListItemList.get(questionNo - 1).getOptions());
                        questionModel.setQuizId(quizId);
                        selectedQuestionsList.add(questionModel);

                        if (questionNo == questionListItemList.size() - 1 && questionNo <= Constant.MAX_QUESTION_LIMIT) {
                            setQuestions(questionNo);
                        } else {
                            setQuestions(questionNo);
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        Toast.makeText(QuestionActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The last question was answered: record it, save the run, advance the stored
                    // id and open CompleteActivity, as the timeout path does.
                    QuestionModel questionModel = new QuestionModel();
                    questionModel.setUserAnswer(answer);
                    questionModel.setTimeSeconds(questionListItemList.get(questionNo - 1).getTimeSeconds());
                    questionModel.setAnswer(questionListItemList.get(questionNo - 1).getAnswer());
                    questionModel.setQuestion(questionListItemList.get(questionNo - 1).getQuestion());
                    questionModel.setCatId(questionListItemList.get(questionNo - 1).getCatId());
                    questionModel.setCatName(questionListItemList.get(questionNo - 1).getCatName());
                    questionModel.setOptions(questionListItemList.get(questionNo - 1).getOptions());
                    questionModel.setQuizId(quizId);
                    selectedQuestionsList.add(questionModel);

                    endQuizTime = System.currentTimeMillis();
                    String time = quizTime(endQuizTime - startQuizTime);
                    Log.w(TAG, "onFinish time: " + time);
                    ResultOverViewModel resultOvetView = new ResultOverViewModel(quizId, String.valueOf(selectedQuestionsList.size()),
                            String.valueOf(rightCount), String.valueOf(attemptQuestions), time);

                    new InsertResultList(resultOvetView, selectedQuestionsList).execute();
                    mySharedPreference.setQuizId(quizId + 1);
                    Bundle bundle = new Bundle();
                    bundle.putInt("totalQuestions", selectedQuestionsList.size());
                    bundle.putInt("rightCount", rightCount);
                    bundle.putInt("qId", quizId);
                    Intent intent = new Intent(QuestionActivity.this, CompleteActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }
            }, 1000);
        } else {
            answer = "";
        }
    }


    /**
     * Writes one overview row and then the question records, then reads result data back only to
     * log its size; doInBackground runs off the UI thread.
     */
    public class InsertResultList extends AsyncTask<Void, Void, List<QuestionModel>> {
        List<QuestionModel> questionModelList;
        ResultOverViewModel resultOverViewModel;

        public InsertResultList(ResultOverViewModel resultOverViewModel, List<QuestionModel> questionModelList) {
            this.resultOverViewModel = resultOverViewModel;
            this.questionModelList = questionModelList;
        }

        @Override
        protected List<QuestionModel> doInBackground(Void... voids) {
            quizDatabase.resultOvetView().insertResultOverView(resultOverViewModel);
            quizDatabase.resultDeo().insertResultList(questionModelList);
            // Uses the no-argument getResultData; the returned list is only logged in
            // onPostExecute.
            return quizDatabase.resultDeo().getResultData();
        }

        @Override
        protected void onPostExecute(List<QuestionModel> resultModelList) {
            super.onPostExecute(resultModelList);
            // Logs the count only when the list is not empty.
            if (!resultModelList.isEmpty()) {
                Log.w(TAG, "onPostExecute: " + resultModelList.size());
            }
        }
    }


    /**
     * Returns n items from a shuffled copy of lst; n must lie between 0 and lst.size(), otherwise
     * subList throws IndexOutOfBoundsException. The result is a view of the copy, not of lst; an
     * empty lst is returned itself. For 5 items and n = 3 it gives 3 distinct random items.
     */
    public static List<QuestionModel> pickNRandom(List<QuestionModel> lst, int n) {
        List<QuestionModel> copy = new LinkedList<QuestionModel>(lst);
        if (!lst.isEmpty()) {
            Collections.shuffle(copy);
            return copy.subList(0, n);
        } else {
            return lst;
        }


    }

    /**
     * Disables the view and re-enables it 800 ms later through the view's own message queue.
     */
    public void preventTwoClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 800);
    }

    /**
     * Only the exact string "true" plays the correct sound; any other value plays the fail sound.
     * Each player is released once its sound ends. Errors creating or starting the player are only
     * logged.
     */
    public void playSound(String status) {
        try {
            if (status.equals("true")) {
                MediaPlayer mp = MediaPlayer.create(QuestionActivity.this, R.raw.correct);
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            } else {
                MediaPlayer mp = MediaPlayer.create(QuestionActivity.this, R.raw.fail);
                mp.setOnCompletionListener(MediaPlayer::release);
                mp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back only acts while the quiz layout is shown, where it asks to confirm; with the empty
        // layout visible nothing happens, since super.onBackPressed is never called.
        if (binding.llEmptyQuestionLayout != null) {
            if (!(binding.llEmptyQuestionLayout.getVisibility() == View.VISIBLE)) {
                showExitDialog();
            }
        }
    }

    /**
     * Confirming dismisses the dialog and finishes without saving results or advancing the quiz
     * id; cancelling only dismisses it.
     */
    public void showExitDialog() {
        sweetAlertDialog = new SweetAlertDialog(QuestionActivity.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Exit?")
                .setContentText("Are you sure you want to Exit?")
                .setConfirmText("Yes")
                .setCancelText("No")
                .setConfirmButtonTextColor(ContextCompat.getColor(QuestionActivity.this, R.color.colorWhite))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        finish();
                    }
                })
                .setCancelButtonTextColor(ContextCompat.getColor(QuestionActivity.this, R.color.colorWhite))
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
        sweetAlertDialog.show();
    }

    /**
     * For 125000 ms it returns "02m  : 05s "; minutes are not capped at 59, so 3725000 ms gives
     * "62m  : 05s ".
     */
    public String quizTime(long millis) {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);

        // seconds part shown is the remainder within the current minute
        return String.format("%02dm " + " : " + "%02ds ", minutes,
                seconds - TimeUnit.MINUTES.toSeconds(minutes));
    }

}
