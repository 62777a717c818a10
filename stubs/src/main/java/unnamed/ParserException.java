/*
 * Stand-in for ExoPlayer's ParserException: malformed media data.
 */
package unnamed;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }
}
