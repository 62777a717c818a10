/*
 * Opens a quiz SQLite database that ships prepackaged in the app's assets and reads question rows
 * from it. getInstance must run first: on first use it copies the asset file into the database
 * path unless a file is already there, then builds the single helper and opens the shared writable
 * handle. The static query methods and the two list readers reuse that instance. Each of them
 * closes the shared handle and reopens it before running its statement, and stores its result in
 * the shared static cursor.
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

public class QuizDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Set once by getInstance; the static methods below all dereference it, so getInstance must be
     * called before any query.
     */
    public static QuizDatabaseHelper instance;
    public static SQLiteDatabase database;
    /**
     * Shared by rawQuery and both list readers; each call replaces it, so a cursor held from
     * rawQuery is overwritten by the next call.
     */
    public static Cursor cursor;

    public QuizDatabaseHelper(Context context, String name,
                              SQLiteDatabase.CursorFactory factory, int version) {
        // The passed factory is not used; null goes to the superclass, so default cursors are
        // created.
        super(context, name, null, version);
    }

    /**
     * No tables are created here: schema and rows come only from the asset copy, so a freshly
     * created empty file has none.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Only checks that a file exists at the database path; it neither opens nor validates it.
     */
    public static boolean checkDatabase(Context context, String name) {
        try {
            String myPath = context.getDatabasePath(name).getPath();
            File dbFile = new File(myPath);
            return dbFile.exists();
        } catch (SQLiteException e) {
            Log.e("Database doesn't exist", "  p p");
        }
        return false;
    }


    public static void copyDatabaseFromAssets(Context context, String name) throws IOException {
        InputStream mInput = context.getAssets().open(name);
        String outFileName = context.getDatabasePath(name).getPath();
        String databaseFolderAbsolute = context.getDatabasePath(name).getParent();
        File databaseFolder = new File(databaseFolderAbsolute);
        // mkdir creates just the last folder level, so the parent of the database folder has to
        // exist already.
        if (!databaseFolder.exists()) {
            databaseFolder.mkdir();
        }
        // Both streams are closed, also when a read or write fails.
        try (mInput; FileOutputStream mOutput = new FileOutputStream(outFileName)) {
            byte[] mBuffer = new byte[1024];
            int mLength;
            // read returns -1 at end of stream, which ends the loop; each chunk is at most 1024
            // bytes.
            while ((mLength = mInput.read(mBuffer)) > 0) {
                mOutput.write(mBuffer, 0, mLength);
            }
            mOutput.flush();
        }
        Log.e("log", name + " copied");
    }


    public static void execute(String query) {
        try {
            // After a close, getWritableDatabase opens a fresh handle, because SQLiteOpenHelper
            // drops a database that is no longer open.
            if (database.isOpen()) {
                database.close();
            }
            database = instance.getWritableDatabase();
            database.execSQL(query);
        } catch (Exception e) {
            System.out.println("DB ERROR  " + e.getMessage());
            e.printStackTrace();

        }
    }


    public static final QuizDatabaseHelper getInstance(Context context, String name) {
        // Later calls return the first instance even when given another name, so only one database
        // is ever served.
        if (instance == null) {
            if (!checkDatabase(context, name))
                try {
                    copyDatabaseFromAssets(context, name);
                }
                catch (IOException e)
                {
                    // A partial copy is removed, so the next start copies again.
                    context.getDatabasePath(name).delete();
                    System.out.println(name+" does not exists ");
                }
            // The copy runs only when no file exists and onUpgrade is empty, so a file already on
            // the device is kept as it is.
            instance = new QuizDatabaseHelper(context, name, null, 1);
            database = instance.getWritableDatabase();
            Log.e("database == ", name + " -");
            System.out.println("instance of  " + name + " created ");
        }
        return instance;
    }


    public static Cursor rawQuery(String query) {
        try {
            if (database.isOpen()) {
                database.close();
            }
            database = instance.getWritableDatabase();
            // Cleared first so a failing query returns null. A failure while reopening, before
            // this point, still returns the previous cursor.
            cursor = null;
            cursor = database.rawQuery(query, null);
        } catch (Exception e) {
            System.out.println("DB ERROR  " + e.getMessage());
            e.printStackTrace();

        }
        // The returned cursor stays open for the caller to iterate and close.
        return cursor;
    }

    @SuppressLint("Range")
    public List<CurrentAffairsQuestion> getAllCAQuestions() {
        List<CurrentAffairsQuestion> all = new ArrayList<>();
        // Unlike the static methods, nothing is caught here, so a null instance or a missing table
        // throws to the caller.
        if (database.isOpen()) {
            database.close();
        }
        database = instance.getWritableDatabase();
        cursor = null;
        cursor = database.rawQuery("SELECT  * FROM CurrentAffairsMCQ", null);
        // An empty table makes moveToFirst false, so an empty list is returned and the cursor is
        // still closed.
        if (cursor.moveToFirst()) {
            do {
                CurrentAffairsQuestion question = new CurrentAffairsQuestion();
                // Columns are looked up by name; getColumnIndex gives -1 for an absent name, which
                // is the case the Range lint suppression covers.
                question.setQuestions((cursor.getString(cursor.getColumnIndex(("Questions")))));
                question.setOptions((cursor.getString(cursor.getColumnIndex(("Options")))));
                question.setAnswers((cursor.getString(cursor.getColumnIndex(("Answers")))));
                all.add(question);


            } while (cursor.moveToNext());

        }
        cursor.close();
        return all;
    }

    @SuppressLint("Range")
    public List<Question> getAllQuestions() {
        List<Question> all = new ArrayList<>();
        if (database.isOpen()) {
            database.close();
        }
        database = instance.getWritableDatabase();
        cursor = null;
        cursor = database.rawQuery("SELECT  * FROM allcategorysamayagyan", null);
        if (cursor.moveToFirst()) {
            do {
                Question question = new Question();
                // Each row becomes one Question holding the question text, four option texts and
                // the answer text, copied as stored.
                question.setQuestion(cursor.getString(cursor.getColumnIndex("QuestionName")));
                question.setAnswerOne(cursor.getString(cursor.getColumnIndex("OptionA")));
                question.setAnswerTwo(cursor.getString(cursor.getColumnIndex("OptionB")));
                question.setAnswerThree(cursor.getString(cursor.getColumnIndex("OptionC")));
                question.setAnswerFour(cursor.getString(cursor.getColumnIndex("OptionD")));
                question.setCorrectAnswer(cursor.getString(cursor.getColumnIndex("Answer")));
                all.add(question);


            } while (cursor.moveToNext());

        }
        cursor.close();
        return all;
    }
}
