// Billing SMS service stand-in: unpaid unless a test sets paid.
package UnSMS;

public final class SmsConnector {

    public static boolean paid;

    public static Object open(String address) {
        if (!address.startsWith("sms://")) {
            throw new IllegalArgumentException(address);
        }
        return new SmsConnection();
    }
}
