package unnamed;

import java.util.Objects;

/**
 * Exception carrying the status code and message of an HTTP response.
 */
public class HttpException extends RuntimeException {
    public HttpException(HttpResponse<?> response) {
        // requireNonNull runs before response.raw is read, so a null response fails with "response
        // == null".
        super("HTTP " + Objects.requireNonNull(response, "response == null").raw.code + " " + response.raw.message);
    }

}
