/*
 * Stand-in for the ads SDK's internal error parcel: code, message and domain, turned into the
 * public error form.
 */
package unnamed;

public class ErrorResponse {
    public final int code;
    public final String message;
    public final String domain;

    public ErrorResponse(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public AdErrorInfo toAdErrorInfo() {
        return new AdErrorInfo(code, message, domain);
    }
}
