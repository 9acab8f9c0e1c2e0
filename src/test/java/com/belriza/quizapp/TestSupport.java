package com.belriza.quizapp;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Looper;

import com.belriza.quizapp.databse.QuizDatabase;
import com.belriza.quizapp.model.QuestionModel;
import com.google.gson.Gson;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowArscAssetInputStream;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public final class TestSupport {

    private static final ExecutorService DATABASE_THREAD = Executors.newSingleThreadExecutor();

    private TestSupport() {
    }

    /**
     * Waits for the AsyncTasks queued so far, then runs what they posted to the main thread.
     */
    public static void flushAsyncTasks() throws Exception {
        FutureTask<Void> marker = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(marker);
        marker.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs database work off the main thread, as Room demands.
     */
    public static <T> T offMainThread(Callable<T> work) throws Exception {
        return DATABASE_THREAD.submit(work).get(10, TimeUnit.SECONDS);
    }

    /**
     * The app keeps one database for the process; each test gets a new app, so it opens its own.
     */
    public static void closeDatabase() {
        if (QuizDatabase.instance != null) {
            QuizDatabase.instance.close();
            QuizDatabase.instance = null;
        }
    }

    /**
     * An answered question of the shipped Physics quiz, as QuestionActivity records it.
     */
    public static QuestionModel answered(int quizId, String userAnswer) {
        QuestionModel model = new Gson().fromJson("{catId:'11',catName:'Physics',question:'What is the unit of force?',"
                + "answer:'Newton',timeSeconds:'30',options:[{op:'Joule'},{op:'Newton'},{op:'Watt'}]}", QuestionModel.class);
        model.setQuizId(quizId);
        model.setUserAnswer(userAnswer);
        return model;
    }

    /**
     * Asset streams that deliver at most 64 bytes a read, as a stream may: @Config(shadows = ChunkedAssets.class).
     */
    @Implements(AssetManager.AssetInputStream.class)
    public static class ChunkedAssets extends ShadowArscAssetInputStream {
        @RealObject
        AssetManager.AssetInputStream stream;

        @Implementation
        protected int read(byte[] buffer, int offset, int length) throws IOException {
            return reflector(AssetStream.class, stream).read(buffer, offset, Math.min(length, 64));
        }

        @Implementation
        protected int read(byte[] buffer) throws IOException {
            return read(buffer, 0, buffer.length);
        }
    }

    @ForType(AssetManager.AssetInputStream.class)
    interface AssetStream {
        @Direct
        int read(byte[] buffer, int offset, int length) throws IOException;
    }
}
