/*
 * Checks two player pieces on their own: AvcConfig.parse reading a configuration record held in a
 * ParsableByteArray, and HandlerMessageFactory sending and withdrawing messages on a main-looper
 * Handler. Neither test opens a screen; both rely on AppTest only for the Robolectric runner and
 * its reset before each test.
 */
package norsalin.hindienglishquizmaster.alllanguagesque.fullyoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;

import unnamed.AvcConfig;
import unnamed.HandlerMessageFactory;
import unnamed.ParsableByteArray;

/** The player pieces the app carries, the AVC config parser and the message factory. */
public class PlayerPartsTest extends AppTest {

    @Test
    public void avcConfigWithTwoByteLengthsReadsItsSps() throws Exception {
        // Baseline SPS whose VUI gives aspect_ratio_idc 14, 4:3; the record declares 2-byte lengths.
        byte[] record = {1, 0x42, 0, 0x1E, (byte) 0xFD, (byte) 0xE1, 0, 7,
                0x67, 0x42, 0, 0x1E, (byte) 0xDD, (byte) 0xCC, 0x3A, 0};
        // The parser reads the record straight from the array, and the two assertions check what
        // it took from the header and from the SPS.
        AvcConfig config = AvcConfig.parse(new ParsableByteArray(record));
        assertEquals(2, config.nalUnitLengthSize);
        assertEquals(4f / 3, config.pixelAspectRatio, 1e-6f);
    }

    @Test
    public void removeMessagesRemovesTheGivenCode() {
        Handler handler = new Handler(Looper.getMainLooper());
        HandlerMessageFactory factory = new HandlerMessageFactory(handler);
        factory.sendEmptyMessage(5);
        factory.sendEmptyMessage(2);
        // removeMessages(5) must drop only the code-5 message; the code-2 message sent between the
        // two calls has to stay queued on the same handler.
        factory.removeMessages(5);
        assertFalse(handler.hasMessages(5));
        assertTrue(handler.hasMessages(2));
    }
}
