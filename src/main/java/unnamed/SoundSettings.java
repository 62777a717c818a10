package unnamed;

import android.media.MediaPlayer;

/**
 * Settings every screen shares: the sound switch, the button click player, the currency sign and
 * the names of the question databases shipped in assets.
 */
public class SoundSettings {
    public static boolean isSoundOn = true;
    public static MediaPlayer buttonSound;
    public static String currencySymbl = "\u20B9";
    /** Tables allcategorysamayagyan and CurrentAffairsMCQ. */
    public static String DATABASE_NAME = "samanya_gyan.db";
    /** Table HindiQuestion. */
    public static String HINDI_DATABASE_NAME = "hindi_question.db";
    /** Table EnglishQuestion. */
    public static String ENGLISH_DATABASE_NAME = "english_question.db";
}
