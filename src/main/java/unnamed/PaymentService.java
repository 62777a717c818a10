/*
 * A Binder-style IInterface whose methods exchange ResultCallback objects. createPayment and
 * createOrder each take a string, a ResultCallback and seven more strings, and return a
 * ResultCallback. isReady returns a boolean, and getToken takes no arguments and returns a String.
 */
package unnamed;

import android.os.IInterface;

public interface PaymentService extends IInterface {
    void attachView(ResultCallback callback, ResultCallback toast);
    void logEvent(ResultCallback status, ResultCallback properties);
    boolean isReady(ResultCallback toast);
    ResultCallback createPayment(String reference, ResultCallback amount, String currency, String description, String language, String email, String clientName, String callback, String customStyle);
    ResultCallback createOrder(String reference, ResultCallback amount, String currency, String description, String token, String email, String clientName, String paymentData, String customData);
    void detach(ResultCallback callback);
    void unbind(ResultCallback toast);
    String getToken();
}
