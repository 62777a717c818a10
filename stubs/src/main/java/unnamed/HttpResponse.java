/*
 * Stand-in for retrofit's Response as HttpException reads it: the raw response's code and message.
 */
package unnamed;

public final class HttpResponse<T> {
    public final Raw raw;

    public HttpResponse(int code, String message) {
        raw = new Raw(code, message);
    }

    public static final class Raw {
        public final int code;
        public final String message;

        public Raw(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
