/*
 * Opens a prebuilt SQLite quiz database shipped in the app assets and reads its questions.
 * getInstance copies the asset into the databases folder when no file exists there, then creates
 * one shared helper and opens it. The helper, the open database and the last cursor are kept in
 * static fields that every caller shares. Because onCreate and onUpgrade are empty, the tables
 * come only from the copied asset. Both query methods close and reopen the shared database, read
 * every row of EnglishQuestion and build their lists from it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class EnglishQuizDatabase extends SQLiteOpenHelper {
    /**
     * Static, so it holds the cursor of whichever query ran last, shared by all callers.
     */
    public static Cursor cursor;
    public static EnglishQuizDatabase instance;
    public static SQLiteDatabase database;


    public EnglishQuizDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, null, version);
    }

    /**
     * Only checks that a file exists at the database path, so an empty or partly written file still
     * counts as present and is not copied again.
     */
    public static boolean checkDatabase(Context context, String name) {
        try {
            String path = context.getDatabasePath(name).getPath();
            return new File(path).exists();
        } catch (SQLiteException sQLiteException) {
            Log.e("Database doesn't exist", "  p p");
            return false;
        }
    }

    public static void copyDatabaseFromAssets(Context context, String name)
            throws IOException {
        // The asset is opened under the same name as the target database file, so the two names
        // must match.
        InputStream inputStream = context.getAssets().open(name);

        String outFileName = context.getDatabasePath(name).getPath();

        String databasePath = context.getDatabasePath(name).getParent();

        File databaseFolder = new File(databasePath);

        // mkdir creates only the last folder level, so the parent of the databases folder must
        // already exist.
        if (!databaseFolder.exists())
            databaseFolder.mkdir();

        // Both streams are closed, also when a read or write fails.
        try (inputStream; FileOutputStream localFileOutputStream = new FileOutputStream(outFileName)) {
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream; for
            // example, a 2500-byte asset is written as 1024, 1024 and 452 bytes.
            byte[] byteArray = new byte[1024];
            while (true) {
                int readedByte = inputStream.read(byteArray);

                if (readedByte <= 0)
                    break;
                localFileOutputStream.write(byteArray, 0, readedByte);
            }
            localFileOutputStream.flush();
        }
        Log.e("log", name + " copied");
    }

    public static final EnglishQuizDatabase getInstance(Context context, String name) {
        // Only the first call does any work; later calls return the same instance whatever name or
        // context they pass.
        if (instance == null) {
            if (!checkDatabase(context, name)) {

                try {
                    copyDatabaseFromAssets(context, name);
                } catch (IOException e) {
                    // A failed copy is printed and its partial file removed, and opening still
                    // goes on.
                    context.getDatabasePath(name).delete();
                    System.out.println(name + " does not exists ");

                }

            }
            // getWritableDatabase opens the file left by the copy step. If there is none, SQLite
            // creates an empty one, and the empty onCreate adds no tables to it.
            EnglishQuizDatabase.instance = new EnglishQuizDatabase(context, name, null, 1);

            database = instance.getWritableDatabase();
            Log.e("database == ", name + " -");
            System.out.println("instance of  " + name + " created ");
        }

        return instance;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


    @SuppressLint({"Range"})
    public List<CurrentAffairsQuestion> getAllCurrentFair() {
        ArrayList mCurrency = new ArrayList();
        // getInstance must have run first, because both database and instance are read here.
        if (database.isOpen()) {
            database.close();
        }
        database = instance.getWritableDatabase();
        cursor = null;
        cursor = database.rawQuery("SELECT  * FROM EnglishQuestion", null);
        if (cursor.moveToFirst()) {  do{

            Question question = new Question();

            question.setQuestion(cursor.
                    getString(cursor.getColumnIndex("QuestionName")));
            question.setAnswerOne(cursor.
                    getString(cursor.getColumnIndex("OptionA")));
            question.setAnswerTwo(cursor.
                    getString(cursor.getColumnIndex("OptionB")));
            question.setAnswerThree(cursor.
                    getString(cursor.getColumnIndex("OptionC")));
            question.setAnswerFour(cursor.
                    getString(cursor.getColumnIndex("OptionD")));
            question.setCorrectAnswer(cursor.
                    getString(cursor.getColumnIndex("Answer")));

            // Same columns as a question row, in the current-affairs form: options as
            // "A. ..." lines and the answer as its letter.
            CurrentAffairsQuestion currentFair = new CurrentAffairsQuestion();
            currentFair.setQuestions(question.getQuestion());
            currentFair.setOptions("A. " + question.getAnswerOne() + "\nB. " + question.getAnswerTwo()
                    + "\nC. " + question.getAnswerThree() + "\nD. " + question.getAnswerFour());
            // The answer column holds a 1-based option number: " 2 " trims to 2 and picks 'B'.
            // Text that is not a number throws NumberFormatException, and a number outside 1 to 4
            // throws StringIndexOutOfBoundsException.
            currentFair.setAnswers("ABCD".charAt(Integer.parseInt(question.getCorrectAnswer().trim()) - 1) + "");
            mCurrency.add(currentFair);
        }
        while (cursor.moveToNext());


        }
        // The cursor is closed after reading, and an empty table skips the loop and returns an
        // empty list.
        cursor.close();


        return mCurrency;
    }




    /**
     * Reads every row of EnglishQuestion in cursor order. getColumnIndex returns -1 for a missing
     * column, and getString then throws. The cursor is closed once read.
     */
    @SuppressLint({"Range"})
    public List<Question> getAllQuestionsEnglish() {
        ArrayList<Question> questionsList = new ArrayList<Question>();
        // Same close-and-reopen step as getAllCurrentFair, with the same need for getInstance to
        // have run first.
        if (database.isOpen()) {
            database.close();
        }
        database = instance.getWritableDatabase();
        cursor = null;
        cursor = database.rawQuery("SELECT  * FROM EnglishQuestion", null);
        if (cursor.moveToFirst()) {
            do {
                Question question = new Question();
                question.setQuestion(cursor.
                        getString(cursor.getColumnIndex("QuestionName")));
                question.setAnswerOne(cursor.
                        getString(cursor.getColumnIndex("OptionA")));
                question.setAnswerTwo(cursor.
                        getString(cursor.getColumnIndex("OptionB")));
                question.setAnswerThree(cursor.
                        getString(cursor.getColumnIndex("OptionC")));
                question.setAnswerFour(cursor.
                        getString(cursor.getColumnIndex("OptionD")));
                question.setCorrectAnswer(cursor.
                        getString(cursor.getColumnIndex("Answer")));

                questionsList.add(question);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return questionsList;
    }

}
