/*
 * Opens a prepackaged SQLite quiz database. On the first getInstance call it copies the named
 * asset into the app's database folder if no file is there, then keeps one helper and one open
 * database in static fields. The static execute and rawQuery methods, and the instance question
 * readers, each close the shared database and reopen it through the helper before running SQL. For
 * that reason getInstance must run first, so those fields are set. The readers map every row of
 * HindiQuestion or EnglishQuestion to a Question; onCreate and onUpgrade do nothing, so the schema
 * comes from the asset file alone.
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

public class QuestionDatabase extends SQLiteOpenHelper {
    public static Cursor cursor;
    public static QuestionDatabase instance;
    public static SQLiteDatabase database;


    public QuestionDatabase(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        // The cursor factory argument is not passed on; the helper always uses the default
        // cursors.
        super(context, name, null, version);
    }

    /**
     * File existence is the only check made; the file's contents are not validated.
     */
    public static boolean checkDatabase(Context context, String fileName) {
        // The path SQLiteOpenHelper opens for this name.
        String path = context.getDatabasePath(fileName).getPath();
        try {
            return new File(path).exists();
        } catch (SQLiteException e) {
            Log.e("Database doesn't exist", "  p p");
            return false;
        }
    }

    /**
     * The target folder is created first if missing, and an existing file at the path is
     * overwritten. Copying runs in 1024-byte chunks until read returns 0 or -1.
     */
    public static void copyDatabaseFromAssets(Context context, String fileName) throws IOException {
        InputStream inputStream;
        FileOutputStream fileOutputStream;
        inputStream = context.getAssets().open(fileName);
        String outputPath = context.getDatabasePath(fileName).getPath();
        String directoryPath = context.getDatabasePath(fileName).getParent();
        File file = new File(directoryPath);
        if (!file.exists()) {
            file.mkdir();
        }
        fileOutputStream = new FileOutputStream(outputPath);
        // Both streams are closed, also when a read or write fails.
        try (inputStream; fileOutputStream) {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.flush();
        }
        Log.e("log", fileName + " copied");
    }

    /**
     * Runs a statement that returns no rows; failures are printed, not thrown, so callers cannot
     * tell whether it ran.
     */
    public static void execute(String query) {
        try {
            if (database.isOpen()) {
                database.close();
            }
            QuestionDatabase helper = instance;
            database = helper.getWritableDatabase();
            database.execSQL(query);
        } catch (Exception e) {
            System.out.println("DB ERROR  " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Only the first call copies and opens; later calls return the first helper even when given
     * another file name.
     */
    public static final QuestionDatabase getInstance(Context context, String fileName) {
        if (instance == null) {
            try {
                if (!checkDatabase(context, fileName)) {
                    copyDatabaseFromAssets(context, fileName);
                }
            } catch (IOException e) {
                // A partial copy is removed, so the next start copies again.
                context.getDatabasePath(fileName).delete();
                System.out.println(fileName + " does not exists ");
            }
            // Version 1, together with the empty onCreate and onUpgrade, means opening never
            // alters the copied tables.
            instance = new QuestionDatabase(context, fileName, null, 1);
            database = instance.getWritableDatabase();
            Log.e("database == ", fileName + " -");
            System.out.println("instance of  " + fileName + " created ");
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The caller must close the returned cursor. If the reopen or query fails after the reset,
     * null is returned; each call replaces the static reference.
     */
    public static Cursor rawQuery(String query) {
        try {
            if (database.isOpen()) {
                database.close();
            }
            QuestionDatabase helper = instance;
            database = helper.getWritableDatabase();
            cursor = null;
            cursor = database.rawQuery(query, null);
        } catch (Exception e) {
            System.out.println("DB ERROR  " + e.getMessage());
            e.printStackTrace();
        }
        return cursor;
    }

    @SuppressLint({"Range"})
    public List<Question> getAllQuestions() {
        ArrayList<Question> arrayList = new ArrayList<>();
        if (database.isOpen()) {
            database.close();
        }
        QuestionDatabase helper = instance;
        database = helper.getWritableDatabase();
        cursor = null;
        cursor = database.rawQuery("SELECT  * FROM HindiQuestion", null);
        // If moveToFirst is false, the table is empty and an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                Question question = new Question();
                question.setQuestion(cursor.getString(cursor.getColumnIndex("QuestionName")));
                question.setAnswerOne(cursor.getString(cursor.getColumnIndex("OptionA")));
                question.setAnswerTwo(cursor.getString(cursor.getColumnIndex("OptionB")));
                question.setAnswerThree(cursor.getString(cursor.getColumnIndex("OptionC")));
                question.setAnswerFour(cursor.getString(cursor.getColumnIndex("OptionD")));
                question.setCorrectAnswer(cursor.getString(cursor.getColumnIndex("Answer")));
                arrayList.add(question);
            } while (cursor.moveToNext());
        }
        // Only the cursor is closed; the shared database stays open for the next call to close and
        // reopen.
        cursor.close();
        return arrayList;
    }

    @SuppressLint({"Range"})
    public List<Question> getAllQuestionsEnglish() {
        ArrayList<Question> arrayList = new ArrayList<>();
        if (database.isOpen()) {
            database.close();
        }
        QuestionDatabase helper = instance;
        database = helper.getWritableDatabase();
        cursor = null;
        cursor = database.rawQuery("SELECT  * FROM EnglishQuestion", null);
        if (cursor.moveToFirst()) {
            do {
                Question question = new Question();
                question.setQuestion(cursor.getString(cursor.getColumnIndex("QuestionName")));
                question.setAnswerOne(cursor.getString(cursor.getColumnIndex("OptionA")));
                question.setAnswerTwo(cursor.getString(cursor.getColumnIndex("OptionB")));
                question.setAnswerThree(cursor.getString(cursor.getColumnIndex("OptionC")));
                question.setAnswerFour(cursor.getString(cursor.getColumnIndex("OptionD")));
                question.setCorrectAnswer(cursor.getString(cursor.getColumnIndex("Answer")));
                arrayList.add(question);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return arrayList;
    }

    /**
     * Returns the shared handle, which any later query call closes and replaces, so callers should
     * not keep it across those calls.
     */
    public SQLiteDatabase getDatabase() {
        return database;
    }
}
